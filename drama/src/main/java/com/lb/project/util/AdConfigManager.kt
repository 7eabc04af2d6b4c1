package com.lb.project.util

import com.blankj.utilcode.util.GsonUtils
import com.data.AdConfigBean
import com.up.util.KVUtils

/** The ad configuration the server gave, kept in the KV store. */
object AdConfigManager {
    @JvmStatic
    fun getAdConfigBean(): AdConfigBean? = GsonUtils.fromJson(KVUtils.get().getString("AD_CONFIG", ""), AdConfigBean::class.java)

    @JvmStatic
    fun getGromore(): AdConfigBean.Gromore? = getAdConfigBean()?.gromore

    @JvmStatic
    fun saveAdConfig(bean: AdConfigBean) = KVUtils.get().putString("AD_CONFIG", GsonUtils.toJson(bean))
}
