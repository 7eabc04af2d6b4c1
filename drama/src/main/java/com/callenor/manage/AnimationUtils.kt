package com.callenor.manage

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object AnimationUtils {
    /** A button's endless breathing: it shrinks a little and back every [duration] ms. */
    @JvmStatic
    fun scaleAnimNoStopSmaller(duration: Int): ScaleAnimation =
        ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.duration = duration.toLong()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
}
