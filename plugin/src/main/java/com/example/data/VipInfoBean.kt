package com.example.data

/** A VIP plan: level is what buy_vip takes. */
data class VipInfoBean(
    val level: Int = 0,
    val name: String = "",
    val price: String = "",
    val show_price: String = "",
    val original_price: String = "",
    val c_text: String = "",
    val desc: String? = null
)
