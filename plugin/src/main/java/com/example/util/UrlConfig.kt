package com.example.util

import android.text.TextUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.y_2
import com.example.basemodel.R

object UrlConfig {

    private val userAgreement = "https://h5.legal-pages.example/aliXY/h5_yonghu.html"

    private val vipPrivacyPolicy = "https://h5.legal-pages.example/aliXY/jn_vip_service.html"

    private val privacyPolicy = "https://h5.legal-pages.example/aliXY/h5_yinsi.html"

    // Debug builds use a fixed Bugly id; release builds read it from resources.
    fun getBuglyId(): String {
        return if (d_2.h()) "YOUR_BUGLY_APP_ID" else y_2.a().getString(R.string.bugly)
    }

    fun getQQAppId(): String {
        return y_2.a().getString(R.string.qq_appid)
    }

    fun getQQSecret(): String {
        return y_2.a().getString(R.string.qq_appsecret)
    }

    fun getUmAppId(): String {
        return y_2.a().getString(R.string.umeng)
    }

    fun getWxAppId(): String {
        return y_2.a().getString(R.string.wx_appid)
    }

    fun getWxSecret(): String {
        return y_2.a().getString(R.string.wx_appsecret)
    }

    // This package gets its own agreement page.
    fun getUserAgreement(): String {
        // TextUtils.equals returns false when only one side is null, so a null package name falls
        // back to the shared page rather than throwing.
        return if (TextUtils.equals(d_2.c(), "com.cqyxs.jinniukc")) {
            "https://h5.legal-pages.example/aliXY/jinniukc_yonghu.html"
        } else {
            userAgreement
        }
    }

    /**
     * Same page for every package, unlike the agreement and privacy pages.
     */
    fun getVipPrivacyPolicy(): String {
        return vipPrivacyPolicy
    }

    // This package gets its own privacy page.
    fun getPrivacyPolicy(): String {
        // Keep this package string in step with getUserAgreement so both legal pages switch
        // together.
        return if (TextUtils.equals(d_2.c(), "com.cqyxs.jinniukc")) {
            "https://h5.legal-pages.example/aliXY/jinniukc_yinsi.html"
        } else {
            privacyPolicy
        }
    }
}
