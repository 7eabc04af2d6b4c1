/*
 * Short Kotlin helpers over utility libraries: toasts, dp-to-pixel conversion, an XPopup builder
 * and JSON output.
 */
package com.callenor.extension

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.up.util.DensityUtils

fun String.toast() = ToastUtils.showShort(this)

/**
 * Gives Java callers the name toastText for this top-level function.
 */
@JvmName("toastText")
fun toast(text: String) = ToastUtils.showShort(text)

fun Int.dp2px(): Int = DensityUtils.dp2px(this)

fun Context.showPopup(): XPopup.Builder = XPopup.Builder(this)

fun Any?.toJson(): String = GsonUtils.toJson(this)
