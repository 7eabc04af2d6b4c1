package com.lb.ykzyonline.fragment

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

/**
 * Calls the sign-in endpoint and returns its response unchanged.
 */
suspend fun signInRequest(): BaseResponse<Any> {
    return ApiFactory.getApi().signIn()
}
