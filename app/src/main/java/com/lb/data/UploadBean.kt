package com.lb.data

/** The checked avatar. */
data class UploadBean(val url: String = "")
