package com.lb.ykzyonline.down

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lb.ykzyonline.backup.TransferDao
import com.lb.ykzyonline.backup.TransferEntity

/** The app's database: the download queue and the upload transfers. Built in MyApplication.db. */
@Database(entities = [DownloadTask::class, TransferEntity::class], version = 5, exportSchema = false)
abstract class AppDb : RoomDatabase() {
    abstract fun taskDao(): TaskDao
    abstract fun transferDao(): TransferDao

    companion object {
        /** A process that died mid-download leaves rows at "downloading": they are paused when the database opens. */
        @JvmField
        val CALLBACK = object : Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                db.execSQL("UPDATE task SET status = 4 WHERE status = 1")
            }
        }

        /** Version 5 added the upload transfers. */
        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `transfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`direction` TEXT NOT NULL, `localUri` TEXT NOT NULL, `fileName` TEXT NOT NULL, " +
                        "`totalBytes` INTEGER NOT NULL, `mime` TEXT NOT NULL, `status` INTEGER NOT NULL, " +
                        "`progress` INTEGER NOT NULL, `msg` TEXT NOT NULL)"
                )
            }
        }
    }
}
