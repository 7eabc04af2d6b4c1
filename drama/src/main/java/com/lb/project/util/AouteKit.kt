/*
 * Adds an entry to the DoraemonKit debug panel showing the app's launcher icon and name; a tap
 * runs createPurchaseIntent, then returns what the base AbstractKit click handler returns.
 */
package com.lb.project.util

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.lb.project.R

class AouteKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.app_launcher
    }

    override fun getName(): Int {
        return R.string.app_name
    }

    override fun onAppInit(context: Context) {

    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        createPurchaseIntent(activity)
        return super.onClickWithReturn(activity)
    }

    private fun createPurchaseIntent(activity: Activity) {
    }
}
