/*
 * Removes a download task from the fragment's task adapter by matching ids. The adapter's
 * currentList is read-only, so it is copied, edited and resubmitted. A task with no matching id
 * leaves the list untouched and is only logged.
 */
package com.lb.ykzyonline.fragment

import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.down.DownloadTask

// 删除任务的协程处理
internal class DeleteTaskCoroutine(private val fragment: CloudFragment, private val task: DownloadTask) {
    fun run() {
        val currentList = fragment.taskAdapter.currentList.toMutableList()
        val taskToRemove = currentList.find { it.id == task.id }
        if (taskToRemove != null) {
            currentList.remove(taskToRemove)
            fragment.taskAdapter.submitList(currentList)
        } else {
            LogUtils.d("CloudFragment", "Task not found in current list, possibly already removed")
        }
    }
}
