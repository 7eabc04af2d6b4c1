/*
 * Bottom popup that offers a VIP purchase on the home screen. On creation it fetches price text
 * for the current user, keeps the first entry and uses it to fill the terms text. Tapping the
 * start button pays right away if the agreement toggle is selected; otherwise it first shows
 * VIPAgreementPop and pays only when that is confirmed. getPriceTxt reuses the cached price or
 * fetches it again, then openVipStart hands it to PayUtils, posts an EventBus message on success
 * and records a statistics event. Both fetch callbacks stop early once the popup has been
 * dismissed.
 */
package com.lb.project.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import com.callenor.biz.UserBiz
import com.callenor.extension.dp2px
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.data.PriceTxtBean
import com.hjq.toast.Toaster
import com.lb.project.R
import com.lb.project.util.PayUtils
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.action.EventMessage
import org.greenrobot.eventbus.EventBus

class HomeVipHintPop : BottomPopupView {
    /**
     * Cached first price entry, shared by the terms text and the payment path; it stays null until
     * a fetch returns a non-empty list.
     */
    private var priceTxtBean: PriceTxtBean? = null
    override fun onCreate() {
        super.onCreate()
        val ivPrivacy = findViewById<View>(R.id.ivPrivacy)
        findViewById<View>(R.id.cl_content)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            this@HomeVipHintPop.dismiss()
            UserBiz.getInstance().saveStatistics(
                HomeVipHintPop::class.java.name,
                "1",
                "点击了关闭",
                "关闭首页限时福利弹窗"
            )
        }
        findViewById<View>(R.id.tvLook).setOnClickListener {
            UserBiz.getInstance().saveStatistics(HomeVipHintPop::class.java.name,"1","点击 立即开始免费看剧","立即开始免费看剧")

            // The toggle's selected state is the only record that the agreement was accepted, and
            // only its own click listener below flips it.
            if (ivPrivacy.isSelected){
                getPriceTxt()
            }else{
                // agreement not yet accepted: ask first, then start payment on confirm
                context.showPopup().asCustom(VIPAgreementPop(context,object : OnDialogClickListener{
                    override fun onConfirm() {
                        getPriceTxt()
                    }

                    override fun onCancel() {
                    }

                })).show()
            }
        }
        // Enlarges the toggle's touch area by 30dp through ClickUtils.
        ClickUtils.expandClickArea(ivPrivacy, 30.dp2px())
        ivPrivacy.setOnClickListener {
            ivPrivacy.isSelected = !ivPrivacy.isSelected
        }
        // Prefetches the price so the terms text can be shown and a later tap can pay without
        // waiting; a null or empty list leaves priceTxtBean null and the text unset.
        launchFlow({
            ApiFactory.api.getPriceTxt("0",UserBiz.getInstance().uid)
        }){
            // The request can finish after the popup has closed, so touching the views and the
            // cache is skipped in that case.
            if(isDismiss){
                return@launchFlow
            }
            priceTxtBean = it?.getOrNull(0)
            if(priceTxtBean != null)
                initWxContentTv(findViewById(R.id.textView))
        }
    }

    constructor(@NonNull context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.home_vip_hint
    }

    /**
     * Builds the terms line from the bean's pay text, an appended notice and a clickable agreement
     * span; LinkMovementMethod is what lets that span respond to taps. It returns quietly if the
     * view or the price is missing.
     */
    private fun initWxContentTv(textView: TextView?) {
        if (textView == null || priceTxtBean == null) {
            return
        }
        textView.setLineSpacing(8f, 1f)
        textView.setTextColor(Color.parseColor("#80FFFFFF"))
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = priceTxtBean!!.k_pay_text
        textView.append("购买即同意 ")
        textView.append(
            XgAppUtils.generateSpan(
                "《会员服务协议》",
                "https://vip.example/duanju_vip_pr2.html",
                R.color.cccffffff
            )
        )
        textView.append("含自动续费条款")
    }

    /**
     * With a cached price it pays at once; otherwise it fetches first, and openVipStart shows the
     * failure toast if the list is still empty.
     */
    internal fun getPriceTxt() {
        if (null != priceTxtBean) {
            openVipStart(priceTxtBean)
        } else {
            launchFlow({
                ApiFactory.api.getPriceTxt("0",UserBiz.getInstance().uid)
            }){
                if(isDismiss){
                    return@launchFlow
                }
                priceTxtBean = it?.getOrNull(0)
                openVipStart(priceTxtBean)
            }
        }
    }
    /**
     * A null price means there is nothing to pay for, so a failure toast is shown instead.
     */
    private fun openVipStart(priceTxtBean: PriceTxtBean?) {
        if (priceTxtBean == null) {
            "支付失败".toast()
            return
        }
        // PayUtils is built on the hosting Activity, so this popup must be created with an
        // Activity context or the cast throws.
        val payUtils = PayUtils(context as Activity)
        payUtils.pay(priceTxtBean, 2)
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                Toaster.show("支付成功")
                // Broadcasts EventMessage(12, true) on the default EventBus so subscribers
                // elsewhere learn that the payment succeeded.
                EventBus.getDefault().post(EventMessage(12, true))
            }

            override fun onPayFailure() {
                Toaster.show("支付失败")
            }
        })
        // Statistics payload, serialized to JSON: pay type "2", matching the value passed to pay
        // above, plus the level of the chosen price.
        val map = HashMap<String,Any?>()
        map["pay_type"] = "2"
        map["vip_level"] = priceTxtBean.level
        UserBiz.getInstance().saveStatistics("HomeVipHintPop","1","首页挽留弹窗拉起支付","${GsonUtils.toJson(map)}")
    }
}
