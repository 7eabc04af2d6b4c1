package com.lb.data

/** The newest app version. */
data class UpDateBean(
    val version_code: Int = 0,
    val version_no: String = "",
    val update_description: String = "",
    val is_force_update: Int = 0,
    val url: String = ""
)
