/*
 * Wraps a LoginRequest as a no-argument suspend function that sends it through
 * ApiFactory.api.login when invoked.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.LoginRequest
import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

class SmsLoginCall(private val request: LoginRequest) : suspend () -> BaseResponse<UserInfoBean> {
    override suspend fun invoke(): BaseResponse<UserInfoBean> = ApiFactory.api.login(request)
}
