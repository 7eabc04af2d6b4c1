/*
 * Switches a download task between stopped and started based on its status code. Status 1 saves
 * the progress from the local file's current length, cancels the unique work named download_<id>,
 * sets status 4 and marks the task finished in SerialDownloadHub. Statuses 0, 3 and 4 start the
 * task through SerialDownloadHub unless the count of downloading tasks has reached the limit. Any
 * other status does nothing, and the database work runs on Dispatchers.IO.
 */
package com.lb.ykzyonline.fragment

import androidx.work.WorkManager
import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.Util
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun togglePause(task: DownloadTask, old: CloudFragment) {
    when (task.status) {
        1 -> {
            withContext(Dispatchers.IO) {
                val dao = MyApplication.instance.db.taskDao()
                val p1 = File(task.localPath).length()
                val total = task.totalBytes
                dao.updateProgress(task.id, p1, total)
                // 取消 WorkManager 任务
                WorkManager.getInstance(old.requireContext()).cancelUniqueWork("download_${task.id}")
                dao.updateStatus(task.id, 4)
                SerialDownloadHub.markFinished(task.id)
            }
        }

        0, 3, 4 -> {
            val running = withContext(Dispatchers.IO) {
                UserBiz.getInstance().userVipState
                MyApplication.instance.db.taskDao().getDownloadingCount()
            }

            // The limit is 3 for VIP users and 2 for others; a non-VIP user with 2 running gets a
            // toast and the task is not started.
            val max = if (UserBiz.getInstance().userVipState) 3 else 2
            if (running >= max) {
                ToastUtils.show("同时最多下载 $max 个资源${if (UserBiz.getInstance().userVipState) "" else "，开通会员可下载多条"}")
                return
            } else {
                // Without Wi-Fi the popup is only shown, and the download is still requested right
                // after.
                if (!Util.isWifiConnected(old.requireContext())) {
                    old.showWifiPop()
                }
                SerialDownloadHub.requestStart(task.id)
            }
        }
    }
}
