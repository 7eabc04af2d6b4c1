/*
 * Drives a home screen that lists ranked items in a four-column grid with pull-to-refresh and
 * paging, and shows transfer and mod cards fed by MainViewModel LiveData. A tap on an item opens
 * DownLinkDealActivity, while the download path goes from the select popup through the
 * install-permission check to startDownload. startDownload saves a task row and queues a unique
 * WorkManager job. A separate path handles VIP purchase: showSvipPop records payType, then the
 * buyVipBean observer starts WeChat or Alipay, and a successful order check upgrades queued
 * downloads to VIP. onResume turns a pending stored resource id, or else a plain lookup, into a
 * downlink request.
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
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.BuyVipBean
import com.lb.basemodel.manage.NotificationMsgPopup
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
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankVerAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentHomeNewBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class NewHomeFragment21 : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {

    /**
     * Created in initRecyclerView; it is given dataList itself, so loadPage changes that list and
     * then notifies the adapter.
     */
    private var adapter: RankVerAdapter? = null
    /**
     * The last page that loaded successfully; load-more asks for currentPage + 1 and this is only
     * updated inside successBlock.
     */
    private var currentPage = 1
    val pageSize = 20
    /**
     * Guards loadPage so that a refresh and a load-more cannot both be in flight; it is cleared in
     * both the success and completion callbacks.
     */
    private var isLoading = false
    /**
     * True once a page comes back with fewer than pageSize rows; finishRefresh uses it to switch
     * load-more off.
     */
    private var isLastPage = false
    /**
     * The backing list shared with the adapter, and item clicks index into it by position.
     */
    private val dataList = mutableListOf<HistoryBean>()
    /**
     * The first entry of the VIP list; its c_text labels the SVIP popup and its level is sent to
     * buyVip, with 0 used when it has not loaded.
     */
    private var orNull: VipInfoBean? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * Name of the item picked for the speed option, kept so the payment statistics logged later
     * can carry it.
     */
    var gameName = ""


    private var selectPop: SelectPop? = null

    /**
     * Stops both the refresh and load-more spinners and enables load-more only while more pages
     * may exist.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!isLastPage)
    }

    /**
     * Sends a downlink request with from = "2" and an empty resourceId, and opens the result only
     * when the server returns an id above zero.
     */
    private fun getDownLinkInfo() {
        launchFlow(
            requestCall = {
                ApiFactory.api.downlinkDeal(
                    user_id = UserBiz.getInstance().userId,
                    from = "2",
                    position = "",
                    address = "",
                    coords = "",
                    path = "",
                    resourceId = "",
                    sourceId = ""
                )
            },
            successBlock = {
                if (it != null) {
                    if (it.id > 0) {
                        DownLinkDealActivity.start(requireContext(), it, 1)
                    }
                }
            }
        )
    }

    /**
     * Starts the download at once if install-packages permission is already held; otherwise it
     * explains the permission first through showInstallPer.
     */
    private fun goPermission(historyBean: HistoryBean) {
        if (PermissionUtils.hasPermissions(
                requireContext(),
                PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            startDownload(historyBean)
        } else {
            showInstallPer(historyBean)
        }
    }

    private fun initRecyclerView() {
        // Four items per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = RankVerAdapter(dataList, object : RankVerAdapter.OnItemClickListener {
            override fun onItemClick(tag: Int, pos: Int) {
                // Passes 0 as the mode for list taps, while server-driven openings elsewhere in
                // this class pass 1.
                DownLinkDealActivity.start(requireContext(), dataList[pos], 0)
            }

        })

        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener { loadPage(1) }
        // Load-more asks for the page after the last one that succeeded, so a failed request
        // leaves currentPage unchanged and the same page is asked for again next time.
        binding.refreshLayout.setOnLoadMoreListener { loadPage(currentPage + 1) }
    }

    private fun launchMiniProgram() {
        if (!MyApplication.wxApi.isWXAppInstalled) {
            ToastUtils.show("请先安装微信")
            return
        }

        // Builds a WeChat mini program launch request and sends it through the application-wide
        // WeChat API, after checking that WeChat is installed.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 小程序原始ID
        req.path = "pages/index/index?foo=bar" // 小程序内页面路径
        req.miniprogramType = 0 // 正式版（0）、测试版（1）、开发版（2）

        MyApplication.wxApi.sendReq(req)
    }
    /**
     * Assigned in the init block below, and captures a resource id followed later in the text by a
     * source id.
     */
    private val ID_REGEX: Regex
    private fun loadPage(page: Int) {
        // A second call made while a request is running is dropped, not queued.
        if (isLoading) return
        isLoading = true

        launchFlow(
            onCompletion = {
                isLoading = false
                finishRefresh()
            },
            requestCall = { ApiFactory.api.getRankList(page, pageSize) },
            successBlock = { data ->
                isLoading = false
                data?.let {
                    // Page 1 is a full reload, so old rows are cleared before the new ones are
                    // added.
                    if (page == 1) {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }

                    // For example, with pageSize 20, a page of 20 keeps load-more on and a page of
                    // 7 marks the list as finished.
                    isLastPage = data.size < pageSize
                    dataList.addAll(data)
                    // The inserted range starts at the old size; with 20 existing rows and 7 new
                    // ones this notifies positions 20 to 26.
                    adapter?.notifyItemRangeInserted(dataList.size - data.size, data.size)
                    currentPage = page
                }
                finishRefresh()
            }
        )
    }
    init {
         // For example, "resource_id=12&source_id=34" gives groups "12" and "34", and "id=5 x
         // sid=9" gives "5" and "9"; a text without both parts does not match.
         ID_REGEX = Regex(
            """(?:resource_id=|id=)(\d+).*?(?:source_id=|sid=)(\d+)"""
        )
    }
    /**
     * Returns the resource and source ids found in the plain-text clipboard, or a pair of empty
     * strings when the config gate is off, there is no text clip, there is no match, or an
     * exception is thrown.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): Pair<String, String> {
        if (OnlineBiz.getInstance().onlineConfig.is_show_main().toInt() != 1) return Pair("","")
        return try {
            val cm = requireContext()
                .getSystemService(ClipboardManager::class.java)
                ?: return Pair("","")

            val clip: ClipData = cm.primaryClip ?: return Pair("","")
            val desc = clip.description
            if (!desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                return Pair("","")
            }

            // Reads only the first clip item.
            val item = clip.getItemAt(0)?.text ?: return Pair("","")
            val content = item.toString()
            // The clipboard is emptied before matching, so the text is used up even when it
            // contains no ids.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                cm.clearPrimaryClip()
            } else {
                cm.setPrimaryClip(ClipData.newPlainText("", ""))
            }
            // The return inside let leaves the function with the matched pair; the elvis branch is
            // reached only when there is no match.
            ID_REGEX.find(content)?.let { match ->
               return Pair(match.groupValues[1],match.groupValues[2])
            } ?: Pair("","")
        } catch (e: Exception) {
            LogUtils.d("Clipboard", "读取失败", e)
            Pair("","")
        }
    }
    /**
     * Fills the mod card from the bean and makes the whole card open its detail screen.
     */
    private fun saveMode(historyBean: HistoryBean) {
        binding.tvMoliName.text = historyBean.name ?: ""
        GlideUtil.load(requireActivity(), historyBean.logo, binding.ivMoli)
        binding.tvMoliSize.text = getDisplaySize(historyBean)
        binding.tvMoliTime.text = historyBean.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean, 0)
        }
    }

    /**
     * Fills the transfer card with the first transfer entry, and its download button opens the
     * detail screen rather than downloading directly.
     */
    private fun saveTransfer(historyBean: HistoryBean) {
        binding.tvName.text = historyBean.name ?: ""

        GlideUtil.load(requireActivity(), historyBean.logo, binding.ivIcon)
        binding.tvSize.text = getDisplaySize(historyBean)
        binding.tvTime.text = historyBean.create_time
        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean, 0)
        }
    }


    /**
     * Every outcome here ends in startDownload: cancelling skips the request, and the permission
     * callbacks download whether access is granted, denied or permanently denied.
     */
    private fun showInstallPer(
        historyBean: HistoryBean
    ) {
        XPopupExtensions.builder(requireContext())
            .asCustom(DownInstallPop(requireContext(), object : DownInstallPop.OnConfirmListener {
                override fun onCancel() {
                    startDownload(historyBean)
                }

                override fun onOpen() {
                    // Keeps an explanation popup on screen while the system permission request is
                    // shown, and each callback below closes it if it is still visible.
                    val view = XPopup.Builder(requireContext())
                        .asCustom(
                            NotificationMsgPopup(
                                requireContext(),
                                arrayListOf(PermissionDesEnum.ITEM20)
                            )
                        )
                        .show()

                    PermissionUtils.requestPermission(
                        requireActivity(),
                        PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                        object : PermissionCallback {

                            override fun onDenied() {
                                startDownload(historyBean)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }

                            override fun onNeverAskAgain(denied: List<String>) {
                                startDownload(historyBean)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }

                            override fun onGranted() {
                                startDownload(historyBean)
                                if (view.isShow) {
                                    view.dismiss()
                                }
                            }
                        }
                    )
                }
            })).show()
    }


    /**
     * Shows at most one select popup at a time and logs a trigger statistic each time one opens.
     */
    private fun showSelectPop(historyBean: HistoryBean) {
        if (selectPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "资源拉起", "触发", "")
        selectPop = SelectPop(requireContext(), historyBean, object : SelectPop.OnConfirmListener {
            override fun onNormal(history: HistoryBean) {
                // Both options act on the bean passed to showSelectPop, not on the one the popup
                // hands back.
                goPermission(historyBean)
            }

            override fun onSpeed(history: HistoryBean) {
                gameName = historyBean.name ?: ""
                // VIP users download straight away, and others are offered the SVIP purchase
                // instead.
                if (UserBiz.getInstance().userVipState) {
                    goPermission(historyBean)
                } else {
                    showSvipPop()
                }
            }
        })


        XPopupExtensions.builder(requireContext())
            .asCustom(selectPop)
            .show()

    }

    /**
     * Opens the SVIP purchase popup unless one is already showing, and logs an impression
     * statistic.
     */
    private fun showSvipPop() {
        if (speedSvipPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "")
        speedSvipPop = SpeedSvipPop(requireContext(), orNull?.c_text ?: "3元/3个月", 1, object : SpeedSvipPop.OnConfirmListener{
            override fun onPay(pay_type: Int) {
              // payType must be stored before buyVip, because the buyVipBean observer reads it to
              // pick WeChat (2) or Alipay (any other value).
              payType=pay_type
                vm?.buyVip(orNull?.level?:0,pay_type)
            }

        })
        XPopupExtensions.builder(requireContext())
            .asCustom(speedSvipPop)
            .show()

    }

    private var payType = 1
    /**
     * Works out the target file and URL, saves a task record, queues a unique download job, and
     * then switches MainActivity to tab 2.
     */
    internal fun startDownload(bean: HistoryBean) {

        // VIP state comes from the hosting MainActivity; any other host counts as non-VIP.
        val vip = (activity as? MainActivity)?.isVip() == true

        val downloadUrl = if (vip) bean.vip_address else bean.address

        // The name is chosen by the URL suffix first and then by ext; for example, a URL ending in
        // ".APK" gives "<name>.apk", and ext "zip" with another URL gives "<name>.zip".
        val localFile = if (downloadUrl.lowercase().endsWith(".apk")) {
            requireContext().getExternalFilesDir("Download")?.resolve("${bean.name}.apk")
        } else if (bean.ext.isNotBlank()) {
            requireContext().getExternalFilesDir("Download")?.resolve("${bean.name}.${bean.ext}")
        } else {
            requireContext().getExternalFilesDir("Download")?.resolve("${bean.name}")
        }
        val downloadDir = requireContext().getExternalFilesDir("Download")
        // A name that resolves outside the Download directory after canonicalisation, such as one
        // containing "../", is rejected with a failure toast.
        if (localFile != null && downloadDir != null && !isInsideDir(downloadDir, localFile)) {
            ToastUtils.show("下载失败")
            return
        }

        // When the directory is null nothing is queued.
        if (localFile == null) return
        val task = localFile?.let {
            DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (vip) bean.vip_address else bean.address,
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = it.absolutePath,
                status = 5,
                logo = bean.logo ?: "",
                startTime = System.currentTimeMillis(),
                payDialogShown = false,
                isVip = vip
            )
        }
        if (task != null) {
            // Room writes run on the IO dispatcher, and the download job is queued without waiting
            // for the insert.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert(task)
                MyApplication.instance.db.taskDao().getAllSync()
            }
        }

        // These keys form the input that DownloadWorker receives.
        val data = workDataOf(
            "id" to bean.id,
            "url" to downloadUrl,
            "name" to bean.name,
            "type" to bean.type,
            "local" to localFile?.absolutePath,
            "logo" to bean.logo
        )


        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(data)
            .addTag("download")
            .build()

        // 保证同一文件只有一个在跑
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "download_${bean.id}",
            ExistingWorkPolicy.REPLACE,
            request
        )
        ToastUtils.show("已加入下载队列")
        switchTab(2)
    }

    /**
     * Compares canonical paths by path components, so the directory itself and sibling folders
     * whose names merely share a prefix, such as "Download2", both give false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val base = dir.canonicalFile
        val target = file.canonicalFile
        return target != base && target.startsWith(base)
    }

    private fun switchTab(index: Int) {
        // Throws if the fragment is hosted by anything other than MainActivity.
        val activity = requireActivity() as MainActivity
        activity.switchTab(index)
    }

    /**
     * Wires the shortcut entries; short drama moves to tab 1, search logs a statistic before
     * opening, and two entries only show a toast.
     */
    override fun doListener() {
        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }
        binding.clAllGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }
        binding.tvShortPlay.setOnClickListener {
            vm?.saveStatistics("HomeFragment", "点击短剧", "点击", "")
            switchTab(1)
        }
        binding.llSearch.setOnClickListener {
            vm?.saveStatistics("HomeFragment", "点击搜索框", "点击", "")
            SearchActivity.start(requireContext())

        }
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

    override fun initView() {
        // The is_show_main flag decides whether search, type shortcuts and the game description
        // show, and whether the mod info is requested.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main().toInt() == 1) {
            binding.llSearch.visibility = View.VISIBLE
            binding.llType.visibility = View.VISIBLE
            binding.tvGameDesc.visibility = View.VISIBLE
            vm?.getMod()
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot_search)
        } else {
            binding.llSearch.visibility = View.GONE
            binding.llType.visibility = View.GONE
            binding.tvGameDesc.visibility = View.GONE
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot)
        }

        if (JVerificationInterface.isInitSuccess()) {
            // Pre-login waits up to 5000 ms, and code 7000 is stored as a boolean that is true
            // only for that code.
            JVerificationInterface.preLogin(requireContext(), 5000, object : PreLoginListener {
                override fun onResult(code: Int, content: String?, operatorReturn: JSONObject?) {
                    LogUtils.d("一键登录初始化成功----》》》》")
                    MMKVUtils.put("KEY_JIGUANG_PRELOGIN", code == 7000)
                }
            })
        }

        // The adapter and listeners must exist before the first page loads, because loadPage
        // notifies the adapter and finishRefresh touches the refresh layout.
        initRecyclerView()
        initRefresh()
        loadPage(1)
        vm?.getTransfer()
        // A null list is ignored, while an empty list hides the transfer card.
        vm?.transferBean?.observe(this, { list ->
            if (list != null) {
                if (list.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    saveTransfer(list[0])
                } else {
                    binding.clTransfer.visibility = View.GONE
                }
            }
        })
        vm?.modBean?.observe(this) { it ->
            if (it != null) {
                binding.clMlq.visibility = View.VISIBLE
                saveMode(it)
            }
        }
        vm?.getVipList()
        // Keeps only the first VIP option, which showSvipPop then uses.
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                orNull = it.firstOrNull()
            }
        }
        // Each order created by buyVip starts a payment, and a successful payment asks the server
        // to confirm the order by its orderNo.
        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                if (payType==2){
                    BuyTools.get().context(requireActivity()).wxPay(it, object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {

                            // Cancelling sends the user on to the full VIP screen with the
                            // selected game name.
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消",
                                "来源-底部弹窗VIP",gameName )
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(message: String) {
                            ToastUtils.show("支付失败")
                        }

                        override fun success(index: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }

                    })
                }else {
                    BuyTools.get().context(requireActivity()).aliPay(it, object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {

                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment", "支付取消",
                                "来源-底部弹窗VIP",gameName )
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(message: String) {
                            ToastUtils.show("支付失败")
                        }

                        override fun success(index: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }

                    })
                }

            }
        }
        // A non-null order result counts as success: it refreshes user and VIP state, upgrades
        // queued downloads to VIP, and asks for login if none is stored.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                vm?.saveStatistics("HomeFragment", "支付成功",
                    "来源-底部弹窗VIP",gameName )
                UserBiz.getInstance().refreshVipLiveData()
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                if (!MMKV.defaultMMKV()
                        .decodeBool("SPF_IS_LOGIN")
                ) {
                    LoginActivity.start(requireContext())
                }
            } else {
                // A null order result is logged as a failure, with the game name prefixed by "-".
                ToastUtils.show("支付失败")
                vm?.saveStatistics("HomeFragment", "支付失败",
                    "来源-底部弹窗VIP","-"+gameName )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onResume() {
        super.onResume()

        // Waits 500 ms, then handles a stored resource id once (cleared before the request is
        // sent) with from = "3", or else falls back to getDownLinkInfo.
        lifecycleScope.launch {
            delay(500)
            val putId = MMKVUtils.getString("resource_id", null)
            if (!putId.isNullOrBlank()) {
                MMKVUtils.put("resource_id", "")
                // 此处输出的是 Fragment 自身的 id
                LogUtils.d("id is --->>>" + id)
                launchFlow(
                    requestCall = {
                        ApiFactory.api.downlinkDeal(
                            user_id = UserBiz.getInstance().userId,
                            from = "3",
                            position = "",
                            address = "",
                            coords = "",
                            path = "",
                            resourceId = putId,
                            sourceId = ""
                        )
                    },
                    successBlock = {
                        if (it != null) {
                            if (it.id > 0) {
                                DownLinkDealActivity.start(requireContext(), it, 1)
                            }
                        }
                    }
                )
            } else {
                LogUtils.d("id is null")
                getDownLinkInfo()
            }
        }
    }
    /**
     * Inflates with the fragment's own layoutInflater and ignores container, so the view is not
     * attached here.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }
}
