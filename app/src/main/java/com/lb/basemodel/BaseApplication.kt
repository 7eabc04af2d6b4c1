package com.lb.basemodel

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The base Application: the helpers that every screen relies on are ready before the app's own onCreate. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
