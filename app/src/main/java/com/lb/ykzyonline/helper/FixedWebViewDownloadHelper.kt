/*
 * Sends a WebView's downloads to the system DownloadManager, then post-processes the result and
 * may start an install. The listener derives a file name from Content-Disposition or the URL.
 * downloadAndFixFileType enqueues the file under Downloads/Temp and passes the download id to
 * DownloadMonitorHelper. Its callback runs on the UI thread, where FileTypeFixer yields the final
 * Uri. APK results go to startApkInstallation, which checks the unknown-sources permission first
 * and opens settings when it is missing. The Activity is used throughout for toasts, system
 * services and launching intents.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.RequiresApi

class FixedWebViewDownloadHelper(private val activity: Activity) {

    companion object {
        /**
         * Request code used when opening the unknown-sources settings screen; the host Activity
         * receives it in its activity-result callback.
         */
        const val INSTALL_PERMISSION_REQUEST_CODE = 1001
    }

    private val fileTypeFixer = FileTypeFixer(activity)
    private val downloadMonitorHelper = DownloadMonitorHelper(activity)

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun downloadAndFixFileType(url: String, fileName: String, mimeType: String) {
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Only http and https URLs are enqueued; any other scheme, such as data: or blob:, gets a
        // failure toast instead.
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
            return
        }

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimeType)
            setTitle(fileName)
            setDescription("正在下载 $fileName")
            // The name reaching this point has already had directory components stripped by
            // parseFileNameFromUrl.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Temp/$fileName")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        val downloadId = downloadManager.enqueue(request)

        // A null Uri in the callback means the download produced no file. The body runs through
        // runOnUiThread so toasts and the install intent are issued on the main thread.
        downloadMonitorHelper.monitorDownload(downloadId) { tempFileUri ->
            activity.runOnUiThread {
                if (tempFileUri != null) {
                    // FileTypeFixer returns the Uri of the file to use, or null when it cannot
                    // produce one; only a non-null result continues to completion handling.
                    val finalFileUri = fileTypeFixer.fixDownloadedFile(tempFileUri, fileName, mimeType)
                    if (finalFileUri != null) {
                        onDownloadComplete(finalFileUri, fileName, mimeType)
                    } else {
                        Toast.makeText(activity, "文件下载完成但类型修复失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "下载失败: $fileName", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onDownloadComplete(fileUri: Uri, fileName: String, mimeType: String) {
        Toast.makeText(activity, "下载完成: $fileName", Toast.LENGTH_SHORT).show()
        // Either the declared MIME type or an .apk suffix triggers installation, so "app.APK"
        // served as application/octet-stream still qualifies.
        if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", ignoreCase = true)) {
            startApkInstallation(fileUri, fileName)
        }
    }

    private fun parseFileNameFromUrl(url: String, contentDisposition: String?, mimeType: String?): String {
        var fileName = ""

        // Only plain "filename=" is searched, and +9 skips exactly those characters. For
        // attachment; filename="a.apk"; size=1 the code takes "\"a.apk\"", then strips the quotes
        // to get a.apk.
        val contentDispositionIndex = contentDisposition?.indexOf("filename=") ?: -1
        if (contentDisposition != null && contentDispositionIndex != -1) {
            fileName = contentDisposition.substring(contentDispositionIndex + 9).substringBefore(';').trim()
            if (fileName.startsWith("\"") && fileName.endsWith("\"")) {
                fileName = fileName.substring(1, fileName.length - 1)
            }
            fileName = stripPathComponents(fileName)
        }

        // URLUtil.guessFileName is the fallback when no disposition name exists or stripping left
        // it empty.
        if (fileName.isEmpty()) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        }

        return fileName
    }

    private fun stripPathComponents(name: String): String {
        // Keeps the text after the last forward or back slash, so "../x/b.apk" becomes "b.apk". A
        // bare "." or ".." becomes empty so that the fallback applies.
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        return if (baseName == "." || baseName == "..") "" else baseName
    }

    private fun requestInstallPermission() {
        // Targets the per-app "install unknown apps" settings page for this package.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        if (activity is Activity) {
            activity.startActivityForResult(intent, INSTALL_PERMISSION_REQUEST_CODE)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        Toast.makeText(activity, "请允许安装未知应用权限", Toast.LENGTH_LONG).show()
    }

    private fun startApkInstallation(apkUri: Uri, fileName: String) {
        try {
            // Without install permission the user is sent to settings, and this call returns
            // without launching the installer.
            if (!activity.packageManager.canRequestPackageInstalls()) {
                requestInstallPermission()
                return
            }

            // The read grant lets the installer open the Uri, and NEW_TASK starts the installer in
            // its own task.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            Toast.makeText(activity, "正在安装 $fileName", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "安装失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Needs API 29 because downloadAndFixFileType does; the user agent and content length from the
     * callback are ignored.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setupWebViewDownloadListener(webView: WebView) {
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            val fileName = parseFileNameFromUrl(url, contentDisposition, mimeType)
            downloadAndFixFileType(url, fileName, mimeType)
        }
    }
}
