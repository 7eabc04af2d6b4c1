package com.example.data

/** A resource tile of a banner or a category. */
data class BannerData(
    val resource_id: String = "",
    val name: String = "",
    val size: Long = 0,
    val icon_url_py: String? = null,
    val banner_img: String? = null
)

fun getDisplaySize(bean: BannerData): String = bean.size.toHumanSize()
