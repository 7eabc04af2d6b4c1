/*
 * Despite the toggle name, this always stops the task: it stores the file's real on-disk length as
 * progress, cancels the unique download_<id> work, sets status 4, and returns the Job from
 * SerialDownloadHub.markFinished.
 */
package com.lb.ykzyonline.fragment

import androidx.work.WorkManager

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub

import java.io.File

import kotlinx.coroutines.Job

class TogglePauseLambda(
    private val task: DownloadTask,
    private val fragment: CloudFragment

){
    suspend operator fun invoke(): Job {
        val dao = MyApplication.getInstance().db.taskDao()
        // The progress comes from the file length, so bytes already written are kept even if the
        // stored progress lags behind.
        val realSize = File(task.localPath).length()
        dao.updateProgress(task.id, realSize, task.totalBytes)
        WorkManager.getInstance(fragment.requireContext())
            .cancelUniqueWork("download_${task.id}")
        dao.updateStatus(task.id, 4)

        return SerialDownloadHub.markFinished(task.id)
    }
}
