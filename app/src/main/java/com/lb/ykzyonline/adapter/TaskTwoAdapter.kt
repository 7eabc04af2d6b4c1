/*
 * Shows download tasks as RecyclerView rows through a ListAdapter whose diff callback decides
 * which rows are rebound. A full bind sets the logo, name, progress floor, play or pause icon and
 * click callbacks, then runs partialBind; a "trial_ui" or "trial_end" payload runs partialBind
 * alone. partialBind writes the size, percent and time line and the speed text. It then asks
 * computeUiState for one shine state and one label state, built from task status, UserBiz flags
 * and quotas, DownloadWorker start time, TrialHelper and DownloadLimit counters. applyShineState
 * and applyLabelState apply those two states to the views.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.event.TrialHelper
import com.lb.ykzyonline.util.ProgressColors
import com.lb.ykzyonline.weight.RoundedProgressBar

/**
 * 下载任务列表 Adapter
 *
 * 每次"显示"（绑定/payload）都重新从 UserBiz / DownloadLimit / DownloadWorker
 * 读取最新值，不缓存任何用户状态或限额数据。
 */
class TaskTwoAdapter(
    private val onToggle: (DownloadTask, Int) -> Unit,
    private val onClick: (DownloadTask, Int) -> Unit,
    private val onLongClick: (DownloadTask, Int) -> Unit,
) : ListAdapter<DownloadTask, TaskTwoAdapter.Holder>(Diff) {

    /**
     * Rows match by id, and contents count as equal when currentBytes, speedBps and status all
     * match. A change to any other field alone, such as name, logo or progress, does not rebind
     * that row.
     */
    object Diff : DiffUtil.ItemCallback<DownloadTask>() {
        override fun areItemsTheSame(old: DownloadTask, new: DownloadTask) = old.id == new.id

        override fun areContentsTheSame(old: DownloadTask, new: DownloadTask) =
            old.currentBytes == new.currentBytes && old.speedBps == new.speedBps && old.status == new.status
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_two, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
    }

    /**
     * An empty payload list falls back to a full bind. Otherwise each "trial_ui" or "trial_end"
     * entry reruns partialBind, and any other payload leaves the row as it was.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
        } else {
            // 试用状态变化走 payload，仅部分更新
            for (payload in payloads) {
                when (payload) {
                    "trial_ui", "trial_end" -> {
                        holder.partialBind(getItem(position))
                    }
                }
            }
        }
    }

    /** ViewHolder 离开窗口时通知 Holder */
    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    // ==================== ViewHolder ====================

    /** 加载动画状态 */
    enum class ShineState {
        GONE,           // 隐藏
        VIP_SHINE,      // VIP 加载动画 (ic_loading_gif)
        TRIAL_SHINE,    // 试用加载动画 (ic_gray_gif)
    }

    /** 标签状态 */
    enum class LabelState {
        GONE,           // 隐藏
        TRIAL,          // SVIP加速试用中
        USED_UP,        // 高速流量用完，请加速
        SVIP_SUPER,     // SVIP超级加速中
        DEFAULT,        // 网络受限下载过慢
        VIP_SUPER       // VIP加速下载中
    }

    /**
     * Looks up the row's views once at creation. fullBind is the entry point for a newly shown
     * task, while partialBind only rewrites text, animation and label, so it can run any number of
     * times on a row that is already bound.
     */
    inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo: ImageView = v.findViewById(R.id.ivLogo)
        private val tvName: TextView = v.findViewById(R.id.tvName)
        private val tvInfo: TextView = v.findViewById(R.id.tvInfo)
        private val tvSpeed: TextView = v.findViewById(R.id.tv_speed)
        private val tvSvip: TextView = v.findViewById(R.id.tv_svip)
        private val bar: RoundedProgressBar = v.findViewById(R.id.progressBar)
        private val btn: ImageView = v.findViewById(R.id.btnToggle)

        /** 加载动画 ImageView */
        private val ivShine: ImageView = v.findViewById(R.id.ivShine)
        /** 状态小图标 */
        private val ivState: ImageView = v.findViewById(R.id.iv_state)

        fun fullBind(
            t: DownloadTask, position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit,
        ) {
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            tvName.text = t.name
            // 进度条至少显示 5
            bar.setProgress((if (t.progress < 5) 5 else t.progress).toFloat())
            // status 1 = 下载中
            btn.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)
            // Each listener captures t and position from this bind, so callbacks get those values
            // until the row is bound again.
            btn.setOnClickListener { onToggle(t, position) }
            itemView.setOnClickListener { onClick(t, position) }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            itemView.setOnLongClickListener { onLongClick(t, position); true }
            partialBind(t)
        }

        fun partialBind(t: DownloadTask) {
            tvInfo.text = formatSpeedInfo(t)

            // MB here means 1,048,576 bytes.
            val mbps = t.speedBps / 1_048_576.0
            tvSpeed.text = when {
                // Below 30720 B/s the value shown is speedBps times five, in KB, with a floor of
                // 1.0: 2048 B/s shows 10.0 KB/s and 0 B/s shows 1.0 KB/s. From 30720 B/s up to
                // just under 1 MiB/s the plain KB value is shown, and above that MB with two
                // decimals.
                t.speedBps < 30 * 1024 -> String.format("%.1f KB/s", (t.speedBps * 5 / 1024.0).coerceAtLeast(1.0))
                mbps < 1.0 -> String.format("%.1f KB/s", (t.speedBps / 1024.0))
                else -> String.format("%.2f MB/s", mbps)
            }
            tvSpeed.visibility = if (t.status == 1) View.VISIBLE else View.GONE

            val (shineState, labelState) = computeUiState(t)
            applyShineState(shineState, t)
            applyLabelState(labelState, t)
        }

        /** ViewHolder 离开窗口时调用，当前无需处理 */
        fun onViewDetached() {
        }

        // ====== 每次显示都重新获取最新值 ======

        /**
         * 每次显示都重新获取最新值，依次判断：
         *
         * 1️⃣ 非下载中 → [ShineState.GONE, LabelState.GONE]
         * 2️⃣ 试用期 (<10s 且进度 <20%) 且未结束 → [ShineState.VIP_SHINE, LabelState.TRIAL]
         * 3️⃣ SVIP 用户 → [ShineState.VIP_SHINE, LabelState.SVIP_SUPER]
         * 4️⃣ VIP 流量耗尽 → [ShineState.GONE, LabelState.USED_UP]
         * 5️⃣ VIP 用户 → [ShineState.VIP_SHINE, LabelState.VIP_SUPER]
         * 6️⃣ 签到流量耗尽 → [ShineState.GONE, LabelState.DEFAULT]
         * 7️⃣ 可继续试用 → [ShineState.TRIAL_SHINE, LabelState.TRIAL]
         */
        private fun computeUiState(t: DownloadTask): Pair<ShineState, LabelState> {
            // Membership flags are read fresh on every call, before the status check.
            val userBiz = UserBiz.getInstance()
            val isVip = userBiz.userVipState
            val isSvip = userBiz.userSVIP

            if (t.status != 1) {
                return ShineState.GONE to LabelState.GONE
            }

            val startTime = DownloadWorker.getRealStartTime(t.id)
            // elapsedSec is whole seconds since the start time DownloadWorker keeps for this task
            // id.
            val elapsedSec = (System.currentTimeMillis() - startTime) / 1000
            // This integer percent comes from the byte counts, not from t.progress. With
            // totalBytes 0, a currentBytes of 0 gives NaN, which toInt turns into 0, while a
            // nonzero value gives infinity, which becomes Int.MAX_VALUE.
            val progress = ((t.currentBytes * 100).toFloat() / t.totalBytes).toInt()

            // ========== 优先级 1：试用期 (<10s 且进度 <20%) 且未结束 ==========
            val isTrialEnded = TrialHelper.hasTrialEnd(t.id)
            // The trial window is checked before any membership, so even SVIP and VIP users get
            // TRIAL during it. For example, 8 s in at 15% with no ended trial gives VIP_SHINE with
            // TRIAL.
            if (elapsedSec < 10 && progress < 20 && !isTrialEnded) {
                return ShineState.VIP_SHINE to LabelState.TRIAL
            }

            // ========== 优先级 2：SVIP 用户 ==========
            if (isSvip) {
                // Because SVIP returns here, an SVIP user never reaches the USED_UP check.
                return ShineState.VIP_SHINE to LabelState.SVIP_SUPER
            }

            // ========== 优先级 3：VIP 流量耗尽 (totalBytes >= maxVip) ==========
            val signUpTotal = userBiz.userInfoFromMMKV.sign_count.toLong() * 100 * 1024 * 1024
            // The sign-in allowance is sign_count times 100 MiB. The VIP allowance is vip_count
            // times 1536 MiB, with null or non-positive counted as 1, plus the sign-in allowance.
            // So sign_count 3 with vip_count null gives 300 + 1536 = 1836 MiB.
            val vipMaxTotal = (userBiz.userInfoFromMMKV.vip_count
                ?.takeIf { it > 0 } ?: 1) * 1536L * 1024 * 1024 + signUpTotal
            // Only VIP users are compared with DownloadLimit.totalBytes; a VIP still under the
            // limit falls through to VIP_SUPER.
            if (isVip && DownloadLimit.totalBytes >= vipMaxTotal) {
                return ShineState.GONE to LabelState.USED_UP
            }

            // ========== 优先级 4：VIP 用户 ==========
            if (isVip) {
                return ShineState.VIP_SHINE to LabelState.VIP_SUPER
            }

            // ========== 优先级 5：签到流量耗尽 (currencyBytes >= signMax) ==========
            val signMax = signUpTotal
            // Non-VIP users are measured on DownloadLimit.currencyBytes against the sign-in
            // allowance alone. With sign_count 0 the limit is 0, so any currencyBytes of zero or
            // more gives DEFAULT.
            if (DownloadLimit.currencyBytes >= signMax) {
                return ShineState.GONE to LabelState.DEFAULT
            }

            // ========== 优先级 6：可继续试用 ==========
            return ShineState.TRIAL_SHINE to LabelState.TRIAL
        }

        /**
         * 应用加载动画状态到 ivShine
         *
         * 根据 ShineState 切换对应的加载动画 GIF
         *
         * @param state 目标动画状态
         * @param task  当前下载任务（用于判断状态）
         */
        private fun applyShineState(state: ShineState, task: DownloadTask) {
            // 暂停(4)或状态为 0 时 → 隐藏动画
            if (task.status == 4 || task.status == 0) {
                // Status 4 or 0 hides the view whatever state was computed, and no animation is
                // loaded.
                ivShine.visibility = View.GONE
                return
            }

            // For every other status the view is shown and the state only picks the animation.
            // Both GONE and TRIAL_SHINE load the gray one.
            ivShine.visibility = View.VISIBLE

            val res = when (state) {
                ShineState.VIP_SHINE -> R.drawable.ic_loading_gif
                else -> R.drawable.ic_gray_gif
            }

            // 加载对应的 GIF 动画
            Glide.with(ivShine.context)
                .asGif()
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivShine)
        }

        /**
         * 应用标签状态到 tvSvip + ivState + progressBar
         *
         * 根据 LabelState 设置标签文字、小图标和进度条颜色
         *
         * @param state 目标标签状态
         * @param task  当前下载任务
         */
        private fun applyLabelState(state: LabelState, task: DownloadTask) {
            // 设置标签文字
            tvSvip.text = when (state) {
                // GONE clears the text as well as hiding it, so a recycled row keeps no old label.
                LabelState.GONE -> ""
                LabelState.TRIAL -> "SVIP加速试用中"
                LabelState.USED_UP -> "高速流量用完，请加速"
                LabelState.SVIP_SUPER -> "SVIP超级加速中"
                LabelState.DEFAULT -> "网络受限下载过慢"
                LabelState.VIP_SUPER -> "VIP加速下载中"
            }

            // 标签可见性
            tvSvip.visibility = if (state != LabelState.GONE) View.VISIBLE else View.GONE

            // 标签小图标可见性
            ivState.visibility = if (state != LabelState.GONE && state != LabelState.DEFAULT) View.VISIBLE else View.GONE

            // 根据加速状态设置文字颜色、小图标和进度条颜色
            when (state) {
                // The three accelerated states share one text color, the speed icon and the VIP
                // progress colors.
                LabelState.TRIAL, LabelState.SVIP_SUPER, LabelState.VIP_SUPER -> {
                    tvSvip.setTextColor(Color.parseColor("#167FFF"))
                    ivState.setImageResource(R.drawable.ic_down_speed)
                    bar.setProgressColor(ProgressColors.vipColors)
                }

                LabelState.USED_UP -> {
                    tvSvip.setTextColor(Color.parseColor("#FF8045"))
                    ivState.setImageResource(R.drawable.ic_cur_finish)
                    bar.setProgressColor(ProgressColors.norFinish)
                }

                // ivState is hidden for DEFAULT, so its image is left unchanged.
                LabelState.DEFAULT -> {
                    tvSvip.setTextColor(Color.parseColor("#9C9FAC"))
                    bar.setProgressColor(ProgressColors.normal)
                }

                // GONE sets only the text color, so the progress bar keeps whatever color the
                // previous bind on this holder applied.
                LabelState.GONE -> {
                    tvSvip.setTextColor(Color.parseColor("#9C9FAC"))
                }
            }


        }


        /**
         * Picks the line by status: fixed text for completed or waiting, and total size for
         * paused. For status 1 it gives total MB, percent to two decimals and a time estimate.
         * Percent is 0 when totalBytes is not positive, and the estimate is computed for every
         * status but used only for status 1.
         */
        private fun formatSpeedInfo(t: DownloadTask): String {
            val done = t.currentBytes
            val total = t.totalBytes
            val totalMb = total / 1048576.0
            val percent = if (total > 0) t.currentBytes * 100f / total else 0f

            // t.isVip is the task's own flag, not the UserBiz VIP state used for labels.
            val eta = if (t.isVip) {
                // VIP 阶段不显示剩余时间
                ""
            } else {
                val remaining = (t.totalBytes - t.currentBytes).coerceAtLeast(0L)
                // Despite its name, etaSec holds milliseconds: remaining bytes times 1000, divided
                // by bytes per second. A speed of zero or less gives 0.
                val etaSec = if (t.speedBps > 0) remaining * 1000 / t.speedBps else 0L
                // Dividing by 60000 gives whole minutes, capped at 120. For example, 5400 MiB left
                // at 1 MiB/s is 5,400,000 ms, or 90 minutes, shown in the hours-and-minutes form
                // as 1 and 30.
                val etaMin = (etaSec / 60000).coerceAtMost(120)
                when {
                    etaMin >= 120 -> "约2小时"
                    etaMin >= 60 -> "约${etaMin / 60}小时${etaMin % 60}分"
                    // Zero or one minute, which includes every zero-speed case, shows the
                    // one-minute text.
                    etaMin <= 1 -> "约1分"
                    else -> "约${etaMin}分"
                }
            }

            // status: 1 下载中, 2 已完成, 4 已暂停, 其余为等待
            return when (t.status) {
                2 -> "已完成"
                // This percent is a float taken from the byte counts and can differ from the
                // progress value drawn on the bar.
                1 -> String.format("%.2f MB   %.2f%%     %s", totalMb, percent, eta)
                4 -> String.format("已暂停   %.2f MB", totalMb)
                else -> "等待"
            }
        }
    }
}
