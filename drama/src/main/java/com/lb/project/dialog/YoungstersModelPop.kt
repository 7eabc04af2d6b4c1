/*
 * Shows a centered popup over pop_youngsters whose only action, tapping tv_confirm, dismisses it.
 */
package com.lb.project.dialog

import android.content.Context
import android.view.View
import com.lb.project.R
import com.lxj.xpopup.core.CenterPopupView

/** The youth-mode notice, shown once. */
class YoungstersModelPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_youngsters

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
