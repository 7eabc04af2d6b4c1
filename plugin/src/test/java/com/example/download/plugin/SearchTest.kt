/*
 * Checks the search limit: each of the first SEARCH_LIMIT searches installs a new result adapter,
 * the next search shows the slider check and leaves the results untouched, and dragging the slider
 * to its end then runs the search.
 */
package com.example.download.plugin

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.download.plugin.activity.SearchActivity
import com.example.download.plugin.entity.MainTab
import com.example.download.plugin.fragment.HomeFragment
import com.lb.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun aSearchPastTheLimitAsksForTheSliderAndPassingItSearches() {
        val main = hostOpensPlugin()
        check(waitFor { main.binding.bottomBar.tabCount == MainTab.entries.size })
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.tvSearch.performClick()
        val search = next(main, SearchActivity::class.java)
        val b = search.binding

        // A search installs a new adapter rather than refilling the old one, so each round waits
        // for the adapter to differ from the one before it.
        repeat(StubServer.SEARCH_LIMIT) {
            val before = b.rvSearch.adapter
            b.edtSearch.setText("游戏")
            b.ivSearch.performClick()
            assertTrue(waitFor { b.rvSearch.adapter !== before && b.rvSearch.adapter!!.itemCount > 0 })
        }
        val shown = b.rvSearch.adapter
        b.edtSearch.setText("工具")
        b.ivSearch.performClick()
        assertTrue(waitFor { b.lineJiaoyan.visibility == View.VISIBLE })
        // Half a second more with the check shown proves no results arrived behind it.
        waitFor(500) { false }
        assertEquals(shown, b.rvSearch.adapter)

        // drag the slider to its end
        val s = b.sliderVerify
        // A drag as a finger makes it: down near the left edge, then move and up at the right
        // edge, all at mid-height and 50 ms apart.
        val t = SystemClock.uptimeMillis()
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, s.height / 2f, 0))
        s.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, s.width.toFloat(), s.height / 2f, 0))
        s.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, s.width.toFloat(), s.height / 2f, 0))
        assertTrue(waitFor { b.rvSearch.adapter !== shown && b.rvSearch.adapter!!.itemCount > 0 })
        // A passed check hides the slider row again.
        assertEquals(View.GONE, b.lineJiaoyan.visibility)
    }
}
