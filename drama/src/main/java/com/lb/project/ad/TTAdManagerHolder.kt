/*
 * Guards SDK start-up with a flag, so repeat calls to init() return without starting the SDK
 * again.
 */
package com.lb.project.ad

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ad SDK once. */
object TTAdManagerHolder {
    private var started = false

    @JvmStatic
    fun init(app: Application) {
        if (started) return
        started = true
        TTAdSdk.init(app, TTAdConfig.Builder().build(), null)
    }
}
