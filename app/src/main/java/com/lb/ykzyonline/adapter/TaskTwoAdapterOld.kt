/*
 * Shows download tasks as RecyclerView rows backed by a ListAdapter, with item diffing supplied by
 * Diff. A full bind sets the logo, name, progress bar, colors, toggle icon and the three click
 * callbacks, then runs the partial bind. A bind with payloads runs only the partial bind. The
 * partial bind formats sizes, speed and status text, then picks the badge text and, through
 * controlAnimation, the badge and shine visibility from the VIP and SVIP flags, sign_count,
 * vip_count, the channel and the DownloadLimit byte counters. Those values are read fresh on each
 * bind, so a row reflects changes to them only when it is bound again.
 */
package com.lb.ykzyonline.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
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

/**
 * Each callback receives the task and the adapter position captured when the row was last fully
 * bound: onToggle from the toggle button, onClick from a tap on the row, and onLongClick from a
 * long press.
 */
class TaskTwoAdapterOld(
    private val onToggle: (DownloadTask, Int) -> Unit,
    private val onClick: (DownloadTask, Int) -> Unit,
    private val onLongClick: (DownloadTask, Int) -> Unit
) : ListAdapter<DownloadTask, TaskTwoAdapterOld.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        return Holder(view)
    }

    /**
     * Performs the same full bind as the empty-payload case of the overload below.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
    }

    /**
     * RecyclerView calls this overload. An empty payload list means a full rebind. A non-empty one
     * refreshes only the text, badge and shine, so the logo, name, progress bar, colors, toggle
     * icon and click listeners stay as the last full bind left them.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // 如果没有局部变化，进行完整绑定
            holder.fullBind(getItem(position), position, onToggle, onClick, onLongClick)
        } else {
            // 如果有局部变化，进行部分绑定
            holder.partialBind(getItem(position))
        }
    }

    private fun bindPlaneAnimation(pb: RoundedProgressBar, plane: ImageView, progress: Int) {
        if (progress == 0) {
            plane.visibility = View.GONE
            return
        }
        if (!(plane.visibility == View.VISIBLE)) {
            plane.visibility = View.VISIBLE

            // 设置初始缩放
            plane.scaleX = 0.3f
            plane.scaleY = 0.3f
            // 使用属性动画将图标缩放恢复到原始大小
            plane.animate().scaleX(1f) // X 方向缩放到 1
                .scaleY(1f)  // Y 方向缩放到 1
                .setDuration(300) // 动画时长
                .start() // 开始动画
        }

        val max      = pb.width - plane.width
        val progress = progress / 100f
        plane.translationX = max * progress
    }

    /**
     * Looks up the row's views once, when the holder is created, so later binds reuse the
     * references.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        private val ivLogo = v.findViewById<ImageView>(R.id.ivLogo)
        private val tvName = v.findViewById<TextView>(R.id.tvName)
        private val tvInfo = v.findViewById<TextView>(R.id.tvInfo)
        private val tvSvip = v.findViewById<TextView>(R.id.tv_svip)    //加速提示
        private val bar = v.findViewById<RoundedProgressBar>(R.id.progressBar) //进度条
        private val btn = v.findViewById<ImageView>(R.id.btnToggle)  //播放or暂停
        private val ivShine = v.findViewById<ImageView>(R.id.ivShine)  //加速光效

        private val ivPlane = v.findViewById<ImageView>(R.id.ivPlane)
        fun fullBind(
            t: DownloadTask,
            position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            // 绑定完整视图内容
            GlideUtil.load(itemView.context, t.logo, ivLogo)
            tvName.text = t.name
            // Progress below 5 is drawn as 5, so a task at 0 or 3 still shows a short filled
            // segment, while 37 is drawn as 37.
            bar.setProgress((if (t.progress < 5) 5 else t.progress).toFloat())

            // The bar color follows the user's VIP flag at bind time, not anything on the task.
            if (UserBiz.getInstance().userVipState) {
                bar.setProgressColor(
                    ProgressColors.getVipColors()
                )
            } else {
                bar.setProgressColor(
                    ProgressColors.getNormal()
                )
            }

            // Status 1 shows the pause icon; every other status shows the play icon.
            btn.setImageResource(if (t.status == 1) R.drawable.ic_down_pause else R.drawable.ic_down_play)
            btn.setOnClickListener { onToggle(t, position) }
            itemView.setOnClickListener { onClick(t, position) }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            itemView.setOnLongClickListener { onLongClick(t, position);true }

            // 初始更新进度
            partialBind(t)
        }

        fun partialBind(t: DownloadTask) {
            // 1048576 bytes is one MiB, so 5242880 current bytes prints as 5.00.
            val curInMB = (t.currentBytes / 1048576.0)
            val totalInMB = (t.totalBytes / 1048576.0)
            val speedBps = t.speedBps
            val speedKB = speedBps / 1024.0
            val speedMB = speedBps / 1048576.0
            // Speeds under one MiB per second are shown in KB with one decimal, and faster speeds
            // in MB with two: 524288 B/s gives 512.0 KB/s and 3145728 B/s gives 3.00 MB/s.
            val formattedSpeed = if (speedMB < 1.0) {
                String.format("%.1f KB/s", speedKB)
            } else {
                String.format("%.2f MB/s", speedMB)
            }
            // Status 1 shows sizes and speed, 2 the completed label, 4 the paused label with
            // sizes, and any other value the waiting label.
            val formattedText = when (t.status) {
                1 -> String.format(
                    "%.2f MB / %.2f MB   %s",
                    curInMB,
                    totalInMB,
                    formattedSpeed
                )
                2 -> "已完成"
                4 -> String.format(
                    "已暂停   %.2f MB / %.2f MB", curInMB, totalInMB

                )
                else -> "等待"
            }
            tvInfo.text = formattedText

            // sign_count times 100 is the trial allowance in MB, compared against the used bytes
            // converted to whole MB.
            val sign_count = UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 100

            val currencyBytes = DownloadLimit.currencyBytes / (1024L * 1024L)
            // With sign_count 3 (300) and 200 MB used, a non-VIP user gets the trial text. When
            // the two values are equal, neither of these branches sets the text, so the holder
            // keeps whatever text it had from an earlier bind.
            if (!UserBiz.getInstance().userVipState && sign_count > currencyBytes) {
                tvSvip.text = "SVIP加速试用中"
            }

            if (!UserBiz.getInstance().userVipState && sign_count < currencyBytes) {
                tvSvip.text = ""
            }

            // controlAnimation sets tvSvip's visibility on every path after this, so the final
            // visibility is decided there.
            if (UserBiz.getInstance().userVipState) {
                tvSvip.visibility = View.VISIBLE
            } else {
                if (sign_count > currencyBytes) {
                    tvSvip.visibility = View.VISIBLE
                } else {
                    tvSvip.visibility = View.GONE
                }
            }

            // A vip_count of zero or less counts as 1. Each unit is 1536 MiB in bytes, so
            // vip_count 2 gives 3221225472.
            val vip_count =
                (UserBiz.getInstance().getUserInfoFromMMKV().vip_count.takeIf { it > 0 } ?: 1) * 1536L * 1024 * 1024

            // For channel "6202" the limit grows by a third, multiplying before dividing: 3 GiB
            // becomes 4 GiB.
            val vip_countLong =
                if (ChannelUtils.getChannel().equals("6202")) vip_count * 4 / 3
                else vip_count

            //VIP用户已用流量达到上限，并且不是svip用户时
            if (UserBiz.getInstance().userVipState && DownloadLimit.currencyBytes >= vip_countLong && !UserBiz.getInstance().userSVIP) {
                tvSvip.text = "高速流量已用完，请升级SVIP"
            }

            //拥有SVIP用户时
            if (UserBiz.getInstance().userSVIP) {
                // Set last, so the SVIP text replaces any trial or upgrade text chosen above.
                tvSvip.text = "SVIP超级加速中"
            }


            controlAnimation(t)

        }


        /**
         * 控制加速光效与提示的显示
         */
        private fun controlAnimation(t: DownloadTask) {

            // Both sides are in MB: sign_count 3 allows 300 MB, and currencyBytes is cut down to
            // whole MB.
            val limitSpeed = UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 100 //100m
            val currentUsed = DownloadLimit.currencyBytes / (1024 * 1024)

            // Progress 0 and 100 are excluded, so the effect runs only while a downloading task
            // (status 1) is part way through.
            val isTestingSpeed = (UserBiz.getInstance().userVipState   //VIP下载中
                    && t.status == 1 && t.progress in 1..99)

            val isSpeedingInNotVip = (!UserBiz.getInstance().userVipState     //未vip且试用流量未用完
                    && limitSpeed > currentUsed) && t.status == 1 && t.progress in 1..99

            if (isTestingSpeed || isSpeedingInNotVip) {

                // The GIF is loaded into ivShine again on each bind that reaches this branch, with
                // the decoded resource cached on disk.
                Glide.with(ivShine.context)
                    .asGif()
                    .load(R.drawable.ic_loading_gif)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivShine)

                val vip_count =
                    (UserBiz.getInstance().getUserInfoFromMMKV().vip_count.takeIf { it > 0 } ?: 1) * 1536L * 1024 * 1024

                // Unlike partialBind, for channel "6202" only the trial part is multiplied by 4
                // before the sum is divided by 3: vip_count 1 and sign_count 3 give (1536 MiB +
                // 1200 MiB) / 3 = 912 MiB.
                val vip_countLong =
                    if (ChannelUtils.getChannel().equals("6202"))
                        (vip_count + UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 100L * 1024 * 1024 * 4) / 3
                    else vip_count

                // The next check sets both visibilities again on every path, so this result is
                // always replaced.
                if (!UserBiz.getInstance().userVipState && limitSpeed > currentUsed) {  //试用加速中
                    ivShine.visibility = View.VISIBLE
                    tvSvip.visibility = View.VISIBLE
                } else {
                    ivShine.visibility = View.GONE
                    tvSvip.visibility = View.GONE
                }

                //高速与试用流量全部用完且不是svip时隐藏
                val second =
                    ((UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 100L * 1024 * 1024) + vip_countLong)
                // The threshold adds the trial bytes to the limit above and is compared with
                // DownloadLimit.totalBytes, not currencyBytes. For example, sign_count 3 and
                // vip_count 1 outside channel "6202" give 1836 MiB, so 2048 MiB in total hides
                // both views unless the user is SVIP.
                if (DownloadLimit.totalBytes >= second && !UserBiz.getInstance().userSVIP) {
                    ivShine.visibility = View.GONE
                    tvSvip.visibility = View.GONE
                } else {
                    ivShine.visibility = View.VISIBLE
                    tvSvip.visibility = View.VISIBLE
                }



            } else {
                // A task that is not actively downloading part way through hides both the shine
                // and the badge, whatever partialBind chose for the badge.
                ivShine.visibility = View.GONE
                tvSvip.visibility = View.GONE

            }
        }


        // 飞机图标与光效动画相关变量
        private var planeAnimator: android.animation.ObjectAnimator? = null
        private var shineAnimator: android.animation.ObjectAnimator? = null

        /**
         * 开始飞机图标移动动画
         */
        private fun startPlaneAnimation(progress: Int) {
            if (planeAnimator != null) return

            val maxTranslation: Float =
                (bar.width - ivPlane.width) * (progress / 100.0f)

            planeAnimator = android.animation.ObjectAnimator.ofFloat(
                ivPlane,
                "translationX",
                ivPlane.translationX,
                maxTranslation
            ).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                start()

                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        planeAnimator = null
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            }
        }

        private fun stopPlaneAnimation() {
            planeAnimator?.cancel()
            planeAnimator = null
        }

        /**
         * 开始扫描动画
         */
        private fun startScrollAnimation() {
            if (shineAnimator != null) return

            val parent = bar.width
            if (parent == 0) return
            ivShine.layoutParams.width = parent
            ivShine.requestLayout()
            shineAnimator = ObjectAnimator.ofFloat(
                ivShine,
                "translationX",
                -parent.toFloat(),
                parent.toFloat()
            ).apply {
                duration = 2000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()

                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        shineAnimator = null
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            }



            // 确保 ivShine 可见
            if (ivShine.visibility != View.VISIBLE) {
                ivShine.visibility = View.VISIBLE
            }
        }

        /**
         * 开始向右移动的动画
         *
         * @param progress 进度 (Progress 为 0-100 之间的百分比值)
         */
        private fun startShineAnimation(progress: Int) {
            if (shineAnimator != null) return

            val parent = bar.width
            if (parent == 0) return

            // 计算进度位置（考虑 view 本身的宽度）
            val progressPoint = (parent * progress / 100f) - ivShine.width
            if (progressPoint <= 0) return // 确保有足够的空间来显示 visibleWidth

            shineAnimator = android.animation.ObjectAnimator.ofFloat(
                ivShine,
                "translationX",
                0f,
                progressPoint
            ).apply {
                duration = 700
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()

                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        shineAnimator = null
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            }

            // 确保 ivShine 可见
            if (ivShine.visibility != View.VISIBLE) {
                ivShine.visibility = View.VISIBLE
                ivShine.alpha = 0f
                ivShine.animate().alpha(0.6f).setDuration(200).start()
            }
        }

        /**
         * 停止扫描动画
         */
        private fun stopScrollAnimation() {
            shineAnimator?.cancel()
            shineAnimator = null
            ivShine.visibility = View.GONE
        }

    }

}
