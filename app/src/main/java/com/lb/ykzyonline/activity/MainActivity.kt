/*
 * Hosts the app's main screen: a bottom tab bar driving a ViewPager whose pages come from MainTab,
 * plus the update, upload and payment flows started from it. doInit builds the pages, registers
 * with EventBus and attaches LiveData observers on the view model, and the values they receive
 * drive popups, toasts and navigation. An update goes from a version check to an update popup, an
 * install-permission request, a download into the external cache and a package-name check before
 * the system installer starts. An upload goes from a type chosen in a popup, through a permission
 * check, to a picker for that type, whose picks reach vm.upload as (Uri, mime) pairs with a
 * numeric type code. currentPosition is shared by switchTab, the tab listener and doInit, and
 * decides whether a page change is animated.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpDateBean
import com.lb.data.VipInfoBean
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityMainBinding
import com.lb.ykzyonline.dialog.SVipBuyPop
import com.lb.ykzyonline.dialog.UpdatePop
import com.lb.ykzyonline.dialog.UploadPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.down.DownloadEvent
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.UploadEvent
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.entity.TabEntity
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.util.SystemFilePicker
import com.lb.ykzyonline.util.UriUtil
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lb.basemodel.EventMessage
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lb.data.BuyVipBean
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Pages and tab entries are filled in the same loop in doInit, so index i of each list belongs
     * to the same MainTab; getItem and setTabData rely on that match.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Index of the page shown last; switchTab compares the new index with it to choose smooth
     * scrolling, then stores the new index.
     */
    private var currentPosition = 0
    private var updatePop: UpdatePop? = null
    /**
     * Time in milliseconds of the last back press that showed the warning toast; starting at 0
     * makes the first press always warn.
     */
    private var exitTime: Long = 0

    /**
     * Kept so showSVIPPop does not stack a second copy, and so the order-confirmation observer can
     * close it after payment.
     */
    private var sVipBuyPop: SVipBuyPop? = null

    private var picker: SystemFilePicker? = null
    private val queue = mutableListOf<Pair<Uri, String>>()   // (uri, mime)
    private fun clear() {
        queue.clear()
    }

    private fun uploadAll() {
        if (queue.isEmpty()) {
            return
        }
        ioScope.launch {
            vm?.upload(queue, "1")
        }
    }

    var taskId: Long = 0

    private var uploadPop: UploadPop? = null
    /**
     * Runs on the main dispatcher; SupervisorJob stops one failing child from cancelling its
     * siblings, and onDestroy cancels the whole scope.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var fileType = "1"

    fun isVip(): Boolean {
        return UserBiz.getInstance().getUserVipState()
    }

    /**
     * Plan offered in the SVIP popup: the second entry of vipInfo, set only when that list has at
     * least two entries. While it is null the popup shows a fixed price text and buyVip receives
     * level 0.
     */
    private var orNull: VipInfoBean? = null

    /**
     * Downloads at once when install-from-unknown-sources permission is already held; otherwise
     * explains it and asks first.
     */
    private fun goPermission(upDateBean: UpDateBean) {
        if (PermissionUtils.hasPermissions(
                this, PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            upDateApk(upDateBean)
        } else {
            showInstallPer(upDateBean)
        }
    }

    private fun showInstallPer(upDateBean: UpDateBean) {
        // Explanation popup shown beside the system request; each callback below closes it only if
        // it is still showing.
        val pop = XPopup.Builder(this)
            .asCustom(
                NotificationMsgPopup(
                    this, arrayListOf(PermissionDesEnum.ITEM20)
                )
            )
            .show()
        PermissionUtils.requestPermission(
            this, PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(), object : PermissionCallback {

                override fun onGranted() {
                    upDateApk(upDateBean)
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }

                // The download also starts on denial and on never-ask-again, each with a toast
                // pointing to settings, so the apk is fetched whichever way the user answers.
                override fun onDenied() {
                    upDateApk(upDateBean)
                    ToastUtils.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }

                override fun onNeverAskAgain(permissions: List<String?>) {
                    upDateApk(upDateBean)
                    ToastUtils.show("请在设置中开启安装外部应用权限")
                    if (pop.isShow) {
                        pop.dismiss()
                    }
                }
            })
    }

    private fun installApk(file: File) {
        // The file is handed out as a content Uri whose authority is "<package>.provider"; that
        // authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            this, "${packageName}.provider", file
        )

        val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
            // NEW_TASK plus the read grant lets the installer open the content Uri that belongs to
            // this app.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/vnd.android.package-archive")
        }
        startActivity(installIntent)
    }

    /**
     * Reads the archive's manifest. It returns false when the file cannot be parsed as a package,
     * and true only when the package name equals this app's, so an apk for another package is
     * never passed to installApk.
     */
    private fun isOwnPackageArchive(file: File): Boolean {
        val archiveInfo = packageManager.getPackageArchiveInfo(file.path, 0) ?: return false
        return archiveInfo.packageName == packageName
    }

    /**
     * Downloads to app_new.apk in the external cache. Progress goes to the static
     * UpdatePop.setProgress, and the completion and error callbacks are posted to the UI thread
     * because they touch popups and toasts. An empty url only closes the update popup.
     */
    private fun upDateApk(upDateBean: UpDateBean) {
        if (upDateBean.url.isNotEmpty()) {
            val path = "${externalCacheDir}/app_new.apk"
            ApkDownloader.download(upDateBean.url, path, { progress: Int ->
                UpdatePop.setProgress(progress)
            }, { file: File ->
                runOnUiThread {
                    updatePop?.dismiss()
                    if (isOwnPackageArchive(file)) {
                        installApk(file)
                    } else {
                        // An archive that fails the package check is deleted before the failure
                        // toast is shown.
                        file.delete()
                        ToastUtils.show("安装包校验失败")
                    }
                }
            }, { error: Throwable ->
                runOnUiThread {
                    ToastUtils.show("下载失败：" + error.message)
                    updatePop?.dismiss()
                }
            })
        } else {
            updatePop?.dismiss()
        }
    }

    /**
     * Returns early while a copy is already showing; otherwise records an impression statistic
     * each time the popup is built.
     */
    private fun showSVIPPop() {
        if (sVipBuyPop?.isShow == true) {
            return
        }
        vm?.saveStatistics("MainActivity", "SVIP弹窗", "展现", "")
        val text = orNull?.c_text ?: "0.3元/天"
        sVipBuyPop =
            SVipBuyPop(this, text, object : SVipBuyPop.OnConfirmListener {
                override fun onCancel() {
                    VipActivity.start(this@MainActivity,"SVIP弹窗")
                }

                // The payment type stored here is read later by the buyVipBean observer: 2 selects
                // WeChat Pay and any other value selects Alipay.
                override fun onPay(pay_type: Int) {
                    payType = pay_type
                    vm?.buyVip(orNull?.level ?: 0, pay_type)
                }
            })
        // Touches outside do not dismiss it, so the user has to choose cancel or pay.
        XPopupExtensions.builder(this).dismissOnTouchOutside(false).asCustom(sVipBuyPop).show()
        LogUtils.i("realSaveFile-->>主线程弹窗已开启")
    }

    /**
     * At most one update popup is shown at a time; its cancel callback does nothing here, and
     * confirming starts the permission check in goPermission.
     */
    private fun showUpdatePop(upDateBean: UpDateBean) {
        if (updatePop?.isShow == true) {
            return
        }
        updatePop =
            UpdatePop(this, upDateBean, object : UpdatePop.OnConfirmListener {
                override fun onCancel() {}

                override fun onUpdate() {
                    goPermission(upDateBean)
                }
            })
        XPopupExtensions.builder(this).dismissOnTouchOutside(false).asCustom(updatePop).show()
    }

    private fun showUpload() {
        if (uploadPop?.isShow == true) {
            return
        }
        // The type chosen in the popup is stored in fileType and passed on to the permission gate.
        uploadPop = UploadPop(this, object : UploadPop.OnConfirmListener {
            override fun onOpenFile(type: String) {
                fileType = type
                llAdd(type)
            }
        })
        XPopupExtensions.builder(this).asCustom(uploadPop).show()
    }

    /**
     * Permission gate in front of every picker. On Android 11 (R) and newer it checks
     * GROUP_ALL_PACKAGES, and below that GROUP_INSTALL_PACKAGES, each with its own explanation
     * popup. When permission is granted the picker opens, when it is denied the app settings page
     * opens, and in both cases the explanation popup is dismissed.
     */
    private fun llAdd(type: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_ALL_PACKAGES
                )
            ) {
                openMedia(type)
            } else {
                val pop = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this, arrayListOf(PermissionDesEnum.ITEM21)
                    )
                ).show()
                PermissionUtils.requestPermission(
                    this, PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onGranted() {
                            openMedia(type)
                            pop.dismiss()
                        }

                        override fun onDenied() {
                            openAppSettings(this@MainActivity)
                            pop.dismiss()
                        }
                    })
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    this, PermissionUtils.GROUP_INSTALL_PACKAGES
                )
            ) {
                openMedia(type)
            } else {
                val pop = XPopup.Builder(this).asCustom(
                    NotificationMsgPopup(
                        this, arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                ).show()
                PermissionUtils.requestPermission(this, PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        openMedia(type)
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        openAppSettings(this@MainActivity)
                        pop.dismiss()
                    }
                })
            }
        }
    }

    companion object {

        /**
         * Request codes checked in onActivityResult for zip and document results.
         */
        private const val REQUEST_ZIP = 1001

        private const val REQUEST_DOC = 1000

        /**
         * Opens this app's details page in system settings; NEW_TASK lets it start from any
         * Context, not just an Activity.
         */
        fun openAppSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Routes an upload type code to a picker. When is_show_main() returns 1, video, zip and apk
     * require getUserSVIP and album backup requires getUserVipState; otherwise VipActivity opens
     * with a label naming the source. With any other value, every type opens directly. In the
     * gated branch, types 3, 5 and 6 close the upload popup before navigating.
     */
    private fun openMedia(type: String) {
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
            when (type) {
                // 1、图片，2、视频，3、文档，4、音乐，5、压缩包，6、apk ，7、文件夹，8、相册备份
                "1" -> {
                    openPicture(type)
                }

                "2" -> {
                    if (UserBiz.getInstance().getUserSVIP()) {
                        openVideo(type)
                    } else {
                        VipActivity.start(this,"上传视频")
                    }
                }

                "3" -> {
                    uploadPop?.dismiss()
                    DocPickerActivity.start(this)
                }

                "4" -> {
                    openAudio(type)
                }

                "5" -> {
                    uploadPop?.dismiss()
                    if (UserBiz.getInstance().getUserSVIP()) {
                        ZipPickActivity.start(this)
                    } else {
                        VipActivity.start(this,"上传压缩包")
                    }
                }

                "6" -> {
                    uploadPop?.dismiss()
                    if (UserBiz.getInstance().getUserSVIP()) {
                        ApkPickerActivity.start(this)
                    } else {
                        VipActivity.start(this,"上传APK")
                    }
                }

                "7" -> {
                    FolderPickerActivity.start(this)
                }

                "8" -> {
                    if (UserBiz.getInstance().getUserVipState()) {
                        AlbumBackupActivity.start(this)
                    } else {
                        VipActivity.start(this,"备份")
                    }
                }
            }
        } else {
            when (type) {
                // 1、图片，2、视频，3、文档，4、音乐，5、压缩包，6、apk ，7、文件夹，8、相册备份
                "1" -> {
                    openPicture(type)
                }

                "2" -> {
                    openVideo(type)
                }

                "3" -> {
                    DocPickerActivity.start(this)
                }

                "4" -> {
                    openAudio(type)
                }

                "5" -> {
                    ZipPickActivity.start(this)
                }

                "6" -> {
                    ApkPickerActivity.start(this)
                }

                "7" -> {
                    FolderPickerActivity.start(this)
                }

                "8" -> {
                    AlbumBackupActivity.start(this)
                }

            }
        }
    }

    /**
     * Maps each non-null pick to (Uri parsed from its path, its mime type) and drops null or empty
     * results, so nothing uploads when nothing is picked. Here the upload popup closes only when
     * at least one file was picked.
     */
    private fun openAudio(type: String) {
        PictureSelectorManger.getAudioSelectionModel(this).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {}

            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.map {
                    Uri.parse(it.path) to it.mimeType
                }?.let { files ->
                    lifecycleScope.launch {
                        // The loading popup is shown before the upload starts and is closed by the
                        // uploadInfo or checkError observer.
                        loading?.show()
                        vm?.upload(files, type)
                    }
                    uploadPop?.dismiss()
                }
            }
        })
    }

    /**
     * Same mapping as openAudio with type "1", but the upload popup is dismissed on every result,
     * even an empty one.
     */
    private fun openPicture(type: String) {
        PictureSelectorManger.getPictureSelectionModel(this).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {}

            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.map {
                    Uri.parse(it.path) to it.mimeType
                }?.let { files ->
                    lifecycleScope.launch {
                        loading?.show()
                        vm?.upload(files, type)
                    }
                }
                uploadPop?.dismiss()
            }
        })
    }

    /**
     * Video picks follow the same path as pictures; in the gated branch of openMedia this is
     * reached only for SVIP users.
     */
    private fun openVideo(type: String) {
        PictureSelectorManger.getVideoSelectionModel(this).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {}

            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.map {
                    Uri.parse(it.path) to it.mimeType
                }?.let { files ->
                    lifecycleScope.launch {
                        loading?.show()
                        vm?.upload(files, type)
                    }
                }
                uploadPop?.dismiss()
            }
        })
    }

    /**
     * Created in doInit, so it is null until then; every vm.upload call in this class shows it
     * first.
     */
    var loading: LoadingPopupView? = null

    override fun doInit() {
        vm?.saveStatistics("MainActivity", "打开APP", "", "")
        DownloadLimit.postDialogShown = false

        val page: String? = intent.getStringExtra("page")
        // switchTab(2) here also sets currentPosition to 2, so the later
        // switchTab(currentPosition) applies the download tab again once the adapter and tab data
        // exist.
        if (page == "download") {
            switchTab(2)
        }
        loading = XPopup.Builder(this).hasShadowBg(false).asLoading("正在上传中...")
        picker = SystemFilePicker(this)
        // Registration is checked first so that running doInit again does not register twice;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both lists are cleared before refilling so that their indexes stay aligned with
        // MainTab.entries.
        mTabEntities.clear()
        mFragments.clear()
        MainTab.entries.forEach { tab ->
            mTabEntities.add(
                TabEntity(
                    tab.title, tab.selectIds, tab.unselectIds
                )
            )
            mFragments.add(tab.fragment)
        }
        // Disabling state saving and returning null from saveState stops the pager from restoring
        // old fragment state, so pages always come from mFragments.
        binding.mViewPager.setSaveEnabled(false)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stay at STARTED.
        binding.mViewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun saveState(): Parcelable? {
                return null
            }
        }
        // setNoScroll(true) keeps the user from swiping between pages, so page changes go through
        // the tab bar and switchTab.
        binding.mViewPager.setNoScroll(true)
        // An offscreen limit equal to the page count keeps every page attached once it has been
        // created, so switching tabs does not rebuild them.
        binding.mViewPager.offscreenPageLimit = mFragments.size
        binding.bottomBar.setTabData(mTabEntities)

        switchTab(currentPosition)

        // Download and upload events are observed with this activity as lifecycle owner, so they
        // are delivered only while the activity is active.
        DownloadEvent.toast.observe(this) {
            ToastUtils.show(it.second)
        }

        UploadEvent.upload.observe(this) {
            lifecycleScope.launch {
                // Saves the event's first element with its third element converted by toInt().
                vm?.saveDownInfo(it.first, it.third.toInt())
            }
        }

        vm?.getLatest()
        vm?.upDateBean?.observe(this) {
            LogUtils.i(it.version_code.toString() + "-----" + AppUtils.getAppVersionCode())
            // The popup appears only when the server's version code is strictly greater than the
            // installed one; for example, 12 against 12 shows nothing, while 13 against 12 shows
            // it.
            if (it.version_code > AppUtils.getAppVersionCode()) {
                showUpdatePop(it)
            }
        }
        vm?.uploadInfo?.observe(this) {
            // A null value is ignored; a non-null value counts as success: toast, hide loading,
            // notify the view model, then open UploadActivity.
            if (it != null) {
                ToastUtils.show("上传成功")
                loading?.dismiss()
                vm?.notifyUploadSuccess()
                UploadActivity.start(this)
            }
        }
        vm?.checkError?.observe(this) {
            loading?.dismiss()
        }
        vm?.getVipList()
        vm?.vipInfo?.observe(this) {
            // Index 1 needs size > 1; for a list of three plans, the second is used.
            if (it != null && it.size > 1) {
                orNull = it[1]
            }
        }
        // The order returned by buyVip is paid with the method chosen in onPay. On success the
        // client does not treat payment as done but queries the order by orderNo, and
        // findOrderBean decides. On cancel the user is sent to VipActivity and
        // DownloadLimit.dialogShown is cleared; failed does nothing.
        vm?.buyVipBean?.observe(this) { payBean: BuyVipBean? ->
            if (payBean != null) {
                if (payType == 2) {
                    BuyTools.get().context(this).wxPay(payBean, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            VipActivity.start(this@MainActivity,"SVIP弹窗")
                            vm?.saveStatistics("MainActivity", "支付取消", "来源-SVIP弹窗", "")
                            DownloadLimit.dialogShown = false
                            ToastUtils.show("支付取消")
                        }

                        override fun success(i: Int, data: BuyVipBean) {
                            vm?.findOrder(payBean.orderNo)
                        }

                        override fun failed(message: String) {}
                    })
                } else {
                    BuyTools.get().context(this).aliPay(payBean, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun cancel() {
                            VipActivity.start(this@MainActivity,"SVIP弹窗")
                            vm?.saveStatistics("CloudFragment", "支付取消", "来源-SVIP弹窗", "")
                            ToastUtils.show("支付取消")
                            DownloadLimit.dialogShown = false
                        }

                        override fun success(i: Int, data: BuyVipBean) {
                            vm?.findOrder(payBean.orderNo)
                        }

                        override fun failed(message: String) {}
                    })
                }
            }
        }
        // A non-null order means paid: refresh the user, close the SVIP popup, refresh VIP live
        // data, log it and upgrade existing downloads to VIP in a coroutine. The login screen
        // opens if the SPF_IS_LOGIN flag is false. A null value clears dialogShown and logs the
        // failure.
        vm?.findOrderBean?.observe(this) {
            if (it != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                runOnUiThread {
                    sVipBuyPop?.dismiss()
                }

                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("CloudFragment", "支付成功", "来源-SVIP弹窗", "")
                lifecycleScope.launch {
                    DownloadVIPManager.upgradeAllToVip(this@MainActivity)
                }
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            } else {
                DownloadLimit.dialogShown = false
                vm?.saveStatistics("CloudFragment", "支付失败", "来源-SVIP弹窗", "")
            }
        }
        getPerNoti()
    }

    /**
     * Asks for POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and newer, where it is a runtime
     * permission, and only if it is not yet granted.
     */
    private fun getPerNoti() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100
            )
        }
    }

    override fun doListener() {
        // Tab selection stores the position and then moves the pager; reselecting the current tab
        // does nothing.
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPosition = position
                val lp = binding.mViewPager.layoutParams as ViewGroup.MarginLayoutParams
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // The add button opens the upload screen; switchTab shows it only on tab 0.
        binding.ivAdd.setOnClickListener {
            LogUtils.i("realSaveFile-->>点击上传")
            UploadActivity.start(this)
        }
    }

    /**
     * Starts at 1, so the Alipay branch is used unless onPay stores 2.
     */
    private var payType = 1

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Delivered on the main thread, and only messages with code 10 and non-null data are handled.
     * UNAUTHORIZED, ASSIGNMENT, 10004 and LOSEEFFICACY errors all call temporaryLogin;
     * DOWNLOAD_START switches to tab 2. Any other errCode is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApiException(c: EventMessage<ApiException>?) {
        c?.takeIf { it.code == 10 && it.data != null }?.let {
            val code = it.data?.errCode
            val codeUnauthorized = code == ERROR.UNAUTHORIZED.getCode() || code == ERROR.ASSIGNMENT.getCode()
            val codeTokenExpired = code == 10004
            val codeMembershipExpired = code == ERROR.LOSEEFFICACY.getCode()
            when {
                codeUnauthorized || codeTokenExpired || codeMembershipExpired -> {
                    vm?.temporaryLogin()
                }

                code == ERROR.DOWNLOAD_START.getCode() -> {
                    switchTab(2)
                }
            }
        }
    }

    /**
     * For REQUEST_ZIP both clipData items and data are collected, with the mime type falling back
     * to application/zip, and uploaded as type "5". Nothing uploads unless the result is OK and at
     * least one Uri is found.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ZIP && resultCode == RESULT_OK) {
            val files = mutableListOf<Pair<Uri, String>>()
            val default = "application/zip"
            data?.clipData?.let { clip ->
                repeat(clip.itemCount) { i ->
                    val uri = clip.getItemAt(i).uri
                    val mimeType = UriUtil.getMimeType(uri) ?: default
                    files.add(uri to mimeType)
                }
            }
            data?.data?.let { uri ->
                val mimeType = UriUtil.getMimeType(uri) ?: default
                files.add(uri to mimeType)
            }
            if (files.isNotEmpty()) {
                lifecycleScope.launch {
                    vm?.upload(files, "5")
                }
            }
        }

        if (requestCode == REQUEST_DOC && resultCode == RESULT_OK) {
            val files = mutableListOf<Pair<Uri, String>>()
            // clipData's let returns Unit, which is not null, so data is read only when clipData
            // is null; mime types come from UriUtil without a fallback, and the files are uploaded
            // as type "3".
            data?.clipData?.let { clip ->
                repeat(clip.itemCount) { i ->
                    val uri = clip.getItemAt(i).uri
                    files.add(uri to UriUtil.getMimeType(uri))
                }
            } ?: data?.data?.let { uri ->
                files.add(uri to UriUtil.getMimeType(uri))
            }
            if (files.isNotEmpty()) {
                lifecycleScope.launch {
                    vm?.upload(files, "3")
                }
            }
        }
    }

    /**
     * Cancels ioScope and unregisters from EventBus, the counterpart of the registration in
     * doInit.
     */
    override fun onDestroy() {
        super.onDestroy()
        ioScope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Back needs two presses within 2000 ms. A press at 10000 ms warns and records the time; a
     * press at 11500 ms (1500 ms later) finishes; a press at 12500 ms instead (2500 ms later)
     * warns again. It returns true so the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show("请勿退出软件，避免下载失败")
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each MMKV flag is reset to false right after its action, so the tab switch or upload screen
     * happens once each time a flag is set to true.
     */
    override fun onResume() {
        super.onResume()
        if (MMKVUtils.getBool("ISSHOWTWO", false)) {
            switchTab(2)
            MMKVUtils.put("ISSHOWTWO", false)
        }
        if (MMKVUtils.getBool("ISSHOWTHREE", false)) {
            UploadActivity.start(this)
            MMKVUtils.put("ISSHOWTHREE", false)
        }
    }

    /**
     * Syncs the tab bar and the pager. It scrolls smoothly only to an adjacent page, so 0→1
     * animates and 0→2 jumps. Opening index 1 logs a statistic, and the add button is visible only
     * on index 0. currentPosition is updated last because the comparison above needs the old
     * value.
     */
    fun switchTab(index: Int) {
        binding.bottomBar.currentTab = index
        binding.mViewPager.setCurrentItem(index, abs(index - currentPosition) == 1)
        if (index == 1) {
            vm?.saveStatistics("MainActivity", "点击短剧", "点击", "")
        }
        if (index != 0) {
            binding.ivAdd.visibility = View.GONE
        } else {
            binding.ivAdd.visibility = View.VISIBLE
        }
        currentPosition = index
    }
}
