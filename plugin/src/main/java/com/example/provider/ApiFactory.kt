package com.example.provider

import com.example.util.UrlConfig
import com.example.download.plugin.biz.UserBiz
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The Retrofit client of the backend at UrlConfig.baseUrl, sending the user's token with every request. */
object ApiFactory {
    val api: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", UserBiz.getInstance().token.orEmpty()).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(UrlConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @JvmName("api")
    fun getApi() = api
}
