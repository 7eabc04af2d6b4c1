/*
 * Shows a bottom sheet offering a paid faster download, with the title and background chosen from
 * tagType or the user's VIP state, and a choice between two pay channels. onCreate binds the
 * layout and reads the default and visible pay channels from the online config. It then starts a
 * five-minute countdown and a looping slide animation, and wires the clicks. Both pay buttons send
 * the chosen payType to the listener before dismissing, while the close button dismisses without
 * sending anything. The timer is kept in a field and the animator in the image view's tag, so both
 * can be stopped from the click handlers and again in onDismiss.
 */
package com.example.download.plugin.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import com.example.download.plugin.R
import com.example.download.plugin.biz.OnlineBiz
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.PopSpeedVipBinding
import com.example.util.GlideUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * The popup has only this constructor, so it can be built only from code and not from a layout
 * file.
 */
@SuppressLint("ViewConstructor")
class SpeedVipPop(
    context: Context,
    val cText: String,
    val tagType: Int = 1,
    val listener: OnConfirmListener,
) : BottomPopupView(context) {

    private lateinit var binding: PopSpeedVipBinding

    /**
     * 0 shows the channel picker; 1 hides it and locks payType to 1; any other value hides it and
     * locks payType to 2.
     */
    private var showPayType: Int = 0
    /**
     * Starts from the config default, may be overwritten by the showPayType branch, then by taps
     * on the two channel rows; this value is what onPay receives.
     */
    private var payType: Int = 1
    /**
     * Holds the countdown so onDismiss can cancel it; it stays null until onCreate runs.
     */
    private var timer: CountDownTimer? = null


    /**
     * 选择的支付渠道
     * 1 支付宝支付(默认)
     * 2 微信支付
     */


    interface OnConfirmListener {
        /**
         * Receives 1 or 2 when either pay button is tapped, before the popup dismisses.
         */
        fun onPay(payType: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_speed_vip
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // This must run after super.onCreate has inflated popupImplView, because every later step
        // uses binding.
        binding = PopSpeedVipBinding.bind(popupImplView)

        // If the singleton or its config is null, payType falls back to 1 and showPayType to 0, so
        // the picker is shown.
        payType = OnlineBiz.getInstance()?.getOnlineConfig()?.default_pay_type ?: 1
        showPayType = OnlineBiz.getInstance()?.getOnlineConfig()?.show_pay_type ?: 0

        // With tagType 1, a user who is not VIP gets the VIP title and image, and a VIP user
        // without SVIP gets the SVIP ones. Any other tagType always shows SVIP.
        if (tagType == 1) {
            if (UserBiz.instance?.getUserVipState() == true) {
                if (UserBiz.instance?.getUserSVIP() != true) {
                    binding.tvName.text = "SVIP高速下载"
                    GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop, binding.imgBg)
                }
            } else {
                binding.tvName.text = "VIP高速下载"
                GlideUtil.load(binding.imgBg.context, R.drawable.ic_vip_pop, binding.imgBg)
            }
        } else {
            binding.tvName.text = "SVIP高速下载"
            GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop, binding.imgBg)
        }

        when (showPayType) {
            0 -> {
                binding.llPay.isVisible = true

                // Any default other than 2 highlights the first row, which matches the fallback
                // value of 1.
                if (payType == 2) {
                    binding.ivWechat.setSelected(true)
                    binding.ivAlipay.setSelected(false)
                } else {
                    binding.ivAlipay.setSelected(true)
                    binding.ivWechat.setSelected(false)
                }
            }

            1 -> {
                binding.llPay.isVisible = false
                payType = 1
            }

            else -> {
                binding.llPay.isVisible = false
                payType = 2
            }
        }

        // Runs for 300000 ms, which is five minutes, and ticks every 100 ms.
        val time = object : CountDownTimer(300000, 100) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // minutes
                var time =
                    millisUntilFinished / 60000
                // Example: with 125430 ms left, minutes are 2, seconds are 125 % 60 = 5, and
                // hundredths are 430 / 10 = 43, so the display reads 02, 05, 43.
                binding.tvminute.text = String.format("%02d", time)

                // seconds
                time = millisUntilFinished / 1000 % 60
                binding.tvsecond.text = String.format("%02d", time)

                // hundredths of a second
                time =
                    millisUntilFinished % 1000 / 10
                binding.tvmillisecond.text = String.format("%02d", time)
            }

            override fun onFinish() {
            }
        }
        time.start()
        timer = time
        binding.tvMoney.text = cText

        startSpeedAnimation(binding.ivAnimation)

        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.setSelected(true)
            binding.ivWechat.setSelected(false)
            payType = 1
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.setSelected(true)
            binding.ivAlipay.setSelected(false)
            payType = 2
        }

        // This handler and the one on clPay do the same thing: report payType, stop the timer and
        // animation, then dismiss.
        binding.rlSpeed.setOnClickListener {
            listener.onPay(payType)
            time.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }

        binding.clPay.setOnClickListener {
            listener.onPay(payType)
            time.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }

        // Closing never calls the listener.
        binding.ivClose.setOnClickListener {
            time.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
    }

    private fun startSpeedAnimation(ivSpeed: ImageView) {
        // Moves the image from 0 to the system screen width minus its drawable width minus 32 px
        // and back, every 2 s, with no end. For example, a 1080 px screen and a 120 px drawable
        // give a peak of 928 px.
        val animator = ObjectAnimator.ofFloat(
            ivSpeed, "translationX",
            0f,
            Resources.getSystem().displayMetrics.widthPixels - ivSpeed.drawable.intrinsicWidth - 32f,
            0f
        )
        animator.duration = 2000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        animator.start()
        // stopSpeedAnimation finds the animator through this tag; if the tag holds no
        // ObjectAnimator, it does nothing.
        ivSpeed.tag = animator
    }

    private fun stopSpeedAnimation(ivSpeed: ImageView) {
        (ivSpeed.tag as? ObjectAnimator)?.cancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling again here stops the timer and the animator on any dismissal, including ones
        // that do not go through the three click handlers.
        timer?.cancel()
        stopSpeedAnimation(binding.ivAnimation)
    }

}
