package com.lb.ykzyonline

import androidx.work.WorkManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.TaskDao
import kotlinx.coroutines.guava.await

/** Puts the paused downloads back in the queue; the hub starts as many as the user may run at once. */
suspend fun resumeDownloads(workManager: WorkManager, dao: TaskDao) {
    workManager.cancelAllWorkByTag("download_tag_all").result.await()
    dao.getByStatus(DownloadWorker.STATUS_PAUSED).forEach { SerialDownloadHub.requestStart(it.id) }
}
