package com.example.data

import java.io.Serializable
import java.util.Locale

/** A downloadable resource as the backend returns it: catalogue entry, history record or transfer. */
data class HistoryBean(
    val id: Int = 0,
    val resource_id: String = "",
    val name: String = "",
    /** The resource kind, kept by the download task. */
    val type: Long = 0,
    val ext: String = "",
    val is_folder: Int = 0,
    /** Size in bytes, as text. */
    val size: String = "",
    val logo: String? = null,
    val address: String = "",
    val vip_address: String = "",
    val create_time: String = "",
    val share_user: String? = null,
    val share_icon: String? = null,
    val share_url: String = "",
    val is_share: Int = 0,
    val is_multipart: Int = 0,
    val vip_note: String? = null,
    val vip_token: String? = null
) : Serializable {
    /** Ticked in a selection list; not part of equality. */
    var isSelected: Boolean = false

    /** The size in KB, MB or GB; a size that is not a number is shown as it is. */
    fun getDisplaySize(): String = size.toLongOrNull()?.toHumanSize() ?: size
}

/** A byte count in KB, MB or GB. */
fun Number.toHumanSize(): String {
    val b = toLong()
    return when {
        b >= 1L shl 30 -> String.format(Locale.ROOT, "%.2fGB", b / 1073741824.0)
        b >= 1L shl 20 -> String.format(Locale.ROOT, "%.2fMB", b / 1048576.0)
        else -> String.format(Locale.ROOT, "%.2fKB", b / 1024.0)
    }
}

fun getDisplaySize(bean: HistoryBean): String = bean.getDisplaySize()
