package com.lb.ykzyonline.backup

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An upload of a local file (direction "backup" for album backup). status: 0 waiting, 1 running, 2 done, 3 failed, 4 paused. */
@Entity(tableName = "transfer")
data class TransferEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val direction: String,
    val localUri: String,
    val fileName: String,
    val totalBytes: Long,
    val mime: String,
    val status: Int,
    val progress: Int,
    val msg: String = ""
)
