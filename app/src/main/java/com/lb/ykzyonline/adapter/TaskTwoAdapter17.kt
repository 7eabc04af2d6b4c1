/*
 * Displays a list of download tasks as rows and forwards row taps, long presses and toggle-button
 * taps to callbacks supplied by the owner. Each row's Holder has two bind paths: fullBind sets the
 * logo, name, bar colour and listeners once, then calls partialBind. partialBind refreshes only
 * progress, button icon, size/percent/time text, speed, and the shine and label. The payload
 * overload of onBindViewHolder picks partialBind when payloads are present, so frequent progress
 * updates skip the logo load and the listener setup.
 */
package com.lb.ykzyonline.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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

class TaskTwoAdapter17(
    private val onToggle: (DownloadTask, Int) -> Unit,
    private val onClick: (DownloadTask, Int) -> Unit,
    private val onLongClick: (DownloadTask, Int) -> Unit
) : ListAdapter<DownloadTask, TaskTwoAdapter17.Holder>(Diff) {

    /**
     * Caches the row's child views once per inflated row; current holds the task last bound, so
     * listeners installed earlier always act on the latest task.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo = v.findViewById<ImageView>(R.id.ivLogo)
        private val tvName = v.findViewById<TextView>(R.id.tvName)
        private val tvInfo = v.findViewById<TextView>(R.id.tvInfo)
        private val tvSpeed = v.findViewById<TextView>(R.id.tv_speed)
        private val tvSvip = v.findViewById<TextView>(R.id.tv_svip)
        private val bar = v.findViewById<RoundedProgressBar>(R.id.progressBar)
        private val btn = v.findViewById<ImageView>(R.id.btnToggle)
        private val ivShine: ImageView = v.findViewById(R.id.ivShine)
        private val ivState: ImageView = v.findViewById(R.id.iv_state)
        private lateinit var current: DownloadTask

        enum class ShineState { GONE, VIP_SHINE, TRIAL_SHINE }
        enum class LabelState { GONE, TRIAL, USED_UP, SVIP_SUPER, VIP_SUPER }

        /**
         * The task and user state are read separately, and a label and shine state are picked for
         * running tasks. The branches are checked in order: SVIP first, then used-up VIP quota,
         * then active VIP, then the check-in trial allowance.
         */
        private fun computeUiState(t: DownloadTask): Pair<ShineState, LabelState> {
            val user = UserBiz.getInstance()
            val channel = ChannelUtils.getChannel()
            val vipState = user.userVipState
            val userSVIP = user.userSVIP
            // Each check-in counts as 100 MB of trial allowance, so a sign_count of 3 gives 300.
            val signCountMB = user.userInfoFromMMKV.sign_count * 100 // 签到
            val usedMB = DownloadLimit.currencyBytes / 1_048_576.0
            // A missing or non-positive vip_count is treated as 1.
            val vipCount = user.userInfoFromMMKV.vip_count.takeIf { it > 0 } ?: 1
            // 6202渠道的VIP额度按4/3计算
            val vipLimit = ((if (channel == "6202") vipCount * 4 / 3 else vipCount) * 1_610_612_736L)

            // Only status 1 shows any shine or label; paused, finished and waiting rows clear
            // both.
            if (t.status != 1) {
                return ShineState.GONE to LabelState.GONE
            }

            if (userSVIP) {
                return ShineState.VIP_SHINE to LabelState.SVIP_SUPER
            } else if (vipState && DownloadLimit.currencyBytes >= (vipLimit + signCountMB)) {
                // vip额度用完
                return ShineState.GONE to LabelState.USED_UP
            } else if (vipState) {
                return ShineState.VIP_SHINE to LabelState.VIP_SUPER
            } else if (usedMB >= signCountMB) {
                // A non-VIP user whose used megabytes reach the check-in allowance gets no label.
                return ShineState.GONE to LabelState.GONE
            } else {
                return ShineState.TRIAL_SHINE to LabelState.TRIAL
            }
        }

        private fun applyShineState(state: ShineState) {
            val show = state != ShineState.GONE
            ivShine.visibility = if (show) View.VISIBLE else View.GONE
            // The tag marks that the GIF has already been requested for this ImageView, so a
            // recycled holder starts the Glide load only once.
            if (show && ivShine.tag == null) {
                ivShine.tag = "loaded"
                Glide.with(ivShine.context)
                    .asGif()
                    .load(R.drawable.ic_loading_gif)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivShine)
            }
        }

        private fun applyLabelState(state: LabelState) {
            tvSvip.text = when (state) {
                LabelState.TRIAL -> "SVIP加速试用中"
                LabelState.USED_UP -> "高速流量用完，请加速"
                LabelState.SVIP_SUPER -> "SVIP超级加速中"
                LabelState.VIP_SUPER -> "VIP加速下载中"
                else -> "网络受限下载过慢"
            }
            tvSvip.visibility = if (state == LabelState.GONE) View.GONE else View.VISIBLE
            ivState.visibility = if (state != LabelState.GONE) View.VISIBLE else View.GONE
            // The progress colour is changed only for USED_UP, overriding the colour fullBind
            // chose; the other states keep whatever colour is already on the bar.
            when (state) {
                LabelState.USED_UP -> {
                    tvSvip.setTextColor(Color.parseColor("#FF8045"))
                    ivState.setImageResource(R.drawable.ic_cur_finish)
                    bar.setProgressColor(ProgressColors.norFinish)
                }
                LabelState.TRIAL, LabelState.SVIP_SUPER, LabelState.VIP_SUPER -> {
                    tvSvip.setTextColor(Color.parseColor("#167FFF"))
                    ivState.setImageResource(R.drawable.ic_down_speed)
                }
                LabelState.GONE -> {
                    tvSvip.setTextColor(Color.parseColor("#9C9FAC"))
                }
            }
        }

        private fun displayBytes(origin: Long): Long {
            return if (origin < 1_073_741_824L) origin * 2 else origin
        }

        private fun displaySpeed(originBps: Long, taskTotalBytes: Long): Long {
            return originBps
        }

        private fun formatSpeedInfo(t: DownloadTask): String {
            // Totals under 1 GiB have 1 GiB added before display. For example, 512 MiB becomes
            // 1536 MiB, which shows as "1.50 GB", so the MB branch is reached only when the sum
            // stays under 1 GiB.
            val needAdd = t.totalBytes < 1_073_741_824L // 1G
            val totalVis = t.totalBytes + if (needAdd) 1_073_741_824L else 0
            val sizeGB = totalVis / 1_073_741_824.0 // 改为GB单位
            val sizeMB = totalVis / 1_048_576.0 // 保留MB计算
            val totalStr = if (sizeGB >= 1) {
                "%.2f GB".format(sizeGB) // 超过1GB显示GB
            } else {
                "%.1f MB".format(sizeMB) // 小于1GB显示MB
            }

            // A progress of 0 is shown as 1, and the integer is printed with one decimal, such as
            // "1.0%".
            val percent = t.progress.coerceAtLeast(1) // 保证至少1%
            val time = remainingTime(t)
            val displaySpd = displaySpeed(t.speedBps, t.totalBytes)
            val spd = displaySpd / 1_048_576.0
            val spdStr = if (spd < 1) "%.1f KB/s".format(displaySpd / 1024.0) else "%.2f MB/s".format(spd)

            // Status 1 shows size, percent and remaining time; status 4 shows paused; status 2
            // shows finished; any other value shows waiting.
            return when (t.status) {
                1 -> "%s            %.1f%%    约 %s".format(totalStr, percent.toFloat(), time)
                4 -> "%s             %.1f%%    已暂停".format(totalStr, percent.toFloat())
                2 -> "已完成"
                else -> "等待"
            }
        }

        /* ---------- 剩余时间 ---------- */
        private fun remainingTime(t: DownloadTask): String {
            // Uses the same 1 GiB addition as the displayed size, so remaining bytes are measured
            // against the shown total.
            val remain = (t.totalBytes + if (t.totalBytes < 1_073_741_824L) 1_073_741_824L else 0) - t.currentBytes
            if (remain <= 0L) return "<1秒"
            // The speed is clamped to at least 1 to avoid dividing by zero. For example, 90 MiB
            // remaining at 1 MiB/s gives 90 seconds, which is shown as "1分".
            val sec = remain / t.speedBps.coerceAtLeast(1L)
            return when {
                sec < 60    -> "${sec}秒"
                sec < 3600  -> "${sec / 60}分"
                else        -> "${sec / 3600}时 ${sec % 3600 / 60}分"
            }
        }

        /* ---------- 全量绑定 ---------- */
        fun fullBind(
            t: DownloadTask,
            position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            tvName.text = t.name
            // The bar colour depends on VIP state here; applyLabelState may later override it with
            // the finished colour.
            if (UserBiz.getInstance().userVipState) bar.setProgressColor(ProgressColors.vipColors)
            else bar.setProgressColor(ProgressColors.normal)
            // The listeners read the current position and task when they fire.
            btn.setOnClickListener { val p = bindingAdapterPosition; if (p != RecyclerView.NO_POSITION) onToggle(current, p) }
            itemView.setOnClickListener { val p = bindingAdapterPosition; if (p != RecyclerView.NO_POSITION) onClick(current, p) }
            // Returning true consumes the long press, so no ordinary click follows it.
            itemView.setOnLongClickListener { val p = bindingAdapterPosition; if (p != RecyclerView.NO_POSITION) onLongClick(current, p); true }

            // 关键：第一次显示时也立即刷新完整信息
            partialBind(t)
        }

        /* ---------- 增量绑定：只刷新变化部分 ---------- */
        fun partialBind(t: DownloadTask) {
            // This must be set before any listener can fire; fullBind guarantees it by calling
            // partialBind at its end.
            current = t
            // The bar never shows below 5, so a just-started task still has a visible fill.
            bar.setProgress((if (t.progress >= 5) t.progress else 5).toFloat())
            btn.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)
            tvInfo.text = formatSpeedInfo(t)
            val displaySpeed = displaySpeed(t.speedBps, t.totalBytes)
            val spd = displaySpeed / 1_048_576.0
            tvSpeed.text = if (spd < 1) "%.1f KB/s".format(displaySpeed / 1024.0) else "%.2f MB/s".format(spd)
            val (shineState, labelState) = computeUiState(t)
            applyShineState(shineState)
            applyLabelState(labelState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // 空 payloads 或首次显示 -> 全量
        holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
    }

    /**
     * RecyclerView calls this overload for every bind; the two-argument overload runs only if this
     * one delegates to it.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Non-empty payloads skip the logo, name and listeners, and refresh only the text,
            // speed, bar progress, button icon, shine and label.
            holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
        } else {
            holder.partialBind(getItem(position))
        }
    }
}
