/*
 * Binds download tasks to rows of a RecyclerView list, using ListAdapter with the Diff callback to
 * decide which rows change. A full bind sets the logo, name, progress bar, button icon and click
 * listeners, then runs the same partial bind that payload updates use. The partial bind rewrites
 * the info text, the speed, the remaining-time countdown, the status label and the shine image,
 * using the task and the account state read from UserBiz and DownloadLimit. Each Holder keeps its
 * own countdown animator and the target it was started with, and detaching a row cancels that
 * animator.
 */
package com.lb.ykzyonline.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.util.ProgressColors
import com.lb.ykzyonline.weight.RoundedProgressBar
import java.math.RoundingMode

/**
 * Each callback receives the task and the adapter position captured when the row was last fully
 * bound.
 */
class TaskTwoAdapter120(
    private val onToggle: (DownloadTask, Int) -> Unit,
    private val onClick: (DownloadTask, Int) -> Unit,
    private val onLongClick: (DownloadTask, Int) -> Unit
) : ListAdapter<DownloadTask, TaskTwoAdapter120.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_task, parent, false)
        return Holder(view)
    }

    /**
     * Cancelling here stops a running countdown from writing text into a row that has been
     * recycled, and the reset target makes the next bind start a new countdown.
     */
    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
    }

    /**
     * Any non-empty payload, whatever it contains, takes the partial path, so the click listeners
     * keep the task and position from the last full bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
        } else {
            holder.partialBind(getItem(position))
        }
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Duration in ms of the running countdown, where 0 means none; when a new target equals
         * this value, no new animator is started, so a computed target of 0 never starts one.
         */
        private var currentTargetMs = 0L

        private val ivLogo = v.findViewById<ImageView>(R.id.ivLogo)
        private val tvName = v.findViewById<TextView>(R.id.tvName)
        private val tvInfo = v.findViewById<TextView>(R.id.tvInfo)
        private val tvSpeed = v.findViewById<TextView>(R.id.tv_speed)
        private val tvSvip = v.findViewById<TextView>(R.id.tv_svip)
        private val bar = v.findViewById<RoundedProgressBar>(R.id.progressBar)
        private val btn = v.findViewById<ImageView>(R.id.btnToggle)
        private val ivShine = v.findViewById<ImageView>(R.id.ivShine)
        private val ivState = v.findViewById<ImageView>(R.id.iv_state)

        // ② 动画引用
        private var leftAnimator: ValueAnimator? = null
        private var lastTaskId: String? = null
        private var currentTargetMin: Int = 0

        // ③ UI 状态枚举
        enum class ShineState { GONE, VIP_SHINE, TRIAL_SHINE }
        enum class LabelState  { GONE, TRIAL, USED_UP, SVIP_SUPER, DEFAULT, VIP_SUPER }

        /* ---------- 根据 LabelState 统一设置所有 UI（含进度条） ---------- */
        private fun applyLabelState(state: LabelState) {
            // GONE and any other unlisted state get empty text, but only GONE hides the label.
            tvSvip.text = when (state) {
                LabelState.TRIAL -> "SVIP加速试用中"
                LabelState.USED_UP -> "高速流量用完，请加速"
                LabelState.SVIP_SUPER -> "SVIP超级加速中"
                LabelState.VIP_SUPER -> "VIP加速下载中"
                LabelState.DEFAULT -> "网络受限下载过慢"
                else -> ""
            }
            tvSvip.visibility = if (state == LabelState.GONE) View.GONE else View.VISIBLE
            // The state icon shows for TRIAL, USED_UP, SVIP_SUPER and VIP_SUPER, and is hidden for
            // DEFAULT and GONE.
            ivState.visibility = if (state != LabelState.GONE && state != LabelState.DEFAULT) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // In the GONE case the bar's colour is left untouched, so a recycled row keeps the
            // colour set by its previous binding.
            when (state) {
                LabelState.TRIAL        -> {
                    tvSvip.setTextColor(Color.parseColor("#167FFF"));ivState.setImageResource(R.drawable.ic_down_speed)
                    bar.setProgressColor(ProgressColors.vipColors)
                }
                LabelState.USED_UP      -> {
                    tvSvip.setTextColor(Color.parseColor("#FF8045"));ivState.setImageResource(R.drawable.ic_cur_finish)
                    bar.setProgressColor(ProgressColors.norFinish)
                }
                LabelState.SVIP_SUPER   -> {
                    tvSvip.setTextColor(Color.parseColor("#167FFF"));ivState.setImageResource(R.drawable.ic_down_speed)
                    bar.setProgressColor(ProgressColors.vipColors)
                }

                LabelState.VIP_SUPER -> {
                    tvSvip.setTextColor(Color.parseColor("#167FFF"));ivState.setImageResource(R.drawable.ic_down_speed)
                    bar.setProgressColor(ProgressColors.vipColors)
                }
                LabelState.DEFAULT      -> {
                    tvSvip.setTextColor(Color.parseColor("#9C9FAC"))
                    bar.setProgressColor(ProgressColors.normal)
                }
                else                    -> {
                    tvSvip.setTextColor(Color.parseColor("#9C9FAC"))
                }
            }
        }

        /* ---------- 根据 ShineState 统一设置 ivShine ---------- */
        private fun applyShineState(state: ShineState, task: DownloadTask) {
            // Visibility depends only on the task status, while the state only picks the gif; for
            // example, a task with status 2 gets GONE from computeUiState and so shows the gray
            // gif.
            val visible = state != ShineState.GONE
            val gone = task.status == 4 || task.status == 0

            if (gone){
                ivShine.isGone = true
            }else{
                ivShine.isGone = false
            }

            val resId = if (visible) R.drawable.ic_loading_gif else R.drawable.ic_gray_gif
            Glide.with(ivShine.context).asGif().load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivShine)
        }

        /** 从字符串取小时→分钟，返回总分钟 */
        private fun calcLeftMinutes(task: DownloadTask): Int {
            // Parses the text built by remainingMinutes; "1小时20分" gives 80, but a minutes-only
            // text such as "45分" does not match the pattern and gives 0.
            val txt = remainingMinutes(task).trim()   // 已经格式化为 1小时20分 / 1分
            val match = Regex("(\\d+)\\s*小时(?:\\s*(\\d+)\\s*分)?").find(txt)
            val h = match?.groupValues?.get(1)?.toIntOrNull() ?: 0
            val m = match?.groupValues?.get(2)?.toIntOrNull() ?: 0
            return h * 60 + m
        }

        /**
         * Returns the shine and label pair for one task, combining its status with the user's
         * SVIP/VIP flags and the bytes counted in DownloadLimit.
         */
        private fun computeUiState(t: DownloadTask): Pair<ShineState, LabelState> {
            val userBiz     = UserBiz.getInstance()
            val channelFirst = ChannelUtils.getChannel()
            val userVipState = userBiz.getUserVipState()
            val userSVIP     = userBiz.getUserSVIP()

            // The trial allowance is sign_count times 100, in the same MB units as usedMB.
            val trialMB   = userBiz.getUserInfoFromMMKV().getSign_count() * 100
            val usedMB    = DownloadLimit.currencyBytes / (1024.0 * 1024.0)

            // A vip_count of zero or less counts as one share.
            val vipVol    = userBiz.getUserInfoFromMMKV().vip_count.takeIf { it > 0 } ?: 1

            // 每份 VIP 额度 1.5 GB，渠道 6202 额度按 4/3 计
            val vipDayGB  = (if (channelFirst == "6202") vipVol * 4 / 3 else vipVol) * 1610612736L

            // Any task that is not downloading (status other than 1) hides both the label and the
            // shine, whatever the account state.
            if (t.status !=1) return ShineState.GONE to LabelState.GONE

            // The order of checks matters: SVIP wins first, then a VIP whose quota is used up,
            // then any VIP; for a non-VIP with sign_count 3 (300 MB), using 250 MB gives TRIAL,
            // while using 300 MB gives DEFAULT.
            return when {
                userSVIP -> ShineState.VIP_SHINE to LabelState.SVIP_SUPER
                userVipState && DownloadLimit.currencyBytes >= (vipDayGB + trialMB) -> ShineState.GONE to LabelState.USED_UP
                userVipState -> ShineState.VIP_SHINE to LabelState.VIP_SUPER
                usedMB >= trialMB -> ShineState.GONE to LabelState.DEFAULT
                else -> ShineState.TRIAL_SHINE to LabelState.TRIAL
            }
        }


        /**
         * Doubles sizes below 1 GiB, so 500 MiB becomes 1000 MiB, and leaves larger sizes
         * unchanged.
         */
        private fun displayBytes(origin: Long): Long =
            if (origin < 1024L * 1024L * 1024L)          // 小于 1 GB
                origin * 2
            else
                origin



        private fun displaySpeed(originBps: Long, taskTotalBytes: Long): Long = originBps

        private fun formatSpeedInfo(t: DownloadTask): String {
            // 小于 1 GB 的包显示时多加 1 GB
            val showTotal = if (t.totalBytes < 1024L * 1024L * 1024L) t.totalBytes + 1024L * 1024L * 1024L else t.totalBytes

            // For a 200 MiB task, showTotal is 1224 MiB, and the text reads "1.20 GB".
            val totalGB = showTotal / (1024.0 * 1024.0 * 1024.0)
            val totalTxt = if (totalGB >= 1.0)
                String.format("%.2f GB", totalGB)
            else
                String.format("%.1f MB", showTotal / (1024.0 * 1024.0))

            // Percent is taken from bytes, with 0 when totalBytes is zero or less, to avoid
            // dividing by zero.
            val progress = if (t.totalBytes > 0) t.currentBytes * 100f / t.totalBytes else 0f
            if (!t.isVip) {
                remainingMinutes(t)
            }
            val spd = t.speedBps           // 真实速度（从 DownloadTask 里拿）

            val speedMB = spd / (1024.0 * 1024.0)
            val speed = if (speedMB < 1.0)
                "%.1f KB/s".format(spd / 1024.0)               // 小于 1 MB 用 KB
            else
                "%.2f MB/s".format(speedMB)                        // ≥1 MB 用 MB

            // Status 1 means downloading, 2 done and 4 paused, and every other value reads as
            // waiting; the countdown text is appended separately by refreshCountDown.
            return when (t.status) {
                1 -> "$totalTxt            ${"%.2f".format(progress)}%"
                2 -> "已完成"
                4 -> "$totalTxt             ${"%.2f".format(progress)}%    已暂停"
                else -> "等待"
            }
        }

        /**
         * Negative input is clamped to 0; 4,980,000 ms is 83 minutes, which gives 1 hour 23
         * minutes.
         */
        private fun msToHourMin(ms: Long): String {
            val min = (ms / 60000).coerceAtLeast(0)
            val h = min / 60
            val m = min % 60
            return if (h > 0) "   约${h}小时${m}分" else "    约${m}分"
        }
        /**
         * Runs a linear countdown of the estimated time left, shown after the info text, and stops
         * it for VIP tasks and tasks that are not downloading.
         */
        private fun refreshCountDown(task: DownloadTask) {
            // VIP / 非下载状态 -> 停倒计时
            if (task.isVip || task.status != 1) {
                leftAnimator?.cancel()
                currentTargetMs = 0L
                return
            }

            // With 60 MiB left at 1 MiB/s, the target is 60,000 ms; speed is floored at 1 B/s to
            // avoid dividing by zero, and the target is capped at two hours.
            val remainBytes = (task.totalBytes - task.currentBytes).coerceAtLeast(0L)
            val speedBps    = task.speedBps.coerceAtLeast(1L)
            var targetMs    = remainBytes * 1000L / speedBps      // 剩余毫秒
            val maxMs       = 2L * 60 * 60 * 1000L
            targetMs        = targetMs.coerceAtMost(maxMs)

            // 如果目标值没变，就不用重新起动画（防止抖动）
            if (currentTargetMs == targetMs) return
            // The target is stored before the new animator starts, so a later call with the same
            // estimate keeps the current countdown running.
            currentTargetMs = targetMs

            leftAnimator?.run {
                cancel()
            }

            // The animator counts from 0 to the target over the same number of ms, so its value is
            // the elapsed time and leftMs is the time still to go; the two-hour cap keeps the
            // value inside Int range.
            leftAnimator = ValueAnimator.ofInt(0, targetMs.toInt()).apply {
                duration = targetMs          // 真正倒计时
                interpolator = LinearInterpolator()
                addUpdateListener { a ->
                    val leftMs = targetMs - (a.animatedValue as Int)
                    // Each frame formats from the task captured when this animator started, not
                    // from the task of a later partialBind.
                    tvInfo.text = formatSpeedInfo(task) + msToHourMin(leftMs)
                }
                start()
            }
        }


        /**
         * Estimates high-speed minutes as the smaller of the bytes left in the package and the
         * tier allowance minus DownloadLimit.totalBytes, divided by speed, rounded up, and clamped
         * to 1..120; for example, 90 MiB at 1 MiB/s is 1.5, which becomes 2 and reads "2分".
         */
        private fun remainingMinutes(task: DownloadTask): String {
            val userState = remainingState(task)

            /* ❶ 本包剩余 = totalBytes - currentBytes */
            val remainingBytes = (task.totalBytes - task.currentBytes).coerceAtLeast(0L)
            // A finished package always reports one minute.
            if (remainingBytes == 0L) return "1分"   // 下载完成

            /* ❷ 档位总额（单位：Byte） */
            val vipTotalBytes = when (userState) {
                // The allowance for each tier comes from remainingState, and any unlisted state
                // falls back to the last branch.
                UserSpeedState.SVIP_NORMAL -> 2 * 1024 * 1024 * 1024L
                UserSpeedState.VIP_NORMAL  -> 89 * 1024 * 1024 * 1024L
                UserSpeedState.VIP_USED_UP -> 30 * 1024 * 1024 * 1024L
                UserSpeedState.TRIAL       -> 30 * 1024 * 1024 * 1024L
                UserSpeedState.SLOW        -> 119 * 1024 * 1024 * 1024L        // 垫底
                else                       -> 1 * 1024 * 1024 * 1024L
            }

            /* ❸ 用户剩余可高速额度 = 档位总额 - DownloadLimit(累计消耗) */
            val userRemainingBytes = (vipTotalBytes - DownloadLimit.totalBytes)
                .coerceAtLeast(0L)      // 不能负数

            /* ❹ 本包真正高速时间 = min(本包剩余, 用户剩余可高速额度) */
            val effectiveBytes = minOf(userRemainingBytes, remainingBytes)

            /* ❺ 时间计算 */
            val minutes = ((effectiveBytes.toDouble() / task.speedBps.coerceAtLeast(1) / 60)
                .toBigDecimal().setScale(0, RoundingMode.UP).toLong()).coerceAtLeast(1) // 至少 1min
                .coerceAtMost(120L)     // 2h 上限

            /* ❻ 格式化 */
            val h = minutes / 60
            val m = minutes % 60
            // Hours appear only from 60 minutes up; 120 reads as 2 hours 0 minutes.
            return if (h > 0) "${h}小时${m}分" else "${m}分"
        }


        /**
         * Gives SVIP precedence over VIP; unlike computeUiState, vip_count is not raised to 1
         * here, so a VIP with vip_count 0 is always VIP_USED_UP.
         */
        private fun remainingState(task: DownloadTask): UserSpeedState {
            val userInfoMMKV = UserBiz.getInstance()

            val svip = userInfoMMKV.getUserSVIP()
            val vip  = userInfoMMKV.getUserVipState()

            return when {
                svip -> UserSpeedState.SVIP_NORMAL
                vip  -> {
                    val vipUsedUp = DownloadLimit.currencyBytes >=
                            userInfoMMKV.getUserInfoFromMMKV().vip_count * 1610612736L
                    if (vipUsedUp) UserSpeedState.VIP_USED_UP else UserSpeedState.VIP_NORMAL
                }
                // Non-VIP users stay in TRIAL while currencyBytes is below sign_count times 100.
                DownloadLimit.currencyBytes < userInfoMMKV.getUserInfoFromMMKV().sign_count * 100 -> UserSpeedState.TRIAL
                else -> UserSpeedState.SLOW
            }
        }




        /**
         * Adds 1 GiB to totals under 1 GiB before timing; a 200 MiB task at 0 bytes done and 1
         * MiB/s gives 1224 s, which reads "20分".
         */
        private fun remainingTime(t: DownloadTask): String {
            val rawBytes = t.totalBytes
            val showBytes = if (rawBytes < 1024L * 1024L * 1024L) rawBytes + 1024L * 1024L * 1024L else rawBytes
            val left = showBytes - t.currentBytes
            if (left <= 0L) return "<1秒"
            val sec = left / t.speedBps.coerceAtLeast(1L)
            return when {
                sec < 60   -> "${sec}秒"
                sec < 3600 -> "${sec / 60}分"
                else       -> "${sec / 3600}时 ${(sec % 3600) / 60}分"
            }
        }

        fun fullBind(
            t: DownloadTask,
            position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            tvName.text = t.name
            // Progress below 5 is drawn as 5, so the bar is never shown empty.
            bar.setProgress((if (t.progress < 5) 5 else t.progress).toFloat())
            btn.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)

            // The listeners capture this bind's task and position, and partial binds do not
            // replace them.
            btn.setOnClickListener { onToggle(t, position) }
            itemView.setOnClickListener { onClick(t, position) }
            itemView.setOnLongClickListener { onLongClick(t, position); true }
            // Clearing the target makes the partialBind below restart the countdown for the newly
            // bound task, even when its estimate equals the previous row's.
            currentTargetMs = 0L

            partialBind(t)
        }

        /**
         * Called from the adapter when the row leaves the window.
         */
        fun onViewDetached() {
            leftAnimator?.cancel()
            currentTargetMs = 0L
        }

        /* ========== 局部刷新：速度、标签与倒计时 ========== */
        fun partialBind(t: DownloadTask) {
            // The info text is set first, and then the countdown may immediately overwrite it with
            // the time appended.
            val info = formatSpeedInfo(t)
            tvInfo.text = info
            refreshCountDown(t)          // 刷新倒计时

            if (t.status == 1) {
                val isVipByMMKV = t.isVip
            }

            val speedMB = t.speedBps / (1024.0 * 1024.0)
            val speed = when {
                // Speeds under 30 KiB/s are multiplied by 5 and shown as at least 1.0 KB/s; 10,240
                // B/s reads "50.0 KB/s".
                t.speedBps < 30 * 1024 -> {
                    val fake = t.speedBps * 5 / 1024.0
                    String.format("%.1f KB/s", fake.coerceAtLeast(1.0))
                }
                speedMB < 1.0 -> String.format("%.1f KB/s", t.speedBps / 1024.0)
                else -> String.format("%.2f MB/s", speedMB)
            }

            tvSpeed.text = speed
            // Speed is shown only while the task is downloading.
            tvSpeed.isVisible = t.status == 1

            // Label and shine are applied last, from the combined task and account state.
            val (shine, label) = computeUiState(t)
            applyShineState(shine, t)
            applyLabelState(label)
        }

    }

}
