/*
 * Start-up tests: the launcher leads to a main window with three tabs whose fragments each resume,
 * and a forced update set in the server config brings an update dialog that Back does not close.
 */
package com.lb.project

import android.view.View
import com.callenor.biz.UserBiz
import com.lb.project.dialog.UpdataDialog
import com.lb.project.util.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun startShowsTheMainWindowWithItsThreeTabs() {
        val main = startDramaApp()
        // the device's user is the one the server made
        assertNotNull(server.dramaUser(UserBiz.getInstance().uid))
        assertEquals(3, main.binding.bottomBar.tabCount)
        MainTab.entries.forEachIndexed { i, tab ->
            main.binding.bottomBar.currentTab = i
            // false skips the smooth scroll, so the page switches at once.
            main.binding.mViewPager.setCurrentItem(i, false)
            waitFor(300) { false }
            assertTrue(tab.title, tab.fragment.isResumed && tab.fragment.view != null)
        }
    }

    @Test
    fun aForcedUpdateFromTheServerShowsTheUpdateDialog() {
        server.dramaConfig["notice_stauts"] = 1
        server.dramaConfig["notice_text"] = "https://dl.example/drama.apk"
        try {
            val main = startDramaApp()
            check(waitFor { ShadowDialog.getLatestDialog() is UpdataDialog }) { "no update dialog" }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.onBackPressed()
            // A forced update must not be dismissable by Back.
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.tv_update_update).performClick()
            // The update button opens the address from notice_text as the intent's data.
            assertEquals("https://dl.example/drama.apk", shadowOf(main).nextStartedActivity.dataString)
        } finally {
            // The server config is shared by later tests in the JVM, so the flag is reset even
            // when an assertion fails.
            server.dramaConfig["notice_stauts"] = 0
        }
    }
}
