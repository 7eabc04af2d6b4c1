/*
 * Toggles a download task by its status code: status 1 requests a pause on the IO dispatcher,
 * while 0, 3 and 4 compare the active-download count against a VIP-dependent limit before
 * requesting a start; other statuses are ignored.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换下载任务的暂停/开始状态
 */
internal class TogglePauseAction(private val task: DownloadTask, private val fragment: CloudFragment) {

    suspend fun run() {
        when (task.status) {
            1 -> {//将要暂停
                withContext(Dispatchers.IO) {
                    SerialDownloadHub.requestPause(task.id)
                }
            }
            0, 3, 4 -> {//将要开始下载
                val maxCount = withContext(Dispatchers.IO){
                    TogglePauseMaxCount().count()
                }
                val maxDownloadCount = if (UserBiz.getInstance().userVipState) 3 else 2//非会员最多下载2个
                // Example: a non-VIP user with 2 tasks downloading gets 2 >= 2, so a toast shows
                // and nothing starts.
                if (maxCount >= maxDownloadCount) {
                    ToastUtils.show("同时最多下载 $maxDownloadCount 个资源${if (UserBiz.getInstance().userVipState) "" else "，开通会员可下载多条"}")
                    return
                }

                // The Wi-Fi prompt does not stop the start request below; the download is
                // requested either way.
                if (!Util.isWifiConnected(fragment.requireContext())) {
                    fragment.showWifiPop()
                }

                SerialDownloadHub.requestStart(task.id)
            }
            else -> Unit
        }
    }
}
