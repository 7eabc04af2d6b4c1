package com.lb.ykzyonline.util.gdutil

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts the ads SDK once privacy is agreed. */
object TTAdManagerHolder {
    /** The ads platform app id (to be filled in for a release). */
    private const val APP_ID = "YOUR_AD_APP_ID"

    fun init(ctx: Context, callback: TTAdSdk.InitCallback?) {
        val app = ctx.applicationContext ?: ctx
        val config = TTAdConfig.Builder()
            .appId(APP_ID)
            .appName(app.applicationInfo.loadLabel(app.packageManager).toString())
            .build()
        TTAdSdk.init(app, config, callback)
    }
}
