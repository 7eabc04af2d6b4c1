/*
 * Holds the same chainable payment settings as BuyTools in its own shared instance, but can start
 * only Alipay. aliPay builds an AliPayRequest from the order and starts it with the stored
 * context. It forwards cancel, the failure message, or success with the current appPay to
 * IBuyCallback.
 */
package com.example.download.plugin.biz

import android.annotation.SuppressLint
import android.app.Activity
import com.example.data.BuyVipBean as PayOrderBean
import com.pay.ali.AliPayOption
import com.pay.ali.AliPayRequest
import com.pay.callback.PayListener
import com.pay.core.PayManager

class BuyToolsTwo {
    var context: Activity? = null
    var pageType = 0
    var subValue = 0
    var deviceType = 1
    var appPay: Int = 1
    var payType: Int = 1
    var vipLevel = -1
    var mealCode: String = ""

    companion object {
        @SuppressLint("StaticFieldLeak")
        private val instance = BuyToolsTwo()

        /**
         * Returns the one instance created when the class loads, separate from the instance behind
         * BuyTools.get().
         */
        fun get(): BuyToolsTwo {
            return instance
        }
    }

    fun context(context: Activity): BuyToolsTwo {
        this.context = context
        return this
    }

    fun pageType(pageType: Int): BuyToolsTwo {
        this.pageType = pageType
        return this
    }

    fun subValue(subValue: Int): BuyToolsTwo {
        this.subValue = subValue
        return this
    }

    fun deviceType(deviceType: Int): BuyToolsTwo {
        this.deviceType = deviceType
        return this
    }

    /**
     * Read only inside the success callback, so the value at completion time is reported.
     */
    fun appPay(appPay: Int): BuyToolsTwo {
        this.appPay = appPay
        return this
    }

    fun payType(payType: Int): BuyToolsTwo {
        this.payType = payType
        return this
    }

    fun vipLevel(vipLevel: Int): BuyToolsTwo {
        this.vipLevel = vipLevel
        return this
    }

    fun mealCode(mealCode: String): BuyToolsTwo {
        this.mealCode = mealCode
        return this
    }

    interface IBuyCallback<T> {
        fun success(appPay: Int, result: T)
        fun failed(msg: String)
        fun cancel()
    }

    fun aliPay(alipayOrderBean: PayOrderBean, callback:IBuyCallback<PayOrderBean>) {

        val aliRequest = AliPayRequest().apply {
            // Unlike BuyTools.aliPay, orderInfo is passed as is, with no "" fallback.
            orderInfo = alipayOrderBean.orderInfo
        }
        // The activity is whatever context() last stored, or null.
        PayManager.instance()
            .pay(aliRequest)
            .activity(context)
            .option(AliPayOption())
            .listener(object : PayListener {
                override fun cancel() {
                    callback.cancel()
                }

                // The numeric code is dropped; only the message reaches the caller.
                override fun failed(code: Int, message: String) {
                    callback.failed(message)
                }

                // The same order bean given to aliPay is returned on success.
                override fun success() {
                    callback.success(appPay,alipayOrderBean)
                }
            }).start()

    }
}
