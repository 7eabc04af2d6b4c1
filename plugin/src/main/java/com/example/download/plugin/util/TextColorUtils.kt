package com.example.download.plugin.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Colours every occurrence of the keywords in a TextView's text. */
object TextColorUtils {
    fun setKeywordColor(tv: TextView, keywords: Array<String>, color: Int) {
        val text = tv.text?.toString() ?: return
        val span = SpannableString(text)
        for (k in keywords) {
            if (k.isEmpty()) continue
            var i = text.indexOf(k, ignoreCase = true)
            while (i >= 0) {
                span.setSpan(ForegroundColorSpan(color), i, i + k.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = text.indexOf(k, i + k.length, ignoreCase = true)
            }
        }
        tv.text = span
    }
}
