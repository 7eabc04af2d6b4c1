package com.lb.project.activity

import com.callenor.biz.UserBiz
import com.data.AppConfigBean
import com.data.PriceTxtBean
import com.data.TerminateBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse

/** The app config (api/v2/app_config) for the VIP page. */
internal fun fetchAppConfig(): suspend () -> BaseResponse<AppConfigBean> = { ApiFactory.getApi().getAppConfigInfo(UserBiz.getInstance().uid ?: "") }

/** The VIP plans (api/v1/vip_list). */
internal fun fetchPriceTxts(): suspend () -> BaseResponse<List<PriceTxtBean>> = { loadPriceTxt() }

/** Whether the user's VIP has just ended (api/v2/terminate_pop). */
internal suspend fun loadTerminate(): BaseResponse<TerminateBean> = ApiFactory.getApi().terminate_pop()
