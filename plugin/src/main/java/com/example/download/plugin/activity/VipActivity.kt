/*
 * Shows the VIP purchase page, with a horizontal list of plans, a choice of Alipay or WeChat, a
 * five-minute countdown, storage usage and membership status. MainViewModel supplies the data:
 * doInit starts getVipInfo_2, and LiveData observers fill the plan list, start the chosen payment
 * through BuyTools and confirm the order with findOrder. Only a non-null findOrderBean result
 * counts as a successful payment. That result refreshes the user, may open the pending download
 * link and closes the page. Each time the page returns to the foreground, onResume redraws storage
 * and membership status and can restart order polling.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodel.BaseActivity
import com.example.basemodel.extension.showToast
import com.example.data.VipInfoBean
import com.example.download.plugin.adapter.VipAdapter
import com.example.download.plugin.biz.BuyTools
import com.example.download.plugin.biz.OnlineBiz
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.ActivityVipBinding
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.ApiFactory
import com.example.util.ChannelUtils
import com.example.util.GlideUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.example.data.BuyVipBean

class VipActivity : BaseActivity<MainViewModel, ActivityVipBinding>() {
    var gameName = ""
    /**
     * Link passed in through start; when it is not blank, it is opened in a browser after a
     * confirmed payment.
     */
    private var pendingDownloadUrl: String = ""
    private var vipList: List<VipInfoBean>? = null
    /**
     * The plan currently selected; its level goes to buyVip, and 0 is sent when nothing is
     * selected, for example when the plan list is empty.
     */
    private var orNull: VipInfoBean? = null

    private var payType = 1// 默认值 1：支付宝 2 微信
    var payStr = "支付宝"

    // 0：都支持 1：支付宝 其他：微信
    private var showPayType = 0
    /**
     * Set on the first confirmed payment, so repeated non-null order results cannot run
     * handlePaySuccess twice.
     */
    private var payHandled = false
    private var wxPayStarted = false
    /**
     * While this holds an order number, a null findOrder result is treated as not paid yet rather
     * than as a failure, and onResume may poll for it.
     */
    private var pendingWxOrderNo: String? = null
    private var wxOrderPollingJob: Job? = null

    override fun getViewBinding(): ActivityVipBinding = ActivityVipBinding.inflate(layoutInflater)

    //倒计时总时间
    private val TOTAL_TIME = 5 * 60 * 1000

    // 倒计时对象
    private val timer = object : CountDownTimer(TOTAL_TIME.toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Ticks once a second down from 5:00; onFinish does nothing, so the label keeps its
            // last value.
            val timeStr = formatTime(millisUntilFinished)
            binding.tvTime.text = "限时：$timeStr"
        }

        override fun onFinish() {
        }
    }

    /**
     * Splits milliseconds into whole minutes and seconds, pads each to two digits and puts a fixed
     * 00 hour field in front; 299500 ms gives 299 s, which is 4 min 59 s, so the result is
     * 00:04:59.
     */
    private fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // 格式化时间，确保格式为 00:mm:ss
        return "00:${if (minutes < 10) "0$minutes" else "$minutes"}:${
            if (seconds < 10) "0$seconds" else "$seconds"
        }"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView(list: List<VipInfoBean>) {
        //默认选中第一项
        orNull = list.getOrNull(0)
        //普通会员（非SVIP）默认选中第二项
        if (UserBiz.getInstance()?.userVipState == true && UserBiz.getInstance()?.userSVIP != true) {
            // The fallback to orNull keeps the first plan when the list has only one entry; the
            // 6034 check below can also only move the selection to item 1.
            orNull = list.getOrNull(1) ?: orNull
        }
        //6034渠道从“我的”或“存储区”进入时默认选中第二项
        if (ChannelUtils.getChannel() == "6034" && (gameName == "我的" || gameName == "存储区")) {
            orNull = list.getOrNull(1) ?: orNull
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The listener only records which plan was tapped; any highlighting of the item is left to
        // VipAdapter.
        val adapter = VipAdapter(list, gameName, object : VipAdapter.OnItemClickListener {
            override fun onItemClick(i: Int) {
                orNull = list[i]
            }
        })
        adapter.notifyDataSetChanged()
        binding.recyclerView.adapter = adapter
    }

    override fun doInit() {
        // Calling toString on a missing extra yields the text "null", so gameName is never Kotlin
        // null.
        gameName = intent.getStringExtra("gameName").toString()
        pendingDownloadUrl = intent.getStringExtra("downloadUrl") ?: ""
        binding.idIvPrivate.isSelected = true
        // Online config can override the default method; without config, payType stays 1 (Alipay)
        // and both methods are shown.
        payType = OnlineBiz.getInstance()?.getOnlineConfig()?.default_pay_type ?: 1
        showPayType = OnlineBiz.getInstance()?.getOnlineConfig()?.show_pay_type ?: 0

        val avatar = UserBiz.getInstance()?.getUserInfoFromMMKV()?.avatar
        GlideUtil.load(this, avatar, binding.headImg)

        timerStart()
        if (showPayType == 0) {
            binding.llPay.visibility = View.VISIBLE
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
            // With the picker hidden, 1 forces Alipay and any other value forces WeChat.
            payType = if (showPayType == 1) 1 else 2
        }
        //加载会员套餐
        vm?.getVipInfo_2()
        // Each new plan list rebuilds the adapter and resets the selection through
        // initRecyclerView.
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                vipList = it
                initRecyclerView(it)
            }
        }
        vm?.buyVipBean?.observe(this) {
            it?.let {
                // payType is read when the order arrives, so switching method after tapping pay
                // but before the order returns changes which payment SDK is used.
                when (payType) {
                    //2 微信支付
                    2 -> {
                        BuyTools.get().context(this).wxPay(it, object :
                            BuyTools.IBuyCallback<BuyVipBean> {
                            // A success callback only triggers a server lookup of the order; the
                            // purchase counts as done only when findOrderBean emits a non-null
                            // value.
                            override fun success(code: Int, data: BuyVipBean) {
                                vm?.findOrder(it.orderNo)
                            }

                            override fun cancel() {
                                vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-$payStr", gameName)
                                showToast("支付取消")
                            }

                            override fun failed(message: String) {
                                showToast(message.ifBlank { "支付失败" })
                            }
                        })
                    }

                    //默认：阿里支付
                    else -> {
                        BuyTools.get().context(this).aliPay(it, object :
                            BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(code: Int, data: BuyVipBean) {
                                vm?.findOrder(it.orderNo)
                            }

                            override fun cancel() {
                                vm?.saveStatistics("VipActivity", "支付取消", "来源-会员页-$payStr", gameName)
                                showToast("支付取消")
                            }

                            override fun failed(message: String) {
                                showToast(message.ifBlank { "支付失败" })
                            }
                        })
                    }
                }
            }
        }
        // A non-null result means the order is confirmed, so the pending WeChat state is cleared
        // and polling stopped before success is handled.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                pendingWxOrderNo = null
                wxPayStarted = false
                wxOrderPollingJob?.cancel()
                handlePaySuccess()
            } else {
                // During WeChat polling an unpaid lookup is expected, so it is ignored here
                // instead of reporting a failure on every attempt.
                if (pendingWxOrderNo != null) {
                    return@observe
                }
                // 获取订单信息失败，提示重新支付
                showToast("支付失败")
                vm?.saveStatistics("VipActivity", "支付失败", "来源-会员页-$payStr", gameName)
            }
        }
        //加载特权文本
        vm?.launchFlow(request = {
            ApiFactory.getApi().serviceStatement()
        }, success = {
            it?.let {
                binding.tvVipContent.text = it
            }
        })
    }

    //倒计时开始
    private fun timerStart() {
        // 启动倒计时
        timer.start()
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

        // 点击协议按钮
        binding.idVipTvTxt.setOnClickListener {
            WebViewActivity.start(
                this, "https://service.app.example/aliXY/jn_vip_service.html",
                "会员协议"
            )
        }

        //支付按钮
        binding.tvPay.setOnClickListener {
            vm?.saveStatistics("VipActivity", "会员页支付", "点击", "")
            // Sends level 0 when no plan is selected.
            vm?.buyVip(orNull?.level ?: 0, payType)
        }
    }

    override fun onDestroy() {
        // 停止倒计时
        timer.cancel()
        // Stops any running order poll so that no further findOrder calls go out after the page is
        // destroyed.
        wxOrderPollingJob?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground after a WeChat payment is the cue to check the order
        // again.
        if (wxPayStarted && pendingWxOrderNo != null) {
            startWxOrderPolling()
        }
        vm?.userInfo()
        //总进度
        binding.idProgressBar.max = 100
        binding.tvUsed.text = UserBiz.getInstance()?.getUserInfoFromMMKV()?.storage_used.toString()
        val storage_used = UserBiz.getInstance()?.getUserInfoFromMMKV()?.storage_used
        if (storage_used != null) {
            // Progress is set coarsely by unit, checked in this order: "512MB" gives 5, "3.5GB"
            // gives 25, and any TB value fills the bar; a null value leaves the progress as it
            // was.
            if (storage_used.contains("MB")) {
                //当前进度
                binding.idProgressBar.progress = 5
            } else if (storage_used.contains("GB")) {
                binding.idProgressBar.progress = 25
            } else if (storage_used.contains("TB")) {
                binding.idProgressBar.progress = 100
            } else {
                binding.idProgressBar.progress = 0
            }
        }

        //会员状态
        if (UserBiz.getInstance()?.userVipState == true && UserBiz.getInstance()?.userSVIP == true) {
            binding.tvVipState.text = "您已经是SVIP会员"
            binding.tvDesc.text = "/5TB"
        } else if (UserBiz.getInstance()?.userVipState == true) {
            binding.tvVipState.text = "您已经是VIP会员"
            binding.tvDesc.text = "/1TB"
        } else {
            binding.tvVipState.text = "您还不是VIP会员"
            binding.tvDesc.text = "/10G"
        }
    }

    private fun handlePaySuccess() {
        if (payHandled) return
        payHandled = true
        showToast("支付成功")

        // 更新用户信息
        vm?.userInfo()

        UserBiz.getInstance()?.refreshVipLiveData()

        binding.tvVipState.text = "您已经是超级会员"
        vm?.saveStatistics("VipActivity", "支付成功", "来源-会员页-$payStr", gameName)

        // Opens the link with a browsable VIEW intent; a malformed link, or no app able to handle
        // it, lands in the catch and only shows a toast, and the page still finishes.
        if (pendingDownloadUrl.isNotBlank()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pendingDownloadUrl)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                startActivity(intent)
            } catch (e: Exception) {
                showToast("下载链接异常")
            }
        }

        finish()
    }

    // 轮询查询微信订单，最多 5 次，间隔 1 秒
    private fun startWxOrderPolling() {
        // Requires a pending order number, and no second poller starts while one is already
        // running.
        val orderNo = pendingWxOrderNo ?: return
        if (wxOrderPollingJob?.isActive == true) return
        wxOrderPollingJob?.cancel()
        wxOrderPollingJob = lifecycleScope.launch {
            // Makes five lookups one second apart, with no wait before the first, so the last one
            // goes out about four seconds after starting; each result arrives through the
            // findOrderBean observer, which cancels this job on success.
            repeat(5) { index ->
                if (index > 0) {
                    delay(1000)
                }
                vm?.findOrder(orderNo)
            }
        }
    }

    companion object {
        /**
         * 启动 VipActivity
         *
         * @param context 上下文
         * @param gameName 游戏名称
         * @param downloadUrl 下载链接（可选，传递后支付成功时自动打开下载）
         */
        @JvmStatic
        fun start(context: Context, gameName: String, downloadUrl: String = ""
        ) {
            val intent = Intent(context, VipActivity::class.java).apply {
                putExtra("gameName", gameName)
                putExtra("downloadUrl", downloadUrl)
            }
            context.startActivity(intent)
        }
    }
}
