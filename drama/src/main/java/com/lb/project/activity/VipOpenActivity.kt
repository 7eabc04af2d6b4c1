/*
 * Runs the membership purchase screen: it loads app config and a list of price plans, lets the
 * user pick a plan and a payment row, and starts payment through PayUtils. doInit runs initParams,
 * then initView, then initData, so the plan adapter exists before the price list arrives and calls
 * handleSel and selPay. The chosen plan's values are spread across mutable fields such as
 * priceTxtBean, price, is_withhold and payType, and openPay reads them later. A main-thread
 * Handler redraws a countdown to the next full hour every 100 ms until onDestroy, and back presses
 * go through a two-step exit with a retention popup.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.dp2px
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.data.AppConfigBean
import com.data.PriceTxtBean
import com.lb.project.R
import com.lb.project.adapter.VIPListAdapter
import com.lb.project.adapter.VIPTrialLoopAdapter
import com.lb.project.databinding.ActivityVipOpenBinding
import com.lb.project.dialog.RetentionPopupViewV2
import com.lb.project.dialog.SRPopupView
import com.lb.project.dialog.VIPAgreementPop
import com.lb.project.util.PayUtils
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.up.action.EventMessage
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class VipOpenActivity : BaseMVVMActivity<BaseViewModel, ActivityVipOpenBinding>() {

    /**
     * Filled by the config request in initView; read by the pay-button click to choose which popup
     * to show.
     */
    private var appConfigBean: AppConfigBean? = null

    /**
     * Copied from the selected plan; when 1, selPay forces payType to 2 and hides the idLlWx row.
     */
    private var is_withhold: Int = 0
    private var priceTxtBean: PriceTxtBean? = null
    /**
     * Index of the selected plan in the list, set by handleSel and by the default-plan loop in
     * getPriceTxt.
     */
    private var price_type: Int = 0

    private var vipListAdapter: VIPListAdapter? = null
    /**
     * Fallback values, also used by handleSel when the selected item's price or name is null.
     */
    private var price: String = "0.01"
    private var priceName: String = "1小时SVIP试用"
    /**
     * 1 selects the idLlWx row and 2 the idLlAlipay row; openPay sends this value both to PayUtils
     * and to the statistics log.
     */
    private var payType: Int = 2

    private val priceTxtBeanList = ArrayList<PriceTxtBean>()
    /**
     * Read and cleared by eventBack, so the retention popup is shown at most once per activity
     * instance.
     */
    private var back_flag = true // true：第一次返回    false：第二次返回
    private var kPayText: String = ""

    /**
     * Stays -1 unless the activity was opened with the two-argument start; onDestroy posts an
     * extra event only when it is 1.
     */
    private var from: Int = -1

    override fun getViewBinding(): ActivityVipOpenBinding {
        return ActivityVipOpenBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * 进入页面
         */
        @JvmStatic
        fun start(context: Context) {
            // Sends no "from" extra, so initParams leaves from at -1.
            val intent = Intent(context, VipOpenActivity::class.java)
            context.startActivity(intent)
        }

        fun start(
            context: Context,
            from: Int
        ) {
            val intent = Intent(context, VipOpenActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun doInit() {
        // Order matters: initView creates vipListAdapter, and getPriceTxt, reached from initData,
        // dereferences it with !!.
        initParams()
        initView()
        initData()
    }

    /**
     * 参数初始化
     */
    private fun initParams() {
        if (intent != null) {
            val intent = intent
            from = intent.getIntExtra("from", -1)
        }
    }

    private fun initView() {
        payType = 2
        vipListAdapter = VIPListAdapter()
        binding.idVipList.adapter = vipListAdapter
        // The list and the payment rows are reset here; the selection is made later, when the
        // price list arrives.
        binding.idVipList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        val guideList = mutableListOf<String>()
        repeat(10) {
            guideList.add("")
        }
        vm?.launchFlow(
            fetchAppConfig()
        ) {
            appConfigBean = it
        }

        // Starts the countdown loop; the handler keeps itself running by re-posting message 1.
        vipHandler.sendEmptyMessage(1)
    }

    /**
     * Each tick shows the time left until the next full hour as minutes, seconds and hundredths.
     * For example, at 14:37:25.480 the target is 15:00:00.000, so the gap is 1,354,520 ms and the
     * labels read 22, 34 and 52.
     */
    private val vipHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val nowTime = Calendar.getInstance()
            val newTime = nowTime.clone() as Calendar
            // Adding an hour and then zeroing minutes, seconds and milliseconds gives the next
            // hour boundary. Exactly on the hour the gap is a full 60 minutes, so the minutes
            // label shows 60.
            newTime.add(Calendar.HOUR_OF_DAY, 1) // 增加一小时
            newTime.set(Calendar.MINUTE, 0) // 设置分钟为0
            newTime.set(Calendar.SECOND, 0) // 设置秒为0
            newTime.set(Calendar.MILLISECOND, 0)

            val milliseconds = newTime.timeInMillis - nowTime.timeInMillis
            val minutes = milliseconds / (1000 * 60)
            val seconds = milliseconds % (1000 * 60) / 1000
            // Takes the leftover milliseconds and divides them by 10 to get two-digit hundredths
            // (0–99).
            val millisecond = milliseconds % 1000 / 10

            if (minutes < 10) {
                binding.tvMinutes.text = "0$minutes"
            } else {
                binding.tvMinutes.text = "$minutes"
            }

            if (seconds < 10) {
                binding.tvSecond.text = "0$seconds"
            } else {
                binding.tvSecond.text = "$seconds"
            }
            if (millisecond < 10) {
                binding.tvMillisecond.text = "0$millisecond"
            } else {
                binding.tvMillisecond.text = "$millisecond"
            }

            // Re-posts itself every 100 ms; onDestroy removes these messages so ticks stop writing
            // to the binding after the activity is gone.
            sendEmptyMessageDelayed(1, 100)
        }
    }

    fun initData() {
        vm?.let {
            // A null result is ignored; a non-null list, even an empty one, goes to getPriceTxt.
            it.launchFlow(fetchPriceTxts()) { data ->
                data?.let { priceTxtBeans ->
                    getPriceTxt(priceTxtBeans)
                }
            }
        }

        requestAllDrama()
    }

    /**
     * 获取精选短剧请求
     */
    private fun requestAllDrama() {
        // Nothing is requested until the drama SDK reports a successful start; the carousel then
        // stays without an adapter.
        if (!DPSdk.isStartSuccess()) return
        // Asks for the first page of 10 recommended dramas. Errors are ignored and a null list is
        // skipped, so a failed request leaves the carousel empty.
        DPSdk.factory().requestAllDramaByRecommend(1, 10, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(
                dramaList: List<DPDrama>?,
                requestParams: MutableMap<String, Any>?
            ) {
                if (dramaList != null) getRankDramaListSuccess(dramaList)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

            }
        })
    }

    /**
     * 获取精选短剧成功
     */
    private fun getRankDramaListSuccess(bannerBeanList: List<DPDrama>?) {
        if (bannerBeanList == null) return
        // Keeps every page of the list alive off screen, so the limit grows with the result size.
        binding.vpTrial.offscreenPageLimit = bannerBeanList.size
        val adapter = VIPTrialLoopAdapter(this, bannerBeanList)
        binding.vpTrial.adapter = adapter
        binding.vpTrial.setCurrentItem(6000, false)
        binding.vpTrial.setPageTransformer(MarginPageTransformer(20))

        val compositePageTransformer = CompositePageTransformer()
        // Scales pages vertically by distance from centre: position 0 gives 1.0, ±0.5 gives 0.925,
        // and ±1 or beyond the neighbour gives 0.85.
        compositePageTransformer.addTransformer { page: View, position: Float ->
            val i = 1 - Math.abs(position)
            page.scaleY = 0.85f + i * 0.15f
        }
        binding.vpTrial.setPageTransformer(compositePageTransformer)

        binding.vpTrial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun doListener() {
        ClickUtils.expandClickArea(binding.idVipCheck, 30.dp2px())
        binding.idVipCheck.setOnClickListener {
            // The agreement flag is kept in KVUtils under "sel_price", so it survives restarts and
            // onResume reads it again.
            val sel = KVUtils.get().getBoolean("sel_price", false)
            KVUtils.get().putBoolean("sel_price", !sel)
            binding.idVipCheck.isSelected = !sel
        }
        binding.idIvBack.setOnClickListener {
            eventBack()
        }
        binding.idTvPriceTxt.setOnClickListener {
            val sel = KVUtils.get().getBoolean("sel_price", false)
            // Without stored agreement, the user must go through a popup first. Only the agreement
            // popups start payment on confirm; the SRPopupView branch, used when the plan has
            // is_withhold 1 and the config's pop_plan is "1", just shows pop_plan_text.
            if (!sel) {
                if (is_withhold == 1 && appConfigBean != null && TextUtils.equals(
                        "1",
                        appConfigBean!!.pop_plan
                    )
                ) {
                    val srPop = SRPopupView(this@VipOpenActivity, appConfigBean!!.pop_plan_text)
                    XPopup.Builder(this@VipOpenActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(srPop).show()
                } else if (is_withhold == 1 && appConfigBean != null) {
                    XPopup.Builder(this@VipOpenActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(VIPAgreementPop(this@VipOpenActivity, object : OnDialogClickListener {
                            // Confirming stores the agreement and ticks the checkbox before
                            // paying, so later clicks skip the popup.
                            override fun onConfirm() {
                                KVUtils.get().putBoolean("sel_price", true)
                                binding.idVipCheck.isSelected = true
                                openPay()
                            }
                        })).show()
                } else {
                    XPopup.Builder(this@VipOpenActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(VIPAgreementPop(this@VipOpenActivity, object : OnDialogClickListener {
                            override fun onConfirm() {
                                KVUtils.get().putBoolean("sel_price", true)
                                binding.idVipCheck.isSelected = true
                                openPay()
                            }
                        })).show()
                }
            } else {
                openPay()
            }
        }
        binding.idLlWx.setOnClickListener {
            // selPay may override this at once: if the current plan has is_withhold 1, payType
            // goes back to 2.
            payType = 1
            selPay()
        }
        binding.idLlAlipay.setOnClickListener {
            payType = 2
            selPay()
        }

        vipListAdapter?.setOnItemClickListener { adapter, view, position ->
            handleSel(position)

            UserBiz.getInstance().saveStatistics(
                "${javaClass.simpleName}",
                "1",
                "vip页面切换套餐点击",
                "position:${position}"
            )
        }
    }

    private fun handleSel(position: Int) {
        // Marks the tapped row as selected and redraws the whole list, then copies the plan's
        // fields into the activity state that openPay and selPay read.
        vipListAdapter?.setCurrentPosition(position)
        vipListAdapter?.notifyDataSetChanged()
        val item = vipListAdapter?.getItem(position)
        if (item != null) {
            priceTxtBean = item
            price = item.price ?: "0.01"
            priceName = item.name ?: "1小时SVIP试用"
            price_type = position
            is_withhold = item.is_withhold
            // Must run after is_withhold is updated, because selPay uses it to decide which
            // payment rows are visible.
            selPay()
            binding.idTvPriceTxt.text = item.pay_button_text
            initContentTv(binding.idVipTvTxt, item)
        }
    }

    private fun initContentTv(
        textView: TextView,
        item: PriceTxtBean
    ) {
        // Rebuilds the text from scratch: the optional k_pay_text line, then a fixed sentence with
        // a clickable agreement span. LinkMovementMethod is what makes that span respond to taps.
        textView.setLineSpacing(8f, 1f)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ""
        if (!TextUtils.isEmpty(item.k_pay_text)) {
            textView.append(item.k_pay_text)
            textView.append("\n")
        }
        textView.append("购买即同意")
        textView.append(
            XgAppUtils.generateSpan(
                "《会员服务协议》",
                "https://h5.example/duanju_vip_pr2.html"
            )
        )
        textView.append("含自动续费条款")
    }

    /**
     * Sets the selected and unselected icons from payType first. When is_withhold is 1, the second
     * block overrides them, forces payType 2 and hides idLlWx with INVISIBLE, so its space is kept
     * while llMs is shown.
     */
    private fun selPay() {
        if (payType == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_sel)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_ser)
        } else {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
        }
        if (is_withhold == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser)
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel)
            payType = 2
            binding.idLlAlipay.visibility = View.VISIBLE
            binding.idLlWx.visibility = View.INVISIBLE
            binding.llMs.visibility = View.VISIBLE
        } else {
            binding.idLlAlipay.visibility = View.VISIBLE
            binding.idLlWx.visibility = View.VISIBLE
            binding.llMs.visibility = View.GONE
        }
    }

    fun getPriceTxt(priceTxtBeans: List<PriceTxtBean>) {
        // The payment rows are shown only when the first plan has is_hw 0; an empty list gives
        // null here, which hides them.
        binding.llPay.isVisible = priceTxtBeans.getOrNull(0)?.is_hw == 0
        if (priceTxtBeans.isNotEmpty()) {
            priceTxtBean = priceTxtBeans.getOrNull(0)
            priceTxtBeanList.clear()
            priceTxtBeanList.addAll(priceTxtBeans)
            vipListAdapter!!.submitList(priceTxtBeanList)
            var is_default_position = false
            // Selects the first plan whose is_default is 1, or index 0 if there is none.
            for (i in priceTxtBeans.indices) {
                if (priceTxtBeans[i].is_default == 1) {
                    handleSel(i)
                    is_default_position = true
                    break
                }
            }
            if (!is_default_position) {
                handleSel(0)
            } else {
                if (priceTxtBeanList.size > 0) {
                    // Goes over the list again and applies every default plan. If several are
                    // marked, the last one's values stay. This pass uses pay_button_text as
                    // priceName, falls back to a fixed label when it is empty, and sets payType
                    // from is_withhold (2 when 1, otherwise 1).
                    priceTxtBeanList.forEachIndexed { index, priceTxtBean ->
                        if (priceTxtBean.is_default == 1) {
                            this.priceTxtBean = priceTxtBean
                            priceTxtBean?.let {
                                price_type = index
                                price = it.price
                                priceName = it.pay_button_text
                                is_withhold = it.is_withhold
                                binding.idTvPriceTxt.text = it.pay_button_text
                                if (it.pay_button_text.isEmpty() == true) {
                                    binding.idTvPriceTxt.text = "开通会员"
                                }
                                kPayText = it.k_pay_text
                                payType = if (is_withhold == 1) 2 else 1
                                selPay()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the checkbox with the stored agreement flag each time the page comes to the
        // foreground.
        val sel = KVUtils.get().getBoolean("sel_price", false)
        binding.idVipCheck.isSelected = sel
    }

    override fun onBackPressed() {
        eventBack()
    }

    /**
     * Closes at once when XgAppUtils.getPriceType() is false, or when the user is already VIP (the
     * VIP case also logs). Otherwise the first back shows RetentionPopupViewV2, which cannot be
     * closed by tapping outside, and the second back logs and finishes.
     */
    private fun eventBack() {
        if (!XgAppUtils.getPriceType()) {
            finish()
        } else if (UserBiz.getInstance().isVip()) {
            UserBiz.getInstance().saveStatistics(
                "${javaClass.simpleName}",
                "1",
                "vip页面返回按钮-vip用户关闭页面",
                ""
            )
            finish()
        } else {
            if (back_flag) {
                back_flag = false
                XPopup.Builder(this@VipOpenActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(RetentionPopupViewV2(this@VipOpenActivity))
                    .show()

                UserBiz.getInstance().saveStatistics("${javaClass.simpleName}", "1", "vip页面返回按钮-弹窗触发", "")
            } else {
                UserBiz.getInstance().saveStatistics(
                    "${javaClass.simpleName}",
                    "1",
                    "vip页面返回按钮-二次退出",
                    ""
                )
                finish()
            }
        }
    }


    fun openPay() {
        // Falls back to the first loaded plan when none is selected; with an empty list it shows a
        // toast and returns without paying.
        if (priceTxtBean == null && priceTxtBeanList.getOrNull(0) != null) {
            priceTxtBean = priceTxtBeanList.getOrNull(0)
        }
        if (priceTxtBean == null) {
            "请选择套餐".toast()
            return
        }

        // Only pay_type and vip_level go into this map, and it is serialised to JSON for both the
        // launch log and the success log.
        val params: HashMap<String, Any?> = hashMapOf()
        params["pay_type"] = payType
        params["vip_level"] = priceTxtBean!!.level

        UserBiz.getInstance().saveStatistics(
            "${javaClass.simpleName}",
            "1",
            "Vip页面拉起支付",
            "${GsonUtils.toJson(params)}"
        )

        val utils = PayUtils(this)
        utils.pay(priceTxtBean, payType)
        utils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            // On success: toast, post EventMessage code 12 with true, close the page, then log. On
            // failure only a toast is shown and the page stays open.
            override fun onPaySuccess() {
                "支付成功".toast()
                EventBus.getDefault().post(EventMessage<Any?>(12, true))
                finish()
                UserBiz.getInstance().saveStatistics(
                    "${javaClass.simpleName}",
                    "1",
                    "Vip页面支付成功",
                    "${GsonUtils.toJson(params)}"
                )
            }

            override fun onPayFailure() {
                "支付失败".toast()
            }
        })
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown loop so no queued tick runs against a destroyed view.
        vipHandler.removeCallbacksAndMessages(null)
        // Only launches that passed from = 1 post EventMessage code 16 when the page is destroyed.
        if (from == 1) {
            EventBus.getDefault().post(EventMessage<Any?>(16, null))
        }
    }
}
