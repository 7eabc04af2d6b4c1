package com.example.data

/** A VIP order to pay: Alipay takes orderInfo, WeChat wxInfo. */
data class BuyVipBean(val orderNo: String = "", val orderInfo: String = "", val wxInfo: WxInfo = WxInfo()) {
    data class WxInfo(
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val packageValue: String = "",
        val nonceStr: String = "",
        val timeStamp: String = "",
        val sign: String = ""
    )
}
