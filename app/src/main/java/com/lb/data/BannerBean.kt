package com.lb.data

/** A drama of the home lists. */
data class BannerBean(
    val id: Long = 0,
    val title: String = "",
    val coverImage: String = "",
    val banner_img: String = "",
    val status: Int = 0,
    val total: Int = 0,
    val index: Int = 1,
    val type: String = "",
    val desc: String = "",
    val scriptName: String = "",
    val scriptAuthor: String = "",
    val createTime: Long = 0,
    val from_type: Int = 0,
    val is_svip: Int = 0,
    val home_coper: String? = null
)
