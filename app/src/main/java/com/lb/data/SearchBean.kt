package com.lb.data

/** A search hit. */
data class SearchBean(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val create_time: String = "",
    val logo_img: String? = null,
    val author_img: String? = null,
    val author: String = ""
)
