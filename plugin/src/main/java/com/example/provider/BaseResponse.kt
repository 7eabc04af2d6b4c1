package com.example.provider

/** The envelope of every answer of the backend: code 200 is success, anything else carries its reason. */
data class BaseResponse<T>(val code: Int, val message: String?, val data: T?) {
    fun isSuccess() = code == 200
}
