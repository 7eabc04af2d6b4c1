package com.lb.project.activity

import android.content.Context
import com.bytedance.sdk.dp.DPDrama

/** One of the app's own dramas (from_type 2), played the same way. */
class DramaDetailSelfActivity : DramaDetailActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, drama: DPDrama) = open(context, DramaDetailSelfActivity::class.java, drama)
    }
}
