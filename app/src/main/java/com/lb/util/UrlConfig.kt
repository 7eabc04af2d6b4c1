package com.lb.util

/**
 * Addresses of the backend. The base URL is a setting: the system property "api.base.url", else the
 * backend on this machine.
 */
object UrlConfig {
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"

    const val userAgreement = "https://h5.example/aliXY/xn_yonghu.html"

    const val privacyPolicy = "https://h5.example/aliXY/xn_yinsi.html?dsofm"
}
