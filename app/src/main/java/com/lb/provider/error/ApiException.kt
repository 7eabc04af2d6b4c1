package com.lb.provider.error

/** A failed request: its code (an ERROR code, an HTTP status or the backend's code) and message. */
class ApiException(val errCode: Int, val errMsg: String, cause: Throwable? = null) : Exception(errMsg, cause) {
    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.message, cause)
}
