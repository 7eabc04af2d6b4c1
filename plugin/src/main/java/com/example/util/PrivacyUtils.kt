package com.example.util

import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure

/** The user's consent to the privacy policy and user agreement, and the SDK setup that waits for it. */
object PrivacyUtils {
    private const val KEY_PRIVACY = "Privacy"

    @JvmStatic
    fun isAgree() = MMKVUtils.getBool(KEY_PRIVACY, false)

    @JvmStatic
    fun savePrivacy(agree: Boolean) = MMKVUtils.put(KEY_PRIVACY, agree)

    /** The SDKs that may start only after consent. */
    @JvmStatic
    fun initSdk() {
        UMConfigure.init(Utils.getApp(), "", ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
