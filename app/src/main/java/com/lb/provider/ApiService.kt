package com.lb.provider

import com.lb.data.Book
import com.lb.data.BannerBean
import com.lb.data.BannerData
import com.lb.data.BuyVipBean
import com.lb.data.CateDataBean
import com.lb.data.Chapter
import com.lb.data.ChapterContent
import com.lb.data.DramaInfo
import com.lb.data.DramaTypeBean
import com.lb.data.FindOrderBean
import com.lb.data.HistoryBean
import com.lb.data.LoginRequest
import com.lb.data.ModBean
import com.lb.data.OnlineConfigBean
import com.lb.data.SearchBean
import com.lb.data.UpDateBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.UploadBean
import com.lb.data.UserInfoBean
import com.lb.data.VipInfoBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's endpoints; the user's token goes in the "token" header (ApiFactory). Pages count from 1. */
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

    // user

    @GET("api/v1/user_info")
    suspend fun userInfo(): BaseResponse<UserInfoBean>

    /** Sends a 6-digit code to the phone. */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(@Field("phone") phone: String): BaseResponse<Any>

    /** SMS login with the code sent; a one-tap token is refused. */
    @POST("api/v1/login")
    suspend fun login(@Body request: LoginRequest): BaseResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("api/v1/user_edit")
    suspend fun userEdit(@Field("nickname") nickname: String): BaseResponse<Any>

    /** Deletes the signed-in user's account. */
    @POST("api/v1/user_off")
    suspend fun userOff(): BaseResponse<Any>

    /** The daily sign-in; once a day. */
    @POST("api/v1/sign_in")
    suspend fun signIn(): BaseResponse<Any>

    /** The avatar, as a multipart part "avatar". */
    @POST("api/v1/check_img")
    suspend fun checkImg(@Body body: MultipartBody): BaseResponse<UploadBean>

    // VIP

    @GET("api/v1/service_statement")
    suspend fun serviceStatement(): BaseResponse<String>

    @GET("api/v1/vip_list")
    suspend fun getVipList(): BaseResponse<List<VipInfoBean>>

    /** payType: 1 Alipay, 2 WeChat. The order stays unpaid until paid. */
    @FormUrlEncoded
    @POST("api/v1/buy_vip")
    suspend fun buyVip(@Field("level") level: Int, @Field("pay_type") payType: Int): BaseResponse<BuyVipBean>

    /** The order if paid; data null while unpaid. */
    @GET("api/v1/find_order")
    suspend fun findOrder(@Query("order_no") orderNo: String): BaseResponse<FindOrderBean?>

    @GET("api/v1/latest")
    suspend fun getLatest(): BaseResponse<UpDateBean>

    // resources

    @GET("api/v1/rank_list")
    suspend fun getRankList(@Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<List<HistoryBean>>

    @GET("api/v1/resource_info")
    suspend fun getResourceInfo(@Query("resource_id") resourceId: String): BaseResponse<HistoryBean>

    /** type 0: every category. */
    @GET("api/v1/cate_list")
    suspend fun getCateList(@Query("type") type: Int): BaseResponse<List<CateDataBean>>

    @GET("api/v1/cate_info")
    suspend fun getCateInfo(
        @Query("cate_id") cateId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): BaseResponse<List<BannerData>>

    @GET("api/v1/slide_show")
    suspend fun slideShow(): BaseResponse<List<BannerData>>

    @GET("api/v1/search")
    suspend fun getHtmlResource(@Query("keyword") keyword: String): BaseResponse<List<SearchBean>>

    /** The resource rid shared from the web page wid; it joins the user's transfers. */
    @GET("api/v1/html_resource_info")
    suspend fun getHtmlResourceInfo(@Query("wid") wid: String, @Query("rid") rid: String): BaseResponse<HistoryBean>

    /** The resource of a link (resourceId); it joins the user's transfers. Data null without one. */
    @FormUrlEncoded
    @POST("api/v1/downlink_deal")
    suspend fun downlinkDeal(
        @Field("user_id") user_id: String,
        @Field("from") from: String,
        @Field("position") position: String,
        @Field("address") address: String,
        @Field("coords") coords: String,
        @Field("path") path: String,
        @Field("resource_id") resourceId: String,
        @Field("source_id") sourceId: String
    ): BaseResponse<HistoryBean>

    /** Up to count resources like resource id. */
    @GET("api/v1/recommend")
    suspend fun getRecommend(
        @Query("id") id: Int,
        @Query("name") name: String,
        @Query("count") count: String
    ): BaseResponse<List<HistoryBean>>

    /** The files of folder resourceId (or of its sub-folder id, when not 0). */
    @GET("api/v1/folder_list")
    suspend fun getFolderList(@Query("resource_id") resourceId: String, @Query("id") id: Int): BaseResponse<List<HistoryBean>>

    /** The featured resource. */
    @GET("api/v1/mod")
    suspend fun getMod(): BaseResponse<HistoryBean>

    @GET("api/v1/transfer_list")
    suspend fun getTransfer(): BaseResponse<List<HistoryBean>>

    // download history

    @GET("api/v1/history")
    suspend fun getHistory(@Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<List<HistoryBean>>

    /** Records a download of resource recordId into the history. */
    @FormUrlEncoded
    @POST("api/v1/save_down_info")
    suspend fun saveDownInfo(@Field("record_id") recordId: Int, @Field("type") type: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/del_history")
    suspend fun delHistoryRecord(@Field("user_id") userId: String, @Field("id") id: Int): BaseResponse<Any>

    @POST("api/v1/old_modify")
    suspend fun oldModify(@Body params: ModBean): BaseResponse<Any>

    /** Downloads of shared history items (ids). */
    @POST("api/v1/history_submit")
    suspend fun historyDownloadSubmit(@Body params: ModBean): BaseResponse<Any>

    /** Applies for a history item that has neither note nor token yet. */
    @FormUrlEncoded
    @POST("api/v1/history_apply")
    suspend fun history2Apply(@Field("id") id: Int): BaseResponse<Any>

    /** Asks for the download token of a history item. */
    @FormUrlEncoded
    @POST("api/v1/history_token")
    suspend fun history2Token(@Field("id") id: Int): BaseResponse<String>

    // statistics

    @FormUrlEncoded
    @POST("api/v1/save_statistics")
    suspend fun saveStatistics(
        @Field("page_name") pageName: String,
        @Field("event_name") eventName: String,
        @Field("event_content") eventContent: String,
        @Field("resource_name") resourceName: String
    ): BaseResponse<Any>

    /** Bytes downloaded. */
    @FormUrlEncoded
    @POST("api/v1/save_traffic")
    suspend fun saveTraffic(@Field("size") size: Long): BaseResponse<Any>

    // uploads

    /** Parts "file[]", and "file_type"; answers the files stored. */
    @POST("api/v1/upload")
    suspend fun upload(@Body body: MultipartBody): BaseResponse<List<UpLoadInfoBean>>

    @GET("api/v1/file_list")
    suspend fun getFile(): BaseResponse<List<UpLoadInfoBean>>

    /** The uploaded pictures and videos; every one without a page. */
    @GET("api/v1/back_file_list")
    suspend fun getBackFile(@Query("page") page: Int? = null, @Query("page_size") pageSize: Int? = null): BaseResponse<List<UpLoadInfoBean>>

    @FormUrlEncoded
    @POST("api/v1/delete_file")
    suspend fun deleteFile(@Field("user_id") userId: String, @Field("id") id: Int): BaseResponse<Any>

    // short dramas

    @GET("api/v1/banner_list")
    suspend fun getBannerList(): BaseResponse<List<BannerBean>>

    /** Dramas by likes. */
    @GET("api/v1/video_rank_list")
    suspend fun getVideoRankList(): BaseResponse<List<BannerBean>>

    @GET("api/v1/drama_type_list")
    suspend fun getDramaTypeList(): BaseResponse<List<DramaTypeBean>>

    /** type: a type_name, "" or "全部" for all; fromType filters by from_type when given. */
    @GET("api/v1/drama_list")
    suspend fun getDramaList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("from_type") fromType: Int? = null
    ): BaseResponse<List<BannerBean>>

    /** Episode index (from 1) of drama id. */
    @GET("api/v1/drama_info")
    suspend fun getDramaInfo(@Query("user_id") userId: String, @Query("id") id: Long, @Query("index") index: Int): BaseResponse<DramaInfo>

    /** Likes drama id, or takes the like back. */
    @FormUrlEncoded
    @POST("api/v1/like_view")
    suspend fun getlikeView(@Field("user_id") userId: String, @Field("id") id: Long, @Field("index") index: Int): BaseResponse<Any>

    // novels

    @GET("api/v1/hot")
    suspend fun hot(): BaseResponse<List<Book>>

    @GET("api/v1/chapters")
    suspend fun chapters(@Query("book_id") bookId: String): BaseResponse<List<Chapter>>

    @GET("api/v1/content")
    suspend fun content(@Query("link") link: String): BaseResponse<ChapterContent>
}
