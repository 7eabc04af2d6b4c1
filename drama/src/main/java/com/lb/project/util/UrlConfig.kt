/*
 * Compile-time string constants for two web pages, inlined wherever they are used.
 */
package com.lb.project.util

object UrlConfig {
    const val URL_LXWM = "https://docs.app.example/contact.html"
    const val URL_PRICE_TXT = "https://h5.example/duanju_vip_pr2.html"
}
