package com.lb.util

import android.app.Activity
import android.content.res.Resources
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/** Screen adaptation of activities through AutoSize; an activity that is CancelAdapt is left as it is. */
object AutoSizeHelper {
    @JvmStatic
    fun check(activity: Activity) = adapterDensity(activity, activity.resources)

    @JvmStatic
    fun adapterDensity(activity: Activity, resources: Resources) {
        if (activity !is CancelAdapt) AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }
}
