package com.lb.basemodel.extension

import android.content.Context
import com.lxj.xpopup.XPopup

/** The builder every pop-up of the app starts from. */
object XPopupExtensions {
    @JvmStatic
    fun builder(context: Context): XPopup.Builder = XPopup.Builder(context)
}
