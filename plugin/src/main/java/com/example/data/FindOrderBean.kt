package com.example.data

/** A paid order. */
data class FindOrderBean(val orderNo: String = "", val status: Int = 0, val vip_level: Int = 0)
