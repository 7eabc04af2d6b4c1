/*
 * Shows a centered popup with a fixed expiry message. Confirming dismisses the popup and then
 * opens VipOpenActivity from the activity passed in.
 */
package com.lb.project.dialog

import android.app.Activity
import android.widget.TextView
import com.data.TerminateBean
import com.lb.project.R
import com.lb.project.activity.VipOpenActivity
import com.lxj.xpopup.core.CenterPopupView

/** The VIP has ended: renew opens the VIP page. */
class VipLoseEfficacyPop(private val activity: Activity, private val bean: TerminateBean) : CenterPopupView(activity) {
    override fun getImplLayoutId() = R.layout.pop_vip_lose_efficacy

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = "您的会员已到期"
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            VipOpenActivity.start(activity)
        }
    }
}
