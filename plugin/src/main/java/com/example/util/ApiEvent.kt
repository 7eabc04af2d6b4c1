package com.example.util

/** An EventBus event of the request layer: code 10 carries a refused request's ApiException. */
class ApiEvent<T>(val code: Int, val data: T?)
