package com.evsarix

/** The server's answer: code 200 is success. */
data class BaseResponse<T>(val code: Int, val message: String?, val data: T?) {
    fun isSuccess() = code == 200
}
