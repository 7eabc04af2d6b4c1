package com.lb.project.util

import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow

/** The SDKs' start: the ad SDK with the server's ad config (api/v2/ad_config_new). */
object SDKInitHelper {
    @JvmStatic
    fun initSdk() {
        launchFlow({ ApiFactory.getApi().getAd() }, AdConfigManagerGetAdConfig2)
    }
}
