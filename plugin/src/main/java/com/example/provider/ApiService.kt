package com.example.provider

import com.example.data.BannerData
import com.example.data.BuyVipBean
import com.example.data.CateDataBean
import com.example.data.FindOrderBean
import com.example.data.HistoryBean
import com.example.data.LoginRequest
import com.example.data.SearchBean
import com.example.data.UserInfoBean
import com.example.data.VerifyBean
import com.example.data.VipInfoBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The plugin's endpoints of the backend (the main program's paths where they mean the same); token in the "token" header. */
interface ApiService {
    @FormUrlEncoded
    @POST("api/v1/temporary_login")
    suspend fun temporaryLogin(@Field("android_id") androidId: String, @Field("ua") ua: String, @Field("oaid") oaid: String): BaseResponse<UserInfoBean>

    @GET("api/v1/user_info")
    suspend fun userInfo(): BaseResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(@Field("type") type: Int, @Field("phone") phone: String): BaseResponse<Any>

    @POST("api/v1/login")
    suspend fun login(@Body request: LoginRequest): BaseResponse<UserInfoBean>

    @GET("api/v1/service_statement")
    suspend fun serviceStatement(): BaseResponse<String>

    @GET("api/v1/vip_list")
    suspend fun getVipList(@Query("user_id") userId: String, @Query("type") type: Int): BaseResponse<List<VipInfoBean>>

    /** payType: 1 Alipay, 2 WeChat. The order stays unpaid until paid. */
    @FormUrlEncoded
    @POST("api/v1/buy_vip")
    suspend fun buyVip(@Field("level") level: Int, @Field("pay_type") payType: Int, @Field("app_pay") appPay: Int): BaseResponse<BuyVipBean>

    /** The order if paid; data null while unpaid. */
    @GET("api/v1/find_order")
    suspend fun findOrder(@Query("order_no") orderNo: String): BaseResponse<FindOrderBean>

    @GET("api/v1/rank_list")
    suspend fun getRankList(@Query("safe_device") safeDevice: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<List<HistoryBean>>

    @GET("api/v1/resource_info")
    suspend fun getResourceInfo(@Query("resource_id") resourceId: String): BaseResponse<HistoryBean>

    @GET("api/v1/cate_list")
    suspend fun getCateList(@Query("type") type: Int, @Query("safe_device") isSafeDevice: Int): BaseResponse<List<CateDataBean?>>

    @GET("api/v1/cate_info")
    suspend fun getCateInfo(@Query("cate_id") cateId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<List<BannerData>>

    @GET("api/v1/slide_show")
    suspend fun slideShow(): BaseResponse<List<BannerData?>>

    /** verify 0: may this user search now (verify=true asks for the slider); 1: the slider was passed. */
    @FormUrlEncoded
    @POST("api/v1/search_limit")
    suspend fun searchLimit(@Field("verify") verify: Int): BaseResponse<VerifyBean>

    @GET("api/v1/search")
    suspend fun getHtmlResource(@Query("keyword") keyword: String): BaseResponse<List<SearchBean>>

    @GET("api/v1/html_resource_info")
    suspend fun getHtmlResourceInfo(@Query("wid") wid: String, @Query("rid") rid: String): BaseResponse<HistoryBean>

    @FormUrlEncoded
    @POST("api/v1/downlink_deal")
    suspend fun downlinkDeal(
        @Field("user_id") userId: String?,
        @Field("from") type: String,
        @Field("position") address: String,
        @Field("address") name: String,
        @Field("coords") logo: String,
        @Field("path") date: String,
        @Field("resource_id") resourceId: String,
        @Field("source_id") sourceId: String
    ): BaseResponse<HistoryBean>

    @GET("api/v1/share_info")
    suspend fun getShareInfo(@Query("link") link: String): BaseResponse<HistoryBean>

    @GET("api/v1/business_cate")
    suspend fun getBusinessCate(): BaseResponse<List<HistoryBean>>

    /** Resources of category cateId, best first. */
    @GET("api/v1/business_cate")
    suspend fun getBusinessCateTuiJ(@Query("cate_id") cateId: Int): BaseResponse<List<HistoryBean>>

    @GET("api/v1/recommend")
    suspend fun recommend(@Query("id") id: Int, @Query("name") name: String, @Query("count") count: String): BaseResponse<List<HistoryBean>>

    @GET("api/v1/mod")
    suspend fun getMod(): BaseResponse<HistoryBean>

    @GET("api/v1/transfer_list")
    suspend fun transferSave(@Query("user_id") userId: String?, @Query("type") type: String): BaseResponse<List<HistoryBean>>

    @GET("api/v1/history")
    suspend fun getHistoryList(@Query("user_id") userId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<List<HistoryBean>>

    @POST("api/v1/history_clear")
    suspend fun historyClear(): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/save_down_info")
    suspend fun saveDownInfo(@Field("user_id") userId: String, @Field("record_id") recordId: Int, @Field("type") type: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/save_statistics")
    suspend fun statistics(
        @Field("user_id") userId: String?,
        @Field("platform") platform: Int,
        @Field("page_name") pageName: String,
        @Field("event_name") eventName: String,
        @Field("event_content") eventContent: String,
        @Field("resource_name") resourceName: String,
        @Field("type") type: Int
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/save_traffic")
    suspend fun traffic(@Field("size") size: Long): BaseResponse<Any>
}
