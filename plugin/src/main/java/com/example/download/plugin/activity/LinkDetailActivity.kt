/*
 * Shows the details of one shared resource passed in as a HistoryBean, with a VIP-gated browser
 * download, a grid of recommended resources and a VIP purchase flow. doInit reads the intent
 * extras, fills the views and starts the view-model requests. The LiveData observers then fill the
 * recommendation lists, pick the VIP tier and drive payment. The popup's onPay stores payType and
 * calls buyVip. The buyVipBean observer hands the order to the WeChat or Alipay SDK, whose success
 * callback asks the server via findOrder, and the findOrderBean observer reports the result.
 * Separately, onResume polls the server for a pending WeChat order when one is recorded.
 */
package com.example.download.plugin.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.basemodel.BaseActivity
import com.example.basemodel.extension.PopupUtil
import com.example.basemodel.extension.toastS
import com.example.data.HistoryBean
import com.example.data.VipInfoBean
import com.example.data.getDisplaySize
import com.example.download.plugin.adapter.GameGridAdapter
import com.example.download.plugin.biz.BuyTools
import com.example.download.plugin.biz.OnlineBiz
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.ActivityLinkDetailBinding
import com.example.download.plugin.dialog.SpeedVipPop
import com.example.download.plugin.util.RandomDisplay
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow
import com.example.util.ChannelUtils
import com.example.util.GlideUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.example.data.BuyVipBean

class LinkDetailActivity : BaseActivity<MainViewModel, ActivityLinkDetailBinding>() {


    companion object {
        /**
         * The bean travels as a Serializable extra, since doInit reads it with
         * getSerializableExtra; type 1 makes doInit record a launch statistic, and recommendation
         * clicks pass 0.
         */
        @JvmStatic
        fun start(context: Context, historyBean: HistoryBean,type: Int) {
            val intent = Intent(context, LinkDetailActivity::class.java)
            intent.putExtra("historyBean", historyBean)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var doLoad: Int = 0
    private var isClickDown = false
    private var type = 0
    private var gameGridAdapter: GameGridAdapter? = null
    private var historyBean: HistoryBean? = null
    private var orNull: VipInfoBean? = null
    private var speedVipPop: SpeedVipPop? = null
    /**
     * Selects the SDK in the buyVipBean observer: 2 uses WeChat and any other value uses Alipay;
     * it is overwritten by each popup payment choice.
     */
    private var payType = 1
    /**
     * onResume starts polling only while this is non-null and wxPayStarted is true; both are reset
     * once the server returns an order.
     */
    private var pendingWxOrderNo: String? = null
    private var wxPayStarted = false
    /**
     * Makes handlePaySuccess act at most once per screen, because a polling attempt already in
     * flight can report success after an earlier one did.
     */
    private var payHandled = false
    private var wxOrderPollingJob: Job? = null

    private fun handlePaySuccess() {
        if (payHandled) return
        payHandled = true
        toastS("支付成功")
        vm?.userInfo()
        UserBiz.getInstance()?.refreshVipLiveData()
        vm?.saveStatistics("LinkDetailActivity", "支付成功", "来源-底部弹窗VIP", historyBean?.name.toString())
    }


    override fun getViewBinding(): ActivityLinkDetailBinding {
        return ActivityLinkDetailBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun doInit() {
        historyBean = intent.getSerializableExtra("historyBean") as? HistoryBean
        type = intent.getIntExtra("type", 0)
        // The file count and capacity come from RandomDisplay, not from historyBean.
        binding.tvInfo.text = "共 ${RandomDisplay.fileCount()} 个文件 | ${RandomDisplay.capacity()}GB | 永久有效"
        if (type == 1) {
            historyBean?.name?.let {
                vm?.saveStatistics("LinkDetailActivity", "资源拉起", "触发","${it}")
            }
        }
        val isShowMain = OnlineBiz.getInstance()?.getOnlineConfig()?.is_show_main
        LogUtils.d("LinkDetailActivity", "is_show_main = $isShowMain, OnlineBiz.instance = ${OnlineBiz.getInstance()!=null}, onlineConfig = ${OnlineBiz.getInstance()?.getOnlineConfig()}")
        // A missing OnlineBiz instance or config gives null here, which also hides clVip; only
        // exactly 1 shows it.
        if (isShowMain != 1){
            binding.clVip.visibility = View.GONE
        }else{
            binding.clVip.visibility = View.VISIBLE
        }
        // Any exception from image loading or view binding is printed and swallowed, so the
        // requests and observers below are still registered.
        try {
            startSpeedAnimation(binding.ivAnimation)
            GlideUtil.load(this@LinkDetailActivity, historyBean?.logo, binding.ivIcon)
            val shareIcon = historyBean?.share_icon
            if (!shareIcon.isNullOrBlank()) {
                GlideUtil.loadCircular(this@LinkDetailActivity, shareIcon, binding.ivHead)
            }
            val nick = historyBean?.share_user
            // Keeps only the first character, e.g. "abc" becomes "a***"; a null or blank nick
            // falls back to a fixed placeholder.
            val displayNick = if (!nick.isNullOrBlank()) {
                "${nick.substring(0, 1)}***"
            } else {
                "张"
            }
            binding.tvNickName.text = displayNick
            binding.tvName.text = historyBean?.name
            binding.tvSize.text = historyBean?.getDisplaySize()
            binding.tvTime.text = historyBean?.create_time
            binding.tvUrl.text = historyBean?.share_url
        }catch (e:Exception){
            e.printStackTrace()
        }
        vm?.getBusinessCateTuiJ(21)
        // businessCateDataList is cleared on each emission but mergedDataList is only appended to,
        // so the grid is rebuilt from the accumulated list.
        vm?.businessCateList?.observe(this) { data ->
            businessCateDataList.clear()
            if (data.isNotEmpty()) {
                businessCateDataList.addAll(data)
                mergedDataList.addAll(data)
            }
            updateAdapter()
        }
        vm?.getVipInfo_2()
        vm?.vipInfo?.observe(this) { data ->
            if (data != null) {
                // For this channel the second tier is chosen, falling back to the first when only
                // one exists; other channels take the first. A null emission leaves the previous
                // orNull in place.
                orNull = if (ChannelUtils.getChannel() == "6034"){
                    data.getOrNull(1) ?: data.getOrNull(0)
                }else{
                    data.getOrNull(0)
                }
            }

        }

        vm?.buyVipBean?.observe(this) { orderBean ->
            orderBean?.let {
                // Both SDK callbacks only start a server check on success; the real confirmation
                // arrives through findOrderBean.
                if(payType == 2){
                    BuyTools.get().context(this).wxPay(it, object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(type: Int, t: BuyVipBean) {
                            vm?.findOrder(orderBean.orderNo)
                        }
                        override fun cancel() {
                            toastS("支付取消")
                        }
                        override fun failed(msg: String) {
                        }
                    })
                }else{
                    BuyTools.get().context(this).aliPay(it, object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(type: Int, t: BuyVipBean) {
                            vm?.findOrder(orderBean.orderNo)
                        }
                        override fun cancel() {
                            toastS("支付取消")
                        }
                        override fun failed(msg: String) {
                        }
                    })
                }

            }
        }
        // A non-null order bean is taken as server confirmation of payment; null is reported as
        // failure.
        vm?.findOrderBean?.observe(this) { bean ->
            if (bean != null) {
                toastS("支付成功")
                vm?.userInfo()
                UserBiz.getInstance()?.refreshVipLiveData()
                vm?.saveStatistics("LinkDetailActivity", "支付成功", "来源-底部弹窗VIP", historyBean?.name.toString())
            } else {
                toastS("支付失败")
                vm?.saveStatistics("LinkDetailActivity", "支付失败", "来源-底部弹窗VIP", historyBean?.name.toString())
            }
        }

        // Fetch existing downloads
        vm?.getHistory(1, 50)
        // The snapshot is what isAlreadyDownloaded compares against; it stays empty until the
        // first emission.
        vm?.historyBean?.observe(this) { list ->
            historyList = list.toList()
        }

        // The checkbox starts selected; the llSelect listener toggles it.
        binding.ivSelect.isSelected = true


    }

    override fun doListener() {
        binding.rlSpeed.setOnClickListener {
            openDownloadInBrowserOrVip()
        }
        binding.llSelect.setOnClickListener { binding.ivSelect.isSelected = !binding.ivSelect.isSelected }
    }

    private fun openDownloadInBrowserOrVip() {
        // Either VIP flag allows a direct download; otherwise the VIP screen opens with the name
        // and the trimmed vip_address, or "" for each when null.
        val canDirectDownload = UserBiz.getInstance()?.userVipState == true ||
            UserBiz.getInstance()?.userSVIP == true
        if (!canDirectDownload) {
            VipActivity.start(this, historyBean?.name ?: "", historyBean?.vip_address?.trim() ?: "")
            return
        }

        val downloadUrl = historyBean?.vip_address?.trim().orEmpty()
        if (downloadUrl.isBlank()) {
            toastS("下载链接异常")
            return
        }

        vm?.saveStatistics("LinkDetailActivity", "资源下载", "打开浏览器", historyBean?.name ?: "")
        // The URL opens in an external app with ACTION_VIEW; if starting the activity throws, for
        // example because no app handles the URL, a toast is shown instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            startActivity(intent)
        } catch (e: Exception) {
            toastS("无法打开浏览器")
        }
    }

    private fun showSvipPop() {
        // Returns early while a popup is still showing, so repeated calls don't stack popups.
        if (speedVipPop?.isShow() == true) return
        val channel = if (ChannelUtils.getChannel() == "6034") 2 else 1
        vm?.saveStatistics("LinkDetailActivity", "底部弹窗VIP", "展现", "")

        // This fallback price text is used when no VIP tier has loaded yet.
        val vipPrice = orNull?.c_text ?: "3元/3个月"
        speedVipPop = SpeedVipPop(
            this,
            vipPrice,
            channel,
            object : SpeedVipPop.OnConfirmListener {
                override fun onPay(payType: Int) {
                    this@LinkDetailActivity.payType = payType
                    // Level 0 is sent when no tier has loaded.
                    vm?.buyVip(orNull?.level ?: 0, payType)
                }
            }
        )

        // The popup is shown on a later UI pass and is skipped if the activity is already
        // finishing or destroyed.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            PopupUtil.builder(this)
                .asCustom(speedVipPop)
                .show()
        }
    }


    private fun startSpeedAnimation(speedIcon: ImageView) {
        val icon = speedIcon

        // 获取必要参数
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        // Both the screen width and intrinsicWidth are in pixels. For example, with a 1080 px
        // screen and a 100 px icon, the icon moves to 948 px and back every 2000 ms, then restarts
        // forever.
        val iconWidth = icon.drawable.intrinsicWidth.toFloat()

        // 创建水平移动动画（向右移动后返回起点）
        val animator = ObjectAnimator.ofFloat(
            icon,
            "translationX",
            0f,
            screenWidth - iconWidth - 32f,
            0f
        ).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }

        // 启动动画
        animator.start()

        // 保存到 tag，供停止时取用
        icon.tag = animator
    }

    // 停止动画
    private fun stopSpeedAnimation(speedIcon: ImageView) {
        // This reads the animator that startSpeedAnimation stored in the view's tag.
        val animator = speedIcon.tag as? ObjectAnimator
        animator?.cancel()
    }


    private var historyList = listOf<HistoryBean>()
    private val mergedDataList = mutableListOf<HistoryBean>()
    private val businessCateDataList = mutableListOf<HistoryBean>()
    private var isAllDown = true



    private fun isAlreadyDownloaded(bean: HistoryBean): Boolean {
        // A match on either id or name counts, so an entry with the same name but a different id
        // is treated as downloaded.
        return historyList.any { it.id == bean.id || it.name == bean.name }
    }
    private fun updateAdapter() {
        // An empty merged list hides the whole recommendation section.
        if (mergedDataList.isNotEmpty()) {
            binding.lineRecommend.visibility = View.VISIBLE
            initAdapter(mergedDataList)
        } else {
            binding.lineRecommend.visibility = View.GONE
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter(list: List<HistoryBean>) {
        // Each call creates a new four-column layout manager and a new adapter instead of updating
        // the old ones.
        binding.rvRecommend.layoutManager = GridLayoutManager(this,4)
        gameGridAdapter = GameGridAdapter(list,object : GameGridAdapter.OnItemClickListener {
            override fun onItemClick(bean: HistoryBean) {
                vm?.saveStatistics("LinkDetailActivity", "合集点击", "", bean.name)
                // Opens a new detail screen with type 0 and finishes this one, so Back does not
                // return here.
                start(this@LinkDetailActivity, bean,0)
                finish()
            }
        })
        binding.rvRecommend.adapter = gameGridAdapter
        gameGridAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The polling job is cancelled before super.onDestroy, so no request result arrives for a
        // destroyed screen.
        wxOrderPollingJob?.cancel()
        super.onDestroy()
        stopSpeedAnimation(binding.ivAnimation)
    }

    override fun onResume() {
        super.onResume()
        if (wxPayStarted && pendingWxOrderNo != null) {
            startWxOrderPolling()
        }
    }

    private fun startWxOrderPolling() {
        val orderNo = pendingWxOrderNo ?: return
        // If a job is still active, no second loop is started, because onResume can fire
        // repeatedly while polling runs.
        if (wxOrderPollingJob?.isActive == true) return
        wxOrderPollingJob?.cancel()
        wxOrderPollingJob = lifecycleScope.launch {
            // Five attempts are made: the first at once, then each one 1 s after the previous, so
            // about 4 s plus request time in total. The loop ends early when an order is found.
            repeat(5) { attempt ->
                delay(if (attempt == 0) 0L else 1000L)
                launchFlow(
                    requestCall = { ApiFactory.getApi().findOrder(orderNo) },
                    successBlock = {
                        if (it != null) {
                            // Clearing the pending state stops later onResume calls from
                            // restarting the poll.
                            pendingWxOrderNo = null
                            wxPayStarted = false
                            wxOrderPollingJob?.cancel()
                            handlePaySuccess()
                        }
                    }
                )
            }
        }
    }
}
