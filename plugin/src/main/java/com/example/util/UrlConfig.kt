package com.example.util

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.example.basemodel.R

object UrlConfig {
    /** The backend: the system property "api.base.url", else the backend on this machine. */
    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    private val userAgreement = "https://h5.legal-pages.example/aliXY/h5_yonghu.html"

    private val vipPrivacyPolicy = "https://h5.legal-pages.example/aliXY/jn_vip_service.html"

    private val privacyPolicy = "https://h5.legal-pages.example/aliXY/h5_yinsi.html"

    // Debug builds use a fixed Bugly id; release builds read it from resources.
    fun getBuglyId(): String {
        return if (AppUtils.isAppDebug()) "YOUR_BUGLY_APP_ID" else Utils.getApp().getString(R.string.bugly)
    }

    fun getQQAppId(): String {
        return Utils.getApp().getString(R.string.qq_appid)
    }

    fun getQQSecret(): String {
        return Utils.getApp().getString(R.string.qq_appsecret)
    }

    fun getUmAppId(): String {
        return Utils.getApp().getString(R.string.umeng)
    }

    fun getWxAppId(): String {
        return Utils.getApp().getString(R.string.wx_appid)
    }

    fun getWxSecret(): String {
        return Utils.getApp().getString(R.string.wx_appsecret)
    }

    // This package gets its own agreement page.
    fun getUserAgreement(): String {
        // TextUtils.equals returns false when only one side is null, so a null package name falls
        // back to the shared page rather than throwing.
        return if (TextUtils.equals(AppUtils.getAppPackageName(), "com.cqyxs.jinniukc")) {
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
        return if (TextUtils.equals(AppUtils.getAppPackageName(), "com.cqyxs.jinniukc")) {
            "https://h5.legal-pages.example/aliXY/jinniukc_yinsi.html"
        } else {
            privacyPolicy
        }
    }
}
