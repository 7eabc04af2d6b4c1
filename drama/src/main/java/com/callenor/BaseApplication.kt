package com.callenor

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The drama app's base Application: sets up the utility library (no manifest merge runs its initializer). */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
