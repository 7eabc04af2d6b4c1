package com.lb.ykzyonline.util

import com.lb.ykzyonline.MyApplication

class WeChatHelper private constructor() {
    /** Asks the registered IWXAPI; before it is set up, looks for the WeChat package. */
    fun isInstalled(): Boolean = runCatching { MyApplication.wxApi.isWXAppInstalled }.getOrElse {
        runCatching { MyApplication.instance.packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess
    }

    companion object {
        private val instance = WeChatHelper()

        @JvmStatic
        fun getInstance(): WeChatHelper = instance
    }
}
