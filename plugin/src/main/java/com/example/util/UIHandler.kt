/*
 * A lazily made single Handler on the main looper; runOnUiThread runs the task at once on the main
 * thread, else posts it.
 */
package com.example.util

import android.os.Handler
import android.os.Looper

/** The main-thread handler of the app. */
class UIHandler private constructor() : Handler(Looper.getMainLooper()) {
    fun runOnUiThread(r: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else post(r)
    }

    companion object {
        private val instance by lazy { UIHandler() }

        @JvmStatic
        fun get() = instance
    }
}
