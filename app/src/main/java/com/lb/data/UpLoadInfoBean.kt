package com.lb.data

import java.io.Serializable

/** A file the user uploaded, as listed back by the backend. */
data class UpLoadInfoBean(
    val id: Int = 0,
    val file_id: Int = 0,
    val file_name: String? = null,
    /** The URL the file is served at. */
    val file_path: String = "",
    val file_ext: String? = null,
    val file_size: Long = 0,
    val file_type: String? = null,
    val created_at: String? = null,
    val vip_id: String? = null,
    val json: String? = null,
    /** The upload's state: OVER or FAIL. */
    val what: Int = OVER
) : Serializable {
    companion object {
        const val OVER = 1
        const val FAIL = 2
    }
}
