package com.example.download.plugin.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/** A device that is no emulator and has USB debugging off counts as safe (the server then lists everything). */
object DeviceChecker {
    fun isSafeDevice(context: Context): Boolean {
        val emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk")
        val adb = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
        return !emulator && !adb
    }
}
