/*
 * Controls the WorkManager jobs that scan for photos to back up. A paused flag lives in
 * SharedPreferences and an enabled flag lives in MMKV. The jobs are a one-off manual scan and
 * periodic 12-hour requests limited to unmetered networks while charging. pause and resume flip
 * the flag and cancel or re-enqueue "auto_backup", while tryStartPeriodic checks both flags before
 * calling startPhotoBackup. Several methods share the unique name "auto_backup", so each one's
 * existing-work policy decides which request survives.
 */
package com.lb.ykzyonline.backup

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.lb.util.MMKVUtils

import java.util.concurrent.TimeUnit

object BackupScanner {

    private const val PREFS_NAME = "backup_ctrl"
    private const val KEY_PAUSED = "is_paused"

    /**
     * An unset flag reads as not paused.
     */
    fun isPaused(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_PAUSED, false)

    /**
     * The flag is written before cancelling, and only the "auto_backup" unique work is cancelled
     * here.
     */
    fun pause(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_PAUSED, true).apply()
        WorkManager.getInstance(context).cancelUniqueWork("auto_backup")
    }

    /**
     * The flag must be cleared first, because startPeriodic returns at once while paused, and the
     * reverse order would enqueue nothing.
     */
    fun resume(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_PAUSED, false).apply()
        startPeriodic(context)
    }

    /* 一次性立即扫描（手动按钮） */
    fun startAutoScanOnce(context: Context) {
        // Needs an unmetered network but not charging. REPLACE means a second tap cancels a
        // pending or running manual scan and enqueues a fresh one.
        val req = OneTimeWorkRequestBuilder<AutoScanWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED) // 仅 Wi-Fi
                    .setRequiresCharging(false)
                    .build()
            )
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("manual_scan", ExistingWorkPolicy.REPLACE, req)
    }

    /* 周期任务：12 h 扫一次，Wi-Fi + 有电 */
    fun startPeriodic(context: Context) {
        // Paused state wins over any caller.
        if (isPaused(context)) return  // 暂停中不启动
        val req = PeriodicWorkRequestBuilder<ScanWorker>(
            12, TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)   // ← 有电才跑
                .build()
        ).build()
        // KEEP leaves an existing "auto_backup" request in place, for example one from
        // startPhotoBackup, and drops this one.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("auto_backup", ExistingPeriodicWorkPolicy.KEEP, req)
    }

    /* 启动后台图片备份 */
    fun startPhotoBackup(context: Context) {
        val req = PeriodicWorkRequestBuilder<AutoScanWorker>(
            12, TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)
                .build()
        ).build()
        // REPLACE cancels whatever "auto_backup" work exists, including one from startPeriodic,
        // and restarts the 12-hour period.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("auto_backup", ExistingPeriodicWorkPolicy.REPLACE, req)
    }

    /* 启动后台视频备份 */
    fun startVideoBackup(context: Context) {
        val req = PeriodicWorkRequestBuilder<AutoScanWorker>(
            12, TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)
                .build()
        ).build()
        // Its own unique name keeps this request from replacing "auto_backup".
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("video_backup", ExistingPeriodicWorkPolicy.REPLACE, req)
    }

    /* 只在用户“已开启自动备份”时才启动 */
    fun tryStartPeriodic(context: Context) {
        // The default is true, so a flag that was never written counts as enabled.
        if (!MMKVUtils.getBool(KEY_ENABLED, true)) return  // 用户手动关了
        if (isPaused(context)) return  // 暂停中不启动
        startPhotoBackup(context)
    }

    /* 取消所有后台任务 + 标记“自动备份关闭” */
    fun cancelAndDisableAuto(context: Context) {
        // Cancelling a unique name with no enqueued work does nothing, so every name can be
        // cancelled unconditionally.
        val wm = WorkManager.getInstance(context)
        wm.cancelUniqueWork("photo_backup")
        wm.cancelUniqueWork("video_backup")
        wm.cancelUniqueWork("manual_scan")
        wm.cancelUniqueWork("auto_backup")      // 周期任务
        // Tag cancellation reaches any work carrying that tag, whatever its unique name.
        wm.cancelAllWorkByTag("UPLOAD_FAMILY")  // 保险：同 tag 全干掉
        // After this, tryStartPeriodic returns early until the flag is set back to true.
        MMKVUtils.put(KEY_ENABLED, false)       // 记下用户主动关
    }

    /**
     * This key lives in MMKV, unlike the paused flag, which is kept in SharedPreferences.
     */
    const val KEY_ENABLED = "auto_enabled"
}
