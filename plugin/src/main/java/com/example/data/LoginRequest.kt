package com.example.data

/** SMS login (phone, code) or one-tap login (token) of this device. */
class LoginRequest(val phone: String, val code: String, val android_id: String, val token: String = "") {
    constructor(token: String, androidId: String) : this("", "", androidId, token)
}
