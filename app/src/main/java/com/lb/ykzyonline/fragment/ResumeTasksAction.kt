/*
 * Keeps the cloud fragment's task list and banners in step with the task table. Each flow emission
 * goes to the adapter, and once the diff is applied the empty, fail, info and GIF views and the
 * keep-screen-on flag are set from the list size, VIP state and byte counters. The same emission
 * can also raise a pay or SVIP popup for a qualifying task and then mark that task in the
 * database.
 */
package com.lb.ykzyonline.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResumeTasksAction(private val fragment: CloudFragment) {

    suspend fun run(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            MyApplication.instance.db.taskDao().getAllSync()
        }
        // 观察 flowAll()，并在回调中完成 UI 逻辑
        MyApplication.instance.db.taskDao().flowAll().collect { allTasks ->
            fragment.taskAdapter.submitList(allTasks) {
                if(fragment.taskAdapter.itemCount>0){
                    val signBytes = 100L * 1024 * 1024
                    // The free allowance grows by 100 MiB per sign; for example, sign_count 2
                    // gives lb = 209,715,200 bytes.
                    val lb =  UserBiz.getInstance().userInfoFromMMKV.sign_count * signBytes
                    if (UserBiz.getInstance().userVipState) {
                        fragment.binding.lineFail.visibility = View.GONE
                        fragment.binding.lineInfo.visibility = View.GONE
                    } else {
                        fragment.binding.lineFail.visibility = View.VISIBLE
                        fragment.binding.lineInfo.visibility = View.GONE
                    }
                    // For non-VIP users, the GIF and fail views stay visible only once
                    // currencyBytes reaches lb.
                    if (!UserBiz.getInstance().userVipState) {
                        fragment.binding.clGif.visibility = View.VISIBLE
                        if (!UserBiz.getInstance().userVipState && DownloadLimit.currencyBytes >= lb) {
                            fragment.binding.clGif.visibility = View.VISIBLE
                            fragment.binding.lineFail.visibility = View.VISIBLE
                        } else {
                            fragment.binding.clGif.visibility = View.GONE
                            fragment.binding.lineFail.visibility = View.GONE
                        }
                    } else {
                        // The VIP allowance is 1.5 GiB times vip_count, with 0 or less treated as
                        // 1, so vip_count 0 gives 1,610,612,736 bytes.
                        val vipBase = 1.5 * 1024 * 1024 * 1024
                        val vipLimit =
                            (vipBase * (UserBiz.getInstance().userInfoFromMMKV.vip_count.takeIf { it > 0 }
                                ?: 1)).toLong()
                        val vipLimitRebate =
                            if (ChannelUtils.getChannel() == "6202") vipLimit * 4 / 3 else vipLimit
                        // SVIP users never see the GIF, while other VIP users see it once
                        // totalBytes reaches vipLimitRebate plus lb.
                        if (UserBiz.getInstance().userSVIP || DownloadLimit.totalBytes < vipLimitRebate + lb) {
                            fragment.binding.clGif.visibility = View.GONE
                        } else {
                            fragment.binding.clGif.visibility = View.VISIBLE
                        }
                    }
                    fragment.binding.clNull.visibility = View.GONE
                    fragment.activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }else{
                    fragment.binding.lineFail.visibility = View.GONE
                    fragment.binding.clNull.visibility = View.VISIBLE
                    fragment.binding.lineInfo.visibility = View.GONE
                    fragment.binding.clGif.visibility = View.GONE
                    fragment.activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            // Only non-VIP users qualify, and a task whose payDialogShown is set is skipped.
            val filteredList = allTasks.filter { task ->
                !task.payDialogShown &&
                        (task.status == 1) &&
                        !UserBiz.getInstance().userVipState
            }
            filteredList.forEach { task ->
                val elapsedTime = System.currentTimeMillis() - task.startTime
                // Fires when progress is exactly 20 or 10,000 ms have passed since startTime;
                // otherwise the task waits for a later emission.
                if (task.progress == 20 || elapsedTime >= (10 * 1000)) {
                    fragment.gameName = task.name
                    // Whether a popup appears depends on the online config, but the task is marked
                    // either way.
                    if (OnlineBiz.getInstance().onlineConfig.is_show_main()==1) {
                        LogUtils.d("中部弹窗被处触发了")
                        if (ChannelUtils.getChannel() == "6031"){
                            fragment.showSVIPPop()
                        }else{
                            fragment.showPayPop()
                        }
                    }
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        MyApplication.instance.db.taskDao().markPayDialogShown(task.id)
                    }
                }
                UserBiz.getInstance().userInfoFromMMKV.sign_count

            }
        }
    }
}
