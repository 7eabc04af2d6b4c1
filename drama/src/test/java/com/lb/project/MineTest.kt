package com.lb.project

import android.view.View
import android.widget.EditText
import com.callenor.biz.UserBiz
import com.lb.project.activity.LoginActivity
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

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun bindingThePhoneTakesTheServersSmsCode() {
        val main = startDramaApp()
        val mine = MainTab.MINE.fragment.view!!
        mine.findViewById<View>(R.id.id_rl_phone).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = open(LoginActivity::class.java, next)
        login.findViewById<EditText>(R.id.etPhone).setText("13800000011")
        login.findViewById<View>(R.id.tvCode).performClick()
        check(waitFor { server.smsCode("13800000011") != null }) { "no SMS code" }
        login.findViewById<EditText>(R.id.etCode).setText("000000".takeIf { it != server.smsCode("13800000011") } ?: "111111")
        login.findViewById<View>(R.id.tvLogin).performClick()
        waitFor(2_000) { false }
        // a wrong code binds nothing
        assertEquals(0, server.dramaUser(UserBiz.getInstance().uid)!!["is_bind_phone"])
        login.findViewById<EditText>(R.id.etCode).setText(server.smsCode("13800000011"))
        login.findViewById<View>(R.id.tvLogin).performClick()
        check(waitFor { login.isFinishing }) { "the phone was not bound" }
        assertEquals("13800000011", server.dramaUser(UserBiz.getInstance().uid)!!["phone"])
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
        assertEquals(true, server.dramaUser(uid)!!["renew"])
        val row = MainTab.MINE.fragment.view!!.findViewById<View>(R.id.id_rl_yjjy)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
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
        check(waitFor(8_000) { sure.isEnabled })
        sure.performClick()
        check(waitFor { server.dramaUser(uid)!!["deleted"] == true }) { "the server did not delete the account" }
        assertTrue(waitFor { info.isFinishing })
    }
}
