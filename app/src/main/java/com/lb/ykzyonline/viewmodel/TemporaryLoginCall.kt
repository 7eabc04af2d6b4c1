/*
 * A suspend callable that asks for a temporary login. It reads the device identifiers from
 * TelephoneUtil on each invoke, not at construction.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.util.TelephoneUtil

class TemporaryLoginCall : suspend () -> BaseResponse<UserInfoBean> {
    override suspend fun invoke(): BaseResponse<UserInfoBean> {
        val androidId = TelephoneUtil.androidId
        val ua = TelephoneUtil.ua
        val oaid = TelephoneUtil.oaid
        return ApiFactory.api.temporaryLogin(androidId, ua, oaid)
    }
}
