/*
 * Runs a screen that lists the user's link history, upload records and local download tasks, and
 * sells VIP and SVIP plans through pop-ups. initView registers with EventBus, binds the task list
 * to the database flow of all tasks, and observes the view model's LiveData for history, uploads,
 * plan prices, orders and payment results; onResume then reloads history or uploads according to
 * toType. A local download passes from a history item through getSetPer and goPermission to
 * startDownload, which stores a DownloadTask and asks SerialDownloadHub to run it. Purchases share
 * payType, eventContent and gameName: a pop-up sets them and calls vm.buyVip, BuyTools pays the
 * returned order, and findOrderBean reports success or failure. secondPayShown and secondPopJob
 * control the delayed second offer.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.BannerBean
import com.lb.data.BuyVipBean
import com.lb.data.DramaBean
import com.lb.data.HistoryBean
import com.lb.data.ModBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiManager
import com.lb.provider.flow.launchFlow
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.ShowMlqActivity
import com.lb.ykzyonline.activity.UploadActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.adapter.HomeDramaSmallAdapter
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.adapter.TaskTwoAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentCloudBinding
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.FlotPop
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.dialog.OpenPcPop
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.SignPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.dialog.VipDownPop
import com.lb.ykzyonline.dialog.VipDownTwoPop
import com.lb.ykzyonline.dialog.WifiPop
import com.google.gson.Gson
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.UploadEvent
import com.lb.ykzyonline.event.TrialHelper
import com.lb.ykzyonline.service.FloatService
import com.lb.ykzyonline.util.FirstLaunchDaily
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.util.Util
import com.lb.ykzyonline.util.XgAppUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.CustomLayoutManager
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on vm, binding and launchFlow from BaseMVVMFragment; vm is reached through ?. everywhere,
 * so each view model call is skipped when it is null.
 */
class CloudFragment : BaseMVVMFragment<MainViewModel, FragmentCloudBinding>() {

    /**
     * Replaced by a new RankAdapter each time the history LiveData emits a non-empty list, not
     * updated in place.
     */
    var adapter: RankAdapter? = null
    var firstPopTime = 0L
    private var flotPop: FlotPop? = null
    private var homeDramaListAdapter: HomeDramaSmallAdapter? = null
    /**
     * Compared by identity, so when the observer re-attaches after the view is recreated and
     * LiveData re-delivers the same object, DownLinkDealActivity is not opened a second time.
     */
    private var lastModBean: HistoryBean? = null
    /**
     * Index 0 of vm.vipInfo prices the VIP offers (showPayPop, showPayTwoPop). It stays null until
     * the list arrives, or if the list is empty; the pop-ups then use their fixed price text and
     * level 0.
     */
    var orNull: VipInfoBean? = null
    /**
     * Index 1 of vm.vipInfo prices the SVIP offers. It is null while the list has fewer than two
     * entries, and the pop-ups then fall back to their fixed text and level 0.
     */
    var orNullSvip: VipInfoBean? = null
    private var sVipBuyPop: SVipBuyPop? = null
    private var secondPayJob: Job? = null
    /**
     * Gate for the delayed second offer. It is set when that offer shows or when the user becomes
     * VIP. It is cleared when VipDownTwoPop is cancelled or dismissed, when an order lookup fails,
     * and in onDestroy.
     */
    var secondPayShown = false
    /**
     * The 60-second timer started when the SVIP bottom pop-up is cancelled; onDestroy cancels it.
     */
    var secondPopJob: Job? = null
    private var showService: Boolean = false
    private var signPop: SignPop? = null
    private var speedSvipPop: SpeedSvipPop? = null
    private var upLoadAdapter: UpLoadAdapter? = null
    private var vipDownPop: VipDownPop? = null
    private var vipDownTwoPop: VipDownTwoPop? = null
    private var wifiPop: WifiPop? = null
    /**
     * Paging arguments passed to vm.getHistory from onResume and after a history record is
     * deleted.
     */
    var page = 1
    var pageSize = 20
    /**
     * Source label sent with the payment success or failure statistic; each onPay sets it before
     * calling vm.buyVip, so the later result is tagged with the last pop-up paid from.
     */
    var eventContent = ""
    /**
     * Item label for the same statistics; it is set by the GIF banner tap and by a trial end, and
     * it keeps its last value otherwise.
     */
    var gameName = ""
    /**
     * Chooses the payment channel in the buyVipBean observer: 2 goes to wxPay and any other value
     * to aliPay. It starts from the online config default and is overwritten by each pop-up's
     * onPay.
     */
    var payType = OnlineBiz.getInstance().onlineConfig.default_pay_type
    /**
     * Decides what onResume reloads: 1 fetches history, and any other value fetches the upload
     * list.
     */
    var toType = 1

    var isShowVIP = true
    var isShowVIPTWO = true

    /**
     * Backing list handed to homeDramaListAdapter; getDramaListSuccess changes it in place and
     * then calls notifyDataSetChanged.
     */
    private val dramaList: MutableList<BannerBean> = ArrayList()
    /**
     * Never changed in this class, so each successful drama reply replaces dramaList rather than
     * appending to it.
     */
    private var mPage = 1

    /**
     * Category sent by getData; it is never reassigned here.
     */
    private var mType = "专享"

    companion object {
        private const val REQUEST_CODE_OPEN_FOLDER = 1001
        private const val REQUEST_STORAGE_PERMISSION = 1002
    }

    /**
     * Loads page 1 of the mType category; initView calls it once per view creation.
     */
    private fun getData() {
        getDramaList(mType, 1)
    }

    /**
     * Runs ApiManager.getDramaList inside launchFlow and passes the reply to getDramaListSuccess;
     * failures get no handling here, and the third argument is fixed at 1.
     */
    private fun getDramaList(type: String, page: Int) {
        launchFlow(
            requestCall = { ApiManager.getDramaList(type, page, 1) },
            successBlock = { result ->
                getDramaListSuccess(result)
            }
        )
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCloudBinding {
        return FragmentCloudBinding.inflate(inflater, container, false)
    }

    /**
     * A null reply leaves the shown dramas untouched. Only the first three items are kept: a reply
     * of 20 shows 3, a reply of 2 shows both, and on page 1 they replace the previous ones.
     */
    fun getDramaListSuccess(bannerBeanList: List<BannerBean>?) {
        if (bannerBeanList != null) {
            val list: List<BannerBean> = bannerBeanList.take(3)
            if (mPage == 1) {
                dramaList.clear()
            }
            dramaList.addAll(list)
            homeDramaListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The drama item listener is attached through ?., so it only takes effect if initView has
     * already created homeDramaListAdapter when this runs.
     */
    override fun doListener() {
        binding.ivFlot.setOnClickListener {
            // Without overlay permission, the explanation pop-up leads to settings. With
            // permission, the floating service starts at once and the button hides, which onResume
            // also does.
            if (!android.provider.Settings.canDrawOverlays(requireContext())) {
                showFlotPop()
            } else {
                ToastUtils.show("悬浮窗权限已开启")
                requireActivity().startService(Intent(requireActivity(), FloatService::class.java))
                binding.ivFlot.visibility = View.GONE
            }
        }
        binding.ivSign.setOnClickListener {
            // Login state comes from the MMKV flag and the sign state from the cached user info.
            // After a successful sign, vm.userInfo and refreshUserLiveData reload the user so
            // sign_today changes.
            if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                // Any sign_today other than 1 sends the sign request.
                if (UserBiz.getInstance().userInfoFromMMKV.sign_today != 1) {
                    launchFlow(
                        requestCall = { ApiManager.userDailySign() },
                        successBlock = {
                            ToastUtils.show("签到成功")
                            vm?.userInfo()
                            UserBiz.getInstance().refreshUserLiveData()
                        }
                    )
                } else {
                    ToastUtils.show("当日已签到")
                }
            } else {
                LoginActivity.start(requireContext())
            }
        }
        binding.ivSvip.setOnClickListener {
            UploadActivity.start(requireContext())
        }
        binding.imgFaq.setOnClickListener {
            WebViewActivity.start(
                requireContext(), "https://docs.example/jc/",
                "使用教程"
            )
        }

        binding.clGif.setOnClickListener {
            // Tags any purchase made from the following pop-up with the banner as its item in the
            // payment statistics.
            gameName = "SVIP_BANNER"
            // showSvipPop reads its price and level from the SVIP entry, orNullSvip.
            showSvipPop()
        }
        binding.tvHotVideo.setOnClickListener {
            switchTab(1)
        }
        binding.imgClose.setOnClickListener {
            binding.lineVideo.visibility = View.GONE
        }
        // Copies the tapped BannerBean into a DramaBean field by field, turning from_type into a
        // String, logs the click with its title and opens it; a null item is ignored.
        homeDramaListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bannerBean: BannerBean? = adapter.getItem(position) as BannerBean?
            if (null != bannerBean) {
                val dramaBean = DramaBean()
                dramaBean.id = bannerBean.id
                dramaBean.title = bannerBean.title
                dramaBean.coverImage = bannerBean.coverImage
                dramaBean.status = bannerBean.status
                dramaBean.total = bannerBean.total
                dramaBean.index = bannerBean.index
                dramaBean.type = bannerBean.type
                dramaBean.desc = bannerBean.desc
                dramaBean.scriptName = bannerBean.scriptName
                dramaBean.scriptAuthor = bannerBean.scriptAuthor
                dramaBean.createTime = bannerBean.createTime
                dramaBean.from_type = bannerBean.from_type.toString()
                vm?.saveStatistics("CloudFragment", "热门漫剧", "点击", dramaBean.title)
                XgAppUtils.startActivity(context, dramaBean)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // Checked first because EventBus rejects a second registration of the same subscriber, and
        // initView can run again for a new view while the fragment, and its registration, lives
        // on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        GlideUtil.loadGif(requireActivity(), R.drawable.gif_cloud, binding.ivGif)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // taskAdapter is built when the fragment is constructed, so it already exists here
        // although it is declared at the end of the class.
        binding.recycler.adapter = taskAdapter
        // While the view is STARTED, every change of the task table (progress, status) reaches the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MyApplication.instance.db.taskDao().flowAll().collect { taskAdapter.submitList(it) }
            }
        }

        // The FAQ link shows only when the online config's is_show_main() returns 1.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
            binding.imgFaq.visibility = View.VISIBLE
        } else {
            binding.imgFaq.visibility = View.GONE
        }

        // homeDramaListAdapter is created here, so only listeners attached after this point reach
        // it.
        val adapter = HomeDramaSmallAdapter()
        homeDramaListAdapter = adapter
        adapter.submitList(dramaList)
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.rvVideo.setLayoutManager(gridLayoutManager)
        val customLayoutManager = CustomLayoutManager(context).setWholeLineInterface { position: Int ->
            val bannerBean = homeDramaListAdapter?.getItem(position)
            val isWholeLine = bannerBean?.id == -100L;
            return@setWholeLineInterface isWholeLine
        }
        binding.rvVideo.setAdapter(adapter)
        // Drama data is requested after the adapter is bound to the list.
        getData()
        // Each new modBean from the view model opens DownLinkDealActivity; lastModBean filters
        // repeats of the same object.
        vm?.modBean?.observe(viewLifecycleOwner) { modBean ->
            if (modBean != null && modBean !== lastModBean) {
                lastModBean = modBean
                DownLinkDealActivity.start(requireContext(), modBean, 0)
            }
        }
        // The history and upload observers share one area: each shows its own list or the empty
        // view and hides the other list, so the LiveData that emitted last decides what is
        // visible.
        vm?.historyBean?.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.clHisNull.visibility = View.GONE
                binding.rvHis.visibility = View.VISIBLE
                binding.rvUp.visibility = View.GONE
                initRecyclerView(it.toMutableList())
            } else {
                binding.clHisNull.visibility = View.VISIBLE
                binding.rvHis.visibility = View.GONE
                binding.rvUp.visibility = View.GONE

            }
        }
        // A non-empty upload list rebuilds UpLoadAdapter over a copy of the list; an empty one
        // shows the empty view.
        vm?.upLoadInfoBean?.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.rvUp.visibility = View.VISIBLE
                binding.clHisNull.visibility = View.GONE
                binding.rvHis.visibility = View.GONE
                initUpRecy(it.toMutableList())
            } else {
                binding.rvUp.visibility = View.GONE
                binding.rvHis.visibility = View.GONE
                binding.clHisNull.visibility = View.VISIBLE
            }
        }
        // Asks for the price list; the observer below fills orNull and orNullSvip from it.
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            orNull = it?.getOrNull(0)
            orNullSvip = it?.getOrNull(1)
        }
        // Each order from vm.buyVip is paid through BuyTools on the channel in payType. On success
        // the order is checked 3 seconds later by vm.findOrder, whose answer arrives in
        // findOrderBean; a failure only shows a toast, and cancel does nothing.
        vm?.buyVipBean?.observe(this) {
            it?.let { a ->
                if (payType == 2) {
                    BuyTools.get().context(requireActivity())
                        .wxPay(a, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() {
                            }

                            override fun success(appPay: Int, data: BuyVipBean) {
                                lifecycleScope.launch {
                                    delay(3000L)
                                    vm?.findOrder(a.orderNo)
                                }
                            }
                        })
                } else {
                    BuyTools.get().context(requireActivity())
                        .aliPay(a, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() {
                            }

                            override fun success(appPay: Int, data: BuyVipBean) {
                                lifecycleScope.launch {
                                    delay(3000L)
                                    vm?.findOrder(a.orderNo)
                                }
                            }
                        })
                }
            }
        }
        // A non-null order counts as paid. The user and VIP state refresh now, user info again 2
        // seconds later, and a success event is logged with eventContent and gameName; a guest is
        // sent to login. A null result logs a failure instead.
        vm?.findOrderBean?.observe(this) {
            it?.let {
                ToastUtils.show("支付成功")
                lifecycleScope.launch {
                    delay(2000)
                    vm?.userInfo()
                }
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics(
                    "CloudFragment",
                    "支付成功",
                    "来源-$eventContent",
                    gameName
                )
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(requireContext())
                }
            } ?: run {
                // Clearing the flag lets the delayed second offer appear again after a failed
                // payment.
                secondPayShown = false
                vm?.saveStatistics(
                    "CloudFragment",
                    "支付失败",
                    "来源-$eventContent",
                    gameName
                )
            }

        }
        // Each upload event reloads the upload list 500 ms later, posted on the UI handler and
        // then launched in the fragment's scope.
        UploadEvent.upload.observe(this) {
            com.lb.util.UIHandler.get().postDelayed({
                lifecycleScope.launch {
                    vm?.getFile()
                }
            }, 500)
        }
        // Once the user is VIP, any pending second-offer job is cancelled and secondPayShown is
        // set, so the 60-second timer in showSvipPop skips VipDownTwoPop.
        UserBiz.getInstance().liveVipState.observe(viewLifecycleOwner) {
            if (it) {
                secondPayJob?.cancel()
                secondPayShown = true
            }
        }
    }

    /**
     * Runs when the fragment itself is destroyed, not only its view, which matches where the
     * EventBus registration and the fragment-scoped jobs live.
     */
    override fun onDestroy() {
        super.onDestroy()
        secondPayJob?.cancel()
        secondPopJob?.cancel()
        secondPayShown = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Also runs when the user comes back from the overlay settings, so a just-granted permission
     * starts the floating service without another tap.
     */
    override fun onResume() {
        super.onResume()
        if (android.provider.Settings.canDrawOverlays(requireContext())) {
            requireActivity().startService(Intent(requireActivity(), FloatService::class.java))
            binding.ivFlot.visibility = View.GONE
        }
        // Reloads on every return to the screen, so downloads or uploads finished elsewhere show
        // up.
        if (toType == 1) {
            vm?.getHistory(page, pageSize)
        } else {
            vm?.getFile()
        }
        // Reports the bytes counted in DownloadLimit.currencyBytes; the counter is not reset here.
        if (DownloadLimit.currencyBytes > 0L) {
            vm?.saveTraffic(DownloadLimit.currencyBytes)
        }

    }

    private fun openFolder(task: DownloadTask) {
    }

    /**
     * Deletes on the server by sending the record id with c_status -1, then reloads history with
     * the current paging; no local file is touched.
     */
    fun deleteHistory(bean: HistoryBean) {
        launchFlow(
            requestCall = {
                val requestParams = ModBean(
                    ids = bean.id.toString(),
                    c_status = -1
                )
                ApiManager.oldModify(requestParams)
            },
            successBlock = {
                ToastUtils.show("删除成功")
                vm?.getHistory(page, pageSize)
            }
        )
    }

    /**
     * Long-press handler for a task. After confirmation it removes the task and clears its trial
     * record through TrialHelper; cancelling does nothing.
     */
    private fun showDeleteDialog(task: DownloadTask) {
        XPopupExtensions.builder(requireContext())
            .asCustom(MessagePop(requireContext(), "删除", "确定要删除 ${task.name} ？", "删除", object : MessagePop.OnConfirmListener{
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            deleteTask(task)
                            TrialHelper.clear(task.id)
                        }
            }))
            .show()

    }

    /**
     * Database and file work run on IO. The list update after withContext runs back in
     * lifecycleScope's main context, because submitList belongs on the main thread.
     */
    private fun deleteTask(task: DownloadTask) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // its download stops first, so it can't write the file again
                SerialDownloadHub.requestPause(task.id).join()
                // The row is removed after the pause has finished, so the download cannot write it
                // back.
                MyApplication.instance.db.taskDao().deleteById(task.id)
                task.localPath?.let { path ->
                    runCatching { File(path).delete() }
                }
            }
            // 刷新列表
            val tasks = taskAdapter.currentList.toMutableList()
            // Works on a copy because currentList cannot be changed; the database flow collected
            // in initView also sends the new table.
            tasks.removeIf { it.id == task.id }
            taskAdapter.submitList(tasks)
        }
    }

    /**
     * A tap on a finished upload that has both vip_id and json opens DownLinkDealActivity with the
     * json parsed as a HistoryBean. A failed upload reloads the list, and other states do nothing.
     */
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>) {
        binding.rvUp.layoutManager = LinearLayoutManager(requireContext())
        upLoadAdapter = UpLoadAdapter(list, object : UpLoadAdapter.OnItemClickListener {
            override fun onItemClick(
                id: Int,
                position: Int
            ) {
                val index = position
                if (list[index].what == UpLoadInfoBean.OVER && !TextUtils.isEmpty(
                        list[index].vip_id
                    ) && !TextUtils.isEmpty(list[index].json)
                ) {
                    DownLinkDealActivity.start(requireContext(), Gson().fromJson(list[index].json, HistoryBean::class.java), 0)
                } else if (list[index].what == UpLoadInfoBean.FAIL) {
                    vm?.getFile()
                }
            }

        })
        binding.rvUp.adapter = upLoadAdapter
    }

    /**
     * A tap opens DownPop for that record; open, delete and download act, while collect and share
     * do nothing.
     */
    private fun initRecyclerView(list: MutableList<HistoryBean>) {
        binding.rvHis.layoutManager = LinearLayoutManager(requireContext())
        adapter = RankAdapter(list, object : RankAdapter.OnItemClickListener {
            override fun onItemClick(
                id: Int,
                position: Int
            ) {
                XPopupExtensions.builder(requireContext())
                    .asCustom(DownPop(requireContext(), true, list[position], object : DownPop.OnConfirmListener {
                    override fun onOpen(id: Int) {
                        openFileByExt(list[position])
                    }

                    override fun onCollect(id: Int) {
                    }

                    override fun onShare(id: Int) {
                    }

                    override fun onDelete(id: Int) {
                        deleteHistory(list[position])
                    }

                    // Shared records (is_share 1) are submitted by id. Otherwise, no vip_note and
                    // no vip_token calls history2Apply, and multipart or a vip_note calls
                    // history2Token. Only a token without a note and not multipart reaches
                    // getSetPer; for example blank note, set token and is_multipart 0.
                    override fun onDown(id: Int) {
                        if (list[position].is_share == 1) {
                            val requestParams = ModBean(
                                ids = list[position].id.toString(),
                            )
                            vm?.historyDownloadSubmit(requestParams)
                        } else {
                            list[position].run {
                                if (vip_note.isNullOrBlank() && vip_token.isNullOrBlank()) {
                                    vm?.history2Apply(this.id)
                                } else if (is_multipart == 1 || !vip_note.isNullOrBlank()) {
                                    vm?.history2Token(this.id)
                                } else {
                                    getSetPer(this)
                                }
                            }
                        }
                    }
                    })).show()
            }
        })
        binding.rvHis.adapter = adapter
    }


    /**
     * Checks the storage group before a local download: on API 30 and above GROUP_ALL_PACKAGES,
     * below it GROUP_INSTALL_PACKAGES, each with its own explanation pop-up shown during the
     * system request. Granted moves on to goPermission; denied opens app settings and stops.
     */
    fun getSetPer(bean: HistoryBean) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            if (!PermissionUtils.hasPermissions(
                    requireContext(), PermissionUtils.GROUP_ALL_PACKAGES
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(), arrayListOf(PermissionDesEnum.ITEM21))
                ).show()
                PermissionUtils.requestPermission(
                    requireActivity(),
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            goPermission(bean)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            ToastUtils.show("请在设置中开启存储权限")
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }

                    },
                )
            } else {
                goPermission(bean)
            }
        } else {
            if (!PermissionUtils.hasPermissions(
                    requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(),
                        arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                ).show()
                PermissionUtils.requestPermission(
                    requireActivity(),
                    PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            goPermission(bean)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            ToastUtils.show("请在设置中开启存储权限")
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }

                    },
                )
            } else {
                goPermission(bean)
            }
        }
    }

    /**
     * Asks for install permission but does not wait on the answer: granted, denied and
     * never-ask-again all continue to startDownload, the last two after a toast.
     */
    private fun goPermission(bean: HistoryBean) {
        if (!PermissionUtils.hasPermissions(
                requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            val pop = XPopup.Builder(requireContext()).asCustom(
                NotificationMsgPopup(requireContext(), arrayListOf(PermissionDesEnum.ITEM20))
            ).show()
            PermissionUtils.requestPermission(
                requireActivity(),
                PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                object : PermissionCallback {
                    override fun onGranted() {
                        startDownload(bean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        startDownload(bean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        pop.dismiss()
                    }

                    override fun onNeverAskAgain(permissions: MutableList<String>) {
                        startDownload(bean)
                        ToastUtils.show("请在设置中开启安装外部应用权限")
                        pop.dismiss()
                    }
                },

                )
        } else {
            startDownload(bean)
        }
    }

    /**
     * The statistic is logged before the path checks, so rejected records are counted too.
     */
    private fun startDownload(bean: HistoryBean) {
        vm?.saveStatistics("CloudFragment", "历史记录下载", "下载", bean.name)
        // Both name and name.ext must resolve inside the download folder, so a name such as ../x
        // is rejected; a rejected record returns silently, before the toast.
        if (!isInsideDownloadFolder(bean.name) ||
            !isInsideDownloadFolder(bean.name + "." + bean.ext)
        ) {
            return
        }
        val vipAddress = bean.vip_address
        val isVip = UserBiz.getInstance().userVipState
        // The target is chosen in order: a vip_address ending in .apk gives name.apk, then a
        // non-blank ext gives name.ext, then a folder record gives name inside a folder called
        // name, else the bare name. Example: name report, ext pdf, address not ending in .apk
        // gives report.pdf.
        val file = when {
            vipAddress.lowercase().endsWith(".apk") -> {
                JinNiuStore.fileInDownload(bean.name + ".apk")
            }

            bean.ext.isNotBlank() -> {
                JinNiuStore.fileInDownload(bean.name + "." + bean.ext)
            }

            bean.is_folder == 1 -> {
                val folderDir = JinNiuStore.folderInDownload(bean.name)
                val targetFile = File(folderDir, bean.name)
                targetFile
            }

            else -> {
                JinNiuStore.fileInDownload(bean.name)
            }
        }
        try {
            // A null file from JinNiuStore creates no task, and nothing is queued.
            val task = file?.let {
                DownloadTask(
                    bean.id,
                    bean.name,
                    bean.type,
                    bean.vip_address,
                    bean.vip_address,
                    bean.vip_address,
                    it.absolutePath,
                    0,
                    5,
                    0L,
                    0L,
                    0L,
                    bean.logo ?: "",
                    System.currentTimeMillis(),
                    false,
                    isVip
                )
            }
            task?.let {
                // On IO the new serial number is the table's largest plus one, so with a maximum
                // of 7 the task gets 8 and queues after all others. The insert finishes before
                // SerialDownloadHub is asked to start it.
                lifecycleScope.launch(Dispatchers.IO) {
                    val dao = MyApplication.instance.db.taskDao()
                    val t = it.copy(serialNo = dao.maxSerial() + 1)
                    dao.insert(t)
                    SerialDownloadHub.requestStart(t.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ToastUtils.show("已加入下载队列")
    }

    /**
     * Returns if the pop-up is already up. Confirming opens this package's overlay settings when
     * permission is missing; otherwise it starts the floating service directly.
     */
    private fun showFlotPop() {
        if (flotPop?.isShow == true) return
        flotPop = FlotPop(requireContext(), object : FlotPop.OnConfirmListener {
            override fun onCancel() {
            }

            override fun onConfirm() {
                if (!android.provider.Settings.canDrawOverlays(requireContext())) {
                    val intent = Intent(
                        android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        android.net.Uri.parse("package:${requireActivity().packageName}")
                    )
                    startActivity(intent)
                    showService = true
                } else {
                    requireActivity().startService(
                        Intent(
                            requireActivity(),
                            FloatService::class.java
                        )
                    )
                    showService = false
                }
            }

        })
        XPopupExtensions.builder(requireContext()).asCustom(flotPop).show()
    }

    /**
     * Casts the host to MainActivity, so any other host throws ClassCastException.
     */
    private fun switchTab(index: Int) {
        (requireActivity() as com.lb.ykzyonline.activity.MainActivity).switchTab(index)
    }


    /**
     * Same permission split as getSetPer, but it continues to openFileManage. The context argument
     * is used only for that final open, and the checks use requireContext().
     */
    fun openSystemDownloadFolder(context: Context, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11+ (API 30+)
            if (!PermissionUtils.hasPermissions(
                    requireContext(), PermissionUtils.GROUP_ALL_PACKAGES
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(requireContext(), arrayListOf(PermissionDesEnum.ITEM21))
                ).show()
                PermissionUtils.requestPermission(
                    requireActivity(),
                    PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            openFileManage(context, folderName)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            ToastUtils.show("请在系统设置中开启存储权限")
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }

                    },
                )
            } else {
                openFileManage(context, folderName)
            }

        } else {
            //Android 10 及以下
            if (!PermissionUtils.hasPermissions(
                    requireContext(), PermissionUtils.GROUP_INSTALL_PACKAGES
                )
            ) {
                val pop = XPopup.Builder(requireContext()).asCustom(
                    NotificationMsgPopup(
                        requireContext(),
                        arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                ).show()
                PermissionUtils.requestPermission(
                    requireActivity(),
                    PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            openFileManage(context, folderName)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            ToastUtils.show("请在系统设置中开启存储权限")
                            MainActivity.openAppSettings(requireContext())
                            pop.dismiss()
                        }

                    },
                )
            } else {
                openFileManage(context, folderName)
            }
        }

    }

    /**
     * UriUtil.safeExt picks the branch. An apk is looked up as name.apk and installed only if the
     * package manager can parse it. Office and text files are looked up as name.ext and opened by
     * type, and any other type offers OpenPcPop. A missing file shows the re-download toast.
     */
    fun openFileByExt(bean: HistoryBean) {
        when (UriUtil.safeExt(bean)) {
            "apk" -> {
                val file = File(
                    JinNiuStore.folderInDownload(""),
                    bean.name + ".apk"
                )
                if (!file.exists()) {
                    ToastUtils.show("当前文件不存在，请重新下载")
                    return
                }
                if (verifyApk(file, requireContext())) {
                    installApk(file, requireContext())
                } else {
                    ToastUtils.show("当前文件不存在，请重新下载")
                }
            }

            "doc", "pdf", "ppt", "txt", "xls", "docx", "pptx", "xlsx" -> {
                val file = File(
                    JinNiuStore.folderInDownload(""),
                    bean.name + "." + bean.ext
                )
                if (!file.exists()) {
                    ToastUtils.show("当前文件不存在，请重新下载")
                    return
                }
                openDoc(file)
            }

            else -> {
                showOpenPcPop(bean)
            }
        }
    }

    /**
     * Without permission to install unknown apps, the user is sent to this app's unknown-sources
     * screen and the install stops; it must be started again afterwards.
     */
    private fun installApk(apk: File, context: Context) {
        val pm = context.packageManager
        val canInstall = pm.canRequestPackageInstalls()
        if (!canInstall) {
            ToastUtils.show("请授予安装未知应用权限")
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    .setData(Uri.parse("package:${context.packageName}"))
            )
            return
        }


        val uri =
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                apk
            )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
    }

    /**
     * Resolves folderName under Downloads/JinNiu and opens that entry directly: an apk is checked,
     * then installed after the install-permission request, and anything else is viewed by MIME
     * type.
     */
    private fun openFileManage(context: Context, folderName: String) {
        val rootDir =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), "JinNiu"
            )
        val folder =
            File(rootDir, folderName)
        if (!folder.exists()) {
            ToastUtils.show("当前文件不存在，请重新下载")
            return
        }
        val file = folder
        // The extension is matched without case, so App.APK takes the install path.
        if (file.extension.equals("apk", true)) {
            if (verifyApk(file, context)) {
                if (!PermissionUtils.hasPermissions(
                        requireContext(), PermissionUtils.REQUEST_INSTALL_PACKAGES
                    )
                ) {
                    val pop =
                        XPopup.Builder(requireContext()).asCustom(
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
                            override fun onGranted() {
                                installApk(file, context)
                                pop.dismiss()
                            }

                            override fun onDenied() {
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                MainActivity.openAppSettings(requireContext())
                                pop.dismiss()
                            }

                            override fun onNeverAskAgain(permissions: MutableList<String>) {
                                MainActivity.openAppSettings(requireContext())
                                pop.dismiss()
                            }
                        },
                    )
                } else {
                    installApk(file, context)
                }

            } else {
                ToastUtils.show("当前文件不存在，请重新下载")
            }
            return
        }
        val mime = when (file.extension.lowercase()) {
            "doc" -> {
                "application/msword"
            }

            "pdf" -> {
                "application/pdf"
            }

            "ppt" -> {
                "application/vnd.ms-powerpoint"
            }

            "txt" -> {
                "text/plain"
            }

            "xls" -> {
                "application/vnd.ms-excel"
            }

            "docx" -> {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }

            "pptx" -> {
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            }

            "xlsx" -> {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }

            else -> {
                "*/*"
            }
        }
        val uri =
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mime)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // Checked first because startActivity with no matching app throws
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.show("未找到可打开的应用")
        }
    }

    /**
     * Uses the same MIME table and open steps as openFileManage, but starts the viewer from the
     * fragment with its own context.
     */
    private fun openDoc(file: File) {
        val mime = when (file.extension.lowercase()) {
            "doc" -> {
                "application/msword"
            }

            "pdf" -> {
                "application/pdf"
            }

            "ppt" -> {
                "application/vnd.ms-powerpoint"
            }

            "txt" -> {
                "text/plain"
            }

            "xls" -> {
                "application/vnd.ms-excel"
            }

            "docx" -> {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }

            "pptx" -> {
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            }

            "xlsx" -> {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }

            else -> {
                "*/*"
            }
        }
        val uri =
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mime)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.show("未找到可打开的应用")
        }
    }

    /**
     * Offered for types that openFileByExt does not handle itself: open a guide, download again
     * through the permission chain, or open the download folder.
     */
    private fun showOpenPcPop(bean: HistoryBean) {
        XPopupExtensions.builder(requireContext())
            .asCustom(OpenPcPop(requireContext(), object : OpenPcPop.OnConfirmListener {
                override fun onShowVideo() {
                    ShowMlqActivity.start(requireContext())
                }

                override fun onDown() {
                    getSetPer(bean)
                }

                override fun onOpen() {
                    // A file is kept as name.ext; an archive is unpacked into, and a folder saved
                    // in, a folder of the bare name.
                    val file = JinNiuStore.fileInDownload(bean.name + "." + bean.ext)
                    openSystemDownloadFolder(
                        requireContext(),
                        if (bean.ext.isNotBlank() && file?.exists() == true) file.name else bean.name
                    )
                }

            })).show()
    }

    /**
     * Returns if already showing and cannot be closed by touching outside. Paying buys
     * orNullSvip's level, or 0 without a price list. Cancelling opens VipActivity only on the
     * first launch of the day, then dismisses.
     */
    fun showSVIPPop() {
        if (sVipBuyPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "SVIP弹窗", "主动-展示", "")
        sVipBuyPop = SVipBuyPop(
            requireContext(),
            orNullSvip?.c_text ?: "0.3元/天",
            object : SVipBuyPop.OnConfirmListener {
                override fun onPay(pay_type: Int) {
                    eventContent = "SVIP弹窗-主动"
                    payType = pay_type
                    vm?.buyVip(orNullSvip?.level ?: 0, pay_type)
                    sVipBuyPop?.dismiss()
                }

                override fun onCancel() {
                    if (FirstLaunchDaily.isFirstToday()) {
                        VipActivity.start(requireContext(), "中部弹窗VIP-$gameName")
                    }
                    sVipBuyPop?.dismiss()
                }

            })
        XPopupExtensions.builder(requireContext()).dismissOnTouchOutside(false).asCustom(sVipBuyPop).show()
    }

    /**
     * The delayed second offer at orNull's price. Cancelling opens VipActivity and clears
     * secondPayShown; paying buys orNull's level on the chosen channel.
     */
    private fun showPayTwoPop() {
        if (vipDownTwoPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "30秒会员弹窗", "展现", "")
        vipDownTwoPop = VipDownTwoPop(
            requireContext(), orNull?.c_text ?: "0.1元/天", object : VipDownTwoPop.OnConfirmListener {
                override fun onCancel() {
                    VipActivity.start(requireContext(), "30秒会员弹窗-$gameName")
                    secondPayShown = false
                    vipDownTwoPop?.dismiss()
                }

                override fun onPay(payType: Int) {
                    this@CloudFragment.payType = payType
                    this@CloudFragment.eventContent = "30秒会员弹窗"
                    vm?.buyVip(orNull?.level ?: 0, payType)
                    vipDownTwoPop?.dismiss()
                }

            })
        XPopupExtensions.builder(requireContext()).asCustom(vipDownTwoPop).show()
    }

    /**
     * The VIP offer at orNull's price, shown for trial ends. Cancelling opens VipActivity only on
     * the first launch of the day.
     */
    fun showPayPop() {
        if (vipDownPop?.isShow == true) return
        vm?.saveStatistics("CloudFragment", "中部弹窗VIP", "展示", "")
        vipDownPop = VipDownPop(
            requireContext(), orNull?.c_text ?: "0.1元/天", object : VipDownPop.OnConfirmListener {
                override fun onCancel() {
                    if (FirstLaunchDaily.isFirstToday()) {
                        VipActivity.start(requireContext(), "中部弹窗VIP-$gameName")
                    }
                    vipDownPop?.dismiss()
                }

                override fun onPay(payType: Int) {
                    this@CloudFragment.payType = payType
                    this@CloudFragment.eventContent = "中部弹窗VIP"
                    vm?.buyVip(orNull?.level ?: 0, payType)
                    vipDownPop?.dismiss()
                }

            })
        XPopupExtensions.builder(requireContext()).asCustom(vipDownPop).show()
    }

    /**
     * The pop-up is built inside binding.root.post, so it is created on a later main-thread pass
     * than the tap that called this.
     */
    private fun showSvipPop() {
        if (speedSvipPop?.isShow == true) return
        binding.root.post {
            vm?.saveStatistics("CloudFragment", "底部弹窗VIP", "展现", "")
            speedSvipPop = SpeedSvipPop(
                requireContext(),
                orNullSvip?.c_text ?: "5元/3个月",
                2,
                object : SpeedSvipPop.OnConfirmListener {
                    override fun onCancel() {
                        // Cancelling schedules the second offer 60 seconds later unless
                        // secondPayShown is already set. The dismiss hook then clears the flag
                        // when that pop-up closes. Example: cancel at 0 s with no purchase, and
                        // VipDownTwoPop appears at 60 s.
                        secondPopJob = lifecycleScope.launch {
                            delay(60_000)
                            if (!secondPayShown) {
                                secondPayShown = true
                                showPayTwoPop()
                            }
                            vipDownTwoPop?.setOnDismiss {
                                secondPayShown = false
                            }
                        }
                        speedSvipPop?.dismissWith { }
                    }

                    override fun onPay(payType: Int) {
                        this@CloudFragment.payType = payType
                        this@CloudFragment.eventContent = "底部弹窗VIP"
                        // Buys orNullSvip's level, or 0 if the price list is missing, on the
                        // channel the user picked.
                        vm?.buyVip(orNullSvip?.level ?: 0, payType)
                        speedSvipPop?.dismissWith { }
                    }

                })
            XPopupExtensions.builder(requireContext()).asCustom(speedSvipPop).show()
        }
    }

    /**
     * Returns if already showing; both buttons do nothing. togglePause sends its start request
     * whether or not this is answered.
     */
    fun showWifiPop() {
        if (wifiPop?.isShow == true) return
        wifiPop = WifiPop(requireContext(), object : WifiPop.OnConfirmListener {
            override fun onCancel() {

            }

            override fun onConfirm() {
            }

        })
        XPopupExtensions.builder(requireContext()).asCustom(wifiPop).show()
    }


    /**
     * Returns if already showing; nothing in this class reacts to the pop-up's buttons.
     */
    fun showSignPop() {
        if (signPop?.isShow == true) return
        signPop = SignPop(requireContext())
        XPopupExtensions.builder(requireContext()).asCustom(signPop).show()
    }


    /**
     * Task row callbacks: a tap calls openFolder, the toggle calls togglePause, and a long press
     * opens the delete dialog.
     */
    val taskAdapter = TaskTwoAdapter(
        onToggle = { t, _ -> togglePause(t) },
        onClick = { t, _ -> openFolder(t) },
        onLongClick = { t, _ -> showDeleteDialog(t) }
    )

    /**
     * Canonical paths resolve .. and symbolic links, so the real locations are compared. Example:
     * a.pdf under base B gives B/a.pdf, which starts with B plus the separator, so true; ../b.pdf
     * resolves outside B, so false. An empty relative gives B itself and is false, as are a null
     * base and any error.
     */
    private fun isInsideDownloadFolder(relative: String): Boolean = try {
        val base = JinNiuStore.folderInDownload("")?.canonicalFile
        base != null && File(base, relative).canonicalFile.path
            .startsWith(base.path + File.separator)
    } catch (e: Exception) {
        false
    }

    /**
     * getPackageArchiveInfo parses the archive; a null result or an exception treats the file as
     * not a readable APK, and callers then report it as missing.
     */
    private fun verifyApk(file: File, context: Context): Boolean = try {
        val pi = context.packageManager.getPackageArchiveInfo(
            file.absolutePath,
            0
        )
        pi != null
    } catch (e: Exception) {
        false
    }

    /**
     * EventBus delivers posted Int? values here on the main thread; an id not in the task list
     * shown now is ignored. The task's name becomes gameName for the payment statistics, and one
     * channel value picks the SVIP offer and any other value the VIP offer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrialEnd(taskId: Int?) {
        if (taskId == null) return
        val task = taskAdapter.currentList
            .firstOrNull { it.id == taskId } ?: return
        gameName = task.name
        eventContent = "试用结束弹窗"
        if (ChannelUtils.getChannel() == "6031") {
            showSVIPPop()
        } else {
            showPayPop()
        }
    }

    /**
     * Same steps as onTrialEnd for a task already in hand.
     */
    private fun showTrialEndPop(task: DownloadTask) {
        gameName = task.name
        eventContent = "试用结束弹窗"
        if (ChannelUtils.getChannel() == "6031") {
            showSVIPPop()
        } else {
            showPayPop()
        }
    }

    /** A running task (1) pauses; a waiting, failed or paused one (0, 3, 4) goes back to the queue, with the Wi-Fi warning off Wi-Fi. */
    private fun togglePause(task: DownloadTask) {
        // Any status other than those listed is ignored, so the toggle does nothing for those
        // tasks.
        when (task.status) {
            // requestPause returns a job that deleteTask waits on; here it is not awaited.
            1 -> SerialDownloadHub.requestPause(task.id)
            0, 3, 4 -> {
                // The Wi-Fi warning does not block: the start request is sent at once, whether or
                // not the user answers it.
                if (!Util.isWifiConnected(requireContext())) showWifiPop()
                SerialDownloadHub.requestStart(task.id)
            }
        }
    }

}
