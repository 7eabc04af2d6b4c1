/*
 * A home screen fragment built on a MainViewModel. It wires the entry buttons, shows or hides the
 * search and category rows according to the online config, and loads the first rank page into
 * either a grid or a vertical list. It observes view-model LiveData for the transfer card, the mod
 * card, VIP info, purchase orders and order checks. A download goes from showSelectPop through
 * goPermission (and showInstallPer when the install permission is missing) to startDownload, which
 * stores a DownloadTask and queues a WorkManager job. A payment goes from showSvipPop to buyVip,
 * then to the buyVipBean observer, then findOrder, then the findOrderBean observer.
 */
package com.lb.ykzyonline.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lb.ykzyonline.activity.StoryPortalActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.RankAdapter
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
import com.lb.data.BuyVipBean

class NewHomeFragmentOld : BaseMVVMFragment<MainViewModel,FragmentHomeNewBinding>() {

    /**
     * Grid adapter built by initRecyclerView. It stays null until a rank list arrives, or when
     * initRecyclerView receives null.
     */
    private var adapter: RankVerAdapter? = null
    private var adapter2: RankAdapter? = null
    /**
     * loadPage sets this before a request and clears it on success or error, so a refresh and a
     * load-more cannot overlap.
     */
    private var isLoading = false
    /**
     * Set when a page returns fewer than pageSize items. finishRefresh then turns load-more off.
     */
    private var isLastPage = false
    /**
     * Last page that loaded successfully. It starts at 1, so the initial request in initView asks
     * for page 1.
     */
    private var currentPage = 1
    val pageSize = 20
    private val dataList = mutableListOf<HistoryBean>()
    private var selectPop : SelectPop?=null
    private var speedSvipPop : SpeedSvipPop?=null
    /**
     * First entry of the vipInfo list, or null when the list is empty. showSvipPop reads its price
     * text and buyVip reads its level.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Set in onSpeed from the chosen item. The payment statistics and VipActivity on cancel use
     * it.
     */
    var gameName= ""


    /**
     * Group 1 captures the digits after "resource_id=" or "id=", and group 2 captures the digits
     * after a later "source_id=" or "sid=". Example: "x?resource_id=12&source_id=34" gives "12"
     * and "34". The lazy .*? stops at the first source marker after the first number.
     */
    private val ID_REGEX = Regex("""(?:resource_id=|id=)(\d+).*?(?:source_id=|sid=)(\d+)""")

    /**
     * Each entry opens its own screen. The short-play entry logs a statistic and switches
     * MainActivity to tab 1, and the comic entry only shows a toast.
     */
    override fun doListener() {

        binding.clTransfer.setOnClickListener{
            TransferActivity.start(requireContext())
        }

        binding.clAllGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }

        binding.tvShortPlay.setOnClickListener {
            vm?.saveStatistics("HomeFragment","点击短剧","点击","")
            switchTab(1)
        }

        binding.llSearch.setOnClickListener{
            vm?.saveStatistics("HomeFragment","点击搜索框","点击","")
            SearchActivity.start(requireContext())
        }

        binding.tvTxt.setOnClickListener {
            StoryPortalActivity.start(requireContext())
        }


        binding.tvManhua.setOnClickListener {
            ToastUtils.show("资源正在对接中")
        }



        binding.tvGame.setOnClickListener {
            RankListActivity.start(requireContext())
        }



    }
    /**
     * When is_show_main() is 1, the search, type row and game description appear and getMod is
     * requested. Its result arrives in the modBean observer below, so the mod card can only appear
     * in that case.
     */
    override fun initView() {
        //如果没有搜索权限 不显示
        if (OnlineBiz.getInstance().onlineConfig.is_show_main()==1){
            binding.llSearch.visibility = View.VISIBLE
            binding.llType.visibility = View.VISIBLE
            binding.tvGameDesc.visibility = View.VISIBLE
            vm?.getMod()
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot_search)
        }else{
            binding.llSearch.visibility = View.GONE
            binding.llType.visibility = View.GONE
            binding.tvGameDesc.visibility = View.GONE
            binding.ivGame.setBackgroundResource(R.drawable.ic_home_hot)
        }

        // Pre-login runs only after the SDK reports a successful init, with a 5000 ms timeout. The
        // stored flag is true only when the callback code equals 7000.
        if(JVerificationInterface.isInitSuccess()){
            JVerificationInterface.preLogin(requireContext(), 5000
            ) { code, content, operator ->
                //预取手机号码回调
                LogUtils.d("一键登录初始化成功----》》》》")
                MMKVUtils.put("KEY_JIGUANG_PRELOGIN",code == 7000)
            }
        }

        // The first page is fetched directly rather than through loadPage, so isLoading, dataList
        // and currentPage are left untouched here.
        launchFlow(
            requestCall = {  ApiFactory.getApi().getRankList(currentPage,pageSize)},
            successBlock = {
                if (it!=null){
                    val list = it as MutableList<HistoryBean>
                    // When the app's package name is one of these, a vertical list capped at 10 rows is
                    // used. Otherwise a 4-column grid capped at 12 is used, which is three full
                    // rows. subList returns a view over list, not a copy.
                    if (com.blankj.utilcode.util.AppUtils.getAppPackageName() in setOf(
                            "com.xzx.wnhtwang",
                            "com.zj.tiankong",
                            "com.zj.ttzdj",
                            "com.xiaozm.niusu",
                            "com.up.potato"
                        )) {
                        // 竖向列表最多显示 10 条
                        initRecyclerView2(if (list.size > 10) list.subList(0, 10) else list)
                    }else{
                        // 网格最多显示 12 条
                        initRecyclerView(if (list.size > 12) list.subList(0, 12) else list)
                    }
                }
            }
        )

        vm?.getTransfer()
        // A non-empty list shows the transfer card bound to its first item, and an empty list
        // hides the card. A null value leaves the card as it was.
        vm?.transferBean?.observe(this){
            if (it!=null){
                if (it.isNotEmpty()){
                    binding.clTransfer.visibility = View.VISIBLE
                    saveTransfer(it[0])
                }else{
                    binding.clTransfer.visibility = View.GONE
                }
            }
        }

        vm?.modBean?.observe(this){
            if (it!=null){
                binding.clMlq.visibility = View.VISIBLE
                saveMode(it)
            }
        }

        vm?.getVipList()
        // A null value keeps the previous orNull. An empty list resets it to null.
        vm?.vipInfo?.observe(this){
            if (it!=null){
                orNull = it.firstOrNull()
            }
        }
        // The order returned by buyVip is paid according to payType, which showSvipPop set before
        // the request: 2 goes to WeChat Pay and any other value goes to Alipay. Both routes
        // confirm through findOrder with the order number. A failure does nothing, and a cancel
        // reopens VipActivity.
        vm?.buyVipBean?.observe(this){
            if (it!=null){

                if(payType==2){
                    BuyTools.get().context(requireActivity()).wxPay(it,object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(i: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }

                        override fun failed(message: String) {}
                        override fun cancel() {
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment","支付取消","来源-底部弹窗VIP",gameName)
                            ToastUtils.show("支付取消")
                        }
                    })
                }else{

                    BuyTools.get().context(requireActivity()).aliPay(it,object :
                        BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(i: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }

                        override fun failed(message: String) {}
                        override fun cancel() {
                            VipActivity.start(requireContext(),gameName)
                            vm?.saveStatistics("HomeFragment","支付取消","来源-底部弹窗VIP",gameName)
                            ToastUtils.show("支付取消")
                        }
                    })
                }

            }
        }
        // A non-null result counts as paid: user info and the VIP LiveData are refreshed, and
        // existing downloads are upgraded on lifecycleScope. When the SPF_IS_LOGIN flag is false
        // the login screen opens. A null result logs a failure, with gameName prefixed by "-".
        vm?.findOrderBean?.observe(this){
            if (it!=null){
                ToastUtils.show( "支付成功")
                vm?.userInfo()
                vm?.saveStatistics("HomeFragment","支付成功","来源-底部弹窗VIP",gameName)

                UserBiz.getInstance().refreshVipLiveData()
                //vip刷新下载
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(requireContext())
                }

                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }

            }else{
                ToastUtils.show( "支付失败")
                vm?.saveStatistics("HomeFragment","支付失败","来源-底部弹窗VIP","-$gameName")
            }
        }
    }

    /**
     * Defaults to 1, which takes the Alipay route until onPay stores another type.
     */
    private var payType = 1
    fun startDownload(bean: HistoryBean) {
        // This is false when the host is not MainActivity, so the normal address is used.
        val isVip = (activity as? MainActivity)?.isVip() == true
        // 选择下载地址
        val downloadUrl = if (isVip) bean.vip_address else bean.address
        // File name rule: a URL ending in ".apk" (any case) gives "<name>.apk", otherwise a
        // non-blank ext gives "<name>.<ext>", otherwise the bare name. If getExternalFilesDir
        // returns null, file is null and nothing is queued.
        val file = when {
            // Examples: "a/b.APK" with name "Foo" gives Foo.apk. A URL without ".apk" and ext
            // "zip" gives Foo.zip. A blank ext gives plain Foo.
            downloadUrl.lowercase().endsWith(".apk") -> {
                requireContext().getExternalFilesDir("Download")?.resolve("${bean.name}.apk")
            }
            bean.ext.isNotBlank() -> {
                requireContext().getExternalFilesDir("Download")?.resolve("${bean.name}.${bean.ext}")
            }
            else -> {
                requireContext().getExternalFilesDir("Download")?.resolve(bean.name.toString())
            }
        }

        if (file == null) return

        // The task records the chosen URL plus both raw addresses and the VIP state at creation
        // time.
        val downloadTask = file?.let { it ->
            DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if (isVip) bean.vip_address else bean.address,
                urlVip = bean.vip_address,     // 保留原始 vip 地址
                urlNormal = bean.address,      // 保留原始普通地址
                localPath = it.absolutePath,
                status = 5,
                logo = bean.logo ?: "",
                startTime = System.currentTimeMillis(),   // 创建时间
                payDialogShown = false,
                isVip = isVip                                // 根据当前用户身份设置
            )
        }

        // 写入本地数据库
        downloadTask?.let {
            // The insert runs on the IO dispatcher, asynchronously with the WorkManager enqueue
            // below.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.db.taskDao().insert(it)
                MyApplication.instance.db.taskDao().getAllSync()
            }
        }

        // WorkManager 只传基本信息
        val input = workDataOf(
            "id" to bean.id,
            "url" to downloadUrl,
            "name" to bean.name,
            "type" to bean.type,
            "local" to file?.absolutePath,
            "logo" to bean.logo
        )

        // The tag "download" groups every download job, whatever its unique name.
        val work = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(input)
            .addTag("download")
            .build()

        // The unique name is per item (id 42 gives "download_42"). REPLACE cancels any pending or
        // running job with that name before this one runs.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(
            "download_${bean.id}", ExistingWorkPolicy.REPLACE, work
        )
        ToastUtils.show("已加入下载队列")
        // Tab 2 of MainActivity is shown after queuing.
        switchTab(2)
    }

    /**
     * Requires the host activity to be MainActivity, because the cast is unchecked.
     */
    private fun switchTab(i: Int) {
        (requireActivity() as MainActivity).switchTab(i)
    }

    /**
     * Both the refresh and load-more indicators are stopped on every outcome, and load-more stays
     * enabled only while more pages may exist.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore( !isLastPage)
    }

    /**
     * Pull-to-refresh reloads page 1, and load-more asks for the page after the last successful
     * one.
     */
    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener { loadPage(1) }
        binding.refreshLayout.setOnLoadMoreListener { loadPage(currentPage + 1) }
    }

    /**
     * With pageSize 20, a reply of 7 items after 20 existing ones makes 27, notifies an insert at
     * position 20 with count 7, and sets isLastPage. currentPage changes only on a non-null
     * success, so a failed load-more retries the same page.
     */
    private fun loadPage(page: Int) {
        if (isLoading) return
        isLoading = true
        launchFlow(
            errorCall = {
                isLoading = false
                finishRefresh()
            },
            requestCall = {  ApiFactory.getApi().getRankList(page,pageSize)},
            successBlock = {
                isLoading = false
                if (it!=null){
                    // Page 1 empties dataList before appending, so a refresh replaces the list
                    // instead of growing it.
                    if (page == 1) {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    val size = it.size
                    isLastPage = size < pageSize
                    dataList.addAll(it)
                    adapter?.notifyItemRangeInserted(dataList.size - size, size)
                    currentPage = page
                }
                finishRefresh()
            }
        )
    }

    /**
     * Four columns are used. A click passes the item from the list the adapter was built with, in
     * mode 0. With a null list the adapter becomes null and the RecyclerView shows nothing.
     */
    private fun initRecyclerView(dataList: MutableList<HistoryBean>?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),4)
        adapter = dataList?.let { list ->
            RankVerAdapter(list, object : RankVerAdapter.OnItemClickListener {
                override fun onItemClick(resId: Int, position: Int) {
                    DownLinkDealActivity.start(requireContext(), list[position],0)
                }
            })
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Same as initRecyclerView, but with a vertical LinearLayoutManager and a RankAdapter stored
     * in adapter2.
     */
    private fun initRecyclerView2(dataList: MutableList<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        adapter2 = dataList?.let { list ->
            RankAdapter(list, object : RankAdapter.OnItemClickListener {
                override fun onItemClick(resId: Int, position: Int) {
                    DownLinkDealActivity.start(requireContext(), list[position],0)
                }
            })
        }
        binding.recyclerView.adapter = adapter2
        adapter2?.notifyDataSetChanged()
    }


    @RequiresApi(Build.VERSION_CODES.P)
    override fun onResume() {
        super.onResume()
        // After 500 ms a stored resource_id takes priority and is requested with type "3".
        // Otherwise getDownLinkInfo asks with type "2".
        lifecycleScope.launch {

            delay(500)
            val resId = MMKVUtils.getString("resource_id",null)

            if (resId !=null&&!resId.isBlank()){
                // The key is blanked before the request, so the ID is used once even if the
                // request fails. A blank value is treated like a missing one.
                MMKVUtils.put("resource_id","")
                LogUtils.d("id is --->>>"+resId)
                launchFlow(requestCall = {  ApiFactory.getApi().downlinkDeal(UserBiz.getInstance().getUserId(), "3","","","","",resId,"") }, successBlock = {
                    if (it!=null){
                        if (it.id>0){
                            DownLinkDealActivity.start(requireContext(), it,1)
                        }
                    }
                })
            }else{
                    LogUtils.d("id is null")

                    getDownLinkInfo()
                }
        }
    }

    /**
     * 从剪贴板读取 (resource_id, source_id)，读取后清空剪贴板
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun readResourceIdFromClipboard(): Pair<String, String> {
        // Returns an empty pair without touching the clipboard when the main features are hidden.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() != 1) return "" to ""
        return try {
            // A missing service, an empty clip, non-plain-text content or null text each yields an
            // empty pair, and the clipboard is left unchanged.
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java) ?: return "" to ""
            val clip = clipboard.primaryClip ?: return "" to ""
            if (!clip.description.hasMimeType("text/plain")) return "" to ""
            val text = clip.getItemAt(0).text?.toString() ?: return "" to ""
            // The clip is cleared before matching, so the text is consumed even when ID_REGEX
            // finds nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip()
            } else {
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            }
            val match = ID_REGEX.find(text)
            // Example: "id=5 sid=9" gives "5" to "9". Text without both numbers gives "" to "".
            if (match != null) match.groupValues[1] to match.groupValues[2] else "" to ""
        } catch (e: Exception) {
            LogUtils.d("Clipboard", "读取失败", e)
            "" to ""
        }
    }

    private fun launchMiniProgram() {
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (!MyApplication.wxApi.isWXAppInstalled) {
            ToastUtils.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "gh_000000000000"
        req.path = "pages/index/index?foo=bar"
        // 正式版
        req.miniprogramType = 0
        MyApplication.wxApi.sendReq(req)
    }

    /**
     * Asks downlinkDeal with type "2" and no resource ID. The detail screen opens in mode 1 only
     * when the returned id is positive.
     */
    private fun getDownLinkInfo() {
        launchFlow(
            requestCall = {  ApiFactory.getApi().downlinkDeal(UserBiz.getInstance().getUserId(),"2","","","","","","") },
            successBlock = {
                if( it!=null){
                    if (it.id>0){
                        DownLinkDealActivity.start(requireContext(),it,1)
                    }
                }
            }
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeNewBinding {
        // Inflates through the fragment's own layoutInflater without the container, so the binding
        // is not attached to a parent here.
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }

    /**
     * Binds the transfer card. Each new emission replaces the download click target with the
     * latest item.
     */
    private fun saveTransfer(historyBean: HistoryBean) {
        binding.tvName.text = historyBean.name?:""
        GlideUtil.load(requireActivity(),historyBean.logo,binding.ivIcon)
        binding.tvSize.text = getDisplaySize(historyBean)
        binding.tvTime.text = historyBean.create_time
        binding.tvDown.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean,0)
        }
    }

    /**
     * Binds the mod card. The whole card opens the item's detail screen in mode 0.
     */
    private fun saveMode(historyBean: HistoryBean) {
        binding.tvMoliName.text = historyBean.name?:""
        GlideUtil.load(requireActivity(),historyBean.logo,binding.ivMoli)
        binding.tvMoliSize.text = getDisplaySize(historyBean)
        binding.tvMoliTime.text = historyBean.create_time
        binding.clMlq.setOnClickListener {
            DownLinkDealActivity.start(requireContext(), historyBean,0)
        }
    }

    private fun showInstallPer(historyBean: HistoryBean) {
        // Every path starts the download: cancel, grant, deny and never-ask. A denial only adds a
        // toast asking the user to enable the permission in settings.
        XPopupExtensions.builder(requireContext()).asCustom(DownInstallPop(requireContext(),object :DownInstallPop.OnConfirmListener{
            override fun onCancel() {
                startDownload(historyBean)
            }

            override fun onOpen() {
                // An explanation popup stays up while the permission request runs, and each result
                // dismisses it if it is still shown.
                val view = XPopup.Builder(requireContext()).asCustom(NotificationMsgPopup(requireContext(),
                    arrayListOf(PermissionDesEnum.ITEM20))).show()
                PermissionUtils.requestPermission(requireActivity(),PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),object :
                    PermissionCallback {
                    override fun onGranted() {
                        startDownload(historyBean)
                        if (view.isShow){
                            view.dismiss()
                        }

                    }

                    override fun onDenied() {
                        startDownload(historyBean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        if (view.isShow){
                            view.dismiss()
                        }
                    }

                    override fun onNeverAskAgain(permissions: MutableList<String>?) {
                        startDownload(historyBean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        if (view.isShow){
                            view.dismiss()
                        }
                    }
                })

            }
        })).show()

    }

    private fun goPermission(historyBean: HistoryBean) {
        // When PermissionUtils.hasPermissions returns true for REQUEST_INSTALL_PACKAGES the download starts at once. Otherwise the install
        // popup is shown first.
        if (PermissionUtils.hasPermissions(requireContext(),
                arrayOf(
                    *PermissionUtils.REQUEST_INSTALL_PACKAGES
                )
            )){
            startDownload(historyBean)
        }else{
            showInstallPer(historyBean)
        }
    }

    private fun showSelectPop(historyBean: HistoryBean) {
            // Returns while a previous popup is showing. Otherwise a new SelectPop is built for
            // each call.
            if (selectPop!=null&&selectPop!!.isShow) return
        vm?.saveStatistics("HomeFragment","资源拉起","触发","")
        selectPop = SelectPop(requireContext(),historyBean,object:SelectPop.OnConfirmListener{
            // Both callbacks use the outer historyBean, not the history argument they receive.
            override fun onNormal(history: HistoryBean) {

                goPermission(historyBean)

            }

            override fun onSpeed(history: HistoryBean) {

                gameName = historyBean.name?:""

                // VIP users go straight to the permission check and download. Everyone else is
                // shown the payment popup.
                if (UserBiz.getInstance().getUserVipState()){
                    goPermission(historyBean)

                }else{
                    showSvipPop()
                }
            }

        })
        XPopupExtensions.builder(requireContext()).asCustom(selectPop).show()
    }

    private fun showSvipPop() {
        // Returns while the popup is already showing.
        if (speedSvipPop!=null&&speedSvipPop!!.isShow) return
        vm?.saveStatistics("HomeFragment","底部弹窗VIP","展现","")

        // The price text falls back to "3元/3个月" when orNull or its c_text is null, and the level
        // falls back to 0.
        speedSvipPop = SpeedSvipPop(requireContext(),orNull?.c_text?:"3元/3个月",1,object :SpeedSvipPop.OnConfirmListener{
            override fun onPay(type: Int) {
                // payType is stored before buyVip so that the buyVipBean observer picks the
                // matching payment route.
                payType = type
                vm?.buyVip(orNull?.level?:0,type)
            }

        })
        XPopupExtensions.builder(requireContext()).asCustom(speedSvipPop).show()
    }

}
