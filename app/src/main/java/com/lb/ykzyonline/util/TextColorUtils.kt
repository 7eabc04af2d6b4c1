package com.lb.ykzyonline.util

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextColorUtils {
    fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Colours every occurrence of each keyword (ignoring case) in the view's text. */
    fun setKeywordColor(view: TextView, keywords: Array<String>, color: Int) {
        val text = view.text?.toString() ?: return
        val span = SpannableString(text)
        for (key in keywords) {
            if (key.isEmpty()) continue
            var i = text.indexOf(key, 0, true)
            while (i >= 0) {
                span.setSpan(ForegroundColorSpan(color), i, i + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = text.indexOf(key, i + key.length, true)
            }
        }
        view.text = span
    }
}
