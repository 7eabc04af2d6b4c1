/*
 * Keeps payment settings in one shared instance, set through chainable setters, then starts an
 * Alipay or WeChat payment through PayManager. The library's PayListener callbacks are mapped onto
 * IBuyCallback. Callers use get(), set context and any other fields, and then call aliPay or
 * wxPay. Because every caller shares the instance, settings and the stored Activity stay from one
 * purchase to the next until overwritten. On success the callback receives the current appPay and
 * the same order bean that was passed in.
 */
package com.example.download.plugin.biz

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.example.data.BuyVipBean as PayOrderBean
import com.pay.ali.AliPayOption
import com.pay.ali.AliPayRequest
import com.pay.callback.PayListener
import com.pay.core.PayManager
import com.pay.wx.WxFactory
import com.pay.wx.WxPayRequest

class BuyTools {
    /**
     * Handed to PayManager as the activity; null if context() was never called.
     */
    var context: Activity? = null
    var pageType = 0
    var subValue = 0
    var deviceType = 1
    /**
     * Read when the payment succeeds, not when it starts, so a change before the callback changes
     * the reported value.
     */
    var appPay: Int = 1
    var payType: Int = 1
    var vipLevel = -1
    var mealCode: String = ""

    companion object {
        /**
         * Created eagerly when the class loads; the lint suppression is there because the instance
         * holds an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        private val instance = BuyTools()

        const val USE_WX_H5_PAY = true
        private const val WX_H5_REFERER = "https://pay.example/"

        /**
         * Returns the same instance on every call.
         */
        fun get(): BuyTools {
            return instance
        }
    }

    /**
     * Each setter returns this so calls chain, e.g.
     * get().context(activity).appPay(2).aliPay(order, cb).
     */
    fun context(context: Activity): BuyTools {
        this.context = context
        return this
    }

    fun pageType(pageType: Int): BuyTools {
        this.pageType = pageType
        return this
    }

    fun subValue(subValue: Int): BuyTools {
        this.subValue = subValue
        return this
    }

    fun deviceType(deviceType: Int): BuyTools {
        this.deviceType = deviceType
        return this
    }

    fun appPay(appPay: Int): BuyTools {
        this.appPay = appPay
        return this
    }

    fun payType(payType: Int): BuyTools {
        this.payType = payType
        return this
    }

    fun vipLevel(vipLevel: Int): BuyTools {
        this.vipLevel = vipLevel
        return this
    }

    fun mealCode(mealCode: String): BuyTools {
        this.mealCode = mealCode
        return this
    }

    /**
     * Receives the forwarded PayListener results; failed gets only the message, not the numeric
     * code.
     */
    interface IBuyCallback<T> {
        fun success(appPay: Int, result: T)
        fun failed(msg: String)
        fun cancel()
    }

    fun aliPay(alipayOrderBean: PayOrderBean, callback:IBuyCallback<PayOrderBean>) {
        val aliRequest = AliPayRequest().apply {
            // A null orderInfo becomes an empty string, and the request is still started.
            orderInfo = alipayOrderBean.orderInfo ?: ""
        }
        PayManager.instance()
            .pay(aliRequest)
            .activity(context)
            .option(AliPayOption())
            .listener(object : PayListener {
                override fun cancel() {
                    callback.cancel()
                }

                override fun failed(code: Int, message: String) {
                    callback.failed(message)
                }

                override fun success() {
                    callback.success(appPay,alipayOrderBean)
                }
            }).start()
    }

    fun wxPay(wxOrderBean: PayOrderBean, callback:IBuyCallback<PayOrderBean>) {

        // Logs the order number, appId and prepayId before the request is built.
        LogUtils.i("wxPay prepare, orderNo=${wxOrderBean.orderNo}, appid=${wxOrderBean.wxInfo.appId}, prepayId=${wxOrderBean.wxInfo.prepayId}")

        // Each WeChat field is copied one-to-one from wxInfo into the request.
        val info = wxOrderBean.wxInfo
        val wxRequest = WxPayRequest().apply {
            timeStamp = info.timeStamp
            sign = info.sign
            prepayId = info.prepayId
            partnerId = info.partnerId
            appId = info.appId
            nonceStr = info.nonceStr
            packageValue = info.packageValue
        }

        PayManager.instance()
            .pay(wxRequest)
            .option(WxFactory.create())
            .activity(context)
            .listener(object : PayListener {
                override fun cancel() {
                    LogUtils.i("wxPay callback cancel, orderNo=${wxOrderBean.orderNo}")
                    callback.cancel()
                }

                override fun failed(code: Int, message: String) {
                    // The failure code is logged here because the callback passes on only the
                    // message.
                    LogUtils.e("wxPay callback failed, orderNo=${wxOrderBean.orderNo}, code=$code, message=$message")
                    callback.failed(message)
                }

                override fun success() {
                    LogUtils.i("wxPay callback success, orderNo=${wxOrderBean.orderNo}")
                    callback.success(appPay,wxOrderBean)
                }
            }).start()

    }
}
