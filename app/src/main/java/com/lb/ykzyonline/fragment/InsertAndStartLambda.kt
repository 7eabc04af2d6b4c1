/*
 * Inserts a copy of the download task with a serial number one above the highest stored serial,
 * then asks SerialDownloadHub to start it by id.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

class InsertAndStartLambda(
    private val task: DownloadTask
) {

    suspend operator fun invoke() {
        // The serial is derived from the current maximum, so with a stored maximum of 7 the new
        // task gets 8.
        val newSerial =
            MyApplication.getInstance().db.taskDao().maxSerial() + 1
        val insertTask = task.copy(serialNo = newSerial)

        MyApplication.getInstance().db.taskDao().insert(insertTask)

        SerialDownloadHub.requestStart(insertTask.id)
    }
}
