/*
 * A suspend callable that fetches user info through ApiFactory.api.userInfo when invoked.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UserInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

class UserInfoCall : suspend () -> BaseResponse<UserInfoBean> {
    override suspend fun invoke(): BaseResponse<UserInfoBean> = ApiFactory.api.userInfo()
}
