/*
 * Callback that stores every non-null ad config passed to it, and starts the ad SDK only when no
 * config had been stored before.
 */
package com.lb.project.util

import com.blankj.utilcode.util.Utils
import com.data.AdConfigBean
import com.lb.project.ad.TTAdManagerHolder
import com.up.util.KVUtils

object AdConfigManagerGetAdConfig2 : (AdConfigBean?) -> Unit {
    override fun invoke(it: AdConfigBean?) {
        // A null config is ignored and leaves any stored config as it was.
        if (it == null) {
            return
        }
        val firstAdConfigBean = AdConfigManager.getAdConfigBean()
        if (firstAdConfigBean == null) {
            // First config received: store it and initialise the ad SDK
            AdConfigManager.saveAdConfig(it)
            KVUtils.get().getBoolean("firstJoin", false)
            TTAdManagerHolder.init(Utils.getApp())
        } else {
            // Later configs replace the stored one without initialising the SDK here.
            AdConfigManager.saveAdConfig(it)
        }
    }
}
