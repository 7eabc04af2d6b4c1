/*
 * Runs one download task as a WorkManager foreground job. doWork reads the task id and starts an
 * upgrade listener. downloadFlow then loads the row from TaskDao, reconciles the local file length
 * with the stored byte count, and streams the HTTP body through realSaveFile with up to three
 * attempts. realSaveFile appends to the local file, throttles by VIP state and a trial window, and
 * writes progress to the DAO and the notification about once a second. On success finishDownload
 * deletes the row and installs a verified APK or unpacks a zip into a public Downloads subfolder.
 * An UpgradeToVipException switches to the VIP URL, cancellation marks the task paused, and other
 * errors remove the partial file and the row.
 */
package com.lb.ykzyonline.down

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.blankj.utilcode.util.LogUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.event.TrialHelper
import com.lb.ykzyonline.fragment.postTrialEnd

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lingala.zip4j.ZipFile

import okhttp3.Response

/**
 * The worker's input data carries only the task id; everything else about the task is read from
 * TaskDao by that id.
 */
class DownloadWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * Caught in runDownload, which then continues the same local file from the task's VIP URL
     * through vipRetry.
     */
    class UpgradeToVipException : kotlin.Exception()

    companion object {
        /**
         * doWork and getForegroundInfo read the id with the literal "id", which equals KEY_ID.
         */
        const val KEY_ID = "id"
        const val KEY_URL = "url"
        const val KEY_NAME = "name"
        const val KEY_TYPE = "type"
        const val KEY_LOCAL = "local"
        const val KEY_START_BYTE = "start_byte"
        const val KEY_LOGO = "logo"

        /** 50 KB/s  单位：字节 */
        const val LIMIT_50KB = 50 * 1024L

        /** 300 KB/s */
        const val LIMIT_300KB = 300 * 1024L

        /** 1.5 GB */
        const val ONE_GB = 1536 * 1024 * 1024L

        const val ZERO_FIVE_GB = 100 * 1024 * 1024L

        /**
         * VIP-task traffic counted in DownloadLimit.totalBytes past which an SVIP user drops from
         * unlimited to LIMIT_300KB.
         */
        const val THIRTY_GB = 30 * 1024 * 1024 * 1024L

        /**
         * Status codes stored in the task row. downloadFlow returns retry for PAUSED and success
         * for SUCCESS without downloading anything.
         */
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_PAUSED = 4

        private const val NOTIFICATION_CHANNEL_ID = "download_progress"

        /**
         * Added to the task id to form notification ids, so task 7 uses 10007 in both
         * notificationId and getForegroundInfo.
         */
        private const val NOTIFICATION_ID_BASE = 10000

        /** 真实开始写入的时间戳 */
        private val realStartTimeCache = mutableMapOf<Int, Long>()

        /** 已弹过提示的任务缓存 */
        private val trialPopShownCache = mutableMapOf<Int, Boolean>()

        /** 真实开始写入的时间戳 */
        fun getRealStartTime(taskId: Int) = TrialHelper.getRealStartMs(taskId)

        /* 下载通知id */
        fun notificationId(taskId: Int) = taskId + NOTIFICATION_ID_BASE

        /**
         * Launched in GlobalScope, outside the worker's own scope, so the returned Job keeps
         * running until cancelled; doWork cancels it in its finally block.
         */
        private fun listenUpgrade(id: Int): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                listenUpgradeTask(id)
            }
        }

        /**
         * Moves downloadTaskFile onto the IO dispatcher. downloadWithRetry calls this once per
         * attempt and retries only on IOException.
         */
        suspend fun download(task: DownloadTask, dao: TaskDao) {
            withContext(Dispatchers.IO) {
                downloadTaskFile(  task, dao)
            }
        }

        /**
         * getPackageArchiveInfo returns null for a file the package manager cannot parse, and any
         * exception is treated the same way. So false means the APK must not be offered for
         * install.
         */
        private fun verifyApk(file: File, applicationContext: Context): Boolean {
            return try {
                applicationContext.packageManager.getPackageArchiveInfo(file.absolutePath, 0) != null
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Without the unknown-sources permission it shows a toast, opens that settings screen on
         * the main thread and returns. Otherwise it launches an ACTION_VIEW intent for the APK, so
         * the system installer still asks the user to confirm.
         */
        private fun silentInstall(apk: File, context: Context) {
            if (!context.packageManager.canRequestPackageInstalls()) {
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, "请授予安装未知应用权限", Toast.LENGTH_SHORT).show()
                    context.startActivity(
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            .setData(Uri.parse("package:${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                return
            }
            // The authority is the package name plus ".provider"; getUriForFile throws if no
            // FileProvider with that authority covers the file.
            val uri = FileProvider.getUriForFile(
                context, "${context.packageName}.provider", apk
            )
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }.also { context.startActivity(it) }
        }

        /* VIP 任务的限速 */
        private fun computeVipLimit(): Long {
            // Returns a rate in bytes per second. An SVIP user is unlimited until 30 GiB, then
            // gets LIMIT_300KB. Others get LIMIT_50KB once VIP is off or totalBytes reaches
            // realtimeVipCount (at least 1) times 1536 MiB, so a count of 2 allows 3072 MiB first.
            val user = UserBiz.getInstance()
            val totalBytes = DownloadLimit.totalBytes
            return if (user.userSVIP) {
                //SVip 超过30GB限制下载速度
                if (totalBytes >= THIRTY_GB) LIMIT_300KB
                else Long.MAX_VALUE
            } else if (!user.userVipState || user.userSVIP ||
                totalBytes >= user.realtimeVipCount().coerceAtLeast(1) * ONE_GB
            ) {
                LIMIT_50KB
            } else {
                Long.MAX_VALUE
            }
        }

        /* 带限速 + 带断点续传的真·下载 */
        suspend fun realSaveFile(resp: Response, taskVar: DownloadTask, dao: TaskDao) {
            // Kept in a var so the reconciliation below can replace currentBytes with the on-disk
            // length.
            var task = taskVar
            /* 首次写入时启动冷启动计时，后续续传不重复 */
            if (!TrialHelper.hasWritten(task.id)) {
                // The start timestamp is set only on the first write for a task id. A resumed
                // download therefore keeps its original start, and the 10-second trial window is
                // measured from the very first write.
                TrialHelper.markWritten(task.id)
                TrialHelper.setRealStartMs(task.id, System.currentTimeMillis())
            }

            val file = File(task.localPath)
            // Remaining body length plus bytes already recorded. For example, 400 stored bytes and
            // a 600-byte body give a total of 1000.
            val totalBytes = resp.body!!.contentLength() + task.currentBytes
            var downloaded = task.currentBytes
            /* 上次采样时间，用来算实时速度 */
            var lastWriteAt = System.currentTimeMillis()
            /* 上次采样时已下载的字节数 */
            var lastBytes = downloaded

            /* 本地文件大小与记录不一致时以本地为准 */
            if (task.currentBytes > 0L && file.exists() && file.length() != task.currentBytes) {
                // If the file on disk differs from the record, its length wins in both the DAO and
                // task, and the task is marked limited forever through TrialHelper.
                dao.updateProgress(task.id, file.length(), task.totalBytes)
                task = task.copy(currentBytes = file.length())
                /* 已用户手动重置过，直接标记为“永久降速” */
                if (TrialHelper.hasLimitedForever(task.id).not()) {
                    TrialHelper.markLimitedForever(task.id)
                }
            }
            // Opened in append mode, so bytes already on disk are kept and new ones follow them.
            // For a fresh task, downloadFlow has already deleted any leftover file.
            FileOutputStream(file, true).use { fos ->
                resp.body!!.byteStream().use { input ->
                    val buf = ByteArray(128 * 1024)
                    // Each read fills at most the 128 KiB buffer, and len holds how many of those
                    // bytes are valid for this pass.
                    var len: Int
                    while (input.read(buf).also { len = it } != -1) {
                        // Checked on every chunk, so a stopped worker ends mid-stream with
                        // CancellationException, which runDownload records as PAUSED.
                        coroutineContext.ensureActive()

                        fos.write(buf, 0, len)
                        // Flushing after each chunk keeps file.length() close to downloaded, and
                        // the next resume reads that length as its starting offset.
                        fos.flush()
                        downloaded += len
                        // currencyBytes counts every task's bytes, while totalBytes counts only
                        // VIP-task bytes and feeds computeVipLimit.
                        DownloadLimit.currencyBytes += len
                        if (task.isVip) {
                            DownloadLimit.totalBytes += len
                        }
                        /* 2. 在真正去限速之前——判断是否达到「上限」 */
                        val realStart = getRealStartTime(task.id)
                        // Whole seconds since the first write ever made for this task, using the
                        // start time stored in TrialHelper.
                        val downLoadTime = (System.currentTimeMillis() - realStart) / 1000L
                        /* ① 体验弹窗 ② 后续永久降速 */
                        val isPercentageLow = ((downloaded * 100).toFloat() / totalBytes).toInt()
                        // The trial window is under 10 seconds and under 20 percent, with percent
                        // truncated so 150 of 1000 bytes gives 15. Inside the window the trial-end
                        // popup is posted once on the main thread. After either bound is passed,
                        // the task is marked limited forever.
                        if (downLoadTime < 10 && isPercentageLow < 20) {
                            /* 只弹一次 */
                            if (trialPopShownCache[task.id] != true) {
                                // A process-wide map keyed by task id, so retries and VIP resumes
                                // within the same process do not show the popup again.
                                trialPopShownCache[task.id] = true
                                GlobalScope.launch(Dispatchers.Main) {
                                    postTrialEnd(task)
                                }
                            }
                        } else {
                            /* 体验期过后，后续永久限速 */
                            if (TrialHelper.hasLimitedForever(task.id).not()) {
                                TrialHelper.markLimitedForever(task.id)
                            }
                        }
                        /* 3. 限速 */
                        val limit = when {
                            // No throttling inside the trial window. After it, VIP tasks use
                            // computeVipLimit and all others use LIMIT_50KB.
                            downLoadTime < 10 && isPercentageLow < 20 -> Long.MAX_VALUE // 前10 s 和 小于20%  不限速
                            //用户VIP
                            task.isVip -> computeVipLimit()
                            /* 普通用户 50 KB/s */
                            else -> LIMIT_50KB
                        }
                        // Speed is averaged since the last one-second sample. Its divisor is at
                        // least 1 ms, so a chunk arriving right after a sample cannot divide by
                        // zero.
                        val now = System.currentTimeMillis()
                        /* 实时速度 */
                        val speed = ((downloaded - lastBytes) * 1000 / (now - lastWriteAt).coerceAtLeast(1))
                        // The sleep is the difference of two quotients. With limit 51200 and speed
                        // 102400 it is 160 − 80 = 80 ms for this chunk. An unlimited rate never
                        // exceeds the speed, so it never sleeps.
                        if (speed > limit) {
                            /* 按限速与实时速度之差计算睡眠时长 */
                            val sleepMs = 8_192_000L / limit - 8_192_000L / speed
                            if (sleepMs > 0) {
                                // delay is cancellable, so cancelling the worker during a throttle
                                // pause also ends the download.
                                delay(sleepMs)
                            }
                        }
                        //1秒钟写一次
                        if (now - lastWriteAt >= 1_000L) {
                            /* 1. 真实下载速度（1秒一次） */
                            val realSpeedPerSecond = (downloaded - lastBytes) * 1000 / (now - lastWriteAt)
                            // At most about once per second, status, bytes, measured speed and
                            // percent go to the DAO and the notification. The sample base is then
                            // reset.
                            val progress = (downloaded * 100 / totalBytes).toInt().coerceAtLeast(0)
                            dao.updateProgressFull(task.id, STATUS_DOWNLOADING, downloaded, totalBytes, realSpeedPerSecond, progress)
                            /* 通知 */
                            DownloadNotificationHelper.show(
                                MyApplication.instance.applicationContext,
                                task.copy(
                                    currentBytes = downloaded,
                                    totalBytes = totalBytes,
                                ),
                                realSpeedPerSecond
                            )
                            // Resetting here limits the next speed estimate to data received since
                            // this sample.
                            lastWriteAt = now
                            lastBytes = downloaded
                        }
                    }
                }
                /* 强制落盘 */
                fos.fd.sync()
            }
            /* 4. 校验大小 */
            if (resp.body!!.contentLength() >= 0 && file.length() != totalBytes) throw IOException("size mismatch")
            /* 5. 最终 100 % */
            dao.updateProgressFull(task.id, STATUS_SUCCESS, totalBytes, totalBytes, 0, 100)
        }
    }

    /**
     * Promotes the work to foreground before any I/O starts. The finally block always cancels the
     * upgrade listener and the task's notification, whether runDownload returns or throws.
     */
    override suspend fun doWork(): Result {
        setForeground(getForegroundInfo())
        // A missing id falls back to 0.
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.instance.db.taskDao()
        val upgradeJob = listenUpgrade(id)
        return try {
            runDownload(id, dao)
        } finally {
            /* 无论正常/异常/取消 统统关闭监听 + 清理通知 */
            upgradeJob.cancel()
            DownloadNotificationHelper.cancel(applicationContext, id)
        }
    }

    /* ---------- 核心下载流程 ---------- */
    private suspend fun runDownload(id: Int, dao: TaskDao): Result {
        // UpgradeToVipException goes to vipRetry, with failCleanup if that throws IOException.
        // Cancellation records PAUSED, tells SerialDownloadHub the task ended, and returns
        // failure. Any other exception runs failCleanup.
        return try {
            downloadFlow(id, dao)
        } catch (e: UpgradeToVipException) {
            /* VIP 地址也下载失败：同样清理并推进队列 */
            try {
                // Exceptions other than IOException thrown by vipRetry are not caught here and
                // leave runDownload.
                vipRetry(id, dao)
            } catch (e: IOException) {
                failCleanup(id, dao)
            }
        } catch (e: CancellationException) {
            /* 被取消：标记为暂停 */
            dao.updateStatus(id, STATUS_PAUSED)
            DownloadNotificationHelper.cancel(applicationContext, id)
            SerialDownloadHub.markFinished(id)
            Result.failure()
        } catch (e: Exception) {
            failCleanup(id, dao)
        }
    }

    /* ---------- 1. 正常下载 ---------- */
    private suspend fun downloadFlow(id: Int, dao: TaskDao): Result {
        // A missing row ends the work with failure and touches no files.
        var task = dao.getById(id) ?: return Result.failure()
        /* 已暂停 → 直接返回 */
        if (task.status == STATUS_PAUSED) return Result.retry()
        if (task.status == STATUS_SUCCESS) return Result.success()

        // The status is set before any file handling, so the task reads as downloading while its
        // file is reconciled.
        dao.updateStatus(id, STATUS_DOWNLOADING)

        // Zero stored bytes means a fresh start, so an existing file is deleted before append-mode
        // writing. A nonzero count keeps the file and trusts its length.
        val localFile = File(task.localPath)
        /* 0. 重置下载：清空本地 */
        if (task.currentBytes == 0L && localFile.exists()) localFile.delete()
        /* 1. 本地文件大小与记录不一致时以本地为准 */
        if (task.currentBytes > 0L && localFile.exists() &&
            localFile.length() != task.currentBytes
        ) {
            // Same reconciliation as in realSaveFile but without the limited-forever mark, so by
            // the time realSaveFile runs the lengths normally agree.
            dao.updateProgress(task.id, localFile.length(), task.totalBytes)
            task = task.copy(currentBytes = localFile.length())
        }

        /* 2. 下载主体（带断点续传） */
        downloadWithRetry(task, dao)
        /* 3. ----------- 完成后处理 ----------- */
        return finishDownload(id, dao, task, localFile)
    }

    /* 2. 用户升级后换 VIP 地址继续 */
    private suspend fun vipRetry(id: Int, dao: TaskDao): Result {
        /* 把 isVip 标为 true 永久记住 */
        dao.setVip(id)
        /* 状态置为等待，切换到 VIP 地址 */
        dao.updateStatus(id, STATUS_WAITING)
        // The row is reloaded after setVip so the copy carries the VIP flag. urlVip then replaces
        // url, and the resume offset is the file's current length, which is 0 when the file is
        // missing.
        val byId = dao.getById(id)!!
        val vipTask = byId.copy(url = byId.urlVip, currentBytes = File(byId.localPath).length())

        /* 用 VIP 地址继续下载 */
        downloadWithRetry(vipTask, dao)
        return finishDownload(id, dao, vipTask, File(vipTask.localPath))
    }

    /* ---------- 3. 下载出错：删除本地文件并移除任务 ---------- */
    private suspend fun failCleanup(id: Int, dao: TaskDao): Result {
        /* 若已下载完毕，不再删除 */
        if (dao.getById(id)?.status != STATUS_SUCCESS) {
            // The partial file is kept only when the row already says SUCCESS. Trial state is then
            // cleared, FAILED is written, the hub is told, and the row is deleted.
            if (dao.getById(id)?.localPath != null) {
                val f = File(dao.getById(id)?.localPath)
                if (f.exists()) f.delete()
            }
        }

        TrialHelper.clear(id)
        dao.updateStatus(id, STATUS_FAILED)
        /* 失败时也补齐队列 */
        SerialDownloadHub.markFinished(id)
        dao.deleteById(id)
        return Result.failure()
    }


    /**
     * Builds a silent, low-importance channel and an ongoing notification with the task's name and
     * stored progress. Its id matches notificationId(id), so DownloadNotificationHelper can cancel
     * it by task id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = inputData.getInt("id", 0)
        val app = MyApplication.instance
        val dao = app.db.taskDao()
        val task = dao.getById(id)

        /* 1. 创建通道 */
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "下载进度",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setSound(null, null)   // ← 静音
        nm.createNotificationChannel(channel)

        /* 2. 构造通知 */
        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(task?.name)
            .setProgress(100, task?.progress ?: 0, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()

        return ForegroundInfo(id + NOTIFICATION_ID_BASE, notification)
    }

    /**
     * Makes up to max attempts 2 seconds apart, retrying only IOException and rethrowing the last
     * one. Each attempt passes the same task value, so the resume offset comes from that task's
     * currentBytes.
     */
    private suspend fun downloadWithRetry(task: DownloadTask, dao: TaskDao, max: Int = 3) {
        var left = max
        while (left > 0) {
            try {
                download(task, dao)
                return
            } catch (e: IOException) {
                /* 最后一次失败直接抛出 */
                if (--left == 0) throw e
                delay(2_000)
            }
        }
    }

    /* ---------- 4. 下载成功后放到系统目录 ---------- */
    private suspend fun finishDownload(id: Int, dao: TaskDao, task: DownloadTask, localFile: File): Result {
        // Success status, the hub call, the toast and upload events and the row deletion all
        // happen before the APK check and unzip, so those steps run with the task row already
        // gone.
        dao.updateProgressFull(id, STATUS_SUCCESS, 0, 0, 0, 0)
        /* 彻底完成，才推进队列 */
        SerialDownloadHub.markFinished(id)
        DownloadEvent.postToast(id, task.name)
        UploadEvent.postUpload(id, task.name, task.type)


        /* 先删数据库 */
        dao.deleteById(id)

        /* 下载成功，先校验再安装 */
        if (task.localPath.endsWith(".apk")) {
            val apk = File(task.localPath)
            if (!verifyApk(apk, applicationContext)) {
                LogUtils.e("Download___>>", "apk parse fail after download")
                throw IOException("apk parse fail after download")
            }
            silentInstall(apk, applicationContext)
        }
        //zip 压缩包 => 解压并打开所在文件夹（其他压缩包原样保留）
        if (isArchive(localFile) && localFile.name.lowercase().endsWith(".zip")) {
            // Only .zip files are unpacked; the other archive extensions isArchive accepts stay as
            // downloaded.
            unzipInDownloadOrMove(applicationContext, localFile)
        }

        // Trial state is cleared only after install and unzip have returned.
        TrialHelper.clear(id)
        return Result.success()
    }


    /* 判断是否为压缩包 */
    fun isArchive(file: File): Boolean {
        // Judges by the lowercased file name's extension alone, without reading the file's
        // contents.
        val name = file.name.lowercase()
        return name.endsWith(".zip") ||
                name.endsWith(".rar") ||
                name.endsWith(".7z") ||
                name.endsWith(".tar") ||
                name.endsWith(".gz")
    }

    //打开公共下载文件夹 Environment.DIRECTORY_DOWNLOADS 下的{folderName}
    fun openDownloadSubFolder(context: Context, folderName: String) {
        // Opens the first entry in the folder, or an empty .nomedia file created there when
        // listFiles returns null or nothing. The URI uses the ".fileprovider" authority.
        val newFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)

        /* 1. 取文件夹里第一个文件；为空时放一个空的 .nomedia */
        val target = newFile.listFiles()?.firstOrNull()
            ?: newFile.resolve(".nomedia").also { it.createNewFile() }

        /* 2. 转成 content:// */
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", target)

        /* 3. 通用打开 */
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "*/*") // 任意类型都弹
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.run {
            runCatching { context.startActivity(this) }.onFailure { Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Builds an external-storage document URI for the app's Download subfolder on the primary
     * volume and asks for a directory viewer. A failed launch shows a toast instead of throwing.
     */
    fun openSystemDownloadFolder(context: Context, folderName: String) {
        /* 拿到 Documents 的 Uri */
        val docUri = DocumentsContract.buildDocumentUri(
            "com.android.externalstorage.documents", "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/${folderName}"
        )

        /* 打开系统文件管理器到该目录 */
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(docUri, DocumentsContract.Document.MIME_TYPE_DIR)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }.also {
            runCatching { context.startActivity(it) }.onFailure { Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * 把 "content://com.android.providers.downloads.documents/tree/primary%3ADownload" 之类的 content Uri
     * 转成公共 Download 目录下的文件夹路径。
     */
    fun Uri.toFilePath(context: Context): String {
        // If the tree's document URI can be opened, the path is the primary-storage Download
        // prefix plus that URI's last segment. Otherwise it is the same prefix plus the original
        // URI's last segment.
        val realUri =
            DocumentsContract.buildDocumentUriUsingTree(this, DocumentsContract.getTreeDocumentId(this))
        return context.contentResolver.openFileDescriptor(realUri, "r")?.use {
            // 能打开时，用文档 Uri 的最后一段拼出路径
            val link = "/storage/emulated/0/" +
                    "${android.os.Environment.DIRECTORY_DOWNLOADS}/" +
                    realUri.lastPathSegment
            File(link).absolutePath
        } ?: "/storage/emulated/0/" +
                "${android.os.Environment.DIRECTORY_DOWNLOADS}/" +
                lastPathSegment
    }

    /* 核心解压：one-liner */
    fun unzip(zipFile: File, targetDir: File) {
        // Creates the target directory first, then zip4j extracts every entry of the archive under
        // it.
        if (!targetDir.exists()) targetDir.mkdirs()
        ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }

    /* 放到公共 Download 目录，一目了然 */
    fun unzipInDownloadOrMove(context: Context, zipFile: File) {
        /* 1. 目标：  公共 Download/JinNiu */
        val downloadRoot = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu")
        /* 2. 把 zip 先“挪”进来 */
        val zipInside = File(downloadRoot, zipFile.name)
        // The zip is copied and then deleted, skipped when it already sits in the destination.
        // copyTo with overwrite replaces a zip of the same name and creates missing parent
        // folders.
        if (zipFile.absolutePath != zipInside.absolutePath) {
            zipFile.copyTo(zipInside, overwrite = true)
            zipFile.delete()          // 原位置顺手删掉
        }
        /* 3. 目标文件夹（与 zip 同名，>>Download/JinNiu/） */
        val targetDir = File(downloadRoot, zipFile.nameWithoutExtension)
        /* 4. 建文件夹 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later a MediaStore Downloads row is also inserted for the folder,
            // and runCatching swallows any insert failure. mkdirs below runs on every version.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, targetDir.name) // 变成文件夹
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)    // 关键
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/JinNiu")
            }
            runCatching { context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) }
        }
        targetDir.mkdirs()
        /* 5. 解压 */
        ZipFile(zipInside).extractAll(targetDir.absolutePath)
        // The moved zip is removed once extraction finishes, then the folder is media-scanned and
        // opened through openSystemDownloadFolder.
        zipInside.delete()   // 解压完成，zip 本体删掉
        /* 6. 通知媒体库扫描解压目录 */
        MediaScannerConnection.scanFile(context, arrayOf(targetDir.absolutePath), null, null)
        openSystemDownloadFolder(context, "${targetDir.name}")
    }

    /* 同名在 Download 里建文件夹 */
    fun unzipToDownload(context: Context, zipFile: File) {
        // Targets Download/<zip name without extension>. On Android 10 and later it only inserts a
        // MediaStore row and skips mkdirs, and an insert failure propagates to the caller.
        val fileName = zipFile.nameWithoutExtension
        val targetDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        // Android 10+ 走 MediaStore，低版本直接建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        } else {
            targetDir.mkdirs()
        }
        ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }
}
