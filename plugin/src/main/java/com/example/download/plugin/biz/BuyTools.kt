package com.example.download.plugin.biz

import android.annotation.SuppressLint
import android.app.Activity
import a3.c_2 as PayClient
import b3.c_2 as AliPay
import b3.d_2 as AliPayInfo
import c3.a_2 as PayCallback
import com.blankj.utilcode.util.m_2 as LogUtils
import d3.b_2 as WxPay
import d3.c_2 as WxPayInfo
import unnamed.a_2 as PayOrderBean

/**
 * Process-wide singleton set up through chained setters. Values stay between purchases until they
 * are overwritten.
 */
class BuyTools {
    var context: Activity? = null
    var pageType = 0
    var subValue = 0
    var deviceType = 1
    var appPay: Int = 1
    var payType: Int = 1
    var vipLevel = -1
    var mealCode: String = ""

    companion object {
        /**
         * instance keeps the last Activity passed to context(), hence the lint suppression.
         */
        @SuppressLint("StaticFieldLeak")
        private val instance = BuyTools()

        const val USE_WX_H5_PAY = true
        private const val WX_H5_REFERER = "https://pay.example/"

        fun get(): BuyTools {
            return instance
        }
    }

    /**
     * Each setter returns this, e.g. BuyTools.get().context(activity).payType(2).aliPay(order,
     * cb).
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
     * success receives appPay as it is when the result arrives. Another caller changing the
     * singleton meanwhile changes that value.
     */
    interface IBuyCallback<T> {
        fun success(appPay: Int, result: T)
        fun failed(msg: String?)
        fun cancel()
    }

    fun aliPay(alipayOrderBean: PayOrderBean, callback:IBuyCallback<PayOrderBean>) {
        val aliRequest = AliPayInfo().apply {
            // A null order string becomes "", so the request never gets null.
            b(alipayOrderBean.b() ?: "")
        }
        // context is passed here, so context() must be set before paying.
        PayClient.a()
            .c(aliRequest)
            .e(context)
            .f(AliPay())
            .d(object : PayCallback {
                override fun cancel() {
                    callback.cancel()
                }

                // The error code is dropped; only the message reaches the caller.
                override fun failed(code: Int, message: String) {
                    callback.failed(message)
                }

                override fun success() {
                    callback.success(appPay,alipayOrderBean)
                }
            }).b()
    }

    fun wxPay(wxOrderBean: PayOrderBean, callback:IBuyCallback<PayOrderBean>) {

        // Logs are keyed by orderNo, here and in every callback, so one payment can be traced end
        // to end.
        LogUtils.t("wxPay prepare, orderNo=${wxOrderBean.a()}, appid=${wxOrderBean.c().a()}, prepayId=${wxOrderBean.c().e()}")

        // Each setter takes one specific getter of c(). The pairing matters, not the order.
        val wxRequest = WxPayInfo().apply {
            n(wxOrderBean.c().g())
            m(wxOrderBean.c().f())
            l(wxOrderBean.c().e())
            k(wxOrderBean.c().d())
            h(wxOrderBean.c().a())
            i(wxOrderBean.c().b())
            j(wxOrderBean.c().c())
        }

        PayClient.a()
            .c(wxRequest)
            .f(WxPay.c())
            .e(context)
            .d(object : PayCallback {
                override fun cancel() {
                    LogUtils.t("wxPay callback cancel, orderNo=${wxOrderBean.a()}")
                    callback.cancel()
                }

                override fun failed(code: Int, message: String) {
                    LogUtils.k("wxPay callback failed, orderNo=${wxOrderBean.a()}, code=$code, message=$message")
                    callback.failed(message)
                }

                override fun success() {
                    LogUtils.t("wxPay callback success, orderNo=${wxOrderBean.a()}")
                    callback.success(appPay,wxOrderBean)
                }
            }).b()

    }
}
