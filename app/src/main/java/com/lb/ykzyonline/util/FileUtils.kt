package com.lb.ykzyonline.util

import android.os.SystemClock
import android.view.View

object FileUtils {
    /** Runs action on a click unless the previous accepted click was less than ms ago. */
    fun clickWithDebounce(view: View, ms: Long, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= ms) {
                last = now
                action()
            }
        }
    }
}
