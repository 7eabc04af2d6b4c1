/*
 * Runs the membership purchase page: it shows plan cards in a horizontal list, lets the user pick
 * a plan and a payment method, and pays through WeChat or Alipay. doInit reads the remote pay
 * config, requests the plan list and registers view-model observers. A tap on tvPay, or the
 * retention pop shown on back, calls buyVip; the returned order goes to BuyTools, and a reported
 * success triggers findOrder, whose result refreshes the user, upgrades downloads and closes the
 * page. The steps share the chosen plan in orNull, payType (1 Alipay, 2 WeChat) and payStr, the
 * label sent with statistics events.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.adapter.VipAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityVipBinding
import com.lb.ykzyonline.dialog.VipBackPop
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import com.lb.data.BuyVipBean

class VipActivity : BaseMVVMActivity<MainViewModel, ActivityVipBinding>() {
    /**
     * When 0, both pay options are shown; any other value hides the chooser and fixes the method
     * in doInit.
     */
    private var showPayType = 0
    private var vipBackPop: VipBackPop? = null
    private var vipList: List<VipInfoBean>? = null
    var gameName = ""
    private var payType = 1
    /**
     * The plan a purchase will use. It stays null until the list arrives, and a purchase made then
     * is requested with level 0.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Label added to statistics events. It follows the chosen payment method, but the retention
     * pop's pay button replaces it with the pop's own name.
     */
    var payStr: String = "支付宝"

    /**
     * 初始化RecyclerView
     *
     * @param list 会员信息列表
     */
    private fun initRecyclerView(list: List<VipInfoBean>) {
        // Gets a non-empty list. When the user is VIP but not SVIP, or the channel is one of the
        // two ids below, list[1] is preselected instead, so the list then needs at least two
        // entries.
        orNull = list[0]
        if (UserBiz.getInstance().userVipState && !UserBiz.getInstance().userSVIP) {
            orNull = list[1]
        }
        if (ChannelUtils.getChannel()=="6034"|| ChannelUtils.getChannel()=="6204") {
            orNull = list[1]
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The callback only stores the tapped entry as the plan to buy; nothing is charged until
        // the pay button is tapped.
        val adapter = VipAdapter(list, gameName, object : VipAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                orNull = list[position]
            }
        })
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }

    /**
     * 显示退出当前界面的对话框
     */
    private fun showBack() {
        // Repeated back presses while the pop is visible do nothing, so a second pop is never
        // stacked.
        if (vipBackPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "会员挽留弹窗", "展示", "")
        vipBackPop = VipBackPop(this, object : VipBackPop.OnConfirmListener {
            override fun onPay() {
                payStr = "会员挽留弹窗"
                // Uses whatever plan and pay type are current, and the order then flows through
                // the buyVipBean observer in doInit, like a normal pay tap.
                vm?.buyVip(orNull?.level ?: 0, payType)
                vipBackPop?.dismiss()
            }

            override fun onCancel() {
                vipBackPop?.dismiss()
                finish()
            }
        })
        XPopupExtensions.builder(this)
            .asCustom(vipBackPop)
            .show()
    }

    override fun doInit() {
        // toString turns a missing extra into the text "null", not an empty string.
        gameName = intent.getStringExtra("gameName").toString()
        binding.idIvPrivate.isSelected = true
        // The remote default is read first; when the chooser is hidden, the branch below overrides
        // it.
        payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
        showPayType = OnlineBiz.getInstance().onlineConfig.show_pay_type
        GlideUtil.load(
            this,
            UserBiz.getInstance().userInfoFromMMKV.avatar,
            binding.headImg
        )
        if (showPayType == 0) {
            //全部
            binding.llPay.visibility = View.VISIBLE
            //默认支付
            if (payType == 2) {
                binding.ivWechat.isSelected = true
                binding.ivAlipay.isSelected = false
                payStr = "微信"
            } else {
                binding.ivAlipay.isSelected = true
                binding.ivWechat.isSelected = false
                payStr = "支付宝"
            }
        } else {
            binding.llPay.visibility = View.GONE
            // For example, showPayType 1 gives payType 1 (Alipay), while 2 or any other nonzero
            // value gives 2 (WeChat).
            payType = if (showPayType == 1) 1 else 2
        }
        // 请求 VIP 会员卡列表
        vm?.getVipList()
        // Null or empty lists are ignored, so the current cards and selection stay in place.
        vm?.vipInfo?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                vipList = list
                initRecyclerView(list)
            }
        }
        // The SDK is chosen from payType when the order arrives, not when pay was tapped, so
        // switching method in between changes which SDK is used.
        vm?.buyVipBean?.observe(this) { buyOrder ->
            if (buyOrder != null) {
                if (payType == 2) {
                    BuyTools.get().context(this@VipActivity)
                        .wxPay(buyOrder, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(status: Int, data: BuyVipBean) {
                                // SDK success is not taken as final; the order is looked up by
                                // orderNo, and the findOrderBean observer decides the outcome.
                                vm?.findOrder(buyOrder.orderNo)
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() { //支付取消
                                vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-$payStr", gameName)
                                ToastUtils.show("支付取消")
                            }
                        })
                } else {
                    BuyTools.get().context(this@VipActivity)
                        .aliPay(buyOrder, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(status: Int, data: BuyVipBean) {
                                vm?.findOrder(buyOrder.orderNo)
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() {
                                vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-$payStr", gameName)
                                ToastUtils.show("支付取消")
                            }
                        })
                }
            }
        }
        // A non-null lookup result counts as a confirmed payment; null is reported as a failed
        // payment and logged.
        vm?.findOrderBean?.observe(this) { findOrderResult ->
            if (findOrderResult != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                binding.tvVipState.text = "您已经是超级会员"
                vm?.saveStatistics("VipActivity", "支付成功", "来源-会员页-$payStr", gameName)
                // 会员升级成功后，将所有下载任务升级为会员身份
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@VipActivity)
                }
                // When the stored login flag is missing or false, the user is sent to login before
                // this page closes.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
                finish()
            } else {
                ToastUtils.show("支付失败")
                vm?.saveStatistics("VipActivity", "支付失败", "来源-会员页-$payStr", gameName)
            }
        }
        //用户服务声明
        vm?.launchFlow(null, {
            ApiFactory.getApi().serviceStatement()
        }, { s ->
            if (s != null) {
                binding.tvVipContent.text = s
            }
        }, null)
    }

    override fun doListener() {
        binding.llAlipay.setOnClickListener {
            binding.ivAlipay.isSelected = true
            binding.ivWechat.isSelected = false
            payType = 1
            payStr = "支付宝"
        }
        binding.llWechat.setOnClickListener {
            binding.ivWechat.isSelected = true
            binding.ivAlipay.isSelected = false
            payType = 2
            payStr = "微信"
        }
        binding.idRlPrivate.setOnClickListener {
            // The tap flips the stored agreement flag and the checkbox together; the stored flag
            // reads as false when it was never set. doInit selects the checkbox regardless of the
            // stored value.
            if (MMKV.defaultMMKV().decodeBool("buy_vip_private", false)) {
                binding.idIvPrivate.isSelected = false
                MMKV.defaultMMKV().putBoolean("buy_vip_private", false)
            } else {
                binding.idIvPrivate.isSelected = true
                MMKV.defaultMMKV().putBoolean("buy_vip_private", true)
            }
        }
        binding.idVipTvTxt.setOnClickListener {
            WebViewActivity.start(
                this@VipActivity,
                "https://h5.vipservice.example/aliXY/jn_vip_service.html",
                "会员协议"
            )

        }
        binding.tvPay.setOnClickListener {
            vm?.saveStatistics("VipActivity", "会员页支付", "点击", "")
            // Same level-0 fallback as the retention pop when no plan has been chosen yet.
            vm?.buyVip(orNull?.level ?: 0, payType)
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested, but the views below read the user cached in MMKV, so they show
        // the cached values.
        vm?.userInfo()
        binding.idProgressBar.max = 100
        binding.tvUsed.text = UserBiz.getInstance().userInfoFromMMKV.storage_used.toString()
        // Progress is a coarse bucket chosen by unit text out of 100: for example, "300MB" gives
        // 5, "2GB" gives 25, any TB value gives 100 and anything else gives 0.
        if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("MB")) {
            binding.idProgressBar.progress = 5
        }else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("GB")) {
            binding.idProgressBar.progress = 25
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("TB")) {
            binding.idProgressBar.progress = 100
        } else {
            binding.idProgressBar.progress = 0
        }

        // The quota suffix follows the tier: SVIP shows 5TB, VIP shows 1TB, and non-members show
        // 10G.
        if (UserBiz.getInstance().userVipState) {
            if (UserBiz.getInstance().userSVIP) {
                binding.tvVipState.text = "您已经是SVIP会员"
                binding.tvDesc.text = "/5TB"
            } else {
                binding.tvVipState.text = "您已经是VIP会员"
                binding.tvDesc.text = "/1TB"
            }
        } else {
            binding.tvVipState.text = "您还不是VIP会员"
            binding.tvDesc.text = "/10G"
        }
    }

    // Back offers the retention pop; its close button leaves the page.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showBack()
    }

    override fun getViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, gameName: String) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        }
    }
}
