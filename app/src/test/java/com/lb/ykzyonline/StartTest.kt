/*
 * Robolectric tests of the first start. The splash FiringActivity shows a confirm button until
 * consent is saved, and startMainProgram clicks it and opens MainActivity. The first test then
 * switches through every MainTab entry, checks that each page resumes and that ivAdd shows on the
 * first tab only.
 */
package com.lb.ykzyonline

import android.view.View
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.entity.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = resetApp()

    @Test
    fun firstStartAsksConsentThenOpensTheMainWindowWithEveryTab() {
        server
        val splash = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        // On a first start the confirm button is present and no consent is saved yet.
        assertNotNull(splash.window.decorView.findViewById<View>(R.id.tv_confirm))
        assertFalse(PrivacyUtils.isAgree())

        val main = startMainProgram()
        assertTrue(PrivacyUtils.isAgree())
        // the device's user is the one the server made
        assertNotNull(server.user(UserBiz.getInstance().userId))
        // One bottom tab for each MainTab entry.
        assertEquals(MainTab.entries.size, main.binding.bottomBar.tabCount)
        MainTab.entries.indices.forEach { i ->
            main.switchTab(i)
            // Lets the tab switch settle before the fragment is looked up.
            waitFor(200) { false }
            // Matched by class against the fragment that the enum entry holds.
            val page = main.supportFragmentManager.fragments.first { it.javaClass == MainTab.entries[i].fragment.javaClass }
            assertTrue(page.isResumed && page.view != null)
        }
        // the upload "+" shows on the first tab only
        assertEquals(View.GONE, main.binding.ivAdd.visibility)
        main.switchTab(0)
        assertEquals(View.VISIBLE, main.binding.ivAdd.visibility)
    }

    @Test
    fun aSecondStartSkipsTheConsentPopUp() {
        // Consent is saved beforehand, so the splash builds no confirm button.
        PrivacyUtils.savePrivacy(true)
        val splash = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        assertNull(splash.window.decorView.findViewById<View>(R.id.tv_confirm))
    }
}
