package com.example.download.plugin.util

import com.blankj.utilcode.util.AppUtils

/** Whether the WeChat app is on the device. */
object WeChatHelper {
    @JvmStatic
    fun isInstalled(): Boolean = AppUtils.isAppInstalled("com.tencent.mm")
}
