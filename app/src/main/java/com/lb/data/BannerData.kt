package com.lb.data

/** A resource tile of a banner or a category. */
data class BannerData(
    val resource_id: String = "",
    val name: String = "",
    val size: Long = 0,
    val icon_url_py: String? = null,
    val banner_img: String? = null
)
