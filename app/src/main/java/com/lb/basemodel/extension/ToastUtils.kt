package com.lb.basemodel.extension

import com.hjq.toast.Toaster

/** The app's short toast; an empty message shows nothing. */
object ToastUtils {
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (!msg.isNullOrEmpty()) Toaster.show(msg)
    }
}
