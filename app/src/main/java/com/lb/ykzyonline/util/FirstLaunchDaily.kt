package com.lb.ykzyonline.util

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FirstLaunchDaily {
    private const val KEY = "first_launch_daily_date"

    /** True on the first call of each calendar day; the day is kept in MMKV. */
    fun isFirstToday(): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val kv = MMKV.defaultMMKV()
        if (kv.decodeString(KEY, "") == today) return false
        kv.encode(KEY, today)
        return true
    }
}
