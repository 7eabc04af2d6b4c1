/*
 * Room access to the task table, which holds both download and upload jobs. Status is an integer
 * code across these queries: 0 waiting, 1 downloading, 2 finished, 3 failed (as the worker writes
 * it) and 4 paused. The queue advances by taking nextWaiting in serialNo order, while progress,
 * status and URL updates each rewrite one row by id. The Flow queries emit again whenever the
 * table changes, so observers of flowAll or flowUploads see every write made through this DAO.
 */
package com.lb.ykzyonline.down

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    /**
     * With REPLACE, inserting a task whose id already exists overwrites that row instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: DownloadTask)

    @Query("SELECT * FROM task ORDER BY serialNo ASC")
    fun flowAll(): Flow<List<DownloadTask>>

    /** 仅上传任务 */
    @Query("SELECT * FROM task WHERE type=1")
    fun flowUploads(): Flow<List<DownloadTask>>

    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateProgress(id: Int, bytes: Long, total: Long)

    @Query("UPDATE task SET status=:waiting WHERE id=:id")
    fun markWaiting(id: Int, waiting: Int = 0)

    /**
     * Without ORDER BY, several downloading rows give no defined pick. The result is null when
     * none exist.
     */
    @Query("SELECT * FROM task WHERE status=:downloading LIMIT 1")
    fun getDownloading(downloading: Int = 1): DownloadTask?

    @Query("SELECT * FROM task WHERE status=:waiting ORDER BY serialNo ASC LIMIT 1")
    fun nextWaiting(waiting: Int = 0): DownloadTask?

    @Query("UPDATE task SET status=:paused WHERE status=:downloading")
    fun pauseAllRunning(paused: Int = 4, downloading: Int = 1)

    @Query("DELETE FROM task WHERE id=:id")
    fun deleteById(id: Int)

    /**
     * Resuming writes waiting (0), not downloading, so the task re-enters the queue through
     * nextWaiting.
     */
    @Query("UPDATE task SET status=0 WHERE id=:id")
    fun resume(id: Int)

    @Query("UPDATE task SET status=4 WHERE id=:id")
    fun pause(id: Int)

    /**
     * Returns the number of rows changed. 0 means the id no longer exists, for example after
     * deleteById.
     */
    @Query("UPDATE task SET status=:status, currentBytes=:current, totalBytes=:total, speedBps=:speed,progress=:percent WHERE id=:id")
    fun updateProgressFull(id: Int, status: Int, current: Long, total: Long, speed: Long,percent: Int):Int

    @Query("UPDATE task SET currentBytes=:bytes, totalBytes=:total WHERE id=:id")
    fun updateUploadProgress(id: Int, bytes: Long, total: Long):Int

    @Query("UPDATE task SET status=:status WHERE id=:id")
    fun updateStatus(id: Int, status: Int)

    /**
     * The nullable result tells a missing row apart from a real status.
     * updateStatusAndStartTrialIfNeeded stops on null.
     */
    @Query("SELECT status FROM task WHERE id = :taskId")
    fun getStatusById(taskId: Int): Int?

    @Query("SELECT * FROM task WHERE id=:id")
    fun getById(id: Int): DownloadTask?

    @Query("SELECT * FROM task WHERE status = :status")
    fun getByStatus(status: Int): List<DownloadTask>

    /**
     * Orders newest id first, unlike flowAll, which orders by serialNo.
     */
    @Query("SELECT * FROM task ORDER BY id DESC")
   fun getAllSync(): List<DownloadTask>

    // 找之前的下载任务
    @Query("SELECT * FROM task WHERE status != 2")  // 排除已完成
    fun getUnfinished(): List<DownloadTask>

    @Query("SELECT status FROM task WHERE id = :id")
    fun getStatus(id: Int): Int

    /**
     * COALESCE turns the NULL from MAX on an empty table into 0, so the non-null Long return
     * holds.
     */
    @Query("SELECT COALESCE(MAX(serialNo),0) FROM task")
    fun maxSerial(): Long

    /** 更新下载地址 */
    @Query("UPDATE task SET url = :newUrl WHERE id = :id")
    fun updateUrl(id: Int, newUrl: String)

    /** 更换下载地址（重置进度） */
    @Query("UPDATE task SET url = :url, isVip = 1, currentBytes = 0, progress = 0, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun upgradeToVipFullReset(id: Int, url: String)

    /** 一次性更新状态 */
    @Query("UPDATE task SET status = :waiting WHERE id = :id")
    fun markWaitingById(id: Int, waiting: Int = 0)

    /** 恢复普通地址，取消 VIP 标记 */
    @Query("UPDATE task SET isVip = 0, url = urlNormal WHERE id = :id")
    fun unmarkVip(id: Int)

    /** 找到当前正在下载的任务（若有） */
    @Query("SELECT * FROM task WHERE status = 1")
    fun getDownloadingTasks(): List<DownloadTask>

    @Query("SELECT COUNT(*) FROM task WHERE status = :downloading")
    fun getDownloadingCount(downloading: Int = 1): Int

    /**
     * The IN list includes 2, so finished tasks get isVip set as well as unfinished ones.
     */
    @Query("UPDATE task SET isVip = 1 WHERE isVip = 0 AND status IN (0,1,2,3,4)")
    fun markAllUnfinishedAsVip()

    /** 标记已弹出付费弹窗 */
    @Query("UPDATE task SET payDialogShown=1 WHERE id=:id")
    fun markPayDialogShown(id: Int)

    /** 更新状态工具方法 */
    @androidx.room.Transaction
    fun updateStatusAndStartTrialIfNeeded(
        taskId: Int,
        newStatus: Int,
        onStartTrial: (taskId: Int) -> Unit = {}
    ) {
        // The old status is read before the write so the transition can be judged. A missing task
        // returns before anything is updated.
        val oldStatus = getStatusById(taskId) ?: return
        updateStatus(taskId, newStatus)

        // Only waiting to downloading fires the callback. For example, 0→1 calls
        // onStartTrial(taskId), but 4→1 or 1→1 does not. The callback runs inside the same
        // transaction.
        if (oldStatus == 0 && newStatus == 1) {
            onStartTrial(taskId)
        }
    }
    /** 设置vip */
    @Query("UPDATE task SET isVip = 1, url = urlVip WHERE id = :id")
    fun setVip(id: Int)

    /** 批量将旧状态变成新状态 */
    @Query("UPDATE task SET status = :newStatus WHERE status = :oldStatus")
    fun updateStatusByCode(oldStatus: Int, newStatus: Int)

    /** 只更新进度，不影响 url 和 status */
    @Query("UPDATE task SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Int, progress: Int)

    /** 只重置启动时间 */
    @Query("UPDATE task SET startTime = :time WHERE id = :id")
    fun resetStartTime(id: Int, time: Long)

    // 使用新 url，并重置进度
    @Query("UPDATE task SET url = :url, isVip = :isVip, status = 0, currentBytes = 0, progress = :progress, totalBytes = 0, speedBps = 0 WHERE id = :id")
    fun resetFailedTask(id: Int, url: String, isVip: Boolean, progress: Int)

}
