package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadTask

/**
 * A predicate that matches any download task whose id equals the captured task's id.
 */
internal class TaskIdMatcher(private val task: DownloadTask) : (DownloadTask) -> Boolean {
    override fun invoke(other: DownloadTask): Boolean {
        return other.id == task.id
    }
}
