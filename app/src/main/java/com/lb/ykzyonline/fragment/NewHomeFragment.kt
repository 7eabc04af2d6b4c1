/*
 * Shows a home screen with a paged four-column grid of ranked resources, plus a transfer card and
 * a featured card that are filled from MainViewModel LiveData. A server config flag decides
 * whether the search, type and description sections are shown. initView registers observers so
 * that a buy request goes through a payment SDK callback to findOrder, and that result refreshes
 * user and VIP state. Download requests go through goPermission, which either calls startDownload
 * directly or first shows an install-permission popup; startDownload stores a task row, enqueues a
 * unique WorkManager job and switches to tab 2. Paging state is shared by loadPage, the refresh
 * listeners and finishRefresh.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.Environment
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
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.BuyVipBean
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
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Locale
import kotlin.io.resolve
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewHomeFragment : BaseMVVMFragment<MainViewModel, FragmentHomeNewBinding>() {

    /**
     * Last page that loaded successfully; only loadPage's success path changes it, so a failed
     * load-more asks for the same next page again.
     */
    private var currentPage = 1
    /**
     * Page size sent with each request; a response shorter than this marks the last page.
     */
    val pageSize = 20
    /**
     * Same list instance the adapter was built with, and item clicks index into it, so change it
     * only together with an adapter notify call.
     */
    private val dataList = mutableListOf<HistoryBean>()
    private var adapter: RankVerAdapter? = null

    private var selectPop: SelectPop? = null
    /**
     * Stops loadPage from starting a second request while one is in flight; both the error and the
     * success callback reset it.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Holds the last VIP popup built so showSvipPop can skip building another while it is showing.
     */
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * Label for the resource being bought; payment statistics and the VipActivity launch on cancel
     * both read it.
     */
    var gameName: String = ""
    /**
     * Set by SpeedSvipPop.onPay; when the next buyVipBean arrives, 2 routes it to wxPay and any
     * other value to aliPay.
     */
    private var payType: Int = 1
    /**
     * First entry of the VIP list, used for the popup's price text and level; it stays null until
     * getVipList delivers a non-null list.
     */
    private var orNull: VipInfoBean? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNewBinding {
        // Inflates with the fragment's own layoutInflater, not the supplied one, and does not
        // attach to container.
        val inflate = FragmentHomeNewBinding.inflate(layoutInflater)
        return inflate
    }

    override fun initView() {
        // When is_show_main returns 1, the extra sections are shown and getMod asks for the
        // featured item; with any other value they are hidden and getMod is never called.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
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
            // Pre-login runs only after the verification SDK reports a successful init.
            JVerificationInterface.preLogin(requireContext(), 5000) { code, msg, content ->

                LogUtils.d("一键登录初始化成功----》》》》")
                // The log line is written for every result, but the stored flag is true only when
                // code equals 7000.
                MMKVUtils.put("KEY_JIGUANG_PRELOGIN", code == 7000)
            }
        }
        // The adapter must exist before loadPage(1), because the success callback notifies it.
        initRecyclerView()
        initRefresh()
        loadPage(1)
        vm?.getTransfer()
        // A null value is ignored and the card keeps its current visibility; an empty list hides
        // it; otherwise only the first element is shown.
        vm?.transferBean?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.clTransfer.visibility = View.VISIBLE
                    saveTransfer(it[0])
                } else {
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }
        // Only non-null values show the featured card, so once shown it stays visible.
        vm?.modBean?.observe(this) {
            if (it != null) {
                binding.clMlq.visibility = View.VISIBLE
                saveMode(it)
            }
        }
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                orNull = it.firstOrNull()
            }
        }

        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                // Whichever SDK is chosen, success calls findOrder with the order number of the
                // observed bean, not the callback's data argument.
                if (payType == 2) {
                    BuyTools.get().context(requireActivity()).wxPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            // Cancelling sends the user to the full VIP page with gameName, then
                            // records the event and shows a toast.
                            VipActivity.start(requireContext(), gameName)
                            vm?.saveStatistics(
                                "HomeFragment", "支付取消",
                                "来源-底部弹窗VIP", gameName
                            )
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(msg: String) {
                            ToastUtils.show("支付失败")
                            vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$gameName")
                        }

                        override fun success(code: Int, data: BuyVipBean) {
                            // Payment success here only starts order confirmation; the
                            // findOrderBean observer below handles the outcome.
                            vm?.findOrder(it.orderNo)
                        }

                    })
                } else {
                    BuyTools.get().context(requireActivity()).aliPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            VipActivity.start(requireContext(), gameName)
                            vm?.saveStatistics(
                                "HomeFragment", "支付取消",
                                "来源-底部弹窗VIP", gameName
                            )
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(msg: String) {
                            ToastUtils.show("支付失败")
                            vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$gameName")
                        }

                        override fun success(code: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }

                    })
                }
            }
        }
        vm?.findOrderBean?.observe(this) {
            // A non-null order counts as paid and a null order counts as failed, so confirmation
            // rests only on the findOrder result.
            if (it != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                vm?.saveStatistics(
                    "HomeFragment", "支付成功",
                    "来源-底部弹窗VIP", gameName
                )
                UserBiz.getInstance().refreshVipLiveData()

                // Launched in lifecycleScope, so the upgrade of existing downloads to VIP is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
                // A buyer whose SPF_IS_LOGIN flag is false is sent to login after paying.
                if(!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
                    LoginActivity.start(requireContext())
                }

            } else {
                ToastUtils.show("支付失败")
                vm?.saveStatistics("HomeFragment", "支付失败", "来源-底部弹窗VIP", "-$gameName")
            }
        }


    }

    @RequiresApi(28)
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Waits 500 ms on each resume before reading the stored resource id.
            delay(500)
            val putId = MMKVUtils.getString("resource_id", null)
            // A non-blank id is overwritten with an empty string before the request, so each
            // stored id triggers only one lookup.
            if (!putId.isNullOrBlank()) {
                MMKVUtils.put("resource_id", "")
                LogUtils.d("id is --->>>$id")
                // Request type "3" carries the stored id in the seventh argument, while
                // getDownLinkInfo sends type "2" with that slot empty.
                launchFlow(
                    requestCall = {
                        ApiFactory.api.downlinkDeal(
                            UserBiz.getInstance().userId,
                            "3",
                            "",
                            "",
                            "",
                            "",
                            putId,
                            ""
                        )
                    },
                    successBlock = {
                        it?.let {
                            // Only a record with a positive id opens the detail page, with mode 1;
                            // a null or non-positive result does nothing.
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
     * No errorCall is passed, so a failed request shows nothing on this screen.
     */
    private fun getDownLinkInfo() {
        launchFlow(
            requestCall = {
                ApiFactory.api.downlinkDeal(UserBiz.getInstance().userId, "2", "", "", "", "", "", "")
            },
            successBlock = {
                it?.let {
                    // Same rule as in onResume: a positive id opens DownLinkDealActivity in mode
                    // 1.
                    if (it.id > 0) {
                        DownLinkDealActivity.start(requireContext(), it, 1)
                    }
                }
            }
        )
    }


    override fun doListener() {
        // The whole transfer card opens TransferActivity, while saveTransfer binds only tvDown to
        // the item's detail page.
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
        // These two entries only show a toast and do not navigate.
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
        // Four columns per row, which fits the page size of 20 into five full rows.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = RankVerAdapter(dataList, object : RankVerAdapter.OnItemClickListener {
            override fun onItemClick(id: Int, position: Int) {
                // The list position indexes dataList directly and the id argument is unused, so
                // dataList must match what the adapter shows.
                DownLinkDealActivity.start(requireContext(), dataList[position], 0)
            }

        })
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always requests page 1, and its success path clears the list before
            // appending.
            loadPage(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after the last one that succeeded.
            loadPage(currentPage + 1)
        }
    }


    //微信跳小程序
    private fun launchMiniProgram() {
        if (!MyApplication.wxApi.isWXAppInstalled) {
            ToastUtils.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始ID
        req.path = "pages/index/index?foo=bar"// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
        MyApplication.wxApi.sendReq(req)

    }


    private fun loadPage(page: Int) {
        // A request arriving while another is in flight, such as a load-more during a refresh, is
        // dropped, not queued.
        if (isLoading) return
        isLoading = true

        launchFlow(
            requestCall = {
                ApiFactory.api.getRankList(page, pageSize)
            },
            errorCall = {
                isLoading = false
                finishRefresh()
            },
            successBlock = {
                isLoading = false
                it?.let { result ->
                    if (page == 1) {
                        // Clearing and notifying before the append makes page 1 replace the list
                        // instead of extending it.
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }

                    val newSize = result.size
                    // With pageSize 20, a response of 13 items sets isLastPage, and finishRefresh
                    // then turns off load-more; a response of exactly 20 keeps it on, so the next
                    // request may return 0 items and only then stop.
                    isLastPage = newSize < pageSize // 判断是否为最后一页

                    dataList.addAll(result)
                    // The inserted range starts at the old size: with 40 items and 13 new ones the
                    // size becomes 53, so positions 40 to 52 are notified.
                    adapter?.notifyItemRangeInserted(dataList.size - newSize, newSize)
                    // A null result skips this block, so currentPage and isLastPage keep their old
                    // values, but the spinners still stop.
                    currentPage = page
                }
                finishRefresh()
            }
        )
    }

    /**
     * Called after both refresh and load-more, so it ends both indicators whichever one started.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh() // 结束刷新
        binding.refreshLayout.finishLoadMore() // 结束加载更多
        // Load-more stays enabled until a short page sets isLastPage; the next page-1 refresh that
        // returns a full page turns it back on.
        binding.refreshLayout.setEnableLoadMore(!isLastPage) // 设置是否还有下一页
    }

    private fun saveMode(bean: HistoryBean) {
        binding.tvMoliName.text = bean.name ?: ""
        // Each emission rebinds the click listener, so the card always opens the latest bean, in
        // mode 0.
        GlideUtil.load(requireActivity(), bean.logo, binding.ivMoli)
        binding.tvMoliSize.text = bean.getDisplaySize()
        binding.tvMoliTime.text = bean.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), bean, 0)
        }
    }

    private fun saveTransfer(bean: HistoryBean) {
        binding.tvName.text = bean.name ?: ""
        // Same binding as saveMode, but on the transfer card's views.
        GlideUtil.load(requireActivity(), bean.logo, binding.ivIcon)
        binding.tvSize.text = bean.getDisplaySize()
        binding.tvTime.text = bean.create_time
        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), bean, 0)
        }
    }

    /**
     * 跳转
     */
    private fun switchTab(tabPos: Int) {
        // The cast throws ClassCastException if the host activity is not MainActivity.
        val activity = requireActivity() as MainActivity
        activity.switchTab(tabPos)
    }

    /**
     * 加入下载队列并切换到下载页
     */
    internal fun startDownload(bean: HistoryBean) {
        // A safe cast here: if the host is not MainActivity, the user is treated as non-VIP and
        // the normal address is used.
        val isShowVip = (activity as? MainActivity)?.isVip() == true
        val downUrl = if (isShowVip) {
            bean.vip_address
        } else {
            bean.address
        }
        // The file name is chosen from the chosen URL and ext; a URL ending in ".APK" and the name
        // "X" give "X.apk", a non-blank ext "zip" gives "X.zip", and otherwise the bare name is
        // used.
        val file = if (downUrl.lowercase(Locale.ROOT).endsWith(".apk")) {
            // getExternalFilesDir can return null, which leaves file null and ends the method at
            // the next check.
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?.resolve(bean.name + ".apk")
        } else {
            if (!bean.ext.isBlank()) {
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?.resolve(bean.name + "." + bean.ext)
            } else {
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?.resolve(bean.name.toString())
            }

        }
        val downloadDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The containment check runs only when both paths exist. Without a file nothing is queued.
        if (file == null) return
        // If the canonical target path is outside the downloads directory, the method returns
        // without a toast, a task row or any work.
        if (file != null && downloadDir != null && !isInsideDir(downloadDir, file)) {
            return
        }

        // The task stores the chosen URL and both addresses, the local path, logo (empty if null),
        // the creation time and the VIP flag.
        val task = file?.let {
            DownloadTask(
                bean.id,
                bean.name,
                bean.type,
                if (isShowVip) bean.vip_address else bean.address,
                bean.vip_address,
                bean.address,
                it.absolutePath,
                0,
                5,
                0L,
                0L,
                0L,
                bean.logo ?: "",
                System.currentTimeMillis(),
                false,
                isShowVip
            )
        }

        task?.let {
            // The insert runs on the IO dispatcher inside lifecycleScope, so it does not block the
            // UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert(task)
                MyApplication.instance.db.taskDao().getAllSync()
            }
        }
        // 构建下载参数
        val inputData = workDataOf(
            "id" to bean.id,
            "url" to downUrl,
            "name" to bean.name,
            "type" to bean.type,
            "local" to file?.absolutePath,
            "logo" to bean.logo
        )
        // 构建下载任务
        val downloadWork = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .addTag("download")
            .build()
        // The unique name per bean id, with REPLACE, means downloading the same id again cancels
        // the existing work and starts a new request.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "download_${bean.id}",
            ExistingWorkPolicy.REPLACE, // 替换已有任务
            downloadWork
        )

        ToastUtils.show("已加入下载队列")
        // Switches to tab 2 after queuing.
        switchTab(2)
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // Canonical paths remove ".." segments and symbolic links, so the prefix test compares
        // real locations.
        val basePath = dir.canonicalPath
        val filePath = file.canonicalPath
        // Adding the separator rejects sibling directories: base /x/Download and file
        // /x/Download2/a give false, and so does the directory itself.
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * 下载前跳转授权
     */
    private fun showInstallPer(bean: HistoryBean) {
        // Every branch, whether granted, denied, never ask again or cancel, ends in startDownload;
        // the permission outcome changes only the toast.
        XPopupExtensions.builder(requireContext())
            .asCustom(DownInstallPop(requireContext(), object : DownInstallPop.OnConfirmListener {
                override fun onOpen() {
                    // An explanation popup for ITEM20 stays up during the system request, and each
                    // callback dismisses it if it is still showing.
                    val pop = XPopup.Builder(requireContext())
                        .asCustom(
                            NotificationMsgPopup(
                                requireContext(),
                                arrayListOf(
                                    PermissionDesEnum.ITEM20,
                                )
                            )
                        )
                        .show()
                    PermissionUtils.requestPermission(requireActivity(), PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                        override fun onDenied() {
                            startDownload(bean)
                            ToastUtils.show("请在设置中开启安装外部应用权限")
                            if (pop.isShow) {
                                pop.dismiss()
                            }
                        }

                        override fun onGranted() {
                            startDownload(bean)
                            if (pop.isShow) {
                                pop.dismiss()
                            }
                        }

                        override fun onNeverAskAgain(permissions: List<String>) {
                            startDownload(bean)
                            ToastUtils.show("请在设置中开启安装外部应用权限")
                            if (pop.isShow) {
                                pop.dismiss()
                            }
                        }

                    })
                }

                override fun onCancel() {
                    startDownload(bean)
                }

            }))
            .show()


    }

    @RequiresApi(28)
    private fun readResourceIdFromClipboard(): Pair<String, String> {
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() != 1) {
            return Pair("", "")
        }
        try {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                ?: return Pair("", "")
            val clip = clipboard.primaryClip ?: return Pair("", "")
            if (clip.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                val text = clip.getItemAt(0).text?.toString() ?: return Pair("", "")
                // 读完立刻清空剪贴板
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip()
                } else {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                }
                val match = ID_REGEX.find(text)
                if (match?.groupValues != null) {
                    return Pair(match.groupValues[1], match.groupValues[2])
                }
            }
        } catch (e: Exception) {
            LogUtils.d("Clipboard", "读取失败", e)
        }
        return Pair("", "")
    }

    // 匹配 resource_id=xxx 或 id / sid
    private val ID_REGEX =
        Regex("(?:resource_id=|id=)(\\d+).*?(?:source_id=|sid=)(\\d+)")


    // ---------- 弹窗相关 ----------
    private fun showSelectPop(bean: HistoryBean) {
        if (selectPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "资源拉起", "触发", "")
        XPopupExtensions.builder(requireContext())
            .asCustom(
                SelectPop(requireContext(), bean,
                    object : SelectPop.OnConfirmListener {
                        override fun onNormal(history: HistoryBean) {
                            goPermission(bean)
                        }

                        override fun onSpeed(history: HistoryBean) {
                            gameName = bean.name ?: ""
                            //加速
                            if (UserBiz.getInstance().userVipState) {
                                goPermission(bean)
                            } else {
                                showSvipPop()
                            }
                        }

                    }
                )
                    .apply { selectPop = this })
            .show()
    }


    private fun showSvipPop() {
        // Returns at once if the previous popup is still showing, so repeated taps do not stack
        // popups.
        if (speedSvipPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "")
        XPopupExtensions.builder(requireContext())
            .asCustom(SpeedSvipPop(
                requireContext(),
                orNull?.c_text ?: "3元/3个月", 1,
                object : SpeedSvipPop.OnConfirmListener {
                    override fun onPay(pay_type: Int) {
                        // payType is stored before buyVip, so the buyVipBean observer knows which
                        // SDK to call when the order arrives.
                        payType = pay_type
                        vm?.buyVip(orNull?.level ?: 0, payType)
                    }
                })
                .apply { speedSvipPop = this })
            .show()
    }


    private fun goPermission(historyBean: HistoryBean) {
        // With the install permission already granted, the download starts directly; otherwise
        // showInstallPer explains the permission and downloads whatever the user chooses.
        if (PermissionUtils.hasPermissions(requireContext(), arrayOf(*PermissionUtils.REQUEST_INSTALL_PACKAGES))) {
            startDownload(historyBean)
        } else {
            showInstallPer(historyBean)
        }
    }

}
