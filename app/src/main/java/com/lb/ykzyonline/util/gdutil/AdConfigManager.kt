/*
 * Stores the ad configuration as JSON under the MMKV key "AdConfigBean" and reads it back with
 * Gson. showAd and getGromore both go through getAdConfig, so each call parses the stored string
 * again and nothing is kept in memory.
 */
package com.lb.ykzyonline.util.gdutil

import android.text.TextUtils
import com.google.gson.Gson
import com.lb.data.AdConfigBean
import com.lb.util.MMKVUtils

object AdConfigManager {
    @JvmStatic
    fun showAd(): Boolean {
        val getAdConfig = getAdConfig()
        // True only when a config is stored and its is_show is 1, so a missing config means no
        // ads.
        return getAdConfig != null && getAdConfig.is_show == 1
    }

    @JvmStatic
    fun getAdConfig(): AdConfigBean? {
        val adString = MMKVUtils.getString("AdConfigBean", "")
        if (!TextUtils.isEmpty(adString)) {
            return Gson().fromJson(adString, AdConfigBean::class.java)
        } else {
            get_ad_config()
            return null
        }

    }

    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
        val getAdConfig = getAdConfig()
        return getAdConfig?.let { it.gromore }
    }

    fun get_ad_config() {
    }

    fun saveAdConfig(bean: AdConfigBean?) {
        // A null bean is ignored, which leaves any previously stored config in place.
        bean?.apply { MMKVUtils.put("AdConfigBean", Gson().toJson(bean)) }
    }

}
