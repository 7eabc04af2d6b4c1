/*
 * Tests the VIP paths against the stub server: a non-VIP download tap leads to the VIP page, where
 * paying only creates an unpaid order; an order paid by the test's payOrder makes the Mine tab
 * show SVIP and the download open the address ending in ?vip=1; and the two pay rows swap their
 * chosen images. Orders are read back from the server, which never pays by itself, so the paid
 * case needs payOrder. Each test opens the plugin and waits for the full tab bar before touching
 * anything.
 */
package com.example.download.plugin

import android.content.Intent
import com.example.download.plugin.activity.LinkDetailActivity
import com.example.download.plugin.activity.VipActivity
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.entity.MainTab
import com.example.download.plugin.fragment.HomeFragment
import com.example.download.plugin.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Test
    fun aNonVipDownloadGoesToTheVipPageAndAPurchaseStaysUnpaid() {
        val main = hostOpensPlugin()
        check(waitFor { main.binding.bottomBar.tabCount == MainTab.entries.size })
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        check(waitFor { home.binding.rvHome.childCount > 0 })
        home.binding.rvHome.getChildAt(0).performClick()
        val detail = next(main, LinkDetailActivity::class.java)
        // Precondition: the device user starts without VIP, so the speed button must lead to the
        // VIP page.
        assertFalse(UserBiz.getInstance().userVipState)

        detail.binding.rlSpeed.performClick()
        val vip = next(detail, VipActivity::class.java)
        assertTrue(waitFor { (vip.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        // Counting orders before the tap tells the new one apart from any made by earlier tests in
        // this JVM.
        val before = server.orders().size
        vip.binding.tvPay.performClick()
        // Waits both for the new order and for a toast, so the pay call has finished before its
        // result is checked.
        assertTrue(waitFor { server.orders().size > before && ShadowToast.getTextOfLatestToast() != null })
        // No payment went through, so the order stays unpaid, the user stays non-VIP and the page
        // stays open.
        assertEquals(false, server.orders().last()["paid"])
        assertFalse(UserBiz.getInstance().userVipState)
        assertFalse(vip.isFinishing)
    }

    @Test
    fun onceAnSvipOrderIsPaidMineShowsSvipAndTheDownloadOpensTheVipAddress() {
        val main = hostOpensPlugin()
        check(waitFor { main.binding.bottomBar.tabCount == MainTab.entries.size })
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        check(waitFor { home.binding.rvHome.childCount > 0 })
        home.binding.rvHome.getChildAt(0).performClick()
        val detail = next(main, LinkDetailActivity::class.java)
        detail.binding.rlSpeed.performClick()
        val vip = next(detail, VipActivity::class.java)
        // Row 1 is the plan this test pays and expects to be SVIP; it must be scrolled in and laid
        // out before its view holder exists.
        vip.binding.recyclerView.scrollToPosition(1)
        check(waitFor { vip.binding.recyclerView.findViewHolderForAdapterPosition(1) != null })
        vip.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val before = server.orders().size
        vip.binding.tvPay.performClick()
        check(waitFor { server.orders().size > before })
        // paid elsewhere (test only): the Mine tab refreshes the user, who is now SVIP
        payOrder(server.orders().last()["orderNo"] as String)
        main.switchTab(MainTab.MINE.ordinal)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertTrue(waitFor { UserBiz.getInstance().userSVIP && mine.binding.tvVipState.text == "您已是SVIP会员" })

        // detail is still alive beneath the other screens; for an SVIP user the same click now
        // starts an ACTION_VIEW intent instead of the VIP page.
        detail.binding.rlSpeed.performClick()
        // Read without waiting, so the click must start the intent synchronously.
        val open = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.dataString!!.endsWith("?vip=1"))
    }

    @Test
    fun thePayChoiceShowsWhichIsChosen() {
        val main = hostOpensPlugin()
        check(waitFor { main.binding.bottomBar.tabCount == MainTab.entries.size })
        main.switchTab(MainTab.MINE.ordinal)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.ivVipBg.performClick()
        val vip = next(main, VipActivity::class.java)
        vip.binding.llAlipay.performClick()
        // drawable.current is what a state drawable shows now, so keeping these instances lets the
        // asserts below see that each image changed.
        val chosen = vip.binding.ivAlipay.drawable.current
        val unchosen = vip.binding.ivWechat.drawable.current
        vip.binding.llWechat.performClick()
        // Wechat's image must no longer be its unchosen drawable, and Alipay's no longer its
        // chosen one.
        assertNotSame(unchosen, vip.binding.ivWechat.drawable.current)
        assertNotSame(chosen, vip.binding.ivAlipay.drawable.current)
    }
}
