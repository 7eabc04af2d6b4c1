/*
 * A centred confirmation popup for cancelling VIP. The close image and the cancel text only
 * dismiss it, while the confirm button sends a cancelVip request for the current uid through
 * launchFlow.
 */
package com.lb.project.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.callenor.biz.UserBiz
import com.lb.project.R
import com.lxj.xpopup.core.CenterPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.util.DensityUtils

class VIPJYPopView(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        //关闭
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvClone = findViewById<TextView>(R.id.id_tv_clone)
        val tvOk = findViewById<TextView>(R.id.id_tv_ok)
        ivClose.setOnClickListener { dismiss() }
        tvClone.setOnClickListener { dismiss() }
        tvOk.setOnClickListener {
            // The cancelVip request is passed as the middle block, and dismiss is passed as each
            // of the other two blocks, so the popup closes whichever of those blocks runs.
            launchFlow({
                dismiss()
            }, {
                ApiFactory.api.cancelVip(UserBiz.getInstance().uid!!)
            }, {
                dismiss()
            })
        }
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    /**
     * Only calls super; nothing extra happens on dismiss.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_jy
    }

    /**
     * Returning true marks the back press as handled, so back does not close this popup.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
