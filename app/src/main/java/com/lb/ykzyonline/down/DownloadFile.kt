package com.lb.ykzyonline.down

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

private val client = OkHttpClient.Builder()
    .connectTimeout(20, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .writeTimeout(60, TimeUnit.SECONDS)
    .build()

/**
 * Downloads the task's file from the byte it reached (HTTP Range). A server that answers 200 instead of
 * 206 sends the whole file: the download starts over.
 */
suspend fun downloadTaskFile(task: DownloadTask, dao: TaskDao) = coroutineScope {
    val transfer = launch { transfer(task, dao) }
    if (!task.isVip) transfers[task.id] = transfer
    try { transfer.join() } finally { transfers.remove(task.id, transfer) }
    // stopped by listenUpgradeTask: the worker goes on from the VIP address (vipRetry)
    if (transfer.isCancelled) throw DownloadWorker.UpgradeToVipException()
}

/** The running transfers of non-VIP tasks, by task id. */
private val transfers = ConcurrentHashMap<Int, Job>()

private suspend fun transfer(task: DownloadTask, dao: TaskDao) {
    val localFile = File(task.localPath)
    val request = Request.Builder().url(task.url).addHeader("Range", "bytes=${task.currentBytes}-").build()
    client.newCall(request).execute().use { resp ->
        LogUtils.d("download", "download code=${resp.code}")
        when (resp.code) {
            206 -> DownloadWorker.realSaveFile(resp, task, dao)
            200 -> {
                val fresh = task.copy(currentBytes = 0L)
                dao.updateProgress(fresh.id, 0, fresh.totalBytes)
                if (localFile.exists()) localFile.delete()
                DownloadWorker.realSaveFile(resp, fresh, dao)
            }
            else -> throw IOException("Unexpected response ${resp.code}")
        }
    }
}

/** Waits for the task's user to become VIP: its running transfer stops, so the worker goes on from the VIP address. */
suspend fun listenUpgradeTask(id: Int) {
    DownloadUpgradeEvent.channel.filter { it == id }.collect { transfers[id]?.cancel() }
}
