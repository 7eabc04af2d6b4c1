package com.lb.provider

import com.lb.data.BannerBean
import com.lb.data.ModBean

/** Shortcuts to ApiService used by the cloud page. */
object ApiManager {
    /** Dramas of type, page from 1, only those of fromType. */
    suspend fun getDramaList(type: String, page: Int, fromType: Int): BaseResponse<List<BannerBean>> =
        ApiFactory.api.getDramaList(type, page, fromType)

    suspend fun userDailySign(): BaseResponse<Any> = ApiFactory.api.signIn()

    suspend fun oldModify(params: ModBean): BaseResponse<Any> = ApiFactory.api.oldModify(params)
}
