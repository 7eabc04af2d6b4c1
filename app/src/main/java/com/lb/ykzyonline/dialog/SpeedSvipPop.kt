/*
 * Shows a bottom popup that offers VIP or SVIP high-speed download, with a payment-method choice,
 * a five-minute countdown and a looping slide animation. onCreate reads the default and allowed
 * pay types from the online config. It picks the title and background from tag_2 and the user's
 * membership, then starts the timer and the animation. The chosen method is kept in payType and
 * passed to the listener's onPay when either pay area is tapped, while the close button calls
 * onCancel. Each button handler and onDismiss cancel the timer and the animator, which is kept in
 * the ImageView's tag so it can be found again.
 */
package com.lb.ykzyonline.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.PopSvipSpeedBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * cText is shown unchanged in tvMoney. A tag_2 of 1 lets the user's membership choose the offer,
 * and any other value always offers SVIP.
 */
class SpeedSvipPop @SuppressLint("ViewConstructor") constructor(context: Context,val cText:String,val tag_2:Int=1,val listener: OnConfirmListener) : BottomPopupView(context) {
    private lateinit var binding: PopSvipSpeedBinding

    //支付启用/禁用状态
    private var showPayType = 0//0是多种模式 1是支付宝  2是微信

    //支付方式
    private var payType: Int = 1 //  1是支付宝 2是微信

    private var countDownTimer: CountDownTimer? = null

    /**
     * Moves the image from its start to near the right screen edge and back every 2 seconds,
     * looping. For example, on a 1080 px wide screen with a 200 px wide drawable, the far point is
     * 1080 - 200 - 32 = 848 px. The image must already have a drawable, because its intrinsic
     * width is read without a null check.
     */
    private fun startSpeedAnimation(iv: ImageView) {
        val ivWidth = iv.drawable.intrinsicWidth
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val translationX = ObjectAnimator.ofFloat(
            iv,
            "translationX",
            0f,
            screenWidth - ivWidth - 32f,
            0f
        ).apply {
            duration = 2000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART  // 从头开始循环
            interpolator = LinearInterpolator()  // 线性插值器（匀速运动）
        }
        translationX.start()
        iv.tag = translationX
    }
    /**
     * Cancels only when the tag holds an ObjectAnimator and does nothing otherwise, so calling it
     * more than once is harmless.
     */
    private fun stopSpeedAnimation(iv: ImageView){
        val tag = iv.tag
        (tag as? ObjectAnimator)?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_svip_speed
    }
    override fun onCreate() {
        super.onCreate()
        binding = PopSvipSpeedBinding.bind(popupImplView)
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
        showPayType = OnlineBiz.getInstance().onlineConfig.show_pay_type
        // A non-VIP user gets the VIP offer, and a VIP user without SVIP gets the SVIP offer. If
        // the user already has SVIP, neither branch runs and the layout's own title and background
        // stay.
        if (tag_2 == 1) {
            if (!UserBiz.getInstance().userVipState) {
                binding.tvName.text = "VIP高速下载"
                GlideUtil.load(binding.imgBg.context, R.drawable.ic_vip_pop,binding.imgBg)
            } else if (!UserBiz.getInstance().userSVIP) {
                binding.tvName.text = "SVIP高速下载"
                GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop,binding.imgBg)
            }
        } else {
            binding.tvName.text = "SVIP高速下载"
            GlideUtil.load(binding.imgBg.context, R.drawable.ic_svip_pop,binding.imgBg)
        }



        // Mode 0 shows both choices and marks WeChat when the default is 2, or Alipay for any
        // other value. Otherwise the selector is hidden and payType is forced to 1 for mode 1 and
        // to 2 for any other mode.
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
            if (payType == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
            }else{
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
            }
        } else {
            binding.llPay.visibility = View.GONE
            payType = if (showPayType==1){
                1
            }else{
                2
            }
        }
        // Counts down 5 minutes, ticking every 100 ms. For example, 123456 ms left shows 02:03:45,
        // because 123456/1000/60 = 2, 123 % 60 = 3 and 456/10 = 45 hundredths. onFinish is empty,
        // so the display stays at the last tick.
        val timer = object : CountDownTimer(5*60*1000L, 100) {
            override fun onTick(millisUntilFinished: Long) {

                val minute = millisUntilFinished / 1000 / 60

                val second = millisUntilFinished / 1000 % 60

                val millisecond = millisUntilFinished % 1000 / 10

                binding.tvminute.text = String.format("%02d", minute)
                binding.tvsecond.text =  String.format("%02d", second)
                binding.tvmillisecond.text = String.format("%02d", millisecond)

            }

            override fun onFinish() {

            }
        }
        timer.start()
        // Kept in a field so onDismiss can also cancel the timer when the popup closes by another
        // route.
        countDownTimer = timer
        binding.tvMoney.text = cText
        startSpeedAnimation(binding.ivAnimation)
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            payType = 1
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            payType = 2
        }
        // The speed row and the pay area do the same thing: report payType, stop the timer and the
        // animation, then close.
        binding.rlSpeed.setOnClickListener {
            listener.onPay(payType)
            timer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
        binding.clPay.setOnClickListener {
            listener.onPay(payType)
            timer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            timer.cancel()
            stopSpeedAnimation(binding.ivAnimation)
            dismiss()
        }
    }
    /**
     * Covers dismissals that bypass the buttons. Cancelling again after a button has already done
     * so has no further effect.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        stopSpeedAnimation(binding.ivAnimation)
    }
    /**
     * onCancel has an empty default body, so an implementer only has to provide onPay.
     */
    interface OnConfirmListener {
        fun onPay(pay_type: Int)

        fun onCancel() {}
    }
}
