package com.evsarix.flow

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** A request from any scope (views, pop-ups, activities): the answer's data on the main thread, or the mapped error to [errorBlock]. */
fun <T> launchFlow(errorBlock: ((ApiException?) -> Unit)?, requestBlock: suspend () -> BaseResponse<T>, successBlock: (T?) -> Unit) {
    MainScope().launch(Dispatchers.Main) {
        val r = try {
            requestBlock().also { if (!it.isSuccess()) throw ApiException(it.code, it.message ?: "", null) }
        } catch (e: Throwable) {
            errorBlock?.invoke(ExceptionHandler.handleException(e))
            return@launch
        }
        successBlock(r.data)
    }
}

fun <T> launchFlow(requestBlock: suspend () -> BaseResponse<T>, successBlock: (T?) -> Unit) = launchFlow(null, requestBlock, successBlock)
