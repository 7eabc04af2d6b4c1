/*
 * Reports whether the device's active network uses Wi-Fi, and answers false when the connectivity
 * service or the active network's capabilities cannot be obtained.
 */
package com.lb.ykzyonline.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Util {
    /** True when the active network goes over Wi-Fi. */
    fun isWifiConnected(ctx: Context): Boolean {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
