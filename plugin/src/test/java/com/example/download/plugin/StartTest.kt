/*
 * Checks a first start: with no token the plugin logs the device in at the stub server before
 * showing every tab, each tab's fragment is resumed and has a view once switched to, and the home
 * list fills from the server.
 */
package com.example.download.plugin

import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.entity.MainTab
import com.example.download.plugin.fragment.HomeFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theHostOpensTheMainScreenWithEveryTab() {
        val main = hostOpensPlugin()
        // no token yet: the device login comes first, then the tabs
        assertTrue(waitFor { main.binding.bottomBar.tabCount == MainTab.entries.size })
        // The user id the plugin stored must exist on the server, which proves the device login
        // took place.
        assertNotNull(server.user(UserBiz.getInstance().userId))
        MainTab.entries.indices.forEach { i ->
            main.switchTab(i)
            waitFor(200) { false }
            // Matches on the exact class of that entry's fragment, so a subclass or another page
            // does not count.
            val page = main.supportFragmentManager.fragments.first { it.javaClass == MainTab.entries[i].fragment.javaClass }
            assertTrue(page.isResumed && page.view != null)
        }
        // the home tab lists the server's hot resources
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(waitFor { (home.binding.rvHome.adapter?.itemCount ?: 0) > 0 })
    }
}
