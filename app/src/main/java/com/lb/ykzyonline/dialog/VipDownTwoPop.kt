/*
 * Shows a full-screen pop with a caller-supplied description, reports the user's choice through
 * OnConfirmListener, and can also run a block on dismissal. tvSpeed and clPay call onPay with the
 * pay type read from OnlineBiz's config in onCreate, and ivClose calls onCancel. Every button then
 * dismisses the pop, which reaches onDismiss and the block set through setOnDismiss. While it is
 * shown, tvSpeed pulses between 0.9 and 1.1 scale in a loop of two ScaleAnimations that restart
 * each other.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopVipDownTwoBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class VipDownTwoPop @SuppressLint("ViewConstructor")
constructor(
    context: Context,
    val cText: String,
    val listener: OnConfirmListener
) : FullScreenPopupView(context) {

    private lateinit var binding: PopVipDownTwoBinding
    /**
     * Holds 1 until onCreate sets it from the config, so the clicks pass the value the config held
     * when the pop was created.
     */
    private var payType = 1

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_down_two
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopVipDownTwoBinding.bind(popupImplView)
        binding.tvDesc.text = cText
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
        binding.tvSpeed.setOnClickListener {
            // The listener runs before dismiss(), so it is called before the onDismiss block runs.
            listener.onPay(payType)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        binding.clPay.setOnClickListener {
            listener.onPay(payType)
            dismiss()
        }

        // Both animations pivot on the view's centre (0.5 relative to itself), so tvSpeed scales
        // in place.
        val scaleUpAnimation = ScaleAnimation(
            1.1f, 0.9f,  // X轴起始缩放到终止缩放
            1.1f, 0.9f,  // Y轴起始缩放到终止缩放
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  // X轴中心点位置
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f   // Y轴中心点位置
        )
        scaleUpAnimation.duration = 400L // 动画持续时间，单位为毫秒
        // With fillAfter, tvSpeed holds each end scale until the other animation takes over, with
        // no frame at normal size.
        scaleUpAnimation.fillAfter = true // 动画结束后保持状态

        val scaleDownAnimation = ScaleAnimation(
            0.9f, 1.1f,  // X轴起始缩放到终止缩放
            0.9f, 1.1f,  // Y轴起始缩放到终止缩放
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  // X轴中心点位置
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f   // Y轴中心点位置
        )
        scaleDownAnimation.duration = 400L // 动画持续时间，单位为毫秒
        scaleDownAnimation.fillAfter = true // 动画结束后保持状态

        // The two onAnimationEnd handlers start each other's animation, which gives an 800 ms
        // grow-and-shrink cycle that nothing in this class stops.
        scaleDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 放大动画结束后，开始缩小动画
                binding.tvSpeed.startAnimation(scaleUpAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        scaleUpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 缩小动画结束后，开始放大动画
                binding.tvSpeed.startAnimation(scaleDownAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // This start must come after both listeners are attached, or the pulse would run only
        // once.
        binding.tvSpeed.startAnimation(scaleDownAnimation)
    }

    /**
     * Null until setOnDismiss is called, and each call replaces the previous block, so only the
     * latest block runs.
     */
    private var onDismissBlock: (() -> Unit)? = null

    /** block runs each time the pop is dismissed. */
    fun setOnDismiss(block: () -> Unit) {
        onDismissBlock = block
    }

    /**
     * super.onDismiss() runs before the block, and after a button click the block runs after that
     * button's listener call.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissBlock?.invoke()
    }

    interface OnConfirmListener {
        fun onCancel()
        fun onPay(pay_type: Int)
    }
}
