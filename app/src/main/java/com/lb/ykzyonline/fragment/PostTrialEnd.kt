package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.event.TrialEndEvent

/**
 * Posts a TrialEndEvent carrying the given download task's id.
 */
fun postTrialEnd(task: DownloadTask) {
    TrialEndEvent.post(task.id)
}
