/*
 * Starts a VIP purchase through either the WeChat or the Alipay payment path and reports the
 * result to an IBuyCallback. Callers take the shared object from get(), chain the setters to fill
 * its fields, then call wxPay or aliPay with a BuyVipBean that holds the order data. Each of these
 * builds a request, passes it to PayManager together with the stored activity, and relays the
 * PayListener events to the callback. Because get() always returns the same object, fields set by
 * one caller stay in place for the next caller.
 */
package com.lb.ykzyonline.biz

import android.app.Activity
import com.lb.data.BuyVipBean
import com.pay.ali.AliPayOption
import com.pay.ali.AliPayRequest
import com.pay.callback.PayListener
import com.pay.core.PayManager
import com.pay.wx.WxFactory
import com.pay.wx.WxPayRequest

class BuyTools {
    /**
     * Passed to PayManager's activity() step, and stays null until context() is called.
     */
    var context: Activity? = null
    var deviceType = 1
    var pageType = 0
    var vipLevel = -1
    var mealCode = ""
    var payType = 1
    /**
     * The payment requests never read this value; it is only handed back through
     * IBuyCallback.success.
     */
    var appPay = 1
    var subValue = 0

    companion object {
        // Shared instance handed out by get()
        private val instance = BuyTools()

        fun get(): BuyTools {
            return instance
        }
    }

    /**
     * Each setter stores its value on the shared instance and returns it, so calls can be chained.
     */
    fun context(context: Activity): BuyTools {
        this.context = context
        return this
    }

    fun deviceType(deviceType: Int): BuyTools {
        this.deviceType = deviceType
        return this
    }

    fun pageType(pageType: Int): BuyTools {
        this.pageType = pageType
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

    fun payType(payType: Int): BuyTools {
        this.payType = payType
        return this
    }

    fun appPay(appPay: Int): BuyTools {
        this.appPay = appPay
        return this
    }

    fun subValue(subValue: Int): BuyTools {
        this.subValue = subValue
        return this
    }

    // payType 1 pays through WeChat, 2 through Alipay
    private fun nativePay(result: BuyVipBean?, call: IBuyCallback<BuyVipBean>) {
        // If result is null, or payType is neither 1 nor 2, no payment starts and the callback is
        // never called.
        if (result != null) {
            when (payType) {
                1 -> {
                    wxPay(result, call)
                }

                2 -> {
                    aliPay(result, call)
                }
            }
        }
    }

    /**
     * Only orderInfo from the bean goes into the Alipay request. The listener maps one-to-one onto
     * the callback, and failed passes on the message but drops the numeric code.
     */
    fun aliPay(result: BuyVipBean, call: IBuyCallback<BuyVipBean>) {
        val aliPayRequest = AliPayRequest().apply {
            orderInfo = result.orderInfo
        }
        PayManager.instance().pay(aliPayRequest).activity(context).option(AliPayOption())
            .listener(object : PayListener {
                override fun success() {
                    call.success(appPay, result)
                }

                override fun failed(code: Int, message: String) {
                    call.failed(message)
                }

                override fun cancel() {
                    call.cancel()
                }
            }).start()
    }

    /**
     * Copies all seven signed WeChat fields from result.wxInfo into the request. The option comes
     * from WxFactory.create(), and the activity is set after it rather than before.
     */
    fun wxPay(result: BuyVipBean, call: IBuyCallback<BuyVipBean>) {
        val wxPayRequest = WxPayRequest().apply {
            appId = result.wxInfo.appId
            partnerId = result.wxInfo.partnerId
            prepayId = result.wxInfo.prepayId
            packageValue = result.wxInfo.packageValue
            nonceStr = result.wxInfo.nonceStr
            timeStamp = result.wxInfo.timeStamp
            sign = result.wxInfo.sign
        }

        PayManager.instance().pay(wxPayRequest).option(WxFactory.create()).activity(context)
            .listener(object : PayListener {
                override fun success() {
                    call.success(appPay, result)
                }

                override fun failed(code: Int, message: String) {
                    call.failed(message)
                }

                override fun cancel() {
                    call.cancel()
                }
            }).start()
    }


    /**
     * success receives appPay as it is when the SDK reports success, because the listener reads
     * the field at that moment and not when payment starts.
     */
    interface IBuyCallback<T> {
        fun success(appPay: Int, data: T)
        fun failed(message: String)
        fun cancel()
    }
}
