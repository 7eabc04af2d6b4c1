/*
 * Lets a list diff match download tasks by id and redraw a row only when its progress has changed.
 */
package com.lb.ykzyonline.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lb.ykzyonline.down.DownloadTask

object Diff : DiffUtil.ItemCallback<DownloadTask>() {
    override fun areItemsTheSame(oldItem: DownloadTask, newItem: DownloadTask) =
        oldItem.id == newItem.id

    /**
     * Fields other than these three are not compared, so a change to them alone leaves the row as
     * drawn.
     */
    override fun areContentsTheSame(oldItem: DownloadTask, newItem: DownloadTask) =
        oldItem.currentBytes == newItem.currentBytes &&
                oldItem.speedBps == newItem.speedBps &&
                oldItem.status == newItem.status
}
