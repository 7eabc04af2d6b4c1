package com.lb.basemodel.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** A settings row: a label (android:text) with a chevron, the whole row clickable. */
class SettingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(48, 36, 48, 36)
        isClickable = true
        if (!text.endsWith("›")) append("  ›")
    }
}
