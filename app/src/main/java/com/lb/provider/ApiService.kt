package com.lb.provider

import com.lb.data.OnlineConfigBean
import com.lb.data.UserInfoBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's endpoints; the user's token goes in the "token" header (ApiFactory). */
interface ApiService {
    @GET("api/v1/online_config")
    suspend fun getOnlineConfig(): BaseResponse<OnlineConfigBean>

    /** Finds or creates the user of this device and issues a new token. */
    @FormUrlEncoded
    @POST("api/v1/temporary_login")
    suspend fun temporaryLogin(
        @Field("android_id") androidId: String,
        @Field("ua") ua: String,
        @Field("oaid") oaid: String
    ): BaseResponse<UserInfoBean>

    /** exitType: 1 to the background, 2 the last screen closed */
    @FormUrlEncoded
    @POST("api/v1/exit_event")
    suspend fun sendExitEvent(@Field("user_id") userId: String, @Field("exit_type") exitType: Int): BaseResponse<Any>
}
