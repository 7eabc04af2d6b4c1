package com.example.provider.flow

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.provider.BaseResponse
import com.example.provider.error.ApiException
import com.example.provider.error.ERROR
import com.example.provider.error.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

fun handleException(e: Throwable, errorBlock: ((ApiException) -> Unit)? = null) {
    e.printStackTrace()
    
    // Only a 500 response is checked for a business error in its body; other HTTP codes go
    // straight to the generic handler.
    if (e is HttpException) {
        if (e.code() == 500) {
            // A 500 response may still carry a business error in its body
            val errorBody = e.response()?.errorBody()?.string()
            
            if (!errorBody.isNullOrBlank()) {
                val errorResponse = try {
                    GsonUtils.fromJson(errorBody, BaseResponse::class.java)
                } catch (ex: Exception) {
                    null
                }
                // A body that fails to parse, or that carries code 0, falls through to the generic
                // handling below.
                if (errorResponse != null && errorResponse.code != 0) {
                    val apiException = ApiException(errorResponse.code, errorResponse.message)
                    val handled = ExceptionHandler.handleException(apiException)
                    errorBlock?.invoke(handled)
                    return
                }
            }
        }
    }
    
    val handled = ExceptionHandler.handleException(e)
    errorBlock?.invoke(handled)
}

fun <T : Any> launchFlow(
    errorCall: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T?) -> Unit,
    onCompletion: (() -> Unit)? = null
) {
    // The flow is collected on the main dispatcher, so the error and completion callbacks run on
    // the main thread.
    MainScope().launch {
        requestFlow(
            errorBlock = { e -> errorCall?.invoke(e) },
            requestCall = requestCall,
            successBlock = successBlock,
            onCompletion = onCompletion
        )
    }
}

fun <T : Any> CoroutineScope.request(
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T?) -> Unit,
    errorBlock: (ApiException) -> Unit = {},
    onCompletion: () -> Unit = {}
) = launch {
    try {
        val response = withContext(Dispatchers.IO) {
            requestCall.invoke()
        }
        
        withContext(Dispatchers.Main) {
            if (response != null && response.isSuccess()) {
                successBlock.invoke(response.data)
                onCompletion.invoke()
            } else {
                // Thrown inside the try so the catch below reports it through errorBlock; a null
                // response yields code 0.
                throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            handleException(e, errorBlock)
            onCompletion.invoke()
        }
    }
}

suspend fun <T : Any> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: ((T?) -> Unit)? = null,
    onCompletion: (() -> Unit)? = null
) {
    requestFlowResponse(
        errorBlock = errorBlock,
        requestCall = requestCall,
        onCompletion = onCompletion
    ).collect(object : FlowCollector<BaseResponse<T>?> {
        override suspend fun emit(value: BaseResponse<T>?) {
            // Exceptions thrown from the collector are not handled by the upstream catch, so a
            // failing successBlock is reported here as ERROR.ASSIGNMENT.
            try {
                successBlock?.invoke(value?.data)
            } catch (e: Exception) {
                errorBlock?.invoke(ApiException(ERROR.ASSIGNMENT))
                e.printStackTrace()
            }
        }
    })
}

suspend fun <T : Any> requestFlowResponse(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    onCompletion: (() -> Unit)? = null
): Flow<BaseResponse<T>?> {
    return flow {
        val response = requestCall.invoke()
        val dataStr = try {
            // Logged data is capped at 500 characters; if the call throws, toString() is logged
            // instead.
            GsonUtils.toJson(response?.data)?.take(500)
        } catch (e: Exception) {
            response?.data.toString()
        }
        LogUtils.e("=== requestFlowResponse === code=${response?.code}, message=${response?.message}, data=$dataStr")

        if (response != null) {
            if (response.isSuccess()) {
                LogUtils.e("=== requestFlowResponse SUCCESS ===")
                emit(response)
            } else {
                LogUtils.e("=== requestFlowResponse FAILED === code=${response.code}, message=${response.message}, data=$dataStr")
                throw ApiException(response.code, response.message ?: "请求失败")
            }
        } else {
            LogUtils.e("=== requestFlowResponse FAILED === code=${response?.code}, message=${response?.message}, data=$dataStr")
            throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
        }
    }.flowOn(Dispatchers.IO)
    .onStart { }
    .catch { e ->
        LogUtils.e("=== requestFlowResponse CATCH === e=${e.message}")
        // After a failure the flow completes without emitting, so successBlock is not called.
        handleException(e, errorBlock)
    }.onCompletion {
        // Runs once, after success or after a handled failure.
        onCompletion?.invoke()
    }
}
