package com.lb.util

/**
 * Addresses of the backend. The base URL is a setting: the system property "api.base.url", else the
 * backend on this machine.
 */
object UrlConfig {
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/"
}
