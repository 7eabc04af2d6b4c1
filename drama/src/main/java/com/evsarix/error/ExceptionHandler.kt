/*
 * Turns any Throwable raised by a request into an ApiException with an error code and message, so
 * callers handle one error type. handleException sorts the throwable by type in a fixed if/else
 * order and maps HTTP status codes to ERROR entries. It then posts a short toast of the resulting
 * message and returns the result. Only an incoming ApiException is also broadcast on EventBus,
 * under EventConstant.ApiException with its code.
 */
package com.evsarix.error

import android.net.ParseException
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.up.action.EventMessage
import com.up.constant.EventConstant
import com.up.util.UIHandler

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandler {
    fun handleException(e: Throwable?): ApiException {
        Log.d("ExceptionHandler", "handleException:$e ")
        // A null throwable returns early with ERROR.UNKNOWN, so no stack trace, event or toast is
        // produced for it.
        if (e == null) {
            return ApiException(ERROR.UNKNOWN)
        }
        val ex: ApiException
        e.printStackTrace()
        // An existing ApiException is rebuilt with the same code and message and itself as cause;
        // only this branch posts the EventBus event, whose payload is the code.
        if (e is ApiException) {
            val errCode: Int = e.errCode
            val errMsg: String = e.errMsg
            ex = ApiException(errCode, errMsg, e)
            EventBus.getDefault().post(EventMessage(EventConstant.ApiException, ex.errCode))
        } else if (e is NoNetWorkException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            val httpException: HttpException = e
            ex = when (httpException.code()) {
                ERROR.UNAUTHORIZED.code -> {
                    ApiException(ERROR.UNAUTHORIZED, e)
                }
                ERROR.FORBIDDEN.code -> {
                    ApiException(ERROR.FORBIDDEN, e)
                }
                ERROR.NOT_FOUND.code -> {
                    ApiException(ERROR.NOT_FOUND, e)
                }
                ERROR.REQUEST_TIMEOUT.code -> {
                    ApiException(ERROR.REQUEST_TIMEOUT, e)
                }
                ERROR.GATEWAY_TIMEOUT.code -> {
                    ApiException(ERROR.GATEWAY_TIMEOUT, e)
                }
                ERROR.INTERNAL_SERVER_ERROR.code -> {
                    ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                }
                ERROR.BAD_GATEWAY.code -> {
                    ApiException(ERROR.BAD_GATEWAY, e)
                }
                ERROR.SERVICE_UNAVAILABLE.code -> {
                    ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                }
                else -> {
                    // Any other status, e.g. 418, keeps the response's own code and message:
                    // ApiException(418, message(), e).
                    ApiException(
                        httpException.code(),
                        httpException.message(),
                        e
                    )
                }
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ex = ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {//超时
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            //其他错误
            if (e.message.isNullOrEmpty()) {
                ex = ApiException(ERROR.UNKNOWN, e)
            } else {
                ex = ApiException(1000, e.message!!, e)
            }
        }
        // The toast is posted through UIHandler rather than shown inline; a blank errMsg shows the
        // fixed fallback text instead.
        UIHandler.get().post {
            ToastUtils.showShort(if (ex.errMsg.isBlank()) "请求失败" else ex.errMsg)
        }
        return ex
    }
}
