/*
 * Errors of the network layer: ApiException carries a numeric code and a message, either given
 * directly or copied from an ERROR entry. ERROR mixes app codes in the 1000s with HTTP status
 * codes and 10010, which MainActivity compares against to show its logoff popup.
 */
package com.evsarix.error

class ApiException(val errCode: Int, val errMsg: String, e: Throwable?) : Exception(errMsg, e) {
    constructor(error: ERROR, e: Throwable?) : this(error.code, error.err, e)
    constructor(error: ERROR) : this(error, null)
}

class NoNetWorkException : Exception()

enum class ERROR(val code: Int, val err: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORD_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    UNKNOW_HOST(1008, "网络错误，请稍后重试"),
    UNAUTHORIZED(401, "当前请求需要用户验证"),
    FORBIDDEN(403, "资源不可用"),
    NOT_FOUND(404, "无法找到指定位置的资源"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器错误"),
    BAD_GATEWAY(502, "非法应答"),
    SERVICE_UNAVAILABLE(503, "服务器超出负载"),
    GATEWAY_TIMEOUT(504, "网关超时"),
    LOGOFF(10010, "账号已注销");
}
