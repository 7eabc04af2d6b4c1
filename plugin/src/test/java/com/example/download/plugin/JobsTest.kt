/*
 * Robolectric end-to-end tests of the plugin's user paths: the hot list, a retried downlink, the
 * games tab, privacy consent, the about page's hidden device screen, the login code and the web
 * page bridge. Each test begins with main, which opens the plugin the host's way and waits until
 * the bottom bar has one tab per MainTab entry. Screens are then reached by clicks and followed
 * with next, which launches whatever the previous screen started. Results come from the stub
 * server, so asynchronous steps are polled with waitFor, which keeps the main looper running.
 */
package com.example.download.plugin

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.data.HistoryBean
import com.example.download.plugin.activity.AboutActivity
import com.example.download.plugin.activity.DeviceActivity
import com.example.download.plugin.activity.HotGameActivity
import com.example.download.plugin.activity.LinkDetailActivity
import com.example.download.plugin.activity.LoginActivity
import com.example.download.plugin.activity.WebViewActivity
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.dialog.WelcomePop
import com.example.download.plugin.entity.MainTab
import com.example.download.plugin.fragment.GameFragment
import com.example.download.plugin.fragment.HomeFragment
import com.example.download.plugin.fragment.MineFragment
import com.example.util.MMKVUtils
import com.example.util.PrivacyUtils
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * check rather than assert: if the tabs never fill, the test stops here instead of going on
     * against a half-built screen.
     */
    private fun main() = hostOpensPlugin().also { m -> check(waitFor { m.binding.bottomBar.tabCount == MainTab.entries.size }) }

    @Test
    fun theHotListOpensAResource() {
        val main = main()
        // single() also fails if the home fragment is missing or present twice.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.tvHot.performClick()
        val hot = next(main, HotGameActivity::class.java)
        // The list fills asynchronously from the server, so the click waits for a first row.
        assertTrue(waitFor { hot.binding.rvHot.childCount > 0 })
        hot.binding.rvHot.getChildAt(0).performClick()
        assertTrue(next(hot, LinkDetailActivity::class.java).binding.tvName.text.isNotEmpty())
    }

    @Test
    fun aFailedDownlinkIsRetriedAndOpensTheStoredLink() {
        val main = main()
        val user = MMKV.defaultMMKV().decodeString("USER_INFO")
        UserBiz.getInstance().saveUserInfo("{}") // no token: the server refuses the first request
        MMKVUtils.put("resource_id", "res3")
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Delegation to main keeps the activity's handling of every other callback; only the start
        // hook is wrapped.
        home.setDownlinkRetryListener(object : HomeFragment.DownlinkRetryListener by main {
            override fun onHomeDownlinkRequestStarted(requestedDownlink: Boolean) {
                if (requestedDownlink) UserBiz.getInstance().saveUserInfo(user) // the token is back for the retry
                main.onHomeDownlinkRequestStarted(requestedDownlink)
            }
        })
        home.refreshHomeEntry()
        val detail = next(main, LinkDetailActivity::class.java)
        // resource_id "res3" must lead to the history entry with id 3.
        assertEquals(3, (detail.intent.getSerializableExtra("historyBean") as HistoryBean).id)
        // The stored id is used up: whether removed or emptied, it now reads as "".
        assertEquals("", MMKVUtils.getString("resource_id"))
    }

    @Test
    fun theGamesTabListsItsCategoryAndOpensAResource() {
        val main = main()
        main.switchTab(MainTab.GAME.ordinal)
        val games = main.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        assertTrue(waitFor { games.binding.idTabRv.childCount > 0 })
        val row = games.binding.idTabRv.getChildAt(0)
        row.performClick()
        // The detail page must show the name of the row that was tapped.
        assertEquals(row.findViewById<TextView>(R.id.tv_name).text.toString(), next(main, LinkDetailActivity::class.java).binding.tvName.text.toString())
    }

    @Test
    fun agreeingToThePrivacyPopUpSavesConsent() {
        val main = main()
        // main() has already agreed on a first start, so consent is reset and only the pop-up's
        // confirm may set it again.
        PrivacyUtils.savePrivacy(false)
        var agreed = false
        val pop = WelcomePop(main) { agreed = true }
        XPopup.Builder(main).asCustom(pop).show()
        // With { false } waitFor runs its full 300 / 20 = 15 rounds, each idling the looper 50 ms,
        // giving the pop-up 750 ms of looper time to attach its views before the click.
        waitFor(300) { false }
        pop.findViewById<View>(R.id.tv_confirm).performClick()
        // Both the pop-up's callback and the stored consent must show the agreement.
        assertTrue(agreed && PrivacyUtils.isAgree())
    }

    @Test
    fun tenTapsOnAboutOpenTheDeviceInfo() {
        val main = main()
        main.switchTab(MainTab.MINE.ordinal)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding.tvAbout.performClick()
        val about = next(main, AboutActivity::class.java)
        repeat(10) { about.binding.idVersionAppname.performClick() }
        val device = next(about, DeviceActivity::class.java)
        // The device page must list the app's package name.
        assertTrue(device.binding.idDevice.text.contains("com.example.download.plugin"))
    }

    @Test
    fun theLoginPageSaysTheCodeWasSent() {
        val main = main()
        main.switchTab(MainTab.MINE.ordinal)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.tvLogin.performClick()
        val login = next(main, LoginActivity::class.java)
        login.binding.etPhone.setText("13800003333")
        login.binding.sendCode.performClick()
        // Passes only once the latest toast reads "发送成功" and the stub server holds a code for that
        // number.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" && server.smsCode("13800003333") != null })
    }

    @Test
    fun thePageBridgeOpensTheSharedResource() {
        main()
        // Started directly as the host would, with the server's base url as the page, not reached
        // by clicks.
        val web = hostStarts(WebViewActivity::class.java, Intent().putExtra("url", server.baseUrl()).putExtra("webTitle", "资源"))
        // Calls the bridge method as the web page would, with "11" and a JSON of wid and rid; the
        // bridge must open a LinkDetailActivity.
        web.goSomePage("11", "{\"wid\":\"1\",\"rid\":\"1\"}")
        val detail = next(web, LinkDetailActivity::class.java)
        assertTrue(detail.binding.tvName.text.isNotEmpty())
    }
}
