/*
 * Home screen that loads a ranked resource list, shows the latest transfer item, and turns a
 * user's pick into a queued background download. A pick goes through DownPop or SelectPop into
 * goPermission, which checks the install-packages permission and may prompt for it before calling
 * startDownload. startDownload stores a DownloadTask row and enqueues a unique DownloadWorker job
 * keyed by the resource id. Users without VIP who pick the speed option see SpeedSvipPop, and
 * payType and orNull carry the chosen channel and first VIP plan into the buyVipBean observer,
 * which pays through BuyTools and then checks the order with findOrder. onResume reads a stored
 * resource_id from MMKV to request a down-link deal.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.getDisplaySize
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentHomeBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.util.ClipboardUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lb.data.BuyVipBean

class HomeFragment : BaseMVVMFragment<MainViewModel, FragmentHomeBinding>() {
    /**
     * Set from the resource name in onSpeed; used in the payment statistics labels and passed to
     * VipActivity when a payment is cancelled.
     */
    var gameName = ""

    private var adapter: RankAdapter? = null
    private var selectPop: SelectPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    /**
     * First entry of the VIP list from vipInfo, supplying the price text and level for
     * showSvipPop; while null, the popup shows the fallback price text and buyVip gets level 0.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Channel picked in SpeedSvipPop: 2 routes the order to wxPay, any other value to aliPay.
     * onPay sets it before calling buyVip, so the buyVipBean observer reads the matching value.
     */
    private var payType: Int = 1

    private var clipboardJob: Job? = null
    /**
     * Case-insensitive match of "resource_id=" followed by exactly 32 hex characters; group 1 is
     * the id, so "x?resource_id=<32 hex>&y=1" yields just the 32 characters.
     */
    private val ID_REGEX = "resource_id=([a-f0-9]{32})".toRegex(RegexOption.IGNORE_CASE)


    /**
     * Requests a deal with type "2" and empty other arguments; DownLinkDealActivity opens only
     * when the response is non-null with a positive id, otherwise nothing happens.
     */
    private fun getDownLinkInfo() {
        launchFlow(requestCall = { ApiFactory.api.downlinkDeal(UserBiz.getInstance().userId, "2","","","","","","") },  successBlock = { bean ->
            bean?.let {
                if (it.id > 0) {
                    DownLinkDealActivity.start(requireContext(), it, 1)
                }
            }
        })
    }


    /**
     * If the permission is already granted, only the label and background are updated; otherwise
     * an explanation popup is shown over the system request and is dismissed whatever the outcome.
     */
    private fun goInSetPer() {
        val granted = PermissionUtils.hasPermissions(requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES)
        if (granted) {
            binding.tvOpen.text = "已开启"
            binding.tvOpen.setBackgroundResource(R.drawable.shape_ffba92_44)
        } else {
            val popupView = XPopup.Builder(requireContext())
                    .asCustom(NotificationMsgPopup(requireContext(), arrayListOf(PermissionDesEnum.ITEM20)))
                    .show()
            // Only the granted branch updates the label; denial and never-ask-again leave it
            // unchanged and show the settings path in a toast.
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                override fun onGranted() {
                    binding.tvOpen.text = "已开启"
                    binding.tvOpen.setBackgroundResource(R.drawable.shape_ffba92_44)
                    if (popupView.isShow) popupView.dismiss()
                }

                override fun onDenied() {
                    ToastUtils.show("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                    if (popupView.isShow) popupView.dismiss()
                }

                override fun onNeverAskAgain(permissions: List<String>) {
                    ToastUtils.show("请在设置-应用管理-金牛权限-应用内安装其他应用-允许（开启权限）")
                    if (popupView.isShow) popupView.dismiss()
                }
            })
        }
    }


    /**
     * Shared entry for the list and select popups: with the permission, the download starts at
     * once, otherwise showInstallPer asks first.
     */
    internal fun goPermission(historyBean: HistoryBean) {
        val granted = PermissionUtils.hasPermissions(requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES)
        if (granted) {
            startDownload(historyBean)
        } else {
            showInstallPer(historyBean)
        }
    }


    /**
     * A null list leaves adapter null, so the RecyclerView ends up with no adapter. The click
     * lambda captures list and index, and each click builds a new DownPop for list[index].
     */
    private fun initRecyclerView(list: List<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = list?.let {
            RankAdapter(it) { _, index ->
                XPopupExtensions.builder(requireContext()).asCustom(DownPop(requireContext(), false, list[index],object :DownPop.OnConfirmListener{
                    override fun onDown(id: Int) {
                        goPermission(list[index])
                        // Logged right after goPermission returns, so it is recorded even while a
                        // permission dialog is still pending.
                        vm?.saveStatistics("HomeFragment","首页资源下载","下载-${list[index].name}","")
                    }

                    override fun onShare(id: Int) {
                        ClipboardUtils.copyText(requireContext(), list[index].share_url, "已复制成功")
                    }

                    override fun onOpen(id: Int) {
                       // Index 1 is the same tab startDownload switches to after queueing.
                       switchTab(1)
                    }

                    override fun onCollect(id: Int) {
                    }

                    override fun onDelete(id: Int) {

                    }

                })).show()
            }
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to container.
        return FragmentHomeBinding.inflate(layoutInflater)
    }


    override fun doListener() {
        binding.tvOpen.setOnClickListener {
            // Acts only while the label holds the not-yet-authorized text; once goInSetPer sets
            // the granted text, later clicks do nothing.
            if (binding.tvOpen.text=="去授权")
                goInSetPer()
        }


        binding.clTransfer.setOnClickListener {
            TransferActivity.start(requireContext())
        }

        binding.pictureTv.setOnClickListener {
            llAdd()
        }
    }

    /**
     * Checks the GROUP_INSTALL_PACKAGES group, shows a three-item explanation popup during the
     * request, and calls openPicture only on grant.
     */
    private fun llAdd() {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES)) {
            openPicture()
        } else {
            val permissions = PermissionUtils.GROUP_INSTALL_PACKAGES
            val popupView = XPopup.Builder(requireContext())
                    .asCustom(
                            NotificationMsgPopup(
                                    requireContext(),
                                    arrayListOf(PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4,)
                            )
                    )
                    .show()
            PermissionUtils.requestPermission(requireActivity(), permissions.toList(), object : PermissionCallback {
                override fun onGranted() {
                    openPicture()
                    popupView.dismiss()
                }

                override fun onDenied() {
                    popupView.dismiss()
                }
            })
        }
    }

    private fun openPicture() {

    }


    /**
     * Fetches page 1 with 20 rank items and builds the list from a non-null result, then starts
     * the view-model requests and registers observers with the fragment as lifecycle owner.
     */
    override fun initView() {
        launchFlow(requestCall = {
            ApiFactory.api.getRankList(
                    1,
                    20
            )
        }, successBlock = {
            it?.let { data ->
                initRecyclerView(data)
            }
        })
        vm?.getTransfer()
        // A non-empty list shows the transfer card filled from the first item, an empty list hides
        // it, and null leaves the visibility unchanged.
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
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                // getOrNull(0) returns null for an empty list, so an empty VIP list resets orNull
                // and showSvipPop falls back to its defaults.
                orNull = it.getOrNull(0)
            }
        }

        // Emitted after buyVip from showSvipPop; the order bean goes to the payment SDK chosen by
        // payType.
        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                if (payType == 2) {
                    BuyTools.get().context(requireActivity()).wxPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(
                                code: Int,
                                data: BuyVipBean,
                        ) {
                            // Success only triggers findOrder with the order number; the paid or
                            // failed outcome is handled by the findOrderBean observer.
                            vm?.findOrder(it.orderNo)
                        }

                        override fun cancel() {
                            // On cancel the user is sent to VipActivity with the current gameName
                            // and the cancellation is logged.
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment","支付取消","来源-底部弹窗VIP-$gameName","")
                            ToastUtils.show("支付取消")
                        }
                        override fun failed(msg: String) {}
                    })
                } else {
                    BuyTools.get().context(requireActivity()).aliPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(code: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }
                        override fun cancel() {
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment","支付取消","来源-底部弹窗VIP-$gameName","")
                            ToastUtils.show("支付取消")
                        }
                        override fun failed(msg: String) {}
                    })
                }
            }
        }
        // A non-null order means paid: user info and VIP live data are refreshed, and queued
        // downloads are upgraded through DownloadVIPManager in a coroutine tied to this lifecycle.
        // Null shows the failure toast.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("HomeFragment","支付成功","来源-底部弹窗VIP-$gameName","")
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }
            } else {
                ToastUtils.show("支付失败")
                vm?.saveStatistics("HomeFragment","支付失败","来源-底部弹窗VIP-$gameName","")
            }
        }
    }

    /**
     * Refreshes user info, then after a 500 ms delay decides which down-link deal to request from
     * the stored resource_id.
     */
    @RequiresApi(28)
    override fun onResume() {
        super.onResume()
        vm?.userInfo()
        lifecycleScope.launch {
            delay(500)
            // Missing key (null) or blank value both go to getDownLinkInfo with type "2". A
            // non-blank id is first overwritten with "" so the next resume sees blank and does not
            // resend it, then requested with type "3" as the seventh argument.
            val putId = MMKVUtils.getString("resource_id", null)
            if (putId != null) {
                if (putId.isNullOrBlank()){
                    LogUtils.d("id is null")
                    getDownLinkInfo()
                }else{
                    MMKVUtils.put("resource_id", "")
                    LogUtils.d("id is --->>>$putId")
                    launchFlow(requestCall = { ApiFactory.api.downlinkDeal(UserBiz.getInstance().userId, "3","","","","",putId,"") },  successBlock = { bean ->
                        bean?.let {
                            if (it.id > 0) {
                                DownLinkDealActivity.start(requireContext(), it, 1)
                            }
                        }
                    })
                }
            }else{
                LogUtils.d("id is null")
                getDownLinkInfo()
            }
        }


    }


    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): String? {
        val clipboardManager = requireContext().getSystemService(ClipboardManager::class.java) ?: return null
        val clipData = clipboardManager.primaryClip ?: return null // 处理剪贴板数据为null的情况

        if (clipData.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            val item = clipData.getItemAt(0)
            val clipboardText = item.text?.toString()
            if (clipboardText != null) {
                clipboardManager.clearPrimaryClip() // 清除剪贴板内容
                val matchResult = ID_REGEX.find(clipboardText)
                return matchResult?.groupValues?.get(1)
            }
        }
        return null
    }

    /**
     * Fills the transfer card; a null name shows as empty. Each emission replaces the download
     * button's listener, so it is bound to the latest bean.
     */
    private fun saveTransfer(bean: HistoryBean) {
        binding.run {
            tvName.text = bean.name ?: ""
            GlideUtil.load(requireActivity(),bean.logo,ivIcon)
            tvSize.text = bean.getDisplaySize()
            tvTime.text = bean.create_time

            tvDown.setOnClickListener {
                showSelectPop(bean)

            }
        }
    }

    /**
     * Every path in this dialog ends in startDownload: granted, denied, never-ask-again and
     * cancel. The two refusal paths add a toast about enabling the permission in settings.
     */
    private fun showInstallPer(bean: HistoryBean) {
        XPopupExtensions.builder(requireContext()).asCustom(DownInstallPop(requireContext(), object : DownInstallPop.OnConfirmListener {
            override fun onOpen() {
               val popupView = XPopup.Builder(requireContext())
                        .asCustom(
                                NotificationMsgPopup(requireContext(), arrayListOf(PermissionDesEnum.ITEM20))
                        )
                        .show()

                PermissionUtils.requestPermission(requireActivity(), PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(), object :PermissionCallback{
                    override fun onGranted() {
                        startDownload(bean)
                        if (popupView.isShow) popupView.dismiss()
                    }

                    override fun onDenied() {
                        startDownload(bean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        if (popupView.isShow) popupView.dismiss()
                    }

                    override fun onNeverAskAgain(permissions: List<String>) {
                        startDownload(bean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        if (popupView.isShow) popupView.dismiss()
                    }
                })
            }

            override fun onCancel() {
                startDownload(bean)
            }

        })).show()
    }

    private fun showSelectPop(bean: HistoryBean) {
        // Returns early while a popup from an earlier call is still showing, so repeated taps do
        // not stack dialogs.
        if (selectPop?.isShow == true) return
        selectPop = SelectPop(requireContext(), bean, object : SelectPop.OnConfirmListener {
            override fun onNormal(history: HistoryBean) {
                goPermission(bean)
            }
            override fun onSpeed(history: HistoryBean) {
                // Set before the VIP check so the payment statistics and VipActivity get this
                // resource's name.
                gameName = bean.name?:""
                // VIP users go straight to the download; others are offered the VIP purchase
                // instead, and no download is queued on that path.
                if (UserBiz.getInstance().getUserVipState())
                    goPermission(bean)
                else
                    showSvipPop()
            }
        })
        XPopupExtensions.builder(requireContext()).asCustom(selectPop).show()
    }


    private fun showSvipPop() {
        // Returns early while the popup is showing; otherwise an exposure statistic is logged each
        // time it opens.
        if (speedSvipPop?.isShow == true) return
        vm?.saveStatistics("HomeFragment","底部弹窗VIP","展现","")
        speedSvipPop = SpeedSvipPop(requireContext(), orNull?.c_text ?: "3元/3个月", 1, object : SpeedSvipPop.OnConfirmListener {
            override fun onPay(type: Int) {
                // The type is stored before buyVip so the buyVipBean observer routes the order to
                // the matching channel.
                payType = type
                vm?.buyVip((orNull?.level?:0), type)
            }
        })
        XPopupExtensions.builder(requireContext()).asCustom(speedSvipPop).show()
    }


    internal fun startDownload(bean: HistoryBean) {
        // False when the host is not MainActivity or is gone; the flag picks vip_address over
        // address.
        val isVip = (activity as? MainActivity)?.isVip() ?: false
        val actualUrl = if (isVip) bean.vip_address else bean.address
        val ext = when {
            actualUrl.lowercase(Locale.ROOT).endsWith(".apk")-> ".apk"
            else -> ".zip"  // 默认处理为zip格式
        }
        // Without a name the id is used; slashes and backslashes become underscores so the name
        // cannot add subdirectories, e.g. "a/b" becomes "a_b.apk".
        val fileName = bean.name
        // getExternalFilesDir returns null when shared storage is unavailable. In that case
        // nothing is queued.
        val localPath = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.resolve((fileName ?: bean.id.toString()).replace('/', '_').replace('\\', '_') + ext)
        if (localPath == null) return

// 构造任务对象
        val task = localPath?.let {
            // Stores the chosen URL together with both the VIP and normal addresses and the isVip
            // flag.
            DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (isVip) bean.vip_address else bean.address,  // 根据 VIP 状态决定
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = localPath.absolutePath,
                status = 5,
                logo = bean.logo ?: "",
                startTime = System.currentTimeMillis(),
                payDialogShown = false,
                isVip = isVip
            )
        }
        task?.let {
            // The insert runs on the IO dispatcher without being awaited, so the worker below can
            // be enqueued before the row is written.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.getInstance().db.taskDao().insert(it)
                val all = MyApplication.getInstance().db.taskDao().getAllSync() // 获取所有任务
            }

        }


        // Worker input keys are id, url, name, type, local and logo; name and logo may be null.
        val inputData = workDataOf(
                "id" to bean.id,
                "url" to actualUrl,
                "name" to fileName,
                "type" to bean.type,
                "local" to localPath?.absolutePath,
                "logo" to bean.logo
        )

        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(inputData)
                .addTag("download")
                .build()

        // Unique name per resource id with REPLACE: downloading the same id again replaces any
        // pending or running job for it.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork("download_${bean.id}", ExistingWorkPolicy.REPLACE, request)

        ToastUtils.show("已加入下载队列")
        switchTab(1)
    }
    

    /**
     * Casts the host to MainActivity; under any other host the cast throws.
     */
    internal fun switchTab(index: Int) {
        (requireActivity() as MainActivity).switchTab(index)
    }



}
