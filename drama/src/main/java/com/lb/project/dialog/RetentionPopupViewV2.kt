/*
 * A full-screen popup that tries to keep the user from leaving the VIP page. It loads a price when
 * created, shows it, and turns the pay button into a payment through PayUtils with pay type 2. The
 * priceTxtBean field holds state shared by the first fetch and openPay: openPay reuses the loaded
 * price or fetches it again if it is still null. The first payment attempt must get past a
 * one-time VIP agreement prompt, which is remembered under "sel_price" in KVUtils. Show, destroy,
 * both buttons and a successful payment each log a statistics event through UserBiz.
 */
package com.lb.project.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.GsonUtils
import com.data.PriceTxtBean
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lb.project.util.PayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * VIP页面挽留弹窗
 * */
@SuppressLint("ViewConstructor")
class RetentionPopupViewV2(context: Context) : FullScreenPopupView(context) {
    /**
     * Holds the first entry of the price list; it stays null until a fetch returns a non-empty
     * list, and openVipStart will not pay while it is null.
     */
    private var priceTxtBean: PriceTxtBean? = null
    private lateinit var tvPrice: TextView
    private lateinit var idIvClose: View
    private lateinit var idIvBtn: View

    override fun onCreate() {
        super.onCreate()

        tvPrice = findViewById(R.id.tvPrice)
        idIvClose = findViewById(R.id.id_iv_close)
        idIvBtn = findViewById(R.id.id_iv_btn)

        initClick()
        getPriceTxt()
    }

    /**
     * Fetches the price text for the current uid and shows it; a result that arrives after the
     * popup was dismissed is dropped, so no views or state are touched.
     */
    private fun getPriceTxt() {
        launchFlow(requestBlock = {
            ApiFactory.api.getPriceTxt("0", UserBiz.getInstance().uid!!)
        }, successBlock = {
            if (isDismiss) return@launchFlow
            priceTxtBean = it?.getOrNull(0)
            priceTxtBean?.let {
                // Only entry 0 is used, so a null or empty list leaves tvPrice showing its layout
                // text.
                tvPrice.text = it.price
            }
        })
    }

    private fun initClick() {
        idIvClose.setOnClickListener {
            UserBiz.getInstance().saveStatistics(javaClass.simpleName, "1", "VIP页面挽留弹窗狠心放弃", "")
            dismiss()
        }

        idIvBtn.setOnClickListener {
            UserBiz.getInstance().saveStatistics(javaClass.simpleName, "1", "VIP页面挽留弹窗支付按钮点击", "支付页面")
            // The flag is false until the user confirms the agreement once, so the prompt appears
            // only on the first payment attempt and never afterwards.
            val has = KVUtils.get().getBoolean("sel_price", false)
            if (!has) {
                //没确认过会员协议，先弹框提示用户
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(
                        VIPAgreementPop(context, object : OnDialogClickListener {
                            override fun onConfirm() {
                                // The flag is saved before openPay, so the agreement is remembered
                                // even if the payment then fails.
                                KVUtils.get().putBoolean("sel_price", true)
                                openPay()
                            }

                            // Cancelling leaves the flag unset, so the agreement prompt appears
                            // again on the next tap.
                            override fun onCancel() {
                            }
                        })
                    )
                    .show()
            } else {
                openPay()
            }
        }
    }

    /**
     * If the first fetch has not filled priceTxtBean yet, the price is fetched again here; a null
     * response or a dismissed popup stops silently, while an empty list reaches openVipStart with
     * a null bean and shows the failure toast.
     */
    fun openPay() {
        if (null != priceTxtBean) {
            openVipStart()
        } else {
            //支付价格网络请求获取
            launchFlow(requestBlock = {
                ApiFactory.api.getPriceTxt("0", UserBiz.getInstance().uid!!)
            }, successBlock = {
                if (isDismiss) return@launchFlow
                if (null == it) return@launchFlow
                priceTxtBean = it.getOrNull(0)
                openVipStart()
            })
        }
    }

    private fun openVipStart() {
        if (priceTxtBean == null) {
            toast("支付失败")
            return
        }
        // The cast needs the popup to be built with an Activity context; any other Context throws
        // ClassCastException here.
        val utils = PayUtils(context as Activity)
        utils.pay(priceTxtBean, 2)
        utils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                Toaster.show("支付成功")

                // Event 12 carrying true is how payment success is broadcast to EventBus
                // subscribers.
                EventBus.getDefault().post(EventMessage(12, true))

                UserBiz.getInstance().saveStatistics(this@RetentionPopupViewV2.javaClass.simpleName, "1", "VIP页面挽留弹窗支付成功", "支付页面")
            }

            override fun onPayFailure() {
                Toaster.show("支付失败")
            }
        })
        // Statistics payload only, serialized as JSON, e.g. {"pay_type":"2","vip_level":<level>}
        // for the bean being paid.
        val map = HashMap<String, Any>()
        map["pay_type"] = "2"
        map["vip_level"] = priceTxtBean!!.level
        UserBiz.getInstance().saveStatistics("VipOpenActivity", "1", "挽留弹窗拉起支付", "" + GsonUtils.toJson(map))
    }

    /**
     * The display event is logged before super.show(), so it is recorded on every call.
     */
    override fun show(): BasePopupView {
        UserBiz.getInstance().saveStatistics(javaClass.simpleName, "2", "VIP页面挽留弹窗显示", "")
        return super.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserBiz.getInstance().saveStatistics(javaClass.simpleName, "2", "VIP页面挽留弹窗消失", "")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_retention_v2
    }

    /**
     * Returning true marks the back press as handled, so back does not close the popup and only
     * the close or pay button can dismiss it.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
