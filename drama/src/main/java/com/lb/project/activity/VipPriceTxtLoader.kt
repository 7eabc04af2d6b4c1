/*
 * Fetches the price text entries for the current user; throws if the user id is null.
 */
package com.lb.project.activity

import com.callenor.biz.UserBiz
import com.data.PriceTxtBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse

internal suspend fun loadPriceTxt(): BaseResponse<List<PriceTxtBean>> =
    ApiFactory.getApi().getPriceTxt("0", UserBiz.getInstance().uid!!)
