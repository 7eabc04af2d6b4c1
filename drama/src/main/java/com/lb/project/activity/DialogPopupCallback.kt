package com.lb.project.activity

import android.app.Activity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/** The pay screen's loading dialog: a user who closes it leaves the pay screen. */
class DialogPopupCallback(private val activity: Activity) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        if (!activity.isFinishing) activity.finish()
    }
}
