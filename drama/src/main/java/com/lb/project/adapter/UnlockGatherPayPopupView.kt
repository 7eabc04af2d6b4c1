/*
 * Shows a payment popup for unlocking dramas with three jobs: choosing a VIP plan, choosing a
 * payment method, and starting payment. It also runs a countdown to the end of the current day.
 * onCreate binds the views and starts an async price load. When the load succeeds, the plan list
 * is filled, and the chosen plan's price, withholding flag and pay text are copied into fields.
 * handleSel and selPay keep those fields, the payment icons and the button text in step. The pay
 * button either asks for agreement first or calls openPay, which passes the stored plan and
 * payType to PayUtils. A main-looper Handler redraws the countdown every 100 ms until the popup is
 * dismissed.
 */
package com.lb.project.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.callenor.manage.AnimationUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.data.PriceTxtBean
import com.lb.project.R
import com.lb.project.dialog.VIPAgreementPop
import com.lb.project.util.PayUtils
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.evsarix.flow.launchFlow
import com.lb.project.activity.loadPriceTxt
import com.up.action.EventMessage
import com.up.util.KVUtils

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class UnlockGatherPayPopupView(context: Context) : BasePopupView(context) {

    private lateinit var vipListAdapter: VIPListAdapter

    /**
     * Set back to true by both payment callbacks.
     */
    private var click = true
    private var priceName = "1小时SVIP试用"
    /**
     * Selected payment option: 1 marks the idAliWX row as chosen and any other value marks
     * idAliSel. selPay forces it to 2 when the plan is a withholding plan.
     */
    private var payType = 2

    private val priceTxtBeanList = arrayListOf<PriceTxtBean>()
    private var price = ""

    /**
     * Index of the selected plan in priceTxtBeanList, set by handleSel and by the default-plan
     * scan.
     */
    private var price_type: Int = 0
    private var is_withhold: Int = 0
    private var kPayText: String = ""
    private var priceTxtBean: PriceTxtBean? = null

    private lateinit var idClone: ImageView
    private lateinit var idRV: RecyclerView
    private lateinit var idAliSel: LinearLayout
    private lateinit var idIvAlipay: ImageView
    private lateinit var idAliWX: LinearLayout
    private var id_ll_ali: View? = null
    private lateinit var idIvWx: ImageView
    private lateinit var idTvBtn: TextView
    var idTvPriceSel: ImageView? = null
    private lateinit var idTvPrice: TextView
    private lateinit var tvMinutes: TextView
    private lateinit var tvSecond: TextView
    private lateinit var tvMillisecond: TextView

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_pay_unlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_unlock;
    }

    /**
     * Pending countdown ticks are dropped here; otherwise each tick would reschedule itself and
     * keep writing to the views after the popup is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Countdown target in epoch milliseconds. Zero means "not set", and the timer then does
     * nothing.
     */
    private var endTime = 0L

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // This tick is only queued on the main looper, not run at once. It is removed again near
        // the end of onCreate, so only one tick chain runs.
        timerHandler.sendEmptyMessage(1)
        idClone = findViewById(R.id.idClone)
        idRV = findViewById(R.id.idRV)
        idAliSel = findViewById(R.id.idAliSel)
        idIvAlipay = findViewById(R.id.id_iv_alipay)
        idAliWX = findViewById(R.id.idAliWX)
        id_ll_ali = findViewById(R.id.id_ll_ali)
        idIvWx = findViewById(R.id.id_iv_wx)
        idTvBtn = findViewById(R.id.idTvBtn)
        idTvPriceSel = findViewById(R.id.idTvPriceSel)
        idTvPrice = findViewById(R.id.idTvPrice)
        tvMinutes = findViewById(R.id.tv_minutes)
        tvSecond = findViewById(R.id.tv_second)
        tvMillisecond = findViewById(R.id.tv_millisecond)
        // The agreement check state is kept in KVUtils under "sel_price", so it carries over to
        // later popups.
        val sel = KVUtils.get().getBoolean("sel_price", false)
        idTvPriceSel?.isSelected = sel

        vipListAdapter = VIPListAdapter()
        idRV.adapter = vipListAdapter
        idRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        idRV.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        vipListAdapter.setOnItemClickListener { _, _, position ->
            handleSel(position)

            UserBiz.getInstance().saveStatistics("${this.javaClass.simpleName}", "1", "vip页面切换套餐点击", "position:$position")
        }

        idClone.setOnClickListener {
            dismiss()
            UserBiz.getInstance().saveStatistics("${this.javaClass.simpleName}", "1", "解锁短剧页面支付弹窗", "支付页面")
        }

        idAliSel.setOnClickListener {
            payType = 2
            selPay()
        }

        idAliWX.setOnClickListener {
            payType = 1
            selPay()
        }

        // Toggling flips the stored flag and the view together, so the pay button always reads the
        // same value the user sees.
        idTvPriceSel!!.setOnClickListener {
            val select = KVUtils.get().getBoolean("sel_price", false)
            KVUtils.get().putBoolean("sel_price", !select)
            idTvPriceSel?.isSelected = !select
        }

        // Without the stored agreement flag, the agreement popup is shown instead of paying, and
        // this click does not call openPay.
        idTvBtn.setOnClickListener {
            val sel = KVUtils.get().getBoolean("sel_price", false)
            if (!sel){
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(VIPAgreementPop(context, UnlockGatherPayClickListener(this)))
                    .show()
            }else{
                openPay()
            }

        }
        // A null result leaves the popup as it is. The Alipay row is shown only when the first
        // plan's is_hw is 0. handleSel(0) selects the first plan, and then any plan with
        // is_default == 1 overrides the stored fields. When several are marked as default, the
        // last one wins, because the loop never breaks.
        launchFlow(requestBlock = { loadPriceTxt() }, successBlock = {
            it ?: return@launchFlow
            id_ll_ali?.visibility = if (it.getOrNull(0)?.is_hw == 0) View.VISIBLE else View.GONE

            priceTxtBeanList.clear()
            priceTxtBeanList.addAll(it)
            vipListAdapter.submitList(priceTxtBeanList)
            handleSel(0)
            if (priceTxtBeanList.isNotEmpty()) {
                for ((index, bean) in priceTxtBeanList.withIndex()) {
                    if (bean.is_default == 1) {
                        priceTxtBean = bean
                        price_type = index
                        price = bean.price
                        priceName = bean.pay_button_text
                        is_withhold = bean.is_withhold
                        idTvBtn.text = bean.pay_button_text
                        if (bean.pay_button_text.length == 0) idTvBtn.text = "开通会员"
                        kPayText = bean.k_pay_text
                        // Withholding plans use payType 2; others start on 1. selPay still forces
                        // 2 for withholding.
                        payType = if (is_withhold == 1) 2 else 1
                        selPay()
                    }
                }
            }
            selPay()
            vipListAdapter.notifyDataSetChanged()
        })

        // Placeholder agreement text shown until a plan is selected. initContentTv then replaces
        // it.
        initWxContentTv(idTvPrice)

        // endTime is set before the restart below, so the first real tick has a target.
        getLastTime()
        timerHandler.removeMessages(1)
        timerHandler.sendEmptyMessage(1)
        val scaleAnimator: ScaleAnimation = AnimationUtils.scaleAnimNoStopSmaller(200)
        idTvBtn.animation = scaleAnimator
        idTvBtn.startAnimation(idTvBtn.animation)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSel(position: Int) {
        vipListAdapter.setCurrentPosition(position)
        vipListAdapter.notifyDataSetChanged()
        val item = vipListAdapter.getItem(position) ?: return
        this.priceTxtBean = item
        this.price = item.price
        this.priceName = item.name
        this.price_type = position
        this.is_withhold = item.is_withhold
        selPay()
        idTvBtn.text = item.pay_button_text
        initContentTv(idTvPrice, item)
    }

    /**
     * Builds the text as the plan's k_pay_text (if any) on its own line, then the agreement
     * sentence with a clickable span. LinkMovementMethod is needed for that span to react to taps.
     */
    private fun initContentTv(textView: TextView, item: PriceTxtBean) {
        textView.setLineSpacing(8f, 1.0f)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ""

        if (!TextUtils.isEmpty(item.k_pay_text)) {
            textView.append(item.k_pay_text)
            textView.append("\n")
        }
        textView.append("购买即同意")
        textView.append(XgAppUtils.generateSpan("《会员服务协议》", UrlConfig.URL_PRICE_TXT, R.color.cBFB1B1))
        textView.append( "含自动续费条款")
    }

    /**
     * Does nothing until a plan has been stored by handleSel or the price load. The map is only
     * sent with the statistics events; the payment itself receives bean and payType.
     */
    internal fun openPay() {

        val bean = priceTxtBean ?: return

        val map = HashMap<String, Any>()
        map["pay_type"] = payType
        map["vip_level"] = bean.level

        // The callback is attached after pay() is called. The success path posts EventMessage(12,
        // true) before dismissing.
        val utils = PayUtils(ActivityUtils.getTopActivity())
        utils.pay(bean, payType)
        utils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onPaySuccess() {
                click = true
                toast("支付成功")
                EventBus.getDefault().post(EventMessage(12, true))
                dismiss()
                UserBiz.getInstance().saveStatistics("${this@UnlockGatherPayPopupView.javaClass.simpleName}", "1", "解锁短剧页面支付成功", GsonUtils.toJson(map))
            }

            override fun onPayFailure() {
                click = true
                toast("支付失败")
            }
        })
        UserBiz.getInstance().saveStatistics("${this@UnlockGatherPayPopupView.javaClass.simpleName}", "1", "解锁短剧页面拉起支付", GsonUtils.toJson(map))
    }

    /**
     * Runs after every change to payType or is_withhold. The first branch mirrors payType in the
     * icons, and the withholding check then overrides both payType and row visibility.
     */
    private fun selPay() {
        if (payType == 1) {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_sel)
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_ser)
        } else {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
        }

        // Withholding (auto-renew) plans only allow the type-2 payment option
        if (is_withhold == 1) {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
            payType = 2
            idAliSel.visibility = View.VISIBLE
            idAliWX.visibility = View.GONE
        } else {
            idAliSel.visibility = View.VISIBLE
            idAliWX.visibility = View.VISIBLE
        }
    }

    /**
     * Fixed default text with its own colour and size; unlike initContentTv it does not depend on
     * any plan.
     */
    private fun initWxContentTv(textView: TextView) {
        textView.setLineSpacing(8f, 1.0f)
        textView.setTextColor(context.getColor(R.color.c706461))
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = "使用到期后自动续费 49元/周，可随时取消"
        textView.setTextSize(12f)

        textView.append("购买即同意 ")
        textView.append(
            XgAppUtils.generateSpan("《会员服务协议》", "https://agreement.example/vip_pr2.html", R.color.cBFB1B1)
        )
        textView.append("含自动续费条款")
    }

    /**
     * Each tick with what == 1 recomputes the remaining time from the clock and reschedules itself
     * 100 ms later. Once the target has passed, no further tick is queued.
     */
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (endTime == 0L) return
                val current = System.currentTimeMillis()
                val dTime = endTime - current
                if (dTime > 0) {
                    // Hours are dropped from the display, so minutes show the remainder within the
                    // hour. For example, dTime = 3,725,400 ms gives time = 3725 s, surplus1 = 125,
                    // minute = 2, second = 5, displayed as "02" and "05".
                    val time = dTime / 1000
                    val hour = time / 60 / 60
                    val surplus1 = time % (60 * 60)
                    val minute = surplus1 / 60
                    val second = surplus1 % 60
                    var tMinute = "" + minute
                    if (minute < 10) {
                        tMinute = "0" + minute
                    }
                    var tSecond = "" + second
                    if (second < 10) {
                        tSecond = "0" + second
                    }
                    val msBuffer = StringBuilder()
                    // The third field comes from the raw milliseconds: dTime % 3600, then % 99, so
                    // it stays between 0 and 98 and is padded to two digits. With dTime =
                    // 3,725,400 this gives 3000 % 99 = 30, shown as "30".
                    val surplus2 = dTime % (60 * 60)
                    val ms = surplus2 % 99
                    if (ms < 10) {
                        msBuffer.append("0" + ms)
                    } else if (ms < 100) {
                        msBuffer.append("" + ms)
                    } else {
                        msBuffer.append("" + ms)
                    }
                    tvMinutes.text = "" + tMinute
                    tvSecond.text = "" + tSecond
                    tvMillisecond.text = "" + msBuffer
                    sendEmptyMessageDelayed(1, 100)
                }
            }
        }
    }

    /**
     * Targets 23:59:59 of the current local day. The millisecond part keeps the value from the
     * moment of the call. At 22:00 the display therefore starts near "59:59", since hours are not
     * shown.
     */
    private fun getLastTime() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val lastTime = calendar.timeInMillis
        endTime = lastTime
    }


}
