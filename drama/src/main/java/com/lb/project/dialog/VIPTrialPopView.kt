/*
 * Shows a centered VIP upsell popup that cannot be cancelled: it carousels drama items, counts
 * down to the end of the day and starts a payment. onCreate binds the views, starts the
 * main-thread countdown handler, sets up the pager and indicator, and calls getPriceTxt. That
 * call's result is kept in priceTxtBean and used to redraw the price and agreement text. A tap on
 * the pay button passes the agreement checkbox, either directly or through an agreement popup, and
 * reaches openPay, which hands the server's first price item to PayUtils. Statistics are saved on
 * appearance, on close and pay taps, on payment success and on dismissal, and onDismiss stops the
 * handler.
 */
package com.lb.project.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.callenor.biz.UserBiz
import com.callenor.extension.dp2px
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.AnimationUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.data.PriceTxtBean
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lb.project.adapter.MainVIPTrialAdapter
import com.lb.project.util.PayUtils
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.util.DensityUtils

import java.util.Calendar

import kotlin.math.abs

import me.relex.circleindicator.CircleIndicator3

import org.greenrobot.eventbus.EventBus

/**
 * The list must not be empty, because page selection takes the position modulo list.size; type is
 * passed unchanged to the adapter.
 */
class VIPTrialPopView(
    context: Context,
    private val list: List<DPDrama>,
    val type: Int = 0
) : CenterPopupView(context) {

    /**
     * True until the first close tap, so the first tap shows the retention popup and only a second
     * tap dismisses.
     */
    private var back_flag = true
    private lateinit var vpTrial: ViewPager2
    private lateinit var indicator: CircleIndicator3
    private lateinit var ivClose: ImageView
    private lateinit var llVip: LinearLayout
    private lateinit var llDeal: LinearLayout
    private lateinit var idTvPriceVip: TextView
    private lateinit var idTvYyd: TextView
    lateinit var idIvSelTxt: ImageView
    private lateinit var idLLGXXY:LinearLayout

    /**
     * Stays null until getPriceTxt succeeds; initContentTv and the price label read it.
     */
    private var priceTxtBean: PriceTxtBean? = null
    override fun onCreate() {
        super.onCreate()
        // endTime must be set before the countdown handler runs, since the handler does nothing
        // while endTime is 0.
        getLastTime()
        // The message is only queued here, and the main looper handles it after onCreate returns,
        // once the time views can be found.
        payHandler.sendEmptyMessage(1)
        UserBiz.getInstance()
            .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗出现", "")
        ivClose = findViewById(R.id.iv_close)
        vpTrial = findViewById(R.id.vp_trial)
        indicator = findViewById(R.id.indicator)
        llVip = findViewById(R.id.ll_vip)
        idTvPriceVip = findViewById(R.id.id_tv_price_vip)
        llDeal = findViewById(R.id.id_ll_deal)
        idTvYyd = findViewById(R.id.id_tv_yyd)
        idIvSelTxt = findViewById(R.id.id_iv_sel_txt)
        ClickUtils.expandClickArea(idIvSelTxt, 30.dp2px())
        idLLGXXY = findViewById(R.id.id_ll_gxxy)
        // Together with onBackPressed returning true, outside taps and back presses cannot close
        // the popup, so it closes only through the close button.
        dialog.setCancelable(false)
        vpTrial.offscreenPageLimit = list.size
        val recAdapter = MainVIPTrialAdapter(context, list, type)
        vpTrial.adapter = recAdapter
        // Starting at a large index leaves room to swipe backwards from the first item.
        vpTrial.setCurrentItem(6000, false)
        vpTrial.setPageTransformer(MarginPageTransformer(20))
        var compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        // Scales pages by distance from the center: position 0 gives scaleY 1.0, and position ±1
        // gives 0.85.
        compositePageTransformer.addTransformer { page, position ->
            page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
        }
        vpTrial.setPageTransformer(compositePageTransformer)
        indicator.createIndicators(list.size, 0)
        vpTrial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps the large pager position to an indicator dot: with 4 items, position 6000
                // maps to dot 0 and 6001 to dot 1.
                indicator.animatePageSelected(position % list.size)
                recAdapter.setCurrentPosition(position)
            }
        })
        // Drops the message queued in step 77 before re-sending, so only one 100 ms chain of
        // countdown messages runs.
        payHandler.removeMessages(1)
        payHandler.sendEmptyMessage(1)
        val animation = AnimationUtils.scaleAnimNoStopSmaller(450)
        llVip.animation = animation
        llVip.startAnimation(llVip.animation)
        UserBiz.getInstance().getAppInit()?.let {
            // A fallback price from app init; getPriceTxt may overwrite it later with a longer
            // label.
            idTvPriceVip.text = it.k_price + "元"
        }
        initContentTv(idTvYyd)
        initEvent()
        getPriceTxt()
    }

    /**
     * Epoch millis of today at 23:59:59; 0 means not yet set.
     */
    private var endTime: Long = 0
    private fun getLastTime() {
        val calendar = Calendar.getInstance()
        // Only hour, minute and second are set, so the current millisecond part is kept.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        endTime = calendar.timeInMillis
    }

    private fun getPriceTxt() {
        launchFlow(
            requestBlock = {
                val uid = UserBiz.getInstance().getUid()
                ApiFactory.api.getPriceTxt("0", uid!!)
            },
            successBlock = {
                if (isDismiss) return@launchFlow
                priceTxtBean = it?.getOrNull(0)
                priceTxtBean?.let {
                    idTvPriceVip.text = it.price.toString() + "元解锁超级会员"
                }
                initContentTv(idTvYyd)
            }
        )
    }

    private val payHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (endTime != 0L) {
                // The handler stops rescheduling once the end of the day passes, which leaves the
                // last shown values on screen.
                val interval = endTime - System.currentTimeMillis()
                if (interval > 0) {
                    val totalSeconds = interval / 1000
                    // Hours are dropped: with 5,025,000 ms left, totalSeconds is 5025, restOfHour
                    // is 1425, and the labels show 23 and 45.
                    val restOfHour = totalSeconds % 3600
                    val minutes = restOfHour / 60
                    val seconds = restOfHour % 60
                    var s0 = "$minutes"
                    if (minutes < 10) {
                        s0 = "0$minutes"
                    }
                    var s1 = "$seconds"
                    if (seconds < 10) {
                        s1 = "0$seconds"
                    }
                    // Fast-changing digits shown in the last slot, refreshed every 100 ms
                    val tail = interval % 3600 % 99
                    val s2 = if (tail < 10) {
                        "0$tail"
                    } else if (tail >= 100) {
                        "$tail"
                    } else {
                        "$tail"
                    }
                    findViewById<TextView>(R.id.id_tv_time_h).text =
                        "$s0"
                    findViewById<TextView>(R.id.id_tv_time_m).text =
                        "$s1"
                    findViewById<TextView>(R.id.id_tv_time_s).text =
                        "$s2"
                    // Schedules the next tick; onDismiss removes it.
                    sendEmptyMessageDelayed(1, 100)
                }
            }
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {


        ivClose.setOnClickListener {
            UserBiz.getInstance()
                .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗关闭按钮点击", "")

            if (back_flag) {
                back_flag = false
                XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                    RetentionPopupViewV2(context)
                ).show()
                UserBiz.getInstance()
                    .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗击关闭按钮-弹窗触发", "")

            } else {
                UserBiz.getInstance()
                    .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗点击关闭按钮-二次退出", "")

                dismiss()
            }
        }
        idIvSelTxt.setOnClickListener {
            idIvSelTxt.isSelected = !idIvSelTxt.isSelected
        }
        llVip.setOnClickListener {
            UserBiz.getInstance()
                .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗付费按钮点击", "")

            // Without the agreement ticked, the agreement popup decides: confirm ticks the box and
            // pays, cancel leaves it unticked.
            if (!idIvSelTxt.isSelected) {
                XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(
                    VIPAgreementPop(context,object: OnDialogClickListener{
                        override fun onCancel() {
                            idIvSelTxt.isSelected = false
                        }
                        override fun onConfirm() {
                            idIvSelTxt.isSelected = true
                            openPay()
                        }
                    })
                ).show()
            } else {
                openPay()
            }

        }
    }

    /**
     * 初始话支付说明文字
     */
    private fun initContentTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        textView.setTextColor(context.getColor(R.color.cC3C3C3))
        // LinkMovementMethod is what lets the ClickableSpans appended below receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Clears the text first, because this runs once in onCreate and again after the price
        // fetch, and appending would otherwise duplicate the text.
        textView.text = ""
        priceTxtBean?.k_pay_text?.let {
            if (!TextUtils.isEmpty(it)) {
                textView.append(
                    generateSpan(it)
                )
            }
        }
        textView.append("购买及同意")
        textView.append(
            XgAppUtils.generateSpan(
                "《支付协议》",
                "https://h5.example/duanju_vip_pr2.html", R.color.tt
            )
        )
        textView.append("和")
        textView.append(
            XgAppUtils.generateSpan(
                "《自动续费协议》",
                UrlConfig.URL_PRICE_TXT, R.color.tt
            )
        )
    }

    /**
     * Wraps the whole string, from 0 to its length, in a clickable span and a cB5B5B5 color span.
     */
    private fun generateSpan(name: String): SpannableString {
        val goodsName = name
        val goodNameColor = ForegroundColorSpan(context.getColor(R.color.cB5B5B5))
        var spannableString = SpannableString(goodsName)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            },
            0,
            goodsName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            goodNameColor,
            0,
            goodsName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    private fun openPay() {
        launchFlow(
            requestBlock = {
                val num = if (XgAppUtils.check()) "1" else "0"
                ApiFactory.api.openPay(num, "2",
                    UserBiz.getInstance().getUid()!!
                )!!
            },
            successBlock = {
                if (isDismiss) return@launchFlow
                if (it == null) {
                    return@launchFlow
                }
                val priceTxtBean = it.getOrNull(0) ?: return@launchFlow
                val hashMapOf = hashMapOf<String, Any>()

                hashMapOf["pay_type"] = "2"
                hashMapOf["vip_level"] = priceTxtBean.level

                val payUtils = PayUtils(context as Activity)
                payUtils.pay(priceTxtBean, 2)
                payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
                    override fun onPaySuccess() {
                        Toaster.show("支付成功")
                        // Posts event code 12 with true to EventBus subscribers after a successful
                        // payment.
                        EventBus.getDefault().post(EventMessage(12, true))
                        UserBiz.getInstance()
                            .saveStatistics(
                                javaClass.simpleName, "1", "首页付费弹窗支付成功",
                                GsonUtils.toJson(hashMapOf)
                            )
                    }

                    override fun onPayFailure() {
                        Toaster.show("支付失败")
                    }
                })
            }
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_trial_main
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun getMaxWidth(): Int {
        // Lets the popup use the full screen width instead of the default maximum.
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        UserBiz.getInstance()
            .saveStatistics(javaClass.simpleName, "1", "首页付费弹窗消失", "")
        // Removes every pending countdown message so the handler no longer updates the dismissed
        // views.
        payHandler.removeCallbacksAndMessages(null)
    }

    override fun show(): BasePopupView {
        // VIP users never see the popup: the call returns this without showing it.
        return if (UserBiz.getInstance().isVip()) {
            this
        } else {
            super.show()
        }
    }
}
