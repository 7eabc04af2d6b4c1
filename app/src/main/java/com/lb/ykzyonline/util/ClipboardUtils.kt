package com.lb.ykzyonline.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardUtils {
    /** Puts text on the clipboard and shows toastMsg. */
    fun copyText(ctx: Context, text: String?, toastMsg: String) {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
        Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show()
    }
}
