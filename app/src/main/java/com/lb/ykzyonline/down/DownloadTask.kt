package com.lb.ykzyonline.down

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A queued download (or a finished upload, type 1). status: 0 waiting, 1 downloading, 2 done, 3 failed,
 * 4 paused. url is the address in use: urlVip for a VIP task, else urlNormal.
 */
@Entity(tableName = "task")
data class DownloadTask(
    @PrimaryKey val id: Int,
    val name: String,
    val type: Long,
    val url: String,
    val urlVip: String,
    val urlNormal: String,
    val localPath: String,
    val status: Int = 0,
    val progress: Int = 0,
    val currentBytes: Long = 0,
    val totalBytes: Long = 0,
    val speedBps: Long = 0,
    val logo: String = "",
    val startTime: Long = System.currentTimeMillis(),
    val payDialogShown: Boolean = false,
    val isVip: Boolean = false,
    /** queue order: a new task gets one above the highest */
    val serialNo: Long = 0
)
