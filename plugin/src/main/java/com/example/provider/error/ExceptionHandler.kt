package com.example.provider.error

import android.net.ParseException
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.example.util.ApiEvent
import com.example.util.UIHandler
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Maps any request failure to an ApiException and toasts its message. A refusal by the backend is also
 * posted as ApiEvent(API_EXCEPTION, exception): MainActivity logs in again or switches tab on it.
 */
object ExceptionHandler {
    const val API_EXCEPTION = 10

    fun handleException(e: Throwable): ApiException {
        val ex = when (e) {
            is ApiException -> e.also { EventBus.getDefault().post(ApiEvent(API_EXCEPTION, it)) }
            is HttpException -> ERROR.values().firstOrNull { it.code == e.code() }?.let { ApiException(it, e) }
                ?: ApiException(e.code(), e.message(), e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> ApiException(ERROR.PARSE_ERROR, e)
            is ConnectException -> ApiException(ERROR.NETWORD_ERROR, e)
            is SSLException -> ApiException(ERROR.SSL_ERROR, e)
            is SocketTimeoutException, is SocketException -> ApiException(ERROR.TIMEOUT_ERROR, e)
            is UnknownHostException -> ApiException(ERROR.UNKNOW_HOST, e)
            else -> if (e.message.isNullOrEmpty()) ApiException(ERROR.UNKNOWN, e) else ApiException(1000, e.message!!, e)
        }
        UIHandler.get().post { ToastUtils.showShort(ex.errMsg.ifBlank { "请求失败" }) }
        return ex
    }
}
