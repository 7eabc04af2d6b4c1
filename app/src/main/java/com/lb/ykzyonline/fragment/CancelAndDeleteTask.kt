/*
 * Cancels a download's background work by its unique name, then deletes that task's row from the
 * local database.
 */
package com.lb.ykzyonline.fragment

import androidx.work.WorkManager
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask

fun cancelAndDeleteTask(fragment: CloudFragment, task: DownloadTask) {
    // cancelUniqueWork affects only work enqueued under this exact name.
    WorkManager.getInstance(fragment.requireContext())
        .cancelUniqueWork("download_${task.id}")
    // ✅ 删除数据库中对应任务
    MyApplication.getInstance().db.taskDao().deleteById(task.id)
}
