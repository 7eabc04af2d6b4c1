package com.lb.data

import com.bytedance.sdk.dp.DPDrama

/** The drama handed to the detail screen: the SDK's drama (id, title, coverImage, desc, status, total, index) and what the backend adds. */
class DramaBean : DPDrama() {
    var type: String = ""
    var scriptName: String = ""
    var scriptAuthor: String = ""
    var createTime: Long = 0
    var from_type: String = ""
    var is_like: String? = null
}
