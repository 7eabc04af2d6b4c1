/*
 * Robolectric tests of the Mine tab's flows, each checked against the stub server's state rather
 * than only the screen: binding a phone by SMS code, cancelling a renewing plan, deleting the
 * account, the watch history, and whether the lower rows fit the window. Tests that change a
 * user's plan or history pass their own device id to startDramaApp, which sets it as ANDROID_ID
 * before the launcher runs.
 */
package com.lb.project

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callenor.biz.UserBiz
import com.lb.project.activity.DramaDetailActivity
import com.lb.project.activity.LoginActivity
import com.lb.project.activity.LookHistoryActivity
import com.lb.project.activity.MyInfoActivity
import com.lb.project.activity.PayActivity
import com.lb.project.dialog.VIPJYPopView
import com.lb.project.util.PayUtils
import com.lb.project.util.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun bindingThePhoneTakesTheServersSmsCode() {
        val main = startDramaApp()
        val mine = MainTab.MINE.fragment.view!!
        mine.findViewById<View>(R.id.id_rl_phone).performClick()
        // Tapping the phone row is expected to start LoginActivity from the main window.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = open(LoginActivity::class.java, next)
        login.findViewById<EditText>(R.id.etPhone).setText("13800000011")
        login.findViewById<View>(R.id.tvCode).performClick()
        check(waitFor { server.smsCode("13800000011") != null }) { "no SMS code" }
        // Picks a code that cannot match: "000000", or "111111" if the server happened to send
        // "000000".
        login.findViewById<EditText>(R.id.etCode).setText("000000".takeIf { it != server.smsCode("13800000011") } ?: "111111")
        login.findViewById<View>(R.id.tvLogin).performClick()
        // An always-false wait just runs the looper: 2000 ms gives 100 rounds, about 2 s of real
        // time and 5 s of looper clock, enough for the rejection to come back.
        waitFor(2_000) { false }
        // a wrong code binds nothing
        assertEquals(0, server.dramaUser(UserBiz.getInstance().uid)!!["is_bind_phone"])
        login.findViewById<EditText>(R.id.etCode).setText(server.smsCode("13800000011"))
        login.findViewById<View>(R.id.tvLogin).performClick()
        // The login screen finishing is the sign that the server accepted the code.
        check(waitFor { login.isFinishing }) { "the phone was not bound" }
        assertEquals("13800000011", server.dramaUser(UserBiz.getInstance().uid)!!["phone"])
        // Besides the server row, the locally cached user must now show the binding.
        assertEquals(1, UserBiz.getInstance().userMes.is_bind_phone)
    }

    @Test
    fun cancellingTheSubscriptionReachesTheServer() {
        val main = startDramaApp("device-renewing")
        val uid = UserBiz.getInstance().uid
        PayUtils(main).pay(1, 2)
        open(PayActivity::class.java, shadowOf(main).nextStartedActivity)
        check(waitFor { server.dramaOrders().any { it["user_id"] == uid } }) { "no order" }
        // only a test pays: the weekly plan renews itself
        payDramaOrder(server.dramaOrders().last { it["user_id"] == uid }["order_no"] as String)
        // payDramaOrder sets renew from the order's is_withhold, so true confirms that the default
        // plan withholds.
        assertEquals(true, server.dramaUser(uid)!!["renew"])
        val row = MainTab.MINE.fragment.view!!.findViewById<View>(R.id.id_rl_yjjy)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        // The pop-up is a view in the main window's decor, so find reaches its confirm button
        // there.
        find(main.window.decorView, VIPJYPopView::class.java)!!.findViewById<View>(R.id.id_tv_ok).performClick()
        check(waitFor { server.dramaUser(uid)!!["renew"] == false }) { "the subscription still renews" }
    }

    @Test
    fun accountDeletionReachesTheServer() {
        startDramaApp()
        val uid = UserBiz.getInstance().uid
        val info = open(MyInfoActivity::class.java)
        info.findViewById<View>(R.id.id_ll_logout).performClick()
        val sure = info.window.decorView.findViewById<View>(R.id.bt_sure)
        // the button waits 5 s before it can be pressed
        assertTrue(!sure.isEnabled)
        // The wait must outlast the 5 s delay: 8000 ms gives 400 rounds, about 20 s on the looper
        // clock.
        check(waitFor(8_000) { sure.isEnabled })
        sure.performClick()
        check(waitFor { server.dramaUser(uid)!!["deleted"] == true }) { "the server did not delete the account" }
        assertTrue(waitFor { info.isFinishing })
    }

    @Test
    fun aPlayedDramaIsListedInTheWatchHistoryAndOpensFromIt() {
        val main = startDramaApp("device-history")
        val home = MainTab.DUBBING.fragment.view!!.findViewById<RecyclerView>(R.id.id_rv_drama_list)
        check(waitFor { home.findViewHolderForAdapterPosition(0) != null }) { "no dramas on Home" }
        val item = home.findViewHolderForAdapterPosition(0)!!.itemView
        item.performClick()
        val played = shadowOf(main).nextStartedActivity
        open(DramaDetailActivity::class.java, played)
        val id = played.getLongExtra("id", 0)
        // The list must equal exactly this id, so any earlier view by the same user would fail it.
        check(waitFor { server.dramaViews(UserBiz.getInstance().uid) == listOf(id) }) { "the played episode was not recorded" }
        MainTab.MINE.fragment.view!!.findViewById<View>(R.id.id_rl_gkls).performClick()
        val history = open(LookHistoryActivity::class.java, shadowOf(main).nextStartedActivity)
        val rows = history.findViewById<RecyclerView>(R.id.id_rv)
        check(waitFor { rows.childCount > 0 }) { "the watch history is empty" }
        assertEquals(1, rows.childCount)
        val title = { v: View -> v.findViewById<TextView>(R.id.id_tv_drama_title).text.toString() }
        // The history row shows the same title as the Home row that was played.
        assertEquals(title(item), title(rows.getChildAt(0)))
        rows.getChildAt(0).performClick()
        // Tapping the row reopens the detail screen with the same drama id.
        assertEquals(id, shadowOf(history).nextStartedActivity.getLongExtra("id", 0))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMineTabsLowerRowsLieInsideTheWindow() {
        val main = startDramaApp()
        (main.binding.bottomBar.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // After the third tab's click, runs 15 rounds, about 0.75 s of looper clock, for the
        // switch and the layout.
        waitFor(300) { false }
        val mine = MainTab.MINE.fragment.view!!
        for (id in listOf(R.id.id_rl_yjjy, R.id.id_rl_yhzc, R.id.id_rl_ysxy, R.id.id_rl_lxkf, R.id.id_rl_tshjy)) {
            val row = mine.findViewById<View>(id)
            val shown = Rect()
            // The visible rect's height equals the row's only when no part is clipped, so each row
            // must lie wholly inside the 640 dp window set by @Config.
            assertTrue(row.isShown && row.height > 0 && row.getGlobalVisibleRect(shown) && shown.height() == row.height)
        }
    }
}
