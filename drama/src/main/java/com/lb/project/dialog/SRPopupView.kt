/*
 * A bottom-sheet popup that offers a paid SVIP trial. It shows the passed-in description, or a
 * default text when that is empty, and fills four date labels from XgAppUtils.getYMD(). The buy
 * button is guarded by the click flag, so only the first tap calls openPay. openPay fetches the
 * price list, pays the first entry through PayUtils with pay type 2, and on success posts
 * EventMessage(12, true) and logs the statistics map.
 */
package com.lb.project.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callenor.biz.UserBiz
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lb.project.util.PayUtils
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class SRPopupView(context: Context, private var price_des: String) : BottomPopupView(context) {
    /**
     * Set to false on the first buy tap and never set back to true in this class, so every later
     * tap on this instance only shows the toast.
     */
    private var click = true
    private lateinit var idIvClone: ImageView
    private lateinit var idTvBuy: TextView
    private lateinit var id_price_des: TextView
    private lateinit var id_time_sr1: TextView
    private lateinit var id_time_sr2: TextView
    private lateinit var id_time_sr3: TextView
    private lateinit var id_time_sr4: TextView

    override fun onCreate() {
        super.onCreate()
        idIvClone = findViewById(R.id.id_iv_clone)
        idTvBuy = findViewById(R.id.id_tv_buy)
        id_price_des = findViewById(R.id.id_price_des)
        id_time_sr1 = findViewById(R.id.id_time_sr1)
        id_time_sr2 = findViewById(R.id.id_time_sr2)
        id_time_sr3 = findViewById(R.id.id_time_sr3)
        id_time_sr4 = findViewById(R.id.id_time_sr4)
        // An empty or null description is replaced by the default trial text before it is shown.
        if (TextUtils.isEmpty(price_des)) {
            price_des = "0.01元开通1小时SVIP试用"
        }
        id_price_des.text = price_des
        // All four labels get the same value, since each reads XgAppUtils.getYMD() again at
        // creation time.
        id_time_sr1.text = XgAppUtils.getYMD()
        id_time_sr2.text = XgAppUtils.getYMD()
        id_time_sr3.text = XgAppUtils.getYMD()
        id_time_sr4.text = XgAppUtils.getYMD()

        initClick()
    }

    private fun initClick() {
        // The close image only dismisses the popup; nothing is logged or reset.
        findViewById<View>(R.id.id_iv_clone).setOnClickListener { v: View? -> dismiss() }
        findViewById<View>(R.id.id_tv_buy).setOnClickListener {
            if (click) {
                click = false
                openPay()
            } else {
                Toaster.show("正在打开支付，请勿重复点击")
            }
        }
    }

    /**
     * Uses the full screen width as the maximum, so the sheet is not narrowed.
     */
    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth().toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_sr
    }

    /**
     * Returning true marks the back press as handled, so the sheet closes only through its close
     * image.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * A null response or an empty list ends the flow with no toast and no payment, and the click
     * guard stays false, so the buy button cannot retry.
     */
    private fun openPay() {
        launchFlow(requestBlock = {
            ApiFactory.api.getPriceTxt("0", UserBiz.getInstance().uid!!)
        }, successBlock = {
            if (null != it) {
                val priceTxtBean = it.getOrNull(0) ?: return@launchFlow
                // The map is built before payment but is logged only in onPaySuccess.
                val map = HashMap<String, Any>()
                map["pay_type"] = "2"
                map["vip_level"] = priceTxtBean.level
                val utils = PayUtils(context as Activity)
                utils.pay(priceTxtBean, 2)
                utils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
                    override fun onPaySuccess() {
                        Toaster.show("支付成功")
                        EventBus.getDefault().post(EventMessage(12, true))
                        UserBiz.getInstance().saveStatistics(this@SRPopupView.javaClass.simpleName, "1", "首页付费弹窗支付宝sdk回调", GsonUtils.toJson(map))
                    }

                    override fun onPayFailure() {
                        Toaster.show("支付失败")
                    }
                })
            }
        })
    }
}
