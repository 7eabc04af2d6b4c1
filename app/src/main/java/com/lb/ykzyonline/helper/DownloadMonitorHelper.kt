/*
 * Waits for a single DownloadManager download to finish and reports its file Uri, and can also
 * poll a download's status on demand. monitorDownload stores the id and callback, then registers a
 * receiver for ACTION_DOWNLOAD_COMPLETE; when a broadcast with a matching id arrives, the receiver
 * queries the download, passes the Uri on success or null otherwise, and unregisters itself. A new
 * monitorDownload call drops the previous receiver, so only one download is watched at a time.
 * cleanup unregisters any pending receiver and drops the callback.
 */
package com.lb.ykzyonline.helper

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

class DownloadMonitorHelper(private val context: Context) {

    /**
     * Non-null only while a download is being watched; unregisterReceiver resets it.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    private var onDownloadCompleteListener: ((Uri?) -> Unit)? = null
    /**
     * The id each completion broadcast is compared against.
     */
    private var downloadId: Long = -1L

    /**
     * 开始监听下载完成
     */
    fun monitorDownload(downloadId: Long, onComplete: (Uri?) -> Unit) {
        // Dropping an earlier receiver first means no receiver is registered twice and an older
        // download's completion no longer reaches any callback.
        unregisterReceiver()
        this.downloadId = downloadId
        this.onDownloadCompleteListener = onComplete

        // 注册广播接收器
        registerDownloadReceiver()
    }

    private fun registerDownloadReceiver() {
        downloadReceiver = object : BroadcastReceiver() {
            @SuppressLint("Range")
            override fun onReceive(context: Context, intent: Intent) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // Broadcasts for other downloads are ignored and leave the receiver registered.
                if (downloadId == this@DownloadMonitorHelper.downloadId) {
                    // 查询具体下载状态
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query().setFilterById(downloadId)

                    try {
                        val cursor = downloadManager.query(query)
                        // An empty cursor invokes no callback at all, though the receiver is still
                        // unregistered afterwards.
                        if (cursor != null && cursor.moveToFirst()) {
                            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            // Any other status, such as failed, is passed on as null.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                                onDownloadCompleteListener?.invoke(uri)
                            } else {
                                onDownloadCompleteListener?.invoke(null)
                            }
                        }
                        cursor?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A query error reaches the caller as null, the same as a failed download.
                        onDownloadCompleteListener?.invoke(null)
                    }

                    // 注销接收器
                    unregisterReceiver()
                }
            }
        }

        // Registered on the same Context that unregisterReceiver later uses.
        context.registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    private fun unregisterReceiver() {
        downloadReceiver?.let {
            try {
                // Unregistering a receiver that is no longer registered throws, so the error is
                // caught and the field is cleared either way.
                context.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            downloadReceiver = null
        }
    }

    /**
     * 检查下载状态（轮询方式）
     */
    @SuppressLint("Range")
    fun checkDownloadStatus(downloadId: Long): DownloadStatus {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)

        // A one-shot query with no receiver; a missing row or any exception gives STATUS_FAILED
        // with reason 0 and a null localUri, so these cannot be told apart from a real failure by
        // status alone.
        return try {
            val cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                cursor.close()

                DownloadStatus(status, reason, localUri)
            } else {
                cursor?.close()
                DownloadStatus(DownloadManager.STATUS_FAILED, 0, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadStatus(DownloadManager.STATUS_FAILED, 0, null)
        }
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        unregisterReceiver()
        // Releases the caller's lambda so this helper no longer holds it.
        onDownloadCompleteListener = null
    }

    /**
     * Raw COLUMN_STATUS and COLUMN_REASON values plus the COLUMN_LOCAL_URI string, which is null
     * when the query row has none.
     */
    data class DownloadStatus(
        val status: Int,
        val reason: Int,
        val localUri: String?
    )
}
