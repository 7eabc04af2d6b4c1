/*
 * VIP purchase tests against the stub server. A non-VIP user's trial pop-up leads, after the terms
 * are accepted, to PayActivity, whose order reaches the server but stays unpaid because nothing
 * pays it. On the VIP page, assertPay reads the PayParamBean from the next started intent to check
 * the plan level and pay type of each choice.
 */
package com.lb.project

import android.view.View
import com.callenor.biz.UserBiz
import com.data.PayParamBean
import com.lb.project.activity.PayActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.dialog.VIPAgreementPop
import com.lb.project.dialog.VIPTrialPopView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun aNonVipUserGetsTheTrialPopUpAndAPurchaseStaysUnpaid() {
        val main = startDramaApp()
        assertFalse(UserBiz.getInstance().isVip)
        var trial: VIPTrialPopView? = null
        check(waitFor { find(main.window.decorView, VIPTrialPopView::class.java)?.also { trial = it } != null }) { "no trial pop-up" }
        val pop = trial!!
        // agree to the membership terms, then pay
        pop.findViewById<View>(R.id.id_iv_sel_txt).performClick()
        pop.findViewById<View>(R.id.ll_vip).performClick()
        var pay: android.content.Intent? = null
        check(waitFor { shadowOf(main).nextStartedActivity?.also { pay = it } != null }) { "the pay screen did not open" }
        assertEquals(PayActivity::class.java.name, pay!!.component!!.className)
        val payScreen = open(PayActivity::class.java, pay)
        check(waitFor { server.dramaOrders().isNotEmpty() }) { "no order on the server" }
        // the wallet page never answers here: the pay screen gives up, the order stays unpaid
        waitFor(25_000) { payScreen.isFinishing }
        val order = server.dramaOrders().last()
        assertEquals(UserBiz.getInstance().uid, order["user_id"])
        assertEquals(false, order["paid"])
        // The server user's is_vip stays 0 because the order was never paid.
        assertEquals(0, server.dramaUser(UserBiz.getInstance().uid)!!["is_vip"])
    }

    @Test
    fun theVipPageOffersOnlyAlipayForARenewingPlanAndAsksForTheAgreementOnce() {
        startDramaApp()
        val vip = open(VipOpenActivity::class.java)
        val b = vip.binding
        // Waiting for position 1 ensures that at least two plans are listed.
        check(waitFor { b.idVipList.findViewHolderForAdapterPosition(1) != null }) { "no plans" }
        // the default plan renews itself
        assertEquals(View.INVISIBLE, b.idLlWx.visibility)
        b.idTvPriceTxt.performClick()
        find(vip.window.decorView, VIPAgreementPop::class.java)!!.findViewById<View>(R.id.tv_agree).performClick()
        // Level 1 with pay type 2, PAYTYPE_ALI in AppConstant.
        assertPay(vip, 1, 2)
        b.idVipList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        b.idLlWx.performClick()
        // No agreement pop-up this time: accepting it once is enough.
        b.idTvPriceTxt.performClick()
        // The second plan with the idLlWx choice gives level 2 and pay type 1, PAYTYPE_WEIXIN.
        assertPay(vip, 2, 1)
    }

    private fun assertPay(from: VipOpenActivity, level: Int, payType: Int) {
        val p = shadowOf(from).nextStartedActivity.getSerializableExtra(PayActivity.ARG_PARAMS) as PayParamBean
        // Comparing both values as one list reports them together on failure.
        assertEquals(listOf(level, payType), listOf(p.vip_type, p.pay_type))
    }
}
