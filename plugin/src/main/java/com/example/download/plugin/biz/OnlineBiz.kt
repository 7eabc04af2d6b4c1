/*
 * Stores the online configuration as a JSON string in the default MMKV under ONLINE_CONFIG and
 * parses it into OnlineConfigBean on each read. A read before any save returns null.
 */
package com.example.download.plugin.biz

import com.blankj.utilcode.util.GsonUtils
import com.example.data.OnlineConfigBean
import com.tencent.mmkv.MMKV

class OnlineBiz {
    companion object {
        private var instance: OnlineBiz? = null
        fun getInstance(): OnlineBiz? {
            if (instance == null) {
                instance = OnlineBiz()
            }
            return instance
        }
    }

    fun getOnlineConfig(): OnlineConfigBean? {
        val mmkv = MMKV.defaultMMKV()
        // A missing key yields the "" default, which skips parsing and returns null.
        val configJson = mmkv.decodeString("ONLINE_CONFIG", "")

        //本地有配置信息
        if (!configJson.isNullOrEmpty()) {
            val userBean = GsonUtils.fromJson(
                configJson,
                OnlineConfigBean::class.java
            )
            // If the JSON parses to null, null is returned as well.
            if (userBean != null) {
                return userBean
            }
        }
        return null
    }

    fun saveConfigInfo(userInfo: String?) {
        // The string is stored unparsed; getOnlineConfig parses it on each call.
        MMKV.defaultMMKV().encode("ONLINE_CONFIG", userInfo)
    }
}
