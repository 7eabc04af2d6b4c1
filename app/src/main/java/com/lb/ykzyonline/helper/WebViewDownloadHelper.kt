/*
 * Routes downloads started inside a WebView to the system DownloadManager. Files go to public
 * Downloads under a name taken from Content-Disposition or guessed by URLUtil. Each download is
 * enqueued, announced with a toast and handed to DownloadMonitorHelper, whose callback is moved
 * onto the UI thread. A non-null URI fires the registered listener, a completion toast and
 * notification, and the APK check; a null URI shows a failure toast. cleanup only forwards to the
 * monitor helper.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.NotificationCompat

class WebViewDownloadHelper(private val activity: Activity) {
    private val downloadMonitorHelper = DownloadMonitorHelper(activity)
    /**
     * A single optional listener; each call to the setter replaces the previous one. It is invoked
     * on the UI thread before the completion notification.
     */
    private var onDownloadCompleteListener: ((fileName: String, fileUri: Uri) -> Unit)? = null

    fun setOnDownloadCompleteListener(listener: (fileName: String, fileUri: Uri) -> Unit) {
        onDownloadCompleteListener = listener
    }
    
    fun setupWebViewDownloadListener(webView: WebView) {
        // The WebView's user agent and content length are not used; the request sends the default
        // WebView user agent instead.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val fileName = parseFileNameFromUrl(url, contentDisposition, mimetype)
            downloadWithMonitor(url, fileName, mimetype)
        }
    }
    
    private fun downloadWithMonitor(url: String, fileName: String, mimeType: String) {
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            setTitle(fileName)
            setDescription("正在下载 $fileName")
            // The file lands directly in public Downloads under the parsed name, with no
            // subfolder.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
            addRequestHeader("User-Agent", android.webkit.WebSettings.getDefaultUserAgent(activity))
        }
        
        // The returned id is the only link between this request and the monitor callback below.
        val downloadId = downloadManager.enqueue(request)

        // 显示进度提示
        showDownloadProgress(downloadId, fileName)

        // 监听下载
        downloadMonitorHelper.monitorDownload(downloadId) { fileUri ->
            activity.runOnUiThread {
                // A null URI from the monitor is treated as a failed download.
                if (fileUri != null) {
                    onDownloadCompleteListener?.invoke(fileName, fileUri)
                    showDownloadCompleteNotification(fileName, fileUri)

                    // 检查是否为APK文件
                    if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", true)) {
                        startApkInstallation(fileUri, fileName)
                    }
                } else {
                    showDownloadFailedNotification(fileName)
                }
            }
        }
    }

    private fun startApkInstallation(apkUri: Uri, fileName: String) {
    }
    
    /**
     * Example: from `attachment; filename="a/b.apk"; x=1`, the text after "filename=" is cut at
     * ';', giving `"a/b.apk"`. The quotes are then stripped and everything before the last slash
     * is dropped, giving `b.apk`.
     */
    private fun parseFileNameFromUrl(url: String, contentDisposition: String?, mimeType: String?): String {
        var fileName = ""
        
        // 方法1：从Content-Disposition头解析
        contentDisposition?.let {
            // Uses the first case-sensitive match, so "FILENAME=" or "filename*=" is not found and
            // falls through to URLUtil.
            val filenameIndex = it.indexOf("filename=")
            if (filenameIndex != -1) {
                fileName = it.substring(filenameIndex + 9).substringBefore(';').trim()
                if (fileName.length >= 2 && fileName.startsWith("\"") && fileName.endsWith("\"")) {
                    fileName = fileName.substring(1, fileName.length - 1)
                }
                fileName = fileName.substringAfterLast('/').substringAfterLast('\\').trim()
                // A bare "." or ".." is cleared so the URLUtil guess is used instead.
                if (fileName == "." || fileName == "..") {
                    fileName = ""
                }
            }
        }
        
        // 方法2：使用URLUtil猜测
        if (fileName.isEmpty()) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        }
        
        return fileName
    }
    
    private fun showDownloadProgress(downloadId: Long, fileName: String) {
        // 可以在这里显示Toast或通知
        Toast.makeText(activity, "开始下载: $fileName", Toast.LENGTH_SHORT).show()
    }
    
    private fun showDownloadCompleteNotification(fileName: String, fileUri: Uri) {
        Toast.makeText(activity, "下载完成: $fileName", Toast.LENGTH_SHORT).show()
        
        // 创建通知
        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as 
            android.app.NotificationManager
        // NotificationChannel needs API 26; recreating a channel with the same id on each
        // completion is accepted by the system.
        val channel = android.app.NotificationChannel(
            "download_channel",
            "下载通知",
            android.app.NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        
        val notification = NotificationCompat.Builder(activity, "download_channel")
            .setContentTitle("下载完成")
            .setContentText(fileName)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setAutoCancel(true)
            .build()
            
        // The id comes from the file name's hash, so a later completion of the same name replaces
        // the earlier notification.
        notificationManager.notify(fileName.hashCode(), notification)
    }
    
    private fun showDownloadFailedNotification(fileName: String) {
        Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
    }
    
    fun cleanup() {
        downloadMonitorHelper.cleanup()
    }
}
