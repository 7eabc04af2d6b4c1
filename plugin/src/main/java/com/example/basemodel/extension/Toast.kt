package com.example.basemodel.extension

import android.app.Activity
import android.content.Context
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/** The plugin's short toast; an empty message shows nothing. */
fun toast(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) Toaster.show(msg)
}

fun showToast(msg: CharSequence?) = toast(msg)

fun toastS(msg: CharSequence?) = toast(msg)

/** The builder every pop-up of the plugin starts from. */
fun Context.xPopupBuilder(): XPopup.Builder = XPopup.Builder(this)

object PopupUtil {
    @JvmStatic
    fun builder(activity: Activity): XPopup.Builder = XPopup.Builder(activity)
}
