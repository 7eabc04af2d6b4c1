package com.lb.provider.flow

import com.blankj.utilcode.util.GsonUtils
import com.lb.provider.BaseResponse
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.provider.error.ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Maps a failure to an ApiException (a 500 whose body carries a business error keeps that error). */
fun handleException(e: Throwable, errorBlock: ((ApiException) -> Unit)? = null) {
    val body = (e as? HttpException)?.takeIf { it.code() == 500 }?.response()?.errorBody()?.string()
    val response = body?.let { runCatching { GsonUtils.fromJson(it, BaseResponse::class.java) }.getOrNull() }
    val error = if (response != null && response.code != 0) ApiException(response.code, response.message ?: "请求失败") else e
    errorBlock?.invoke(ExceptionHandler.handleException(error))
}

/** Runs a request on the main scope: success, error and completion callbacks are called on the main thread. */
fun <T> launchFlow(
    errorCall: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T?) -> Unit,
    onCompletion: (() -> Unit)? = null
) {
    MainScope().launch {
        requestFlow(errorCall, requestCall, successBlock, onCompletion)
    }
}

/**
 * Runs a request on IO. A response that is not a success becomes an ApiException with its code and
 * message, and goes to [errorBlock] instead of [successBlock]; [onCompletion] runs once either way.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: ((T) -> Unit)? = null,
    onCompletion: (() -> Unit)? = null
) {
    flow {
        val response = requestCall()
        if (response == null || !response.isSuccess()) {
            throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
        .catch { handleException(it, errorBlock) }
        .onCompletion { onCompletion?.invoke() }
        .collect {
            // A failing successBlock is reported as ASSIGNMENT, not as a failed request.
            try {
                successBlock?.invoke(it.data as T)
            } catch (e: Exception) {
                e.printStackTrace()
                errorBlock?.invoke(ApiException(ERROR.ASSIGNMENT))
            }
        }
}
