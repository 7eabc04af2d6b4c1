package com.lb.project.ad

import android.app.Activity
import android.util.Log

/** The interstitial ad of the main window; the ad SDK here never fills one, so nothing shows. */
class InterstitialManage(private val activity: Activity?) {
    fun show() {
        Log.d("InterstitialManage", "no interstitial fill for $activity")
    }
}
