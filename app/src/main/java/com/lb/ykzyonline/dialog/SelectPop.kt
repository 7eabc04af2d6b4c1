/*
 * A bottom sheet that shows one HistoryBean's logo, name, size, creation time and share URL, with
 * an icon sliding back and forth across the width. onCreate binds the views and starts that
 * animation. The ImageView's tag holds the running animator so that the stop helpers can find it
 * and cancel it. There are two actions. The speed row always calls onSpeed but closes the sheet
 * only for users in the VIP state. The normal row calls onNormal and then closes the sheet, and
 * the close icon just closes it. onDismiss cancels the animation a final time.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lb.data.HistoryBean
import com.lb.data.getDisplaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class SelectPop @SuppressLint("ViewConstructor")
constructor(context: Context,
            val history: HistoryBean,
            val listener: OnConfirmListener) : BottomPopupView(context) {
    private lateinit var binding: PopSelectBinding
    private fun startLeftLoopAnimation(iv: ImageView) {
        val parent = iv.parent as View
        val startX = 0f
        val endX = parent.width - iv.drawable.intrinsicWidth
        val animatorToRight: ObjectAnimator = ObjectAnimator.ofFloat(iv, "translationX", startX, endX.toFloat(), startX)
        animatorToRight.duration = 1500 // 动画持续时间
        animatorToRight.repeatCount = ObjectAnimator.INFINITE  // 无限循环
        animatorToRight.repeatMode = ObjectAnimator.RESTART
        // 设置插值器为线性
        val linearInterpolator = LinearInterpolator()
        animatorToRight.interpolator = linearInterpolator
        animatorToRight.start()
        iv.tag = animatorToRight
    }

    private fun startSpeedAnimation(iv: ImageView) {
        // Sets the far end of the slide to the screen width minus the icon's intrinsic width minus
        // a further 32 pixels. For example, 1080 − 64 − 32 gives 984.
        val endX = Resources.getSystem().displayMetrics.widthPixels - iv.drawable.intrinsicWidth - 8 * 4 // 图标滑到最右侧再返回

        // The keyframes go 0 → endX → 0, so each 2000 ms cycle goes out and back. With RESTART,
        // the next cycle begins at 0, where the last one ended, so there is no jump.
        val anim: ObjectAnimator = ObjectAnimator.ofFloat(iv, "translationX",0f, endX.toFloat(),0f)
        anim.duration = 2000 // 动画持续时间
        anim.repeatCount = ObjectAnimator.INFINITE  // 无限循环
        anim.repeatMode = ObjectAnimator.RESTART
        // 设置插值器为线性
        val linearInterpolator = LinearInterpolator()
        anim.interpolator = linearInterpolator
        anim.start()
        // The animator is stored in the tag so that stopSpeedAnimation can reach it later without
        // a field.
        iv.tag = anim
    }

    private fun stopLeftLoopAnimation(iv: ImageView) {
        val animator = iv.tag as? ObjectAnimator
        animator?.cancel()
        iv.translationX = 0f
    }

    /**
     * Unlike stopLeftLoopAnimation, this only cancels and does not reset translationX, so the icon
     * stays wherever it was stopped.
     */
    private fun stopSpeedAnimation(iv: ImageView) {
        // The safe cast yields null when the tag holds no animator, and the cancel then does
        // nothing.
        val animator = iv.tag as? ObjectAnimator
        animator?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSelectBinding.bind(popupImplView)
        // Runs until the popup is dismissed; onDismiss stops it.
        startSpeedAnimation(binding.ivAnimation)
        GlideUtil.load(context, history.logo, binding.ivIcon)
        binding.tvName.text = history.name
        binding.tvSize.text = getDisplaySize(history)
        binding.tvTime.text = history.create_time
        // The duration estimate is fixed text; only the size comes from the history item.
        binding.tvDownInfo.text =  "共${getDisplaySize(history)}  预计1小时40分钟"
        binding.tvUrl.text = history.share_url
        // The VIP block shows only when the config returns exactly 1; any other value hides it.
        if(OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
            binding.clVip.visibility = View.VISIBLE
        } else {
            binding.clVip.visibility = View.GONE
        }

        binding.rlSpeed.setOnClickListener {
            listener.onSpeed(history)
            // For non-VIP users, the sheet stays open and the animation keeps running after
            // onSpeed.
            if(UserBiz.getInstance().userVipState) {
                stopSpeedAnimation(binding.ivAnimation)
                dismiss()
            }
        }
        binding.lineDown.setOnClickListener {
            listener.onNormal(history)
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
    }

    override fun onDismiss() {
        // This relies on binding having been set in onCreate. A second cancel after a button
        // already stopped the animator has no further effect.
        stopSpeedAnimation(binding.ivAnimation)
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select
    }
    interface OnConfirmListener {
        fun onNormal(history: HistoryBean)
        fun onSpeed(history: HistoryBean)
    }
}
