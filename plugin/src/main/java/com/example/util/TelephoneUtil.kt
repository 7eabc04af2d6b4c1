package com.example.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/** Device identity sent with the device login: Android id, user agent and OAID. */
object TelephoneUtil {
    @JvmStatic
    val androidId: String
        @SuppressLint("HardwareIds") get() = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    val ua: String
        get() = System.getProperty("http.agent").orEmpty()

    /** No OAID provider in this build. */
    @JvmStatic
    val oaid: String
        get() = MMKVUtils.getString("oaid", "").orEmpty()
}
