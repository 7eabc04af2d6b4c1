/*
 * Posts and removes a download's progress notification. show and cancel both key it by
 * DownloadWorker.notificationId of the task id, so cancel clears what show posted.
 */
package com.lb.ykzyonline.down

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/** The progress notification of a running download (the channel is the worker's). */
object DownloadNotificationHelper {
    private const val CHANNEL_ID = "download_progress"

    fun show(ctx: Context, task: DownloadTask, speed: Long) {
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every call. Registering an existing channel id again does not change its
        // importance.
        nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载进度", NotificationManager.IMPORTANCE_LOW))
        // Multiplies before dividing so integer math keeps precision: 512 of 2048 bytes gives 25,
        // and an unknown total of 0 gives 0 instead of dividing by zero.
        val percent = if (task.totalBytes > 0) (task.currentBytes * 100 / task.totalBytes).toInt() else 0
        val notification = NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(task.name)
            .setContentText("${speed / 1024} KB/s")
            .setProgress(100, percent, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        nm.notify(DownloadWorker.notificationId(task.id), notification)
    }

    fun cancel(ctx: Context, id: Int) {
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(DownloadWorker.notificationId(id))
    }
}
