package com.evsarix

import com.callenor.biz.UserBiz
import com.evsarix.api.API
import com.up.util.TelephoneUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The drama app's API; the server is the "api.base.url" setting (the stub server on 127.0.0.1 here). A path the API gives
 * with a host of its own (active_reg) goes to that server too: no other host is contacted.
 */
object ApiFactory {
    private var url: String? = null
    private var client: API? = null

    val api: API
        @JvmName("api") get() = getApi()

    @JvmStatic
    @Synchronized
    fun getApi(): API {
        val base = (System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/") + "drama/"
        if (client == null || url != base) {
            val server = base.toHttpUrl()
            val http = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url
                val to = if (url.host == server.host && url.port == server.port) url
                else server.newBuilder().encodedPath(server.encodedPath + url.encodedPath.removePrefix("/")).encodedQuery(url.encodedQuery).build()
                chain.proceed(chain.request().newBuilder().url(to)
                    .header("token", UserBiz.getInstance().token ?: "")
                    .header("device", TelephoneUtil.getAndroidId() ?: "").build())
            }.build()
            client = Retrofit.Builder().baseUrl(base).client(http)
                .addConverterFactory(GsonConverterFactory.create()).build().create(API::class.java)
            url = base
        }
        return client!!
    }
}
