/*
 * Builds a home tab that shows a banner, a category list and a paged four-column ranking grid, and
 * turns a chosen resource into a queued background download. Settings from OnlineBiz decide
 * whether the search bar and the film library entry appear, and whether the clipboard is scanned
 * for resource links. View-model LiveData feeds the transfer and film library cards, the VIP price
 * and the pay flow: a created order goes to the WeChat or Alipay SDK, then to findOrder, then to a
 * user and VIP refresh. A download goes from the choice popup, optionally through the SVIP popup
 * and the install-permission prompt, to startDownload, which writes a DownloadTask to Room and
 * enqueues a WorkManager job. On resume, a resource id stored in MMKV, or else one read from the
 * clipboard, is sent to downlinkDeal to open DownLinkDealActivity.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.CateDataBean
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.getDisplaySize
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.GameCateActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.HomeCateAdapter
import com.lb.ykzyonline.adapter.HomeCateBannerAdapter
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentHomeCateBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lb.data.BuyVipBean

/**
 * Paging state (dataList, currentPage, isLoading, isLastPage) is shared by initRefresh, loadPage
 * and finishRefresh. Purchase state (vipInfo, payType, gameName) is shared by the popups and the
 * payment observers.
 */
class NewHomeCateFragment : BaseMVVMFragment<MainViewModel, FragmentHomeCateBinding>() {

    /**
     * Assigned in initRecycleCate, which initView calls before it starts the category request that
     * notifies this adapter.
     */
    private var homeCateAdapter: HomeCateAdapter? = null
    private var adapter: RankVerAdapter? = null
    /**
     * Set when a page request starts and cleared on success or completion, so an overlapping
     * refresh or load-more call is dropped instead of running twice.
     */
    private var isLoading = false
    /**
     * True once a page came back shorter than pageSize; finishRefresh uses it to turn load-more
     * off.
     */
    private var isLastPage = false
    /**
     * Sent as the page size to getRankList and also used as the full-page threshold for
     * isLastPage.
     */
    val pageSize = 20
    /**
     * The same list instance is handed to RankVerAdapter, so every change must be followed by a
     * matching notify call on adapter.
     */
    private val dataList = mutableListOf<HistoryBean>()
    /**
     * Shared by reference with HomeCateAdapter in the same way; it is only appended to, after
     * getCateList returns.
     */
    private val cateDataList = mutableListOf<CateDataBean>()
    /**
     * Both recycler adapters must exist before loadPage(1) and the category request run, which is
     * why the init calls come first.
     */
    override fun initView() {

        // A value of 1 shows the search bar and game description and requests the film library
        // entry; any other value hides them and skips getMod.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
            binding.llSearch.visibility = View.VISIBLE
            binding.llType.visibility = View.GONE
            binding.tvGameDesc.visibility = View.VISIBLE
            vm?.getMod()
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot_search)
        }else{
            binding.llSearch.visibility = View.GONE
            binding.llType.visibility = View.GONE
            binding.tvGameDesc.visibility = View.GONE
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot)
        }
           //一键预登录
        if (JVerificationInterface.isInitSuccess()) {
            // Pre-login is tried only when the SDK reports it initialised; the callback records
            // KEY_JIGUANG_PRELOGIN as true in MMKV.
            JVerificationInterface.preLogin(requireContext(), 5000) { code, content, innerCode ->
                LogUtils.d("一键登录初始化成功----》》》》")
                //mmkv
                MMKVUtils.put("KEY_JIGUANG_PRELOGIN", true)
            }
        }
        initRecycleCate()
        initRecyclerView()
        initRefresh()
        loadPage(1)



        // Inside apply, this is the view model, so the fragment's own vipInfo field must be
        // reached through this@NewHomeCateFragment.
        vm?.apply {

            getTransfer()
            transferBean.observe(this@NewHomeCateFragment) {
                if (null != it){
                    // Only the first transfer item is shown; an empty list hides the card, and
                    // null leaves it unchanged.
                    if (it.isNotEmpty(
                        )){
                        //显示中转首条数据
                        binding.clTransfer.visibility = View.VISIBLE
                        saveTransfer(it[0])
                    }else{
                        binding.clTransfer.visibility = View.GONE
                    }
                }
            }
            modBean.observe(this@NewHomeCateFragment) {
                // A null film library result leaves clMlq at its layout visibility.
                if (null != it) {
                    //显示片库首条数据
                    binding.clMlq.visibility = View.VISIBLE
                    saveMode(it)
                }
            }

            getVipList()

            vipInfo.observe(this@NewHomeCateFragment) {
                if (null != it && it.isNotEmpty()) {
                    // Only the first VIP plan is kept; its c_text and level drive the price shown
                    // and the level sent by showSvipPop.
                    this@NewHomeCateFragment.vipInfo = it[0]
                }
            }

            // An emitted order is paid through the channel stored in payType: 2 goes to wxPay and
            // any other value to aliPay.
            buyVipBean.observe(this@NewHomeCateFragment) { payOrder ->
                payOrder?.let {
                    if (payType == 2) {
                        //微信支付
                        BuyTools.get().context(requireActivity()).wxPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                            // Cancelling reopens VipActivity for the same gameName and records the
                            // cancel.
                            override fun cancel() {
                                VipActivity.start(requireContext(), gameName)
                                vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", gameName)
                                ToastUtils.show("支付取消")
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-${gameName}")
                            }

                            override fun success(index: Int, data: BuyVipBean) {
                                // An SDK success does not finish the purchase; findOrder checks
                                // the order number with the server, and its answer arrives in
                                // findOrderBean.
                                findOrder(payOrder.orderNo)
                            }

                        })
                    } else {
                        //支付宝支付
                        BuyTools.get().context(requireActivity()).aliPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun cancel() {
                                VipActivity.start(requireContext(), gameName)
                                vm?.saveStatistics("HomeFragment", "支付取消", "来源-底部弹窗VIP", gameName)
                                ToastUtils.show("支付取消")
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-${gameName}")
                            }

                            override fun success(index: Int, data: BuyVipBean) {
                                findOrder(payOrder.orderNo)

                            }

                        })
                    }
                }
            }

            // A non-null order result refreshes the user and the VIP LiveData, upgrades existing
            // downloads, and opens login when SPF_IS_LOGIN is false; null counts as a failed
            // payment.
            findOrderBean.observe(this@NewHomeCateFragment) {
                if (it != null) {
                    ToastUtils.show("支付成功")
                    vm?.userInfo()
                    vm?.saveStatistics("HomeFragment", "支付成功", "来源-底部弹窗VIP", gameName)
                    UserBiz.getInstance().refreshVipLiveData()
                    // upgradeAllToVip runs in a coroutine tied to the fragment lifecycle.
                    lifecycleScope.launch {
                        DownloadVIPManager.upgradeAllToVip(requireContext())
                    }
                    //跳转登录
                    if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                        LoginActivity.start(requireContext())
                    }
                } else {
                    ToastUtils.show("支付失败")
                    vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-${gameName}")
                }
            }

        }
        //Banner功能 Adapter实现
        val bannerAdapter = HomeCateBannerAdapter(object : HomeCateBannerAdapter.OnItemClickListener {
            // Banner items carry only an id, so the full resource is fetched first; a null
            // response opens nothing, and a result opens DownLinkDealActivity with mode 0.
            override fun onItemClick(resource_id: String, position: Int) {
                launchFlow(
                    null,
                    { ApiFactory.api.getResourceInfo(resource_id) },
                    {
                        it?.let {
                            DownLinkDealActivity.start(requireContext(), it, 0)
                        }
                    }
                )
            }

        })
        //绑定Banner
        binding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setLoopTime(3000)
        //启动请求  Banner数据
        launchFlow(
            null,
            { ApiFactory.api.slideShow() },
            { it?.let { bannerAdapter.submit(it) } }
        )
        // Categories are appended without clearing, then the whole list is redrawn with
        // notifyDataSetChanged.
        launchFlow(
            {},
            { ApiFactory.api.getCateList(0) },
            {
                it?.let {
                    cateDataList.addAll(it)
                    homeCateAdapter?.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * 显示选择弹窗
     */
    private var selectPop: SelectPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    private var vipInfo: VipInfoBean? = null
    /**
     * The parameter is named it, so inside the let blocks it means the popup, while inside the
     * listener it still means this bean. A popup that is already showing blocks a second one.
     */
    private fun showSelectPop(it: HistoryBean) {
        selectPop?.let {
            if (it.isShow()) return
        }
        vm?.saveStatistics("HomeFragment", "资源拉起", "触发", "")
        selectPop = SelectPop(
            requireContext(), it, object : SelectPop.OnConfirmListener {
                // The bean given to showSelectPop is downloaded, not the history argument of the
                // callback.
                override fun onNormal(history: HistoryBean) {
                    goPermission(it)
                }

                // gameName is stored here so later payment statistics and VipActivity receive this
                // resource's name.
                override fun onSpeed(history: HistoryBean) {
                    gameName = it.name ?: ""
                    //极速下载-VIP
                    if (UserBiz.getInstance().userVipState) {
                        goPermission(it)
                    } else {
                        showSvipPop()
                    }
                }
            })
        selectPop?.let {
            XPopupExtensions.builder(
                requireContext()
            ).asCustom(it)
                .show()
        }
    }
    /**
     * 显示SVip开通弹窗
     */
    private fun showSvipPop() {
        speedSvipPop?.let {
            if (it.isShow()) return
        }
        vm?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "")
        // Until getVipList has returned, the fallback price text and level 0 are used.
        speedSvipPop = SpeedSvipPop(requireContext(), vipInfo?.c_text ?: "3元/3个月", 1, object : SpeedSvipPop.OnConfirmListener {
            override fun onPay(pay_type: Int) {
                // payType must be set before buyVip, because the buyVipBean observer reads it to
                // pick the payment SDK.
                payType = pay_type
                vm?.buyVip(vipInfo?.level ?: 0, pay_type)
            }
        })
        speedSvipPop?.let {
            XPopupExtensions.builder(requireContext()).asCustom(it)
                .show()
        }
    }

    /**
     * Empty until a speed download is chosen; the payment callbacks report whatever value it holds
     * at that time.
     */
    var gameName = ""
    /**
     * Only the value 2 selects WeChat Pay; this default and every other value go to Alipay.
     */
    private var payType = 1
    /**
     * Fills the film library card and makes the whole card open the resource in
     * DownLinkDealActivity with mode 0.
     */
    private fun saveMode(historyBean: HistoryBean) {
        binding.tvMoliName.text = historyBean.name ?: ""
        GlideUtil.load(requireActivity(), historyBean.logo, binding.ivMoli)
        binding.tvMoliSize.text = historyBean.getDisplaySize()
        binding.tvMoliTime.text = historyBean.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean, 0)
        }
    }

    /**
     * 中转站 - 首条数据
     */
    private fun saveTransfer(historyBean: HistoryBean) {
        // Only the download button opens the resource; tapping the card itself goes to
        // TransferActivity, as set in doListener.
        binding.tvName.text = historyBean.name ?: ""
        GlideUtil.load(requireActivity(), historyBean.logo, binding.ivIcon)
        binding.tvSize.text = historyBean.getDisplaySize()
        binding.tvTime.text = historyBean.create_time
        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean, 0)
        }
    }

    private fun initRecycleCate() {
        // A vertical list of category rows; each row's adapter receives both click callbacks
        // below.
        binding.recyclerCate.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        homeCateAdapter = HomeCateAdapter(cateDataList, object : HomeCateAdapter.OnItemClickListener {
            // Child items carry only an id, so the full resource is fetched before
            // DownLinkDealActivity opens.
            override fun onItemChildClick(resource_id: String, position: Int) {
                launchFlow(
                    null,
                    { ApiFactory.api.getResourceInfo(resource_id) },
                    {
                        it?.let {
                            DownLinkDealActivity.start(requireContext(), it, 0)
                        }
                    }
                )
            }

            // Opens the category page by name; the id and position are not used.
            override fun onItemClick(id: Int, name: String, position: Int) {
            GameCateActivity.start(requireContext(), name)
            }
        })
        binding.recyclerCate.adapter = homeCateAdapter
    }

    /**
     * 下载
     */
    private fun goPermission(it: HistoryBean) {
        // With the install permission already held, the download starts at once; otherwise the
        // explanatory popup is shown first.
        if (PermissionUtils.hasPermissions(
                requireContext(),
                PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            //有权限下载写入文件
            startDownload(it)
        } else {
            showInstallPer(it)
        }
    }

    private fun showInstallPer(it: HistoryBean) {
        // Every outcome (cancel, grant, deny, never ask again) still calls startDownload; the
        // permission only affects installing afterwards.
        XPopupExtensions.builder(requireContext())
            .asCustom(DownInstallPop(requireContext(), object : DownInstallPop.OnConfirmListener {
                override fun onCancel() {
                    //取消拉起安装
                    startDownload(it)
                }

                override fun onOpen() {
                    // An explanation popup is shown over the system permission request and closed
                    // in each callback while it is still showing.
                    val view =
                        XPopup.Builder(requireContext())
                            .asCustom(
                                NotificationMsgPopup(
                                    requireContext(),
                                    arrayListOf(
                                        PermissionDesEnum.ITEM20
                                    )
                                )
                            ).show()
                    PermissionUtils.requestPermission(
                        requireActivity(),
                        PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                        object : PermissionCallback {
                            override fun onDenied() {
                                startDownload(it)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }

                            override fun onGranted() {
                                startDownload(it)
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }

                            override fun onNeverAskAgain(permissions: MutableList<String>) {
                                startDownload(it)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }
                        })

                }
            }))
            .show()
    }

    /**
     * 下载资源
     */
    fun startDownload(bean: HistoryBean) {
        // VIP state comes from MainActivity.isVip; a host that is not MainActivity counts as
        // non-VIP.
        val mainActivityVip = (activity as? MainActivity)?.isVip() == true
        // VIP users download from vip_address and others from address; the same choice is used for
        // the task url and the worker input.
        val effectiveAddress = if (mainActivityVip) bean.vip_address else bean.address
        // 创建文件
        val file = when {
            // For name abc, an address ending .APK or .apk gives abc.apk; otherwise ext zip gives
            // abc.zip, and a blank ext gives plain abc.
            effectiveAddress.lowercase(Locale.ROOT).endsWith(".apk") -> {
                resolveDownloadFile("${bean.name}.apk")
            }

            bean.ext.isNotBlank() -> {
                resolveDownloadFile("${bean.name}.${bean.ext}")
            }

            else -> {
                resolveDownloadFile("${bean.name}")
            }
        }

        // Null means there is no external files directory, or the name would resolve outside it.
        if (file == null) {
            ToastUtils.show("下载文件创建失败")
            return
        }

        // 存入 Room
        val task: DownloadTask? = file?.let {
            DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (mainActivityVip) {
                    bean.vip_address
                } else {
                    bean.address
                },
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = it.absolutePath,
                status = 5,
                logo = bean.logo ?: "",
                startTime = System.currentTimeMillis(),
                isVip = mainActivityVip // 设置是否为 VIP
            )
        }

        task?.let {
            // The Room insert runs on the IO dispatcher in parallel with the WorkManager
            // submission below; the two are not ordered.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.getInstance().db.taskDao().insert(it)
                MyApplication.getInstance().db.taskDao().getAllSync()
            }
        }

        // 准备 WorkManager 任务数据
        val input = workDataOf(
            "id" to bean.id,
            "url" to effectiveAddress,
            "name" to bean.name,
            "type" to bean.type,
            "local" to file?.absolutePath,
            "logo" to bean.logo
        )

        // 创建任务
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(input)
            .addTag("download")
            .build()

        // 提交任务到 WorkManager
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                "download_${bean.id}",
                ExistingWorkPolicy.REPLACE,
                request
            )
        // The job has been enqueued as unique work named download_ plus the id with REPLACE, so
        // starting the same resource again replaces its earlier request before switching to tab 2.
        ToastUtils.show("已加入下载队列")
        //切换到下载页
        switchTab(2)
    }

    /**
     * Resolves the name inside the app's external Download directory and rejects any name whose
     * canonical path leaves it, for example ../x.apk.
     */
    private fun resolveDownloadFile(fileName: String): File? {
        val dir = requireContext().getExternalFilesDir("Download") ?: return null
        val target = dir.resolve(fileName)
        // The trailing separator stops a sibling directory such as Download2 from passing the
        // prefix check.
        val basePath = dir.canonicalPath + File.separator
        return if (target.canonicalPath.startsWith(basePath)) target else null
    }

    /**
     * 切换Tab
     */
    private fun switchTab(i: Int) {
        (requireActivity() as MainActivity).switchTab(i)
    }

    /**
     * 设置点击事件
     */
    override fun doListener() {
        // The transfer card opens the transfer list, while its inner download button opens the
        // first item (see saveTransfer).
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }

        binding.clAllGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }

        // Short play switches the host to tab 1 instead of starting an activity.
        binding.tvShortPlay.setOnClickListener {
            vm?.saveStatistics("HomeFragment", "点击短剧", "点击", "")
            switchTab(1)
        }
        binding.llSearch.setOnClickListener {
            vm?.saveStatistics("HomeFragment", "点击搜索框", "点击", "")
            //搜索页
            SearchActivity.start(requireContext())
        }

        // The text and comic entries only show a toast.
        binding.tvTxt.setOnClickListener {
            ToastUtils.show("资源正在对接中")
        }
        binding.tvManhua.setOnClickListener {
            ToastUtils.show("资源正在对接中")
        }
        binding.tvGame.setOnClickListener {

            RankListActivity.start(requireContext())
        }
    }


    private fun initRecyclerView() {
        // Four columns; the click reads dataList by position, so the list and the adapter must
        // stay in sync.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = RankVerAdapter(dataList, object : RankVerAdapter.OnItemClickListener {
            override fun onItemClick(id: Int, position: Int) {
                DownLinkDealActivity.start(requireContext(),dataList[position], 0)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private var currentPage = 1
    private fun initRefresh() {

        // Pull to refresh reloads page 1, which clears the grid when the response arrives, not
        // before.
        binding.refreshLayout.setOnRefreshListener {
            // 刷新

            loadPage(1)
        }

        // Load-more asks for currentPage + 1, where currentPage is the last page that loaded
        // successfully.
        binding.refreshLayout.setOnLoadMoreListener {
            // 上拉加载更多
            loadPage(currentPage + 1)
        }
    }

    private fun loadPage(page: Int) {
        // A call made while a request is in flight returns here without finishing the refresh
        // indicators.
        if (isLoading) return
        isLoading = true

        launchFlow(
            onCompletion = {
                isLoading = false
                finishRefresh()
            },
            requestCall = { ApiFactory.api.getRankList(page, pageSize) }, // 使用支持分页的接口
            successBlock = { list ->
                isLoading = false
                list?.let {
                    // Page 1 clears the old items before the new ones are added, so a refresh
                    // replaces the list instead of extending it.
                    if (page == 1) {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }

                    val newItemCount = it.size
                    // With pageSize 20, a page of 20 keeps load-more on, while a page of 7 marks
                    // the last page.
                    isLastPage = newItemCount < pageSize // 判断是否为最后一页

                    val oldSize = dataList.size
                    dataList.addAll(it)
                    // Only the appended range is announced, starting at the previous size.
                    adapter?.notifyItemRangeInserted(oldSize, newItemCount)
                    // Advanced only after a successful page, so a failed load-more asks for the
                    // same page again.
                    currentPage = page
                }
                finishRefresh()
            }
        )
    }

    /**
     * Both indicators are ended whichever one started the request; this runs from success and from
     * completion.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!isLastPage) // 设置是否可以加载更多
    }


    @RequiresApi(Build.VERSION_CODES.P)
    override fun onResume() {
        super.onResume()
        // Waits 500 ms, then checks a pending resource id before falling back to the clipboard.
        lifecycleScope.launch {
            delay(500)
            // An id stored in MMKV takes priority and is overwritten with an empty string before
            // the request, so it is used only once.
            val decodeString = MMKVUtils.getString("resource_id", null)
            if (!decodeString.isNullOrBlank()) {
                //请求接口 下发链接
                MMKVUtils.put("resource_id", "")
                LogUtils.d("id is --->>>${this@NewHomeCateFragment.id}")
                launchFlow(
                    null,
                    { ApiFactory.api.downlinkDeal(UserBiz.getInstance().userId, "3", "", "", "", "", decodeString, "") },
                    { it ->
                        it?.let {
                            // Only a response with a positive id opens the page, here with mode 1.
                            if (it.id > 0) {
                                DownLinkDealActivity.start(requireContext(), it, 1)
                            }
                        }
                    }
                )
            } else {
                // With no stored id, the clipboard is the source.
                LogUtils.d("id is null")
                getDownLinkInfo()
            }
        }
    }

    /**
     * Captures the digits after resource_id= or id=, then later digits after source_id= or sid=;
     * for text containing id=12&k=1&sid=34 the result is 12 and 34. Text without both parts does
     * not match.
     */
    private val ID_REGEX = Regex("(?:resource_id=|id=)(\\d+).*?(?:source_id=|sid=)(\\d+)")

    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): Pair<String, String> {
        // With the main display setting off, the clipboard is never read.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() != 1) return "" to ""
        try {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java) ?: return "" to ""

            val clip = clipboard.primaryClip ?: return "" to ""
            // Only plain-text clips are examined, and only their first item.
            if (!clip.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                return "" to ""
            }
            val cs = clip.getItemAt(0).text ?: return "" to ""
            val text = cs.toString()
            // The clipboard is cleared only when its text matches the regex, so the same link is
            // not picked up again on a later read.
            val m = ID_REGEX.find(text)
            if (m != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip()   // API 28+ 推荐
                } else {
                    // API 26–27 需用空 ClipData 覆盖
                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
            // groupValues 1 and 2 hold the two captured digit runs; no match yields a pair of
            // empty strings.
            return if (m != null) {
                m.groupValues[1] to m.groupValues[2] // (id, sid) 或 (resource_id, source_id)
            } else ("" to "")
        } catch (e: Exception) {
            // Any exception is logged and falls through to the empty pair.
            LogUtils.d("Clipboard", "读取失败", e)
        }
        return "" to ""
    }

    private fun getDownLinkInfo() {
        // The request is sent even when both values are empty; only a response whose id is
        // positive opens DownLinkDealActivity.
        val (resourceId, sourceId) = readResourceIdFromClipboard()
        launchFlow(
            null,
            { ApiFactory.api.downlinkDeal(UserBiz.getInstance().userId, "2", "", "", "", "", resourceId, sourceId) },
            {
                it?.let { it ->
                    if (it.id > 0) {
                        DownLinkDealActivity.start(requireContext(), it, 1)
                    }
                }
            }
        )
    }

    /**
     * 启动微信小程序
     */
    private fun launchMiniProgram() {
        // Shows a toast and returns when WeChat is not installed; otherwise sends a release-type
        // mini program launch request.
        val wxApi: IWXAPI = MyApplication.wxApi
            if (!wxApi.isWXAppInstalled) {
                ToastUtils.show("请先安装微信")
                return
            }
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_MINIPROGRAM_USERNAME"          // 原始 id
                path = "pages/index/index?foo=bar"    // 可选
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            wxApi.sendReq(req)
    }


    /**
     * Inflates with the fragment's own layoutInflater and no parent container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeCateBinding = FragmentHomeCateBinding.inflate(layoutInflater)

}
