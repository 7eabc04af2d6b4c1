package com.lb.data

/** One episode. */
data class DramaInfo(val video_url: String = "")
