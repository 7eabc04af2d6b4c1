/*
 * Collects the flow of all stored download tasks and, after each list is applied to the adapter,
 * rebuilds the fragment's empty, gif and fail views and the keep-screen-on flag. It then runs
 * three checks in order: trial end for running non-VIP tasks, the first pay pop per task, and the
 * SVIP pops driven by total downloaded bytes. These checks share state on the fragment: orNull,
 * gameName, isShowVIP, isShowVIPTWO, firstPopTime and secondPopJob. Trial and pay-pop flags are
 * written to TrialHelper and the database so later emissions skip tasks already handled. invoke
 * suspends for as long as the collection runs.
 */
package com.lb.ykzyonline.fragment

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.lb.util.UIHandler
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.event.TrialHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskFlowObserver(
    private val fragment: CloudFragment
) {

    suspend operator fun invoke() {

        // The whole block reruns on every emission, so every visibility decision is recomputed
        // from the latest list.
        MyApplication.getInstance().db.taskDao().flowAll().collect { list: List<DownloadTask> ->

            // 列表提交完成后再刷新界面与弹窗状态
            fragment.taskAdapter.submitList(list) {

                if (list.isNotEmpty()) {
                    fragment.binding.clNull.visibility = View.GONE

                    // The allowance is sign_count times 100 MiB, and the Long literal keeps the
                    // product in Long; for example, 3 signs give 314,572,800 bytes.
                    val signBytes = UserBiz.getInstance().userInfoFromMMKV.sign_count * 100L * 1024 * 1024
                    if (!UserBiz.getInstance().userVipState) {
                        //非会员
                        fragment.binding.clGif.visibility = View.VISIBLE
                        // For non-members the gif stays visible only once currencyBytes has
                        // reached the sign allowance; otherwise both gif and fail views are
                        // hidden.
                        if (!UserBiz.getInstance().userVipState && DownloadLimit.currencyBytes >= signBytes) {
                            fragment.binding.clGif.visibility = View.VISIBLE
                            fragment.binding.lineFail.visibility = View.GONE
                        } else {
                            fragment.binding.clGif.visibility = View.GONE
                            fragment.binding.lineFail.visibility = View.GONE
                        }
                    } else {
                        //会员
                        val vipCount = UserBiz.getInstance().userInfoFromMMKV.vip_count ?: 0
                        // A missing or non-positive vip_count counts as 1, so the limit is at
                        // least 1536 MiB; a count of 2 gives 3072 MiB, and channel 6202 raises
                        // that to 4096 MiB.
                        val safeVipCount = if (vipCount > 0) vipCount else 1
                        val perVipTotal = 1536L * 1024 * 1024
                        var vipTotalLimit = safeVipCount * perVipTotal
                        if (ChannelUtils.getChannel() == "6202") {
                            vipTotalLimit = vipTotalLimit * 4 / 3
                        }
                        // SVIP users never see the gif; other members see it only once totalBytes
                        // reaches the VIP limit plus the sign allowance.
                        if (UserBiz.getInstance().userSVIP || DownloadLimit.totalBytes < vipTotalLimit + signBytes) {
                            fragment.binding.clGif.visibility = View.GONE
                        } else {
                            fragment.binding.clGif.visibility = View.VISIBLE
                        }
                    }
                    // The screen is kept on while any task is listed and released when the list
                    // empties.
                    fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    fragment.binding.clNull.visibility = View.VISIBLE
                    //其余都隐藏
                    fragment.binding.clGif.visibility = View.GONE
                    fragment.binding.lineFail.visibility = View.GONE
                    fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                // 试玩倒计时：运行满 10 秒或进度达到 20% 即试玩结束
                val downloadingTasks = list.filter { task ->
                    task.status == 1 && !task.isVip
                }

                downloadingTasks.forEach { task ->
                    // 试用基准：必须有首次入库标记，且未过期
                    if (!TrialHelper.hasWritten(task.id)) return@forEach
                    if (TrialHelper.hasTrialEnd(task.id)) return@forEach

                    // 启动轮开始运行的真实时间
                    val startTime = DownloadWorker.getRealStartTime(task.id)
                    // 已经启动运行的时长（毫秒）
                    val runningTime = System.currentTimeMillis() - startTime
                    val runningSeconds = runningTime / 1000

                    // 当前进度百分比
                    val progress = ((task.currentBytes * 100).toFloat() / task.totalBytes).toInt()

                    val shouldEnd = TrialHelper.hasTrialEnd(task.id)
                    // While the task is within 10 seconds and under 20% progress it stays in
                    // trial; for example, 6 s at 15% only refreshes the item with the trial_ui
                    // payload.
                    if (runningSeconds < 10 && progress < 20 && !shouldEnd) {
                        fragment.taskAdapter.notifyItemChanged(task.id, "trial_ui")
                        return@forEach
                    }

                    // 条件：
                    // 1. 达到试用时长或进度
                    // 2. 尚未弹过试用弹窗
                    if (!TrialHelper.hasTrialPopShown(task.id)) {

                        // 第一时间标记，彻底防止重复弹出
                        TrialHelper.markTrialEnd(task.id)
                        TrialHelper.markTrialPopShown(task.id)

                        // 刷新 UI（提示试玩结束）
                        fragment.taskAdapter.notifyItemChanged(task.id, "trial_end")

                        // 只在主线程执行一次弹窗
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            if (ChannelUtils.getChannel() == "6031" ||
                                ChannelUtils.getChannel() == "6034" ||
                                ChannelUtils.getChannel() == "6204"
                            ) {
                                // For these channels the SVIP offer replaces orNull before the pay
                                // pop is shown.
                                fragment.orNull = fragment.orNullSvip
                                fragment.showPayPop()
                            } else {
                                fragment.showPayPop()
                            }
                        }
                    }
                }


                //获取未展示支付弹窗且正在下载的游戏
                val unPayDialogShownTasks = list.filter { task ->
                    !task.payDialogShown && task.status == 1 && !UserBiz.getInstance().userVipState
                }

                unPayDialogShownTasks.forEach { task ->
                    val runStartTime = DownloadWorker.getRealStartTime(task.id)
                    // A zero start time means DownloadWorker has no recorded run start for this
                    // task.
                    if (runStartTime == 0L) return@forEach        // 如果为 0 直接跳过
                    val runningTime = System.currentTimeMillis() - runStartTime

                    // 进度小于 20% 且运行时间 < 10 秒 —— 跳过
                    if (task.progress < 20 && runningTime < 10_000) {
                        return@forEach
                    }
                    fragment.gameName = task.name
                    // The pop depends on the online config, but the task is marked as shown below
                    // either way.
                    if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                        if (ChannelUtils.getChannel() == "6031"
                            || ChannelUtils.getChannel() == "6034"
                            || ChannelUtils.getChannel() == "6204"
                        ) {
                            fragment.orNull = fragment.orNullSvip
                            fragment.showPayPop()
                        } else {
                            fragment.showPayPop()
                        }
                    }
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Persisting payDialogShown removes the task from this filter on later
                        // emissions, so each task reaches this point at most once unless the write
                        // fails.
                        MyApplication.getInstance().db.taskDao().markPayDialogShown(task.id)
                    }
                }

                // 普通用户
                val tomVipCount = UserBiz.getInstance().userInfoFromMMKV.vip_count ?: 0
                var safeVipCount = if (tomVipCount > 0) tomVipCount else 1
                val perVipTotal = 1536L * 1024 * 1024
                if (ChannelUtils.getChannel() == "6202") {
                    // Here the 4/3 scale is applied to the count with integer division, so a count
                    // of 1 stays 1 while 3 becomes 4, giving 6144 MiB.
                    safeVipCount = safeVipCount * 4 / 3
                }
                val vipTotalLimit = safeVipCount * perVipTotal
                if (DownloadLimit.totalBytes >= vipTotalLimit) {
                    // The first SVIP pop is gated by isShowVIP and shows after 3 s; it clears the
                    // flag and stamps firstPopTime for the second pop.
                    if (!UserBiz.getInstance().userSVIP && fragment.isShowVIP && !DownloadLimit.postDialogShown) {
                        UIHandler.get().postDelayed({
                            fragment.showSVIPPop()
                            fragment.isShowVIP = false
                            fragment.firstPopTime = System.currentTimeMillis()
                        }, 3000)


                    }
                }

                if (ChannelUtils.getChannel() != "6202") {
                    // Each emission launches its own 20 s delayed check, and secondPopJob holds
                    // the latest one.
                    fragment.secondPopJob = fragment.lifecycleScope.launch {
                        delay(20_000)
                        // 退出前台就不能继续
                        if (fragment.isResumed) {
                            if (!UserBiz.getInstance().userSVIP && fragment.isShowVIPTWO) {
                                val timeDiff = System.currentTimeMillis() - fragment.firstPopTime
                                // The second pop needs at least 20,000 ms since firstPopTime, and
                                // the byte limit must still be exceeded.
                                if (timeDiff >= 20_000) {
                                    if (DownloadLimit.totalBytes >= vipTotalLimit) {
                                        withContext(Dispatchers.Main) {
                                            fragment.showSVIPPop()
                                            fragment.isShowVIPTWO = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
