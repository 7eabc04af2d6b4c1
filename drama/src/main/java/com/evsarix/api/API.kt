/*
 * Declares the Retrofit service used to reach the app's backend. Each suspend method is one HTTP
 * call, and its reply is parsed into BaseResponse with the data type given. Methods marked
 * @FormUrlEncoded send their @Field values as a form body, methods taking a @Body map hand the map
 * to the configured converter, and the rest send a GET or a POST without fields. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.evsarix.api

import com.data.AdConfigBean
import com.data.AppConfigBean
import com.data.BannerBean
import com.data.DramaBean
import com.data.DramaInfo
import com.data.DramaRedBean
import com.data.DramaTypeBean
import com.data.FindOrderBean
import com.data.NovelBean
import com.data.PriceTxtBean
import com.data.RedGroupBean
import com.data.SubOrderBean
import com.data.TerminateBean
import com.data.UnlockBean
import com.data.UserMesBean
import com.google.gson.JsonObject
import com.evsarix.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 将接口返回数据转换为实体类需要继承BaseResponse，
 * 建议所有网络请求都写到这个类中
 */
interface API {
    /**
     * share_id travels in the query string on this GET, while unlock_red_share below sends the
     * same id as a form field.
     */
    @GET("api/v1/first_red_share")
    suspend fun first_red_share(@Query("share_id") share_id: Int): BaseResponse<NovelBean>

    @FormUrlEncoded
    @POST("api/v1/unlock_red_share")
    suspend fun unlock_red_share(@Field("share_id") share_id: Int): BaseResponse<DramaRedBean>

    @GET("api/v1/list_red_share")
    suspend fun list_red_share(): BaseResponse<List<RedGroupBean>>

    /**
     * All three values go as form fields in one POST; the reply's data is typed Any, so no
     * particular shape is parsed for it.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun login(
        @Field("uid") uid: String,
        @Field("code") code: String,
        @Field("phone") phone: String
    ): BaseResponse<Any>


    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun send_code(@Field("phone") phone: String): BaseResponse<Any>

    /**
     * No form encoding and no parameters, so this POST carries no fields; the same holds for
     * terminate_un_vip and terminate_pop.
     */
    @POST("api/v2/user_off")
    suspend fun userOff(): BaseResponse<Any>

    //  退款
    @FormUrlEncoded
    @POST("api/v1/order_refund_submit")
    suspend fun order_refund_submit(@Field("user_id") uid: String): BaseResponse<Any>

    /**
     * Sends the user id under the form name uid, whereas the refund and subscription calls send it
     * as user_id.
     */
    @FormUrlEncoded
    @POST("api/v2/sub_order")
    suspend fun sub_order(@Field("uid") uid: String): BaseResponse<List<SubOrderBean>>


    // 订阅
    @FormUrlEncoded
    @POST("api/v1/q_sub")
    suspend fun gerSub(@Field("user_id") user_id: String): BaseResponse<Any>

    @POST("api/v2/terminate_un_vip")
    suspend fun terminate_un_vip(): BaseResponse<Any>

    @POST("api/v2/terminate_pop")
    suspend fun terminate_pop(): BaseResponse<TerminateBean>


    /**
     * A full URL in the annotation replaces the base URL for this call only, so it reaches its own
     * host whatever base URL is configured.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/api/v1/active_reg")
    suspend fun active_reg(@Field("type") type: Int): BaseResponse<Any>


    /**
     * drama_id is a Long and episode an Int; addUserView and getlikeView send the same three
     * fields.
     */
    @FormUrlEncoded
    @POST("api/v1/drama/dramaInfo")
    suspend fun getDramaInfo(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<DramaInfo>


    @FormUrlEncoded
    @POST("api/v1/drama/addUserView")
    suspend fun addUserView(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/drama/getUserView")
    suspend fun getUserView(@Field("user_id") user_id: String) : BaseResponse<List<DramaBean>>

    @FormUrlEncoded
    @POST("api/v1/drama/likeView")
    suspend fun getlikeView(
        @Field("user_id") user_id: String,
        @Field("drama_id") drama_id: Long,
        @Field("episode") episode: Int
    ): BaseResponse<Any>

    @POST("api/v1/drama/banner/list")
    suspend fun getBannerList(): BaseResponse<List<BannerBean>>
    @GET("api/v1/drama/type")
    suspend fun getDramaTypeList(): BaseResponse<List<DramaTypeBean>>

    @POST("api/v1/drama/pop")
    suspend fun getDramaPop(): BaseResponse<List<BannerBean>>

    /**
     * Map-body calls send whatever keys and values the caller puts in the map, serialised by the
     * converter rather than form-encoded.
     */
    @POST("api/v1/drama/get_unlock")
    suspend fun getUnlock(@Body map: MutableMap<String, Any>): BaseResponse<UnlockBean>

    @POST("api/v1/drama/unlock")
    suspend fun unlockDrama(@Body map: MutableMap<String, Any>): BaseResponse<Any>

    @POST("api/v2/ad_config_new")
    suspend fun getAd(): BaseResponse<AdConfigBean>

    /**
     * Data comes back as a raw JsonObject, so the caller reads its fields itself.
     */
    @POST("api/v2/buy_vip")
    suspend fun buyVip(@Body map: MutableMap<String, Any>): BaseResponse<JsonObject>

    @FormUrlEncoded
    @POST("api/v2/find_order")
    suspend fun find_order(@Field("order_no") order_no: String): BaseResponse<FindOrderBean>

    @POST("api/v2_1/app_hw_pay_notify")
    suspend fun app_hw_pay_notify(@Body map: MutableMap<String, Any>): BaseResponse<Any>

    @POST("api/v1/drama/rank/list")
    suspend fun getRankList(): BaseResponse<List<BannerBean>>

    @GET("api/v2/user/me")
    suspend fun getMe(): BaseResponse<UserMesBean>

    @FormUrlEncoded
    @POST("api/v2/app_config")
    suspend fun getAppConfigInfo(@Field("uid") uid: String): BaseResponse<AppConfigBean>

    /**
     * Shares its endpoint with getSearchDramaList: this variant filters by type and parses items
     * as BannerBean, while the search variant sends key and parses DramaBean.
     */
    @FormUrlEncoded
    @POST("api/v1/drama/list")
    suspend fun getDramaList(
        @Field("type") type: String,
        @Field("page") page: Int
    ): BaseResponse<List<BannerBean>>

    @FormUrlEncoded
    @POST("api/v1/drama/list")
    suspend fun getSearchDramaList(
        @Field("key") key: String,
        @Field("page") page: Int
    ): BaseResponse<List<DramaBean>>


    /**
     * The Kotlin parameter user_id is sent under the form name uid.
     */
    @FormUrlEncoded
    @POST("api/v1/vip_list")
    suspend fun getPriceTxt(
        @Field("is_bazaar") is_bazaar: String,
        @Field("uid") user_id: String,
    ): BaseResponse<List<PriceTxtBean>>



    /**
     * All six statistics values are sent as strings, one form field each.
     */
    @FormUrlEncoded
    @POST("api/v1/statistics")
    suspend fun sendDataInfo(
        @Field("unique_id") unique_id: String,  //用户id
        @Field("pagename") pagename: String,  //页面名称
        @Field("event_name") event_name: String,  //事件名称
        @Field("type") type: String,
        @Field("ditch") ditch: String,  //渠道
        @Field("event_content") event_content: String,//事件内容
    ): BaseResponse<Any>


    /** The plan of the home pay pop-up (called by VIPTrialPopView; not in the given interface). */
    @FormUrlEncoded
    @POST("api/v2/open_pay")
    suspend fun openPay(
        @Field("num") num: String,
        @Field("pay_type") pay_type: String,
        @Field("uid") uid: String,
    ): BaseResponse<List<PriceTxtBean>>?

    /** Ends the auto-renewing subscription (called by VIPJYPopView; not in the given interface). */
    @FormUrlEncoded
    @POST("api/v2/cancel_vip")
    suspend fun cancelVip(@Field("uid") uid: String): BaseResponse<Any>
}
