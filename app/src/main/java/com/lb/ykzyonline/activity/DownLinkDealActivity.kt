/*
 * Shows the details of one shared resource passed in by intent and turns taps on the speed and
 * download controls into queued download tasks. doInit reads the intent extras, fills the header
 * views, and subscribes to MainViewModel LiveData for recommendations, VIP plans, payment orders
 * and folder listings. doListener decides for each tap whether the user is a VIP and whether the
 * resource is a folder. It then fetches the folder list, runs the permission flow in getSetPer, or
 * starts a VIP purchase. A granted permission leads to startDownload, which derives a local path,
 * inserts a DownloadTask with the next serial number under a shared mutex, asks SerialDownloadHub
 * to start it, returns to MainActivity and finishes. The doLoad flag tells the folder-list
 * observer whether a fetched listing should be queued at once or shown for selection.
 */
package com.lb.ykzyonline.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.data.getDisplaySize
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.FileSelectAdapter
import com.lb.ykzyonline.adapter.RecommendAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityDownLinkDealBinding
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.util.RandomDisplay
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.lb.data.BuyVipBean
import java.io.File
import java.util.Locale

class DownLinkDealActivity : BaseMVVMActivity<MainViewModel, ActivityDownLinkDealBinding>() {
    /**
     * Read from the intent in doInit; stays null if the extra is missing, so every later use goes
     * through a null-safe call.
     */
    private var historyBean: HistoryBean? = null
    /**
     * Only the value 1 matters here: it makes doInit record a launch statistic. Recommendation
     * taps restart this screen with 0.
     */
    private var goType: Int = 0
    /**
     * VIP plan chosen by the vipInfo observer; until it arrives, callers fall back to level 0 and
     * a default price text.
     */
    private var orNull: VipInfoBean? = null
    private var fileAdapter: FileSelectAdapter? = null
    private var speedSvipPop: SpeedSvipPop? = null
    private var recommendAdapter: RecommendAdapter? = null
    /**
     * Starts at 1 and is overwritten by SpeedSvipPop's onPay; the buyVipBean observer sends 2 to
     * wxPay and any other value to aliPay.
     */
    private var payType: Int = 1

    companion object {
        /**
         * Lives in the companion, so one lock is shared by every instance of this activity in the
         * process; it makes "read max serial, then insert" one step for inserts made here.
         */
        private val serialMutex = Mutex()

        @JvmStatic
        fun start(context: Context, historyBean: HistoryBean, goType: Int) {
            val intent = Intent(context, DownLinkDealActivity::class.java)
            intent.putExtra("historyBean", historyBean)
            intent.putExtra("goType", goType)
            context.startActivity(intent)
        }
    }

    /**
     * A null list leaves the adapter null and clears the RecyclerView. Tapping an item opens a
     * fresh instance for that item with goType 0 and closes this one.
     */
    private fun initRecyclerView(list: List<HistoryBean>?) {
        binding.rvRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recommendAdapter = if (list != null) RecommendAdapter(list, object : RecommendAdapter.OnItemClickListener {
            override fun onItemClick(historyBean: HistoryBean) {
                vm?.saveStatistics("DownLinkDealActivity", "合集点击", "", "${historyBean.name}")
                DownLinkDealActivity.start(this@DownLinkDealActivity, historyBean, 0)
                finish()
            }
        }) else null
        binding.rvRecommend.adapter = recommendAdapter
        recommendAdapter?.notifyDataSetChanged()
    }

    /**
     * Keeps an explanation popup on screen while install permission is requested. The download
     * starts on every outcome; denial only adds a toast. Dismissal is guarded by isShow because
     * the user may already have closed the popup.
     */
    private fun showInstallPer(bean: HistoryBean) {
        val pop = XPopup.Builder(this).asCustom(
            NotificationMsgPopup(
                this,
                arrayListOf(
                    PermissionDesEnum.ITEM20
                )
            )
        ).show()
        PermissionUtils.requestPermission(this, PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
            object : PermissionCallback {
                override fun onGranted() {
                    startDownload(bean)
                    if (pop.isShow()) {
                        pop.dismiss()
                    }
                }

                override fun onDenied() {
                    startDownload(bean)
                    ToastUtils.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow()) {
                        pop.dismiss()
                    }
                }

                override fun onNeverAskAgain(permissions: List<String>) {
                    startDownload(bean)
                    ToastUtils.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow()) {
                        pop.dismiss()
                    }
                }
            })
    }

    /**
     * Set to 1 when a tap asks for a folder to be downloaded, so the folderList observer queues
     * every file instead of building the selection list; onResume resets it to 0.
     */
    private var doLoad: Int = 0

    /**
     * Returns early while the popup is showing, so repeated taps don't stack popups. The price
     * text falls back to a fixed default when no plan has loaded yet.
     */
    private fun showSvipPop() {
        if (speedSvipPop != null && speedSvipPop!!.isShow) {
            return
        }
        // The same two channels make the vipInfo observer pick plan index 1, so popup style and
        // plan change together.
        val pop_type =
            if (ChannelUtils.getChannel() == "6034" || ChannelUtils.getChannel() == "6204") 2 else 1
        vm?.saveStatistics("HomeFragment", "底部弹窗VIP", "展现", "")
        speedSvipPop = SpeedSvipPop(
            this,
            "${orNull?.c_text ?: "3元/3个月"}",
            pop_type,
            object : SpeedSvipPop.OnConfirmListener {
                override fun onPay(pay_type: Int) {
                    payType = pay_type
                    // Level 0 is sent when no plan has loaded; the order comes back through the
                    // buyVipBean observer in doInit.
                    vm?.buyVip(orNull?.level ?: 0, pay_type)
                }
            })
        XPopupExtensions.builder(this).asCustom(speedSvipPop).show()
    }

    /**
     * The destination is chosen in order of priority: a URL ending in .apk wins over ext, and ext
     * wins over the folder flag. For example, name "a/b" with ext "mp4" and a non-apk URL becomes
     * "a_b.mp4" in the download directory. Any exception shows a failure toast, and the activity
     * finishes either way.
     */
    private fun startDownload(historyBean: HistoryBean) {
        try {
            vm?.saveStatistics("DownLinkDealActivity", "匹配资源下载", "下载", "${historyBean.name}")
            // The VIP state is captured when the task is queued and stored in it; after a later
            // payment, upgradeAllToVip updates tasks already in the database.
            val isVip = UserBiz.getInstance().getUserVipState()                  // ★ 用户VIP状态
            val url = historyBean.vip_address
            val fileName = historyBean.name
            LogUtils.e("当前下载链接--》$url")
            // Locale.ROOT keeps the ".apk" match independent of the device language's casing
            // rules.
            val lower = url.lowercase(Locale.ROOT)

            // 1) 确定本地保存路径
            val dest: File? = when {
                lower.endsWith(".apk") -> {
                    val targetFileName = fileSegment(historyBean.name + ".apk")
                    JinNiuStore.fileInDownload(targetFileName)
                }

                historyBean.ext.isNotBlank() -> {
                    val targetFileName = fileSegment(historyBean.name + "." + historyBean.ext)
                    JinNiuStore.fileInDownload(targetFileName)
                }

                historyBean.is_folder == 1 -> {
                    val folderName = fileSegment(historyBean.name)
                    val targetDir = JinNiuStore.folderInDownload(folderName)
                    // The folder name is used twice: once for the directory returned by
                    // folderInDownload, and again as the entry inside it.
                    File(targetDir, folderName)
                }

                else -> {
                    JinNiuStore.fileInDownload(fileSegment(fileName))
                }
            }

            // 2) 创建 DownloadTask
            val task = dest?.let { f ->
                DownloadTask(
                    historyBean.id,
                    fileName,
                    historyBean.type,
                    historyBean.vip_address,
                    historyBean.vip_address,
                    historyBean.vip_address,
                    f.absolutePath,
                    0,
                    5,
                    0L,
                    0L,
                    0L,
                    historyBean.logo ?: "",
                    System.currentTimeMillis(),
                    false,
                    isVip
                )
            }

            // 3) 放入数据库并触发调度
            task?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The lock makes the max lookup and the insert atomic, so two taps can't draw
                    // the same serial. For example, if maxSerial is 7, this task is stored with 8.
                    // Any serial given in the constructor is replaced by the copy.
                    val t = serialMutex.withLock {
                        val next = MyApplication.instance.db.taskDao().maxSerial() + 1
                        val copied = it.copy(serialNo = next)
                        MyApplication.instance.db.taskDao().insert(copied)
                        copied
                    }
                    // Called after the lock is released and the row is inserted, so the hub can
                    // find the task by its id.
                    SerialDownloadHub.requestStart(t.id)
                }
            }

            // This runs as soon as the coroutine is launched; it does not wait for the insert to
            // finish.
            ToastUtils.show("已加入下载队列")
            MMKVUtils.put("ISSHOWTWO", true)
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and drops the
            // activities above it, instead of stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("加入下载队列失败")
        }
        // Sits outside the try, so the screen closes after both success and failure.
        finish()
    }

    /**
     * Turns both path separators into underscores so a name cannot create subdirectories; a bare
     * "." or ".." becomes "_" or "__". For example, "x/y\z" becomes "x_y_z".
     */
    private fun fileSegment(name: String): String {
        val segment = name.replace('/', '_').replace('\\', '_')
        return if (segment == "." || segment == "..") segment.replace('.', '_') else segment
    }

    private fun getSetPer(historyBean: HistoryBean) {
        // API 30 and above checks GROUP_ALL_PACKAGES. The else-if below covers API 29 and lower,
        // so together the branches cover every SDK level. If the permission is already held, the
        // download starts without showing a popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permission = PermissionUtils.GROUP_ALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                goPermission(historyBean)
            } else {
                val pop = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this,
                        arrayListOf(
                            PermissionDesEnum.ITEM21
                        )
                    )
                ).show()
                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    // On denial no download starts; the user is sent to the app settings screen
                    // instead.
                    override fun onDenied() {
                        ToastUtils.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        pop.dismiss()
                    }
                })
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val permission = PermissionUtils.GROUP_INSTALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                goPermission(historyBean)
            } else {
                val pop = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this,
                        arrayListOf(
                            PermissionDesEnum.ITEM1, PermissionDesEnum.ITEM2, PermissionDesEnum.ITEM4
                        )
                    )
                ).show()
                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        goPermission(historyBean)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        ToastUtils.show("请在设置中开启存储权限")
                        MainActivity.openAppSettings(this@DownLinkDealActivity)
                        pop.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Only forwards to startDownload; both permission branches call this one entry point.
     */
    private fun goPermission(bean: HistoryBean) {
        startDownload(bean)
    }

    /**
     * Holds the latest folder listing, copied into a new mutable list.
     */
    var filList: List<HistoryBean>? = null

    override fun doInit() {
        // The cast allows null, so a launch without the extra leaves the screen mostly empty.
        historyBean = intent.getSerializableExtra("historyBean") as HistoryBean?
        goType = intent.getIntExtra("goType", 0)
        binding.tvInfo.text = "共 ${RandomDisplay.fileCount()} 个文件 | ${RandomDisplay.capacity()}GB | 永久有效"
        if (goType == 1) {
            vm?.saveStatistics("DownLinkDealActivity", "资源拉起", "触发", "")
        }
        // The VIP block is shown only when the online config flag is exactly 1.
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
            binding.clVip.visibility = View.VISIBLE
        } else {
            binding.clVip.visibility = View.GONE
        }
        // The try covers the animation and the view binding, so a failure here leaves those views
        // blank instead of stopping doInit before the observers are set up.
        try {
            val ivAni = binding.ivAnimation
            startSpeedAnimation(ivAni)
            GlideUtil.load(this, historyBean?.logo, binding.ivIcon)
            if (!historyBean?.share_icon.isNullOrBlank()) {
                GlideUtil.loadCircular(this, historyBean?.share_icon, binding.ivHead)
            }
            if (!historyBean?.share_user.isNullOrBlank()) {
                // The non-blank check guarantees at least one character, so substring(0, 1) cannot
                // go out of range; for example "abc" is shown as "a***".
                binding.tvNickName.text = "${historyBean?.share_user?.substring(0, 1)}***"
            }
            binding.tvName.text = historyBean?.name
            binding.tvSize.text = historyBean?.let { getDisplaySize(it) }
            binding.tvDownInfo.text = "共${historyBean?.let { getDisplaySize(it) }}  预计2小时20分钟"
            binding.tvTime.text = historyBean?.create_time
            binding.tvUrl.text = historyBean?.share_url
        } catch (e: Exception) {
            e.printStackTrace()
        }
        historyBean?.let { vm?.getRecommend(it.id, it.name, "4") }
        // An empty list hides the whole recommendation section; a non-empty one rebuilds the
        // adapter each time.
        vm?.recommendList?.observe(this) {
            if (it.isNotEmpty()) {
                binding.lineRecommend.visibility = View.VISIBLE
                binding.tvRecommendName.text = historyBean?.name
                initRecyclerView(it)
            } else {
                binding.lineRecommend.visibility = View.GONE
            }
        }
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            if (it != null) {
                orNull = if (ChannelUtils.getChannel() == "6034" || ChannelUtils.getChannel() == "6204") {
                    it.get(1)
                } else {
                    it.get(0)
                }
            }
        }
        // A non-null order starts the payment SDK chosen by payType. On success, findOrder asks
        // the server to confirm orderNo, and the answer arrives through findOrderBean.
        vm?.buyVipBean?.observe(this) {
            if (it != null) {
                if (payType == 2) {
                    BuyTools.get().context(this).wxPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(string: String) {
                            ToastUtils.show("支付失败")
                        }

                        override fun success(code: Int, bean: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }
                    })
                } else {
                    BuyTools.get().context(this).aliPay(it, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            ToastUtils.show("支付取消")
                        }

                        override fun failed(string: String) {
                            ToastUtils.show("支付失败")
                        }

                        override fun success(code: Int, bean: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                        }
                    })
                }
            }
        }
        // A non-null result is treated as a confirmed payment: user info and the VIP LiveData are
        // refreshed, queued tasks are upgraded, and a login screen opens if the MMKV login flag is
        // false. A null result records a failure.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics(
                    "DownLinkDealActivity",
                    "支付成功",
                    "来源-底部弹窗VIP",
                    "${historyBean?.name}"
                )
                lifecycleScope.launch {
                    // 批量更新数据库中的任务为VIP状态
                    DownloadVIPManager.upgradeAllToVip(this@DownLinkDealActivity)
                }
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this@DownLinkDealActivity)
                }
            } else {
                ToastUtils.show("支付失败")
                vm?.saveStatistics(
                    "DownLinkDealActivity",
                    "支付失败",
                    "来源-底部弹窗VIP",
                    "${historyBean?.name}"
                )

            }
        }
        // With doLoad at 1 and no adapter yet, each file in the folder goes through getSetPer one
        // by one. With doLoad at 0, a selectable list replaces the info block. With doLoad at 1
        // and an adapter already built, nothing happens.
        vm?.folderList?.observe(this) {
            if (it != null) {
                filList = it.toMutableList()
                if (doLoad == 1) {
                    if (fileAdapter == null) {
                        lifecycleScope.launch {
                            filList?.forEach {
                                getSetPer(it)
                            }
                        }
                    }
                } else {
                    binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    fileAdapter = FileSelectAdapter(it.toMutableList()) {

                    }
                    binding.rvList.adapter = fileAdapter
                    binding.clInfo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The end point is the screen width minus the icon's unscaled width minus 32px. For example,
     * 1080 - 64 - 32 gives 984, so the icon slides 0 → 984 → 0 in 2000 ms and then repeats. The
     * animator is stored in the view's tag so stopSpeedAnimation can find it.
     */
    private fun startSpeedAnimation(iv: ImageView) {
        // 1. 计算屏幕宽度并减去图标宽度
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val iconWidth = iv.drawable.intrinsicWidth  // 原始图标宽度（未缩放）
        val targetX = screenWidth - iconWidth - 32f  // 额外留边距

        // 2. 创建动画
        ObjectAnimator.ofFloat(
            iv,
            "translationX",
            0f,
            targetX,
            0f
        ).apply {
            duration = 2000  // 2秒完成一次往返
            repeatCount = ValueAnimator.INFINITE  // 无限循环
            repeatMode = ValueAnimator.RESTART  // 每次循环从起点重新开始
            interpolator = LinearInterpolator()  // 线性匀速运动
            start()
        }.also {
            iv.tag = it  // 保存引用，用于停止动画
        }
    }

    /**
     * The as? cast makes this a no-op when the tag holds no animator.
     */
    private fun stopSpeedAnimation(iv: ImageView) {
        (iv.tag as? ObjectAnimator)?.cancel()
    }

    /**
     * Only delegates to the base class; no extra behaviour.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
    }

    override fun doListener() {
        // The two channel branches act the same for VIP users and differ only for non-VIPs: the
        // listed channels start a purchase at once with the current payType, and the others show
        // the VIP popup. For a folder, the first tap fetches the listing with doLoad at 1 so every
        // file is queued. Once the list is built, only the selected files are queued, and an empty
        // selection does nothing.
        binding.rlSpeed.setOnClickListener {
            if (ChannelUtils.getChannel() == "6110" || ChannelUtils.getChannel() == "6204" || ChannelUtils.getChannel() == "6201") {
                if (UserBiz.getInstance().getUserVipState()) {
                    if (historyBean?.is_folder == 1) {
                        doLoad = 1
                        if (fileAdapter == null) {
                            historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id, 0) }
                        } else {
                            val selected = fileAdapter?.getSelected()
                            if (selected != null && selected.isNotEmpty()) {
                                lifecycleScope.launch {
                                    selected.forEach {
                                        getSetPer(it)
                                    }
                                }
                            }
                        }
                    } else {
                        historyBean?.let { it1 -> getSetPer(it1) }
                    }
                } else {
                    vm?.buyVip(orNull?.level ?: 0, payType)
                }
            } else {
                if (UserBiz.getInstance().getUserVipState()) {
                    if (historyBean?.is_folder == 1) {
                        doLoad = 1
                        if (fileAdapter == null) {
                            historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id, 0) }
                        } else {
                            val selected = fileAdapter?.getSelected()
                            if (selected != null && selected.isNotEmpty()) {
                                lifecycleScope.launch {
                                    selected.forEach {
                                        getSetPer(it)
                                    }
                                }
                            }
                        }
                    } else {
                        historyBean?.let { it1 -> getSetPer(it1) }
                    }
                } else {
                    showSvipPop()
                }
            }
        }
        // No VIP check here: the resource itself goes through the permission flow, and
        // startDownload picks its path from the folder flag or ext.
        binding.lineDown.setOnClickListener {
            historyBean?.let { it1 -> getSetPer(it1) }
        }
        // Fetches the listing without setting doLoad, so unless an earlier tap left doLoad at 1,
        // the observer builds the selection list.
        binding.clInfo.setOnClickListener {
            if (historyBean?.is_folder == 1) {
                historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id, 0) }
            }
        }
    }

    override fun getViewBinding(): ActivityDownLinkDealBinding {
        return ActivityDownLinkDealBinding.inflate(layoutInflater)
    }

    /**
     * Cancels the infinite animator so it does not keep running once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        val ivAni = binding.ivAnimation
        stopSpeedAnimation(ivAni)
    }

    private var isClickDown = false
    /**
     * doLoad is reset on every resume. isClickDown is consumed once: it is cleared before the
     * download path runs again, so that path cannot repeat on the next resume.
     */
    override fun onResume() {
        super.onResume()
        doLoad = 0
        if (isClickDown) {
            isClickDown = false
            if (historyBean?.is_folder == 1) {
                doLoad = 1
                if (fileAdapter != null) {
                    historyBean?.let { it1 -> vm?.getFolderList(it1.resource_id, 0) }
                } else {
                    val selected = fileAdapter?.getSelected()
                    if (selected != null && selected.isNotEmpty()) {
                        lifecycleScope.launch {
                            selected.forEach {
                                getSetPer(it)
                            }
                        }
                    }
                }
            } else {
                historyBean?.let { it1 -> getSetPer(it1) }
            }
        }
    }
}
