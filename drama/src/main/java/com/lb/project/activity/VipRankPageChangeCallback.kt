/*
 * Copies each selected ViewPager2 page index into the loop adapter's currentPosition, keeping the
 * adapter in step with the pager.
 */
package com.lb.project.activity

import androidx.viewpager2.widget.ViewPager2
import com.lb.project.adapter.VIPTrialLoopAdapter

class VipRankPageChangeCallback(private val recAdapter: VIPTrialLoopAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        recAdapter.currentPosition = position
    }
}
