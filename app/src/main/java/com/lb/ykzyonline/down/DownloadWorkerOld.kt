/*
 * Runs one download task as a foreground WorkManager job. doWork reads the task id and loads the
 * row through TaskDao; runTask reconciles the partial file, then downloadWithRetry calls download,
 * which sends a ranged OkHttp request and hands the body to realSaveFile. realSaveFile appends to
 * the local file and paces writes against a speed cap chosen from VIP state and the shared
 * DownloadLimit counters, updating the row and the notification about once a second. A GlobalScope
 * listener on DownloadUpgradeEvent can abort the run with UpgradeToVipException, after which the
 * task restarts on its VIP URL. Finished APKs are parsed and handed to the installer, and finished
 * zips are moved under Download/JinNiu and extracted.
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
import com.lb.util.UIHandler
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.io.copyTo
import kotlin.io.nameWithoutExtension
import kotlin.io.resolve
import kotlin.math.max

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lingala.zip4j.ZipFile

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response


/**
 * Holds the folder and archive helpers as instance methods, so only code with a worker instance,
 * such as runTask, can reach them; the static download path lives in the companion.
 */
class DownloadWorkerOld(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    fun openDownloadSubFolder(context: Context, folderName: String) {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(downloads, folderName)
        // Picks the folder's first entry, or creates an empty .nomedia file when the folder is
        // empty or listFiles returns null, because FileProvider needs a concrete file to build a
        // content URI.
        val targetFile = folder.listFiles()?.firstOrNull() ?: folder.resolve(".nomedia").apply { createNewFile() }

        // The authority here is packageName plus ".fileprovider", unlike the ".provider" authority
        // used by silentInstall; each must match a provider declared for the app.
        val uri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", targetFile
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "*/*")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // With no app able to handle the intent, startActivity throws; runCatching turns that into
        // a short toast instead of a crash.
        runCatching { context.startActivity(intent) }.onFailure { Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show() }
    }

    fun openSystemDownloadFolder(context: Context, folderName: String) {
        // Builds a document id of the form primary:Download/JinNiu/<folderName> for the external
        // storage documents provider, the same folder that unzipInDownloadOrMove extracts into.
        val uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:${Environment.DIRECTORY_DOWNLOADS}/JinNiu/$folderName")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "vnd.android.document/directory")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        runCatching { context.startActivity(intent) }.onFailure { Toast.makeText(context, "无法打开文件夹", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Builds a path string under /storage/emulated/0/Download from a URI's last path segment
     * rather than asking the provider for a path; the descriptor only decides whether the document
     * URI's segment or the tree URI's own segment is used, and use closes it.
     */
    fun Uri.toFilePath(context: Context): String {
        val documentFile = DocumentsContract.buildDocumentUriUsingTree(this, DocumentsContract.getTreeDocumentId(this))

        return context.contentResolver.openFileDescriptor(documentFile, "r")?.use {
            // 拼成真实路径
            val docUri = documentFile
            val split = docUri.lastPathSegment
            val path = File("/storage/emulated/0/${Environment.DIRECTORY_DOWNLOADS}/$split").absolutePath
            path
        } ?: "/storage/emulated/0/${Environment.DIRECTORY_DOWNLOADS}/$lastPathSegment"

    }

    fun unzip(zipFile: File, targetDir: File) {
        // Creates the target directory first; zip4j then extracts every entry beneath it.
        if (!targetDir.exists()) targetDir.mkdirs()
        ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }

    /**
     * Expects a finished download. Afterwards the archive exists at neither location, and the
     * system folder view is opened on the extracted directory.
     */
    fun unzipInDownloadOrMove(context: Context, zipFile: File) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val rootDir = File(downloadsDir, "JinNiu")

        // 1. 把压缩包移到 JinNiu 目录
        val targetZip = File(rootDir, zipFile.name)
        // Skips the copy when the archive already sits in JinNiu, since copying a file onto itself
        // and then deleting the source would lose it.
        if (zipFile.absolutePath != targetZip.absolutePath) {
            zipFile.copyTo(targetZip, overwrite = true)
            zipFile.delete()
        }

        // 2. 解压到 JinNiu/文件夹名/
        val unzipDir = File(rootDir, zipFile.nameWithoutExtension)
        // On Android 10 and later the directory is registered through a MediaStore Downloads
        // insert with RELATIVE_PATH Download/JinNiu; older versions create it directly with
        // mkdirs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 让系统索引新建的目录
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, unzipDir.name)
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/JinNiu")
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        } else {
            unzipDir.mkdirs()
        }

        // Extracts from the copy in JinNiu, because the original was deleted in step 1 whenever it
        // lived elsewhere.
        ZipFile(targetZip).extractAll(unzipDir.absolutePath)

        // 3. 删除压缩包
        targetZip.delete()

        // 4. 扫描
        MediaScannerConnection.scanFile(context, arrayOf(unzipDir.absolutePath), null, null)
        // The directory name matches the last segment that openSystemDownloadFolder appends under
        // Download/JinNiu.
        openSystemDownloadFolder(context, unzipDir.name)
    }


    /**
     * Extracts straight into Download/<archive name without extension> and leaves the archive in
     * place; for example book.zip goes to Download/book.
     */
    fun unzipToDownload(context: Context, zipFile: File) {
        val name = zipFile.nameWithoutExtension          // 压缩包去掉扩展名
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val targetDir = File(downloadsDir, name)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 让系统索引新建的目录
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, DocumentsContract.Document.MIME_TYPE_DIR)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        } else {
            targetDir.mkdirs()
        }

        ZipFile(zipFile).extractAll(targetDir.absolutePath)
    }


    /**
     * Signals that the task should switch to its VIP URL; doWork catches it and calls
     * upgradeAndDownload.
     */
    class UpgradeToVipException : Exception()

    companion object {
        /**
         * Keys for the worker's input Data; doWork reads the task id with the literal "id", which
         * equals KEY_ID.
         */
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_URL = "url"
        const val KEY_TYPE = "type"
        const val KEY_START_BYTE = "start_byte"
        const val KEY_LOCAL = "local"
        const val KEY_LOGO = "logo"

        // 通知 id
        private const val NOTIFICATION_ID_BASE = 10_000

        // 通知渠道
        private const val NOTIFICATION_CHANNEL_ID = "download_progress"

        /**
         * Example: task 7 gets 10007, the same id getForegroundInfo passes to ForegroundInfo.
         */
        fun notificationId(taskId: Int) = NOTIFICATION_ID_BASE + taskId

        private fun silentInstall(apk: File, context: Context) {
            // Without the install-unknown-apps permission it posts a toast on the UI thread via
            // UIHandler, opens this app's settings page for that permission and returns without
            // launching the installer.
            if (!context.packageManager.canRequestPackageInstalls()) {
                UIHandler.get().post { Toast.makeText(context, "请授予安装未知应用权限", Toast.LENGTH_SHORT).show() }
                context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse("package:${context.packageName}")))
                return
            }
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", apk)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        // 返回 true 表示是真实 APK，false 表示 HTML/损坏/不完整
        private fun verifyApk(file: File, applicationContext: Context): Boolean {
            // getPackageArchiveInfo returns null for a file it cannot parse as a package, and any
            // exception also maps to false, so a truncated download or an HTML page saved under
            // .apk fails here.
            return try {
                applicationContext.packageManager.getPackageArchiveInfo(file.absolutePath, 0) != null
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Collects upgrade events for this id on a GlobalScope job that runs past the worker's own
         * scope until doWork cancels it in finally. Throwing UpgradeToVipException fails the job;
         * the empty handler swallows the exception, leaving the job in the cancelled state that
         * doWork's watcher checks.
         */
        private fun listenUpgrade(id: Int) = GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            DownloadUpgradeEvent.channel
                .filter { it == id }
                .collect {
                    val task = MyApplication.getInstance().db.taskDao().getById(id) ?: return@collect
                    // Only a task that is still non-VIP and still on its normal URL triggers the
                    // switch; events for any other task state are ignored.
                    if (!task.isVip && task.url == task.urlNormal) {
                        throw UpgradeToVipException()
                    }
                }
        }

        // 流量限制
        const val ONE_GB = 1_610_612_736L         // 1.5 GB
        /**
         * 153,600 B/s, that is 150 KiB/s, the cap for SVIP users past THIRTY_GB.
         */
        private const val LIMIT_300KB = 153_600L    // 150 KB/s
        /**
         * 51,200 B/s, that is 50 KiB/s, the cap once the non-VIP check-in quota or the VIP quota
         * is used up.
         */
        private const val LIMIT_50KB = 51_200L    // 50 KB/s
        /**
         * Status codes stored in the task row; runTask, failTask and doWork branch on them.
         */
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_PAUSED = 4
        /**
         * 32,212,254,720 bytes; ZERO_FIVE_GB below is 104,857,600 bytes (100 MiB), multiplied by
         * the user's sign_count.
         */
        const val THIRTY_GB = 30L * 1024 * 1024 * 1024          // 30 GB
        const val ZERO_FIVE_GB = 100L * 1024 * 1024        // 100 MB

        private val firstSecondsCache = mutableMapOf<Int, Long>()
        /**
         * Sends a Range request from currentBytes, so a fresh task asks for bytes=0-. A 206 reply
         * resumes by appending; any code other than 206 or 200 throws IOException, which
         * downloadWithRetry retries.
         */
        suspend fun download(task: DownloadTask, dao: TaskDao) = withContext(Dispatchers.IO) {
            val localFile = File(task.localPath)
            // A new client is built on every call, including each retry.
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(task.url).addHeader("Range", "bytes=${task.currentBytes}-").build()

            client.newCall(request).execute().use { resp ->
                LogUtils.d("download", "download code=${resp.code}")
                when (resp.code) {
                    206 -> {
                        realSaveFile(resp, task, dao)
                    }

                    // A 200 reply carries the whole file, so stored progress is reset to 0, the
                    // partial file is deleted and a second request without Range is saved from the
                    // start.
                    200 -> {
                        val task2 = task.copy(currentBytes = 0L)
                        dao.updateProgress(task2.id, 0, task2.totalBytes)
                        if (localFile.exists()) {
                            localFile.delete()
                        }
                        val request2 = Request.Builder().url(task2.url).build()
                        client.newCall(request2).execute().use { resp ->
                            if (resp.isSuccessful) {
                                realSaveFile(resp, task2, dao)
                            } else {
                                throw IOException("server error ${resp.code}")
                            }
                        }
                    }

                    else -> throw IOException("Unexpected response ${resp.code}")
                }
            }
        }

        /**
         * Appends the response body to task.localPath, counting from task.currentBytes, then marks
         * the row successful with the final file length.
         */
        suspend fun realSaveFile(resp: Response, task: DownloadTask, dao: TaskDao) {
            val localFile = File(task.localPath)
            val body = resp.body!!
            var downloaded = task.currentBytes
            var lastDownloaded = downloaded
            // The body of a 206 holds only the remaining bytes: 1,000 saved plus a 9,000-byte body
            // gives total 10,000. An unknown length gives -1, which disables the percentage and
            // the final size check.
            val total = if (body.contentLength() >= 0) downloaded + body.contentLength() else -1L
            var lastTs = System.currentTimeMillis()

            // The start time is reset only when the row passed in is already marked downloading.
            if (task.status == STATUS_DOWNLOADING) {
                dao.resetStartTime(task.id, System.currentTimeMillis())
            }


            /* ---------- 1. 货币限流：仅限非-VIP ---------- */
            val rateCurrency = when {
                // For non-VIP tasks this rule and rateHalf are complementary: with 3 check-ins the
                // threshold is 300 MiB; below it the cap is 102,400 B/s, at or above it rateHalf
                // gives 50 KiB/s.
                !task.isVip && DownloadLimit.currencyBytes < UserBiz.getInstance().userInfoFromMMKV.sign_count * ZERO_FIVE_GB -> 102_400L
                else -> Long.MAX_VALUE
            }

            /* ---------- 2. 1 GB 限流 ---------- */
            val rateGb = run {
                val remaining = task.totalBytes - task.currentBytes
                // Applies only to totals from 1 byte up to 1 GiB. Example: 100 MiB remaining at
                // speedBps 1,048,576 gives seconds = 1,178,599,424 / 1,048,576 = 1124, and a cap
                // of 104,857,600 / 1124 = 93,289 B/s.
                val seconds = (remaining + 1_073_741_824L) / max(task.speedBps.coerceAtLeast(1L), 1L)

                if (task.totalBytes in 1L until 1_073_741_824L) remaining / max(seconds, 1L)
                else Long.MAX_VALUE
            }

            /* ---------- 3. 签到额度用尽后限流：仅限非-VIP ---------- */
            val rateHalf = when {
                !task.isVip && DownloadLimit.currencyBytes >= UserBiz.getInstance().userInfoFromMMKV.sign_count * ZERO_FIVE_GB -> LIMIT_50KB
                else -> Long.MAX_VALUE
            }

            /* ---------- 4. 30 GB 限流：SVIP & VIP ---------- */
            val rateVip = when {
                // SVIP users hit 150 KiB/s once DownloadLimit.currencyBytes reaches 30 GiB.
                // Non-SVIP VIP users get ONE_GB per realtimeVipCount, at least one, checked
                // against DownloadLimit.totalBytes; a count of 2 means the 50 KiB/s cap starts at
                // 3,221,225,472 bytes.
                UserBiz.getInstance().userSVIP && DownloadLimit.currencyBytes >= THIRTY_GB -> LIMIT_300KB
                UserBiz.getInstance().userVipState && (!UserBiz.getInstance().userSVIP) -> {
                    val vipLimitBytes = UserBiz.getInstance().realtimeVipCount().coerceAtLeast(1) * ONE_GB
                    if (DownloadLimit.totalBytes >= vipLimitBytes) {
                        LIMIT_50KB
                    } else Long.MAX_VALUE
                }

                else -> Long.MAX_VALUE
            }

            /* ---------- 5. 取最小值作为最终限速 ---------- */
            var maxSpeed = minOf(rateCurrency, rateGb, rateHalf, rateVip)
            // The smallest cap wins, but never below 15,360 B/s; when every rule yields
            // Long.MAX_VALUE the download is unthrottled.
            if (maxSpeed < 15 * 1024L) maxSpeed = 15 * 1024L

            // Append mode lets a 206 resume continue after the bytes already on disk; download
            // deletes the file first whenever it restarts from zero.
            FileOutputStream(localFile, true).use { fos ->
                body.byteStream().use { source ->
                    val buf = ByteArray(128 * 1024)
                    var len: Int
                    while (source.read(buf).also { len = it } != -1) {
                        // Checked once per read of up to 128 KiB, so cancelling the worker stops
                        // the loop between chunks and reaches doWork as a CancellationException.
                        coroutineContext.ensureActive()
                        fos.write(buf, 0, len)
                        fos.flush()
                        downloaded += len
                        // Both counters are shared across tasks and feed the caps computed for
                        // later downloads; totalBytes grows only for VIP tasks.
                        DownloadLimit.currencyBytes += len
                        if (task.isVip) DownloadLimit.totalBytes += len
                        val now = System.currentTimeMillis()
                        // Average speed over the current one-second window, counted since lastTs;
                        // the divisor is at least 1 ms.
                        val speed = (downloaded - lastDownloaded) * 1000 / (now - lastTs).coerceAtLeast(1)
                        if (speed > maxSpeed) {
                            // Example: cap 51,200 and measured 102,400 B/s give 160 − 80 = 80 ms
                            // of delay after this chunk.
                            val sleep = (8_192_000L / maxSpeed) - (8_192_000L / speed)
                            if (sleep > 0) delay(sleep)
                        }

                        // About once a second the row gets status, bytes, total, speed and
                        // percent; 50 MiB of 200 MiB stores 25, and an unknown total stores 0.
                        if (now - lastTs >= 1_000) {
                            val size = (downloaded - lastDownloaded) * 1000 / (now - lastTs)
                            dao.updateProgressFull(
                                task.id, DownloadWorkerOld.STATUS_DOWNLOADING, downloaded, total, size, if (total > 0) (100 * downloaded / total).toInt().coerceAtLeast(0) else 0
                            )
                            // 1. 拿当前进度
                            val updated = task.copy(currentBytes = downloaded, totalBytes = total)
                            // The notification is fed a copy carrying the fresh byte counts,
                            // because the task object passed in keeps its starting values.
                            DownloadNotificationHelper.show(
                                MyApplication.getInstance().applicationContext, updated, size
                            )
                            lastTs = now
                            lastDownloaded = downloaded
                        }
                    }
                }
                // Forces the written bytes to storage before the file length is compared with
                // total.
                fos.fd.sync()
            }
            // A length that differs from total throws IOException, which sends the task back
            // through downloadWithRetry to resume from the current file length.
            if (total >= 0 && localFile.length() != total) throw IOException("size mismatch expect=$total real=${localFile.length()}")
            dao.updateProgressFull(task.id, DownloadWorkerOld.STATUS_SUCCESS, localFile.length(), localFile.length(), 0, 100)
        }
    }

    override suspend fun doWork(): Result {
        // Promotes the worker to a foreground service before any network work, using the
        // notification from getForegroundInfo.
        setForeground(getForegroundInfo())
        val id = inputData.getInt("id", 0)
        val dao = MyApplication.getInstance().db.taskDao()
        // Starts the upgrade listener. The watcher joins it and turns its failure into
        // UpgradeToVipException, which cancels runTask through coroutineScope; a normal finish
        // cancels the watcher so the scope can return.
        val job = listenUpgrade(id)
        try {
            return coroutineScope {
                val watcher = launch { job.join(); if (job.isCancelled) throw UpgradeToVipException() }
                runTask(id, dao).also { watcher.cancel() }
            }
        } catch (e: UpgradeToVipException) {
            // On an upgrade the same task restarts on its VIP URL; an IOException from that
            // attempt marks the task failed.
            return try {
                upgradeAndDownload(id, MyApplication.getInstance().db.taskDao())
            } catch (e: IOException) {
                failTask(id, dao)
            }
        } catch (e: CancellationException) {
            // Cancellation keeps the partial file and marks the row paused, so a later run can
            // resume from it.
            dao.updateStatus(id, STATUS_PAUSED)
            DownloadNotificationHelper.cancel(applicationContext, id)
            SerialDownloadHub.markFinished(id)
            return Result.failure()
        } catch (e: Exception) {
            // Any other exception, including the last IOException from downloadWithRetry, fails
            // the task.
            return failTask(id, dao)
        } finally {
            // Always stops the GlobalScope listener and removes the progress notification,
            // whatever the outcome.
            job.cancel()
            DownloadNotificationHelper.cancel(applicationContext, id)
        }
    }


    /**
     * Makes up to max attempts, 3 by default, 2 seconds apart. Each retry resumes from the current
     * length of the local file; only IOException is retried, and the last one is rethrown.
     */
    private suspend fun downloadWithRetry(task: DownloadTask, dao: TaskDao, max: Int = 3) {
        var retry = max
        var current = task

        while (retry > 0) {
            try {
                download(current, dao)
                return
            } catch (e: IOException) {
                retry--
                if (retry == 0) throw e
                current = current.copy(currentBytes = File(task.localPath).length())
                delay(2000)
            }
        }
    }

    private suspend fun runTask(id: Int, dao: TaskDao): Result {
        val task = dao.getById(id) ?: return Result.failure()
        // A paused task asks WorkManager to retry later, and a finished one reports success
        // without downloading.
        if (task.status == STATUS_PAUSED) return Result.retry()
        if (task.status == STATUS_SUCCESS) return Result.success()
        dao.updateStatus(id, STATUS_DOWNLOADING)
        var task2 = task
        val localFile = File(task.localPath)
        //强制清除 0 of ？Kb
        if (task.currentBytes == 0L && localFile.exists()) {
            // A task recorded at 0 bytes always starts without a leftover file.
            localFile.delete()
        } else if (task.currentBytes > 0L && localFile.exists() && localFile.length() != task.currentBytes) {
            // When the file length disagrees with the stored progress, the file wins: 5,000 bytes
            // on disk with 4,096 recorded resumes at 5,000.
            dao.updateProgress(task.id, localFile.length(), task.totalBytes)
            task2 = task.copy(currentBytes = localFile.length())
        }
        downloadWithRetry(task2, dao)
        // After the download the row is marked successful and other components are notified before
        // the row is deleted; the later APK and zip steps work only on the file.
        dao.updateProgressFull(id, STATUS_SUCCESS, 0, 0, 0, 0)
        SerialDownloadHub.markFinished(id)
        DownloadEvent.postToast(id, task2.name)
        UploadEvent.postUpload(id, task2.name, task2.type)


        dao.deleteById(id)



        if (task.localPath.endsWith(".apk")) {
            val apk = File(task.localPath)
            if (verifyApk(apk, applicationContext)) {
                silentInstall(apk, applicationContext)
            } else {
                LogUtils.d("Download___>>", "apk parse fail after download")
                // This IOException reaches doWork's general catch, which calls failTask.
                throw IOException("apk parse fail after download")
            }
        }


        // Only .zip files are extracted; the other suffixes isArchive accepts pass through
        // untouched.
        if (isArchive(localFile) && localFile.name.lowercase().endsWith(".zip")) {
            unzipInDownloadOrMove(applicationContext, localFile)
        }
        return Result.success()

    }

    /**
     * Marks the row VIP and waiting, reloads it and downloads from urlVip, resuming from the
     * stored currentBytes; the reload expects the row to still exist.
     */
    private suspend fun upgradeAndDownload(id: Int, dao: TaskDao): Result {
        dao.setVip(id)
        dao.updateStatus(id, STATUS_WAITING)
        val task2 = dao.getById(id)!!
        val newTask = task2.copy(url = task2.urlVip)
        downloadWithRetry(newTask, dao)
        return Result.success()
    }

    /**
     * Deletes the partial file unless the row is already successful, then marks it failed, frees
     * its slot through SerialDownloadHub and removes the row.
     */
    private suspend fun failTask(id: Int, dao: TaskDao): Result {
        if (dao.getById(id)?.status != STATUS_SUCCESS) {
            dao.getById(id)?.localPath?.let { path ->
                File(path).takeIf { it.exists() }?.delete()
            }
        }
        dao.updateStatus(id, STATUS_FAILED)
        SerialDownloadHub.markFinished(id)
        dao.deleteById(id)
        return Result.failure()
    }

    /**
     * Creates the silent, low-importance progress channel on each call (creating an existing
     * channel id again does not add a second channel) and builds an ongoing notification showing
     * the task's saved progress, or 0 when the row is missing.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = inputData.getInt(KEY_ID, 0)
        val task = MyApplication.getInstance().db.taskDao().getById(id)
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "下载进度", NotificationManager.IMPORTANCE_LOW).apply {
            setSound(null, null)
        }
        nm.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(task?.name)
            .setProgress(100, task?.progress ?: 0, false).setOnlyAlertOnce(true).setOngoing(true) // 防划走
            .build()
        return ForegroundInfo(NOTIFICATION_ID_BASE + id, notification)
    }

    /**
     * A case-insensitive check of the name against five archive suffixes; the file contents are
     * not inspected.
     */
    fun isArchive(file: File): Boolean {
        val name = file.name.lowercase()
        return name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".7z") || name.endsWith(".tar") || name.endsWith(".gz")
    }
}
