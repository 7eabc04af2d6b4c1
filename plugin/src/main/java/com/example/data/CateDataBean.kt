package com.example.data

/** A category with its first resources. */
data class CateDataBean(
    val cate_id: Int = 0,
    val cate_name: String = "",
    val list: MutableList<BannerData> = mutableListOf()
)
