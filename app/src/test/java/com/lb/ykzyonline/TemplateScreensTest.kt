/*
 * Robolectric smoke test that builds each of five template activities with setup and checks that
 * its window is shown. It then hosts VolunteerFragment in a plain FragmentActivity. commitNow adds
 * the fragment at once, so it is already resumed when checked.
 */
package com.lb.ykzyonline

import androidx.fragment.app.FragmentActivity
import com.lb.ykzyonline.activity.CheckMajorActivity
import com.lb.ykzyonline.activity.MyFollowActivity
import com.lb.ykzyonline.activity.SchoolDetailActivity
import com.lb.ykzyonline.activity.SchoolListActivity
import com.lb.ykzyonline.activity.UniversityRankingActivity
import com.lb.ykzyonline.fragment.VolunteerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens of an older template that the program still holds open. */
@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {
    @After
    fun tearDown() = resetApp()

    @Test
    fun eachTemplateScreenOpens() {
        listOf(CheckMajorActivity::class.java, SchoolDetailActivity::class.java, SchoolListActivity::class.java,
            UniversityRankingActivity::class.java, MyFollowActivity::class.java).forEach {
            // setup runs create, start and resume, and isShown holds only for an attached, visible
            // decor view.
            assertTrue(Robolectric.buildActivity(it).setup().get().window.decorView.isShown)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val volunteer = VolunteerFragment()
        // Added into the host's content view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, volunteer).commitNow()
        assertTrue(volunteer.isResumed && volunteer.view != null)
    }
}
