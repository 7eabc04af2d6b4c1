/*
 * Robolectric tests of the drama detail screen against the stub backend. firstDramasDetail starts
 * the app, waits for Home's first drama, taps it and returns the intent that would open
 * DramaDetailActivity; each test opens that intent itself. One test checks which episodes carry
 * the lock mark and that the unlock pop-up follows the shared list of unlocked episodes. The other
 * checks that the episode fragment comes back after recreation.
 */
package com.lb.project

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.project.activity.DramaDetailActivity
import com.lb.project.adapter.UnlockGatherPayPopupView
import com.lb.project.dialog.DetailGatherPop
import com.lb.project.frament.DramaSelFragment
import com.lb.project.util.MainTab
import com.up.constant.AppConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaTest {
    @After
    fun tearDown() {
        closeAll()
        // The unlock list is static, so an entry added by one test would otherwise unlock episodes
        // in the next.
        AppConstant.mHasUnlockIndexMap.clear()
    }

    /** Starts the app and taps the first drama of Home; the detail screen's intent. */
    private fun firstDramasDetail(): Intent {
        val main = startDramaApp()
        val list = MainTab.DUBBING.fragment.view!!.findViewById<RecyclerView>(R.id.id_rv_drama_list)
        // Rows exist only after the server's answer is posted back to the main looper, hence the
        // wait.
        check(waitFor { list.findViewHolderForAdapterPosition(0) != null }) { "no dramas on Home" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun episodesPastTheFreeOnesStayLockedUntilUnlocked() {
        val detail = open(DramaDetailActivity::class.java, firstDramasDetail())
        assertNull(find(detail.window.decorView, UnlockGatherPayPopupView::class.java))
        // "选集": the episodes past the config's free ones (3) are marked
        (detail.findViewById<View>(android.R.id.custom).parent as ViewGroup).getChildAt(1).performClick()
        var shown: RecyclerView? = null
        // Waits until the pop-up's grid has more than four rows, so the fifth can be clicked, and
        // keeps the grid in shown.
        check(waitFor { find(detail.window.decorView, DetailGatherPop::class.java)?.findViewById<RecyclerView>(R.id.id_rv)?.takeIf { it.childCount > 4 }.also { shown = it } != null })
        val grid = shown!!
        assertEquals(listOf(false, false, false, true), (0..3).map { grid.getChildAt(it).findViewById<View>(R.id.id_iv_vip).isShown })
        grid.getChildAt(4).performClick()
        val fifth = shadowOf(detail).nextStartedActivity
        // Choosing an episode starts a fresh detail screen and finishes this one.
        assertTrue(detail.isFinishing)
        assertNotNull(find(open(DramaDetailActivity::class.java, fifth).window.decorView, UnlockGatherPayPopupView::class.java))
        // Adding 5 for the episode at position 4 makes the same intent open without the pop-up.
        AppConstant.mHasUnlockIndexMap.add(5)
        assertNull(find(open(DramaDetailActivity::class.java, fifth).window.decorView, UnlockGatherPayPopupView::class.java))
    }

    @Test
    fun theEpisodeListOutlivesTheDetailScreensRecreation() {
        val detail = Robolectric.buildActivity(DramaDetailActivity::class.java, firstDramasDetail()).setup()
        (detail.get().findViewById<View>(android.R.id.custom).parent as ViewGroup).getChildAt(1).performClick()
        check(waitFor { detail.get().supportFragmentManager.fragments.any { it is DramaSelFragment } })
        // as after a rotation: the fragment manager makes the episode pages anew
        detail.recreate()
        assertTrue(detail.get().supportFragmentManager.fragments.any { it is DramaSelFragment })
        // Built directly rather than through open, so closeAll does not destroy it.
        detail.pause().stop().destroy()
    }
}
