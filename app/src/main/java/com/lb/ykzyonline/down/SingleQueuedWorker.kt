/*
 * Runs one stored task as a coroutine WorkManager job. It hands the transfer to
 * DownloadWorker.download and reports success or failure back to WorkManager.
 */
package com.lb.ykzyonline.down

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lb.ykzyonline.MyApplication

class SingleQueuedWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val id = inputData.getInt("task_id", -1)
        val dao = MyApplication.getInstance().db.taskDao()
        // A missing task_id defaults to -1. When no row matches the id, the job fails without
        // changing any status.
        val task = dao.getById(id) ?: return Result.failure()

        return try {
            DownloadWorker.download(task, dao)
            Result.success()
        } catch (e: Exception) {
            // 3 = failed
            dao.updateStatus(id, 3)
            Result.failure()
        }
    }
}
