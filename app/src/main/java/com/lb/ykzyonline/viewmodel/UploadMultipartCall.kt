/*
 * A suspend callable that sends an already built multipart body through ApiFactory.api.upload. It
 * returns a response carrying a list of UpLoadInfoBean.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse

import okhttp3.MultipartBody

class UploadMultipartCall(private val multipart: MultipartBody) : suspend () -> BaseResponse<List<UpLoadInfoBean>> {
    override suspend fun invoke(): BaseResponse<List<UpLoadInfoBean>> = ApiFactory.api.upload(multipart)
}
