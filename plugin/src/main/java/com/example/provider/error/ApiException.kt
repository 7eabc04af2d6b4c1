package com.example.provider.error

/** A failed request: its code (an ERROR code, an HTTP status or the backend's code) and message. */
class ApiException(val errCode: Int, message: String?, cause: Throwable? = null) : Exception(message.orEmpty(), cause) {
    val errMsg: String = message.orEmpty()

    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.message, cause)
}
