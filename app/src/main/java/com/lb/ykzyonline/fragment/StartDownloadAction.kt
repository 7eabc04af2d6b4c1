/*
 * Queues a download by saving a copy numbered one past the highest serial, then asking the serial
 * hub to start it by id.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

class StartDownloadAction(private val task: DownloadTask) {
    fun run() {
        val serial = MyApplication.instance.db.taskDao().maxSerial() + 1L
        val newTask = task.copy(serialNo = serial)
        MyApplication.instance.db.taskDao().insert(newTask)
        SerialDownloadHub.requestStart(newTask.id)
    }
}
