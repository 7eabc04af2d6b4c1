package com.lb.ykzyonline.backup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TransferDao {
    @Insert
    fun insert(entity: TransferEntity): Long

    @Query("SELECT * FROM transfer WHERE id = :id")
    fun getById(id: Int): TransferEntity?

    /** The files already in the list (waiting, sent, paused or failed: the list retries them), so a scan queues each once. */
    @Query("SELECT localUri FROM transfer")
    fun getDoneUris(): List<String>

    /** The transfer list, newest first. */
    @Query("SELECT * FROM transfer ORDER BY id DESC")
    fun flowAll(): Flow<List<TransferEntity>>

    @Query("SELECT * FROM transfer WHERE status = 1")
    fun getRunning(): List<TransferEntity>

    @Query("SELECT COUNT(*) FROM transfer WHERE status = 2")
    fun flowCompleted(): Flow<Int>

    @Query("SELECT COUNT(*) FROM transfer WHERE status IN (0, 1, 4)")
    fun flowRemaining(): Flow<Int>

    @Query("SELECT * FROM transfer WHERE status = 1")
    fun flowRunning(): Flow<List<TransferEntity>>

    @Query("DELETE FROM transfer WHERE id = :id")
    fun delete(id: Int)

    @Query("UPDATE transfer SET status = :status, progress = :progress, msg = :msg WHERE id = :id")
    fun updateProgress(id: Int, status: Int, progress: Int, msg: String)
}
