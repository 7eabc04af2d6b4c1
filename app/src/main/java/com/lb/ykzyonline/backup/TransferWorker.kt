/*
 * Uploads a local file in the background and keeps its transfer row up to date, so lists built on
 * TransferDao's flows show live state. Callers use startManual or startBackup; enqueue writes or
 * resets the row on a background coroutine, then enqueues work that carries only the row id and
 * file_type. doWork reloads the row by that id and streams the content URI through a custom
 * RequestBody that checks for stops and writes throttled progress. It then posts the body as
 * multipart form data. The row always exists before the work is enqueued, because the insert comes
 * first.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.net.Uri
import android.text.format.Formatter

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.lb.provider.ApiFactory
import com.lb.ykzyonline.MyApplication

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Uploads one TransferEntity's file through ApiService.upload and records its progress in TransferDao.
 * Runs as unique work "upload_<id>" with tag UPLOAD_FAMILY. Status 1 while sending (msg holds the
 * speed), 2 when the backend stored the file, 3 on failure; a cancel leaves a running row paused (4).
 */
class TransferWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * Runs on IO because Room, the content resolver and the upload call all block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val dao = MyApplication.instance.db.transferDao()
        val id = inputData.getInt(KEY_ID, 0)
        // A row deleted before the work started ends as failure without writing anything.
        val task = dao.getById(id) ?: return@withContext Result.failure()
        // Updated inside writeTo, so the catch blocks can keep the last reported percentage when
        // the row is paused or failed.
        var progress = 0
        try {
            // The row is marked running before the stream opens, so an unreadable URI ends as
            // status 3 at 0%.
            dao.updateProgress(id, 1, 0, "")
            val input = applicationContext.contentResolver.openInputStream(Uri.parse(task.localUri))
                ?: throw IOException("无法读取文件")
            val body = object : RequestBody() {
                override fun contentType() = task.mime.toMediaTypeOrNull()

                override fun writeTo(sink: BufferedSink) {
                    val start = System.currentTimeMillis()
                    var last = 0L
                    var sent = 0L
                    val buf = ByteArray(8192)
                    input.use {
                        while (true) {
                            val n = it.read(buf)
                            if (n < 0) break
                            // isStopped is checked after each read of up to 8 KiB, so a cancel
                            // aborts the body mid-upload; the catch below turns that into a pause.
                            if (isStopped) throw IOException("stopped")
                            sink.write(buf, 0, n)
                            sent += n
                            val now = System.currentTimeMillis()
                            // The first chunk always writes, because last starts at 0; after that,
                            // writes come at most every 500 ms. A totalBytes of 0 skips progress
                            // entirely. For example, 5,000,000 of 20,000,000 bytes sent after
                            // 2,000 ms gives progress 25 and a speed of 2,500,000 bytes per
                            // second.
                            if (now - last >= 500 && task.totalBytes > 0) {
                                last = now
                                // Capped at 99, so 100 is written only after the backend confirms.
                                progress = (sent * 100 / task.totalBytes).toInt().coerceAtMost(99)
                                // The elapsed time is at least 1 ms, which avoids dividing by zero
                                // when the first chunk lands in the same millisecond as start.
                                val speed = sent * 1000 / (now - start).coerceAtLeast(1)
                                dao.updateProgress(id, 1, progress, Formatter.formatFileSize(applicationContext, speed) + "/s")
                            }
                        }
                    }
                }
            }
            val request = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file[]", task.fileName, body)
                .addFormDataPart("file_type", inputData.getString(KEY_FILE_TYPE) ?: "1")
                .addFormDataPart("type", "1")
                .build()
            // The stream is closed even if the call throws before or during writing the body.
            val res = try { ApiFactory.api.upload(request) } finally { input.close() }
            // A response that is not a success becomes status 3, with the server's message.
            if (!res.isSuccess()) throw IOException(res.message ?: "上传失败")
            dao.updateProgress(id, 2, 100, "")
            Result.success()
        } catch (e: CancellationException) {
            // Paused, deleted or replaced: a row still marked running is left paused.
            if (dao.getById(id)?.status == 1) dao.updateProgress(id, 4, progress, "已暂停")
            // Must come before the Exception catch, since it is a subclass; rethrowing lets
            // coroutine cancellation carry on.
            throw e
        } catch (e: Exception) {
            // The IOException thrown by writeTo on stop lands here; isStopped tells a pause apart
            // from a real failure.
            if (isStopped) {
                if (dao.getById(id)?.status == 1) dao.updateProgress(id, 4, progress, "已暂停")
            } else {
                dao.updateProgress(id, 3, progress, e.message ?: "失败")
            }
            Result.failure()
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_FILE_TYPE = "file_type"

        /** A user's upload; id 0 makes a new row, any other id restarts that row. */
        fun startManual(ctx: Context, entity: TransferEntity, fileType: String) = enqueue(ctx, entity, fileType)

        /** An album backup of one image or video. */
        fun startBackup(ctx: Context, entity: TransferEntity) =
            enqueue(ctx, entity, if (entity.mime.startsWith("video")) "2" else "1")

        // The row is written on IO (Room refuses the main thread) before the work, whose name needs its id.
        private fun enqueue(ctx: Context, entity: TransferEntity, fileType: String) {
            val app = ctx.applicationContext
            GlobalScope.launch(Dispatchers.IO) {
                val dao = MyApplication.instance.db.transferDao()
                // Id 0 inserts a copy reset to waiting. Any other id resets that row to waiting
                // first, so when REPLACE cancels an older run of the same id, its catch sees
                // status 0 and leaves it waiting instead of paused.
                val id = if (entity.id == 0) {
                    dao.insert(entity.copy(status = 0, progress = 0)).toInt()
                } else {
                    dao.updateProgress(entity.id, 0, 0, "")
                    entity.id
                }
                val req = OneTimeWorkRequestBuilder<TransferWorker>()
                    .setInputData(workDataOf(KEY_ID to id, KEY_FILE_TYPE to fileType))
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag("UPLOAD_FAMILY")
                    .build()
                // REPLACE cancels any queued or running upload_<id> work, and the CONNECTED
                // constraint holds the upload until a network is available.
                WorkManager.getInstance(app).enqueueUniqueWork("upload_$id", ExistingWorkPolicy.REPLACE, req)
            }
        }
    }
}
