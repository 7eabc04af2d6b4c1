/*
 * Extends ViewPager with one flag that makes both touch hooks return false, so the pager neither
 * intercepts nor handles swipes, and makes setCurrentItem(item) jump without a slide.
 */
package com.example.basemodel.weiget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off (setNoScroll(true)); pages then change only from code. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var noScroll = false

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    /**
     * With noScroll true the && stops before super, so no drag is started.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = !noScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = !noScroll && super.onTouchEvent(ev)

    /**
     * Slides only while swiping is allowed; with noScroll true, item 3 shows at once.
     */
    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, !noScroll)
}
