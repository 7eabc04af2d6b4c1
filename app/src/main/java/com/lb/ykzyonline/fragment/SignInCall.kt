/*
 * A suspending sign-in request that calls the API's signIn with no arguments and returns its
 * response.
 */
package com.lb.ykzyonline.fragment

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

// 签到请求
    internal class SignInCall {
        suspend operator fun invoke(): BaseResponse<Any> {
            return ApiFactory.getApi().signIn()
        }
    }
