/*
 * Shows the user's cloud storage, lists uploaded files and background transfers in two tabs, and
 * starts new uploads. initView sets up observers on MainViewModel LiveData and a database flow
 * that feeds the transfer list through BackUpAdapter. doListener wires the buttons, and each
 * file-type button goes through llAdd(fileType), which checks login and a permission group before
 * openMedia opens a picker or a VIP page. Picked media reaches vm.upload, and transfer rows call
 * back to retry, pause, continue or delete, which write to the transfer table and start or cancel
 * WorkManager work. toType is shared state: the uploaded-file observer acts only while it is 2.
 */
package com.lb.ykzyonline.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.ApkPickerActivity
import com.lb.ykzyonline.activity.DocPickerActivity
import com.lb.ykzyonline.activity.FolderPickerActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.activity.ZipPickActivity
import com.lb.ykzyonline.adapter.BackUpAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.backup.TransferWorker
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentUploadBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.lb.ykzyonline.util.WeChatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Registers itself on fsSmart in initView, so pull-to-refresh and load-more gestures on the
 * uploaded list arrive at onRefresh and onLoadMore below.
 */
class UploadFragment :
    BaseMVVMFragment<MainViewModel, FragmentUploadBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Rebuilt by initUpRecy on each non-empty emission of vm.upLoadInfoBean and null until the
     * first one; it holds the list it was built from.
     */
    private var upLoadAdapter: UpLoadAdapter? = null
    /**
     * Created in initView and shown just before vm.upload is called; the uploadInfo and checkError
     * observers dismiss it, so it closes on either a result or an error.
     */
    var loading: LoadingPopupView? = null
    /**
     * Selected tab, 2 for uploaded files and 1 for transfers; initView sets it to 2 before any
     * observer runs, and showTab changes it afterwards.
     */
    private var toType = 1

    /**
     * Refreshes the storage header and the file list each time the fragment returns to the
     * foreground, so quota changes made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        // Shows storage_used as stored in MMKV, unchanged; the numbers below come only from the
        // unit text inside that string.
        binding?.tvUsed?.text = UserBiz.getInstance().userInfoFromMMKV.storage_used.toString()
        vm?.getFile()
        // SVIP is checked before the plain VIP state, so a user with both flags gets the larger
        // limit label.
        if (UserBiz.getInstance().userSVIP) {
            binding?.tvDesc?.text = "/5TB"
        } else if (UserBiz.getInstance().userVipState) {
            binding?.tvDesc?.text = "/1TB"
        } else {
            binding?.tvDesc?.text = "/10GB"
        }
        // Progress is a fixed step chosen by unit, not a computed ratio, so max 100 only sets the
        // scale.
        binding?.progressbar?.max = 100

        // The first unit found wins, in the order KB, MB, GB, TB. For example "512.3MB" gives 5,
        // "3GB" gives 25, and a string with none of these units, such as an empty one, gives 0.
        if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("KB")) {
            binding?.progressbar?.progress = 2
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("MB")) {
            binding?.progressbar?.progress = 5
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("GB")) {
            binding?.progressbar?.progress = 25
        } else if (UserBiz.getInstance().userInfoFromMMKV.storage_used.contains("TB")) {
            binding?.progressbar?.progress = 100
        } else {
            binding?.progressbar?.progress = 0
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUploadBinding {
        // Inflates with the fragment's own layoutInflater and no container, so the view is not
        // attached here; the base class handles attaching.
        return FragmentUploadBinding.inflate(layoutInflater)
    }

    /**
     * Called on each non-empty emission with a new adapter and layout manager, so a scrolled
     * position is not kept across refreshes.
     */
    private fun initUpRecy(upLoadInfo: MutableList<UpLoadInfoBean>?) {
        binding?.rvUp?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            requireContext(),
            androidx.recyclerview.widget.RecyclerView.VERTICAL, false
        )
        // When the list is null the adapter becomes null too, and setting it below clears the
        // RecyclerView.
        upLoadAdapter = upLoadInfo?.let { list ->
            UpLoadAdapter(list, object : UpLoadAdapter.OnItemClickListener {
                override fun onItemClick(id: Int, position: Int) {
                    // The default "apk" is used only when the path has no dot, so such files go to
                    // the else branch. For example "dir/Photo.JPG" gives "jpg" and opens
                    // ShowPictureActivity, and "notes" gives "apk" and opens UpRecordActivity.
                    val substringAfterLast = list[position].file_path.substringAfterLast('.', "apk").lowercase()
                    when (substringAfterLast) {
                        "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                            ShowPictureActivity.start(requireContext(), list[position])
                        }
                        "mp4" -> {
                            ShowVideoActivity.start(requireContext(), list[position])
                        }
                        else -> {
                            UpRecordActivity.start(requireContext(), list[position])
                        }
                    }
                }
            })
        }
        // The click listener reads list[position] from the list captured when this adapter was
        // built, so positions refer to that list.
        binding?.rvUp?.adapter = upLoadAdapter
        upLoadAdapter?.notifyDataSetChanged()
    }

    /**
     * There is no paging, so load-more is closed at once to stop the footer spinner.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        binding?.fsSmart?.finishLoadMore()
    }

    /**
     * Only asks for the list again; the refresh spinner is closed by the upLoadInfoBean observer,
     * which runs only while toType is 2.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        vm?.getFile()
    }

    override fun initView() {
        binding?.fsSmart?.setOnRefreshLoadMoreListener(this)
        // The popup is built once here and shown or dismissed later, so openPicture, openVideo and
        // openAudio must not run before initView.
        loading = XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .asLoading("正在上传中...")

        // This config flag switches the VIP images on or off here, and in doListener and openMedia
        // it decides whether a VIP page or a login page is shown.
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
            binding?.imgSuper?.visibility = View.VISIBLE
            binding?.iv1?.visibility = View.VISIBLE
            binding?.iv2?.visibility = View.VISIBLE
        } else {
            binding?.imgSuper?.visibility = View.GONE
            binding?.iv1?.visibility = View.GONE
            binding?.iv2?.visibility = View.GONE
        }

        // Starts on the uploaded-file tab with the same look that showTab(2) sets, but without the
        // getFile call, which onResume makes.
        toType = 2
        binding?.tvUp?.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding?.tvUp?.setTextColor(Color.parseColor("#167FFF"))
        binding?.tvHis?.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding?.tvHis?.setTextColor(Color.parseColor("#41475E"))
        binding?.rvUp?.visibility = View.VISIBLE
        binding?.rvHis?.visibility = View.GONE
        binding?.clHisNull?.visibility = View.GONE
        // The transfer list under the other tab, following the database.
        binding?.rvHis?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        // The adapter is the property declared further down, built with the fragment, so it exists
        // before the view does and keeps its callbacks across view re-creation.
        binding?.rvHis?.adapter = adapter
        // The collection runs while the view lifecycle lasts, and each emitted list replaces the
        // adapter's contents whichever tab is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            MyApplication.getInstance().db.transferDao().flowAll().collect { adapter.submitList(it) }
        }
        // The view lifecycle owner is used here, so this observer ends with the fragment's view.
        // Binding is read only through safe calls.
        vm?.upLoadInfoBean?.observe(viewLifecycleOwner) { upLoadInfo ->
            upLoadInfo?.takeIf { toType == 2 }?.let {
                // An empty list shows the clHisNull placeholder in place of both lists; a
                // non-empty one rebuilds the uploaded-file adapter.
                if (upLoadInfo.isNotEmpty()) {
                    binding?.rvUp?.visibility = View.VISIBLE
                    binding?.clHisNull?.visibility = View.GONE
                    binding?.rvHis?.visibility = View.GONE
                    // The cast assumes the LiveData holds a mutable list, since initUpRecy needs a
                    // MutableList.
                    initUpRecy(upLoadInfo as MutableList<UpLoadInfoBean>)
                } else {
                    binding?.rvUp?.visibility = View.GONE
                    binding?.rvHis?.visibility = View.GONE
                    binding?.clHisNull?.visibility = View.VISIBLE
                }
                // Both finish calls are made on every handled emission, so a refresh or load-more
                // started by the user always ends here when the uploaded tab is active.
                binding?.fsSmart?.finishLoadMore()
                binding?.fsSmart?.finishRefresh()
            }
        }

        // Observes with the fragment as owner, so this and the checkError observer stay registered
        // until the fragment itself is destroyed. A non-null result shows a success toast, reloads
        // the list and closes the upload popup.
        vm?.uploadInfo?.observe(this) { upLoadInfo ->
            upLoadInfo?.let {
                ToastUtils.show("上传成功")
                vm?.getFile()
                loading?.dismiss()
            }
        }

        // Any error value only closes the upload popup; the error itself is not shown here.
        vm?.checkError?.observe(this) { u ->
            loading?.dismiss()
        }
        // Each success signal triggers one more getFile, whose result goes through the
        // upLoadInfoBean observer above.
        vm?.uploadSuccess?.observe(viewLifecycleOwner) {
            vm?.getFile()
        }
    }

    // The tab shown: 2 the uploaded files, 1 the transfer list.
    private fun showTab(type: Int) {
        // Written before getFile is called, so the result of that call passes the toType == 2
        // check in the observer.
        toType = type
        val up = type == 2
        binding?.tvUp?.setBackgroundResource(if (up) R.drawable.shape_e8f3ff_8 else R.drawable.shape_f7f8fa_8)
        binding?.tvUp?.setTextColor(Color.parseColor(if (up) "#167FFF" else "#41475E"))
        binding?.tvHis?.setBackgroundResource(if (up) R.drawable.shape_f7f8fa_8 else R.drawable.shape_e8f3ff_8)
        binding?.tvHis?.setTextColor(Color.parseColor(if (up) "#41475E" else "#167FFF"))
        // The whole refresh layout is hidden on the transfer tab, not only rvUp.
        binding?.fsSmart?.visibility = if (up) View.VISIBLE else View.GONE
        binding?.rvHis?.visibility = if (up) View.GONE else View.VISIBLE
        // The empty placeholder is hidden on every switch; on the uploaded tab the observer shows
        // it again if getFile returns an empty list.
        binding?.clHisNull?.visibility = View.GONE
        // Only the uploaded tab reloads, because the transfer list is kept current by the database
        // flow.
        if (up) vm?.getFile()
    }

    /**
     * tvStartTransfer and clTransfer go to the same backup check, and lineCun, progressbar and
     * icMore go to the same storage page. When the config flag is 1 those pages need VIP;
     * otherwise backup opens directly and storage goes to login.
     */
    override fun doListener() {
        binding?.tvUp?.setOnClickListener { showTab(2) }
        binding?.tvHis?.setOnClickListener { showTab(1) }
        val tvTransfer = binding?.tvStartTransfer
        tvTransfer?.setOnClickListener {
            if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                if (UserBiz.getInstance().userVipState) {
                    llAdd()
                } else {
                    VipActivity.start(requireContext(), "自动备份")
                }
            } else {
                llAdd()
            }
        }

        // With the flag set this opens the VIP page labelled for storage; otherwise it opens
        // login.
        val llCun = binding?.lineCun
        llCun?.setOnClickListener {
            if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                VipActivity.start(requireContext(), "上传存储")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        val progressbar = binding?.progressbar
        progressbar?.setOnClickListener {
            if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                VipActivity.start(requireContext(), "上传存储")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        val icMore = binding?.icMore
        icMore?.setOnClickListener {
            if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                VipActivity.start(requireContext(), "上传存储")
            } else {
                LoginActivity.start(requireContext())
            }
        }

        val llTransfer = binding?.clTransfer
        llTransfer?.setOnClickListener {
            if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
                if (UserBiz.getInstance().userVipState) {
                    llAdd()
                } else {
                    VipActivity.start(requireContext(), "自动备份")
                }
            } else {
                llAdd()
            }
        }

        // The buttons pass type codes "1" to "5" to llAdd, and openMedia reads the same codes.
        val tvPicture = binding?.tvPicture
        tvPicture?.setOnClickListener {
            llAdd("1")
        }
        val tvVideo = binding?.tvVideo
        tvVideo?.setOnClickListener {
            llAdd("2")
        }
        val tvDoc = binding?.tvDoc
        tvDoc?.setOnClickListener {
            llAdd("3")
        }
        val tvAudio = binding?.tvAudio
        tvAudio?.setOnClickListener {
            llAdd("4")
        }
        val tvZip = binding?.tvZip
        tvZip?.setOnClickListener {
            llAdd("5")
        }

        val ivSvip = binding?.ivSvip
        ivSvip?.setOnClickListener {
            // Opens the support page in WebViewActivity only when the helper reports the client
            // installed; otherwise a toast asks the user to install it.
            if (WeChatHelper.getInstance().isInstalled()) {
                WebViewActivity.start(
                    requireContext(),
                    "https://work.weixin.qq.com/kfid/YOUR_KFID",
                    "联系客服"
                )
            } else {
                ToastUtils.show("请安装微信客户端")
            }
        }
    }

    /**
     * Gate for the file-type buttons: a false "SPF_IS_LOGIN" flag in MMKV sends the user to login,
     * and nothing else happens. Otherwise the permission group for the device's API level must be
     * held before openMedia runs.
     */
    private fun llAdd(fileType: String) {
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN") == false) {
            LoginActivity.start(requireContext())
        } else {
            // API 30 and above checks GROUP_ALL_PACKAGES with one description item; lower levels
            // check GROUP_INSTALL_PACKAGES with three.
            if (Build.VERSION.SDK_INT >= 30) {
                if (com.lb.basemodel.PermissionUtils.hasPermissions(requireContext(), com.lb.basemodel.PermissionUtils.GROUP_ALL_PACKAGES)) {
                    openMedia(fileType)
                } else {
                    // The explanation popup is shown before the system request and dismissed in
                    // both callbacks, so it stays up while the user answers.
                    val msgPop =
                        NotificationMsgPopup(
                            requireContext(),
                            arrayListOf(
                                PermissionDesEnum.ITEM21
                            )
                        )
                    val popup = XPopup
                        .Builder(requireContext())
                        .asCustom(msgPop)
                    popup.show()
                    // On grant the chosen type opens as if the permission had been there from the
                    // start; on denial the app settings screen opens and no picker is shown.
                    com.lb.basemodel.PermissionUtils.requestPermission(
                        requireActivity(),
                        com.lb.basemodel.PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                        object : PermissionCallback {
                            override fun onGranted() {
                                openMedia(fileType)
                                popup.dismiss()
                            }

                            override fun onDenied() {
                                MainActivity.openAppSettings(requireContext())
                                popup.dismiss()
                            }
                        }
                    )
                }
            } else {
                if (com.lb.basemodel.PermissionUtils.hasPermissions(requireContext(), com.lb.basemodel.PermissionUtils.GROUP_INSTALL_PACKAGES)) {
                    openMedia(fileType)
                } else {
                    val msgPop =
                        NotificationMsgPopup(
                            requireContext(),
                            arrayListOf(
                                PermissionDesEnum.ITEM1,
                                PermissionDesEnum.ITEM2,
                                PermissionDesEnum.ITEM4
                            )
                        )
                    val popup = XPopup
                        .Builder(requireContext())
                        .asCustom(msgPop)
                    popup.show()
                    com.lb.basemodel.PermissionUtils.requestPermission(
                        requireActivity(),
                        com.lb.basemodel.PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                        object : PermissionCallback {
                            override fun onGranted() {
                                openMedia(fileType)
                                popup.dismiss()
                            }

                            override fun onDenied() {
                                MainActivity.openAppSettings(requireContext())
                                popup.dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Same permission gate as llAdd(fileType), but without the login check, and it opens
     * AlbumBackupActivity in place of a picker.
     */
    private fun llAdd() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (com.lb.basemodel.PermissionUtils.hasPermissions(requireContext(), com.lb.basemodel.PermissionUtils.GROUP_ALL_PACKAGES)) {
                AlbumBackupActivity.start(requireContext())
            } else {
                val msgPop =
                    NotificationMsgPopup(
                        requireContext(),
                        arrayListOf(
                            PermissionDesEnum.ITEM21
                        )
                    )
                val popup = XPopup
                    .Builder(requireContext())
                    .asCustom(msgPop)
                popup.show()
                com.lb.basemodel.PermissionUtils.requestPermission(
                    requireActivity(),
                    com.lb.basemodel.PermissionUtils.GROUP_ALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            popup.dismiss()
                        }

                        override fun onGranted() {
                            AlbumBackupActivity.start(requireContext())
                            popup.dismiss()
                        }
                    }
                )
            }
        } else {
            if (com.lb.basemodel.PermissionUtils.hasPermissions(requireContext(), com.lb.basemodel.PermissionUtils.GROUP_INSTALL_PACKAGES)) {
                AlbumBackupActivity.start(requireContext())
            } else {
                val msgPop =
                    NotificationMsgPopup(
                        requireContext(),
                        arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                val popup = XPopup
                    .Builder(requireContext())
                    .asCustom(msgPop)
                popup.show()
                com.lb.basemodel.PermissionUtils.requestPermission(
                    requireActivity(),
                    com.lb.basemodel.PermissionUtils.GROUP_INSTALL_PACKAGES.toList(),
                    object : PermissionCallback {
                        override fun onDenied() {
                            MainActivity.openAppSettings(requireContext())
                            popup.dismiss()
                        }

                        override fun onGranted() {
                            AlbumBackupActivity.start(requireContext())
                            popup.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * Maps a type code to a picker. When the config flag is 1, codes "2", "5" and "6" need SVIP
     * and otherwise open the VIP page; "1", "3", "4" and "7" open for anyone. Any other code does
     * nothing.
     */
    private fun openMedia(fileType: String) {
        if (OnlineBiz.getInstance().onlineConfig.is_show_main() == 1) {
            when (fileType) {
                "1" -> {
                    openPicture()
                }

                "2" -> {
                    if (UserBiz.getInstance().userSVIP) {
                        openVideo()
                    } else {
                        VipActivity.start(requireContext(), "上传视频")
                    }
                }

                "3" -> {
                    DocPickerActivity.start(requireContext())
                }

                "4" -> {
                    openAudio(fileType)
                }

                "5" -> {
                    if (UserBiz.getInstance().userSVIP) {
                        ZipPickActivity.start(requireContext())
                    } else {
                        VipActivity.start(requireContext(), "上传压缩包")
                    }
                }

                "6" -> {
                    if (UserBiz.getInstance().userSVIP) {
                        ApkPickerActivity.start(requireContext())
                    } else {
                        VipActivity.start(requireContext(), "上传APK")
                    }
                }

                "7" -> {
                    FolderPickerActivity.start(requireContext())
                }
            }
        } else {
            // With the flag not set every code opens its picker with no VIP check.
            when (fileType) {
                "1" -> {
                    openPicture()
                }

                "2" -> {
                    openVideo()
                }

                "3" -> {
                    DocPickerActivity.start(requireContext())
                }

                "4" -> {
                    openAudio(fileType)
                }

                "5" -> {
                    ZipPickActivity.start(requireContext())
                }

                "6" -> {
                    ApkPickerActivity.start(requireContext())
                }

                "7" -> {
                    FolderPickerActivity.start(requireContext())
                }
            }
        }
    }

    /**
     * The fileType passed in ("4" from openMedia) is forwarded to vm.upload, while openVideo and
     * openPicture pass fixed codes.
     */
    private fun openAudio(fileType: String) {
        PictureSelectorManger.getAudioSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Null entries are dropped and an empty or null result stops here, so the loading
                // popup is not shown and no upload starts. Each item becomes a pair of its path
                // parsed as a Uri and its MIME type.
                result?.filterNotNull()?.takeIf(List<LocalMedia>::isNotEmpty)?.map { localMedia ->
                    Pair(Uri.parse(localMedia.path), localMedia.mimeType)
                }?.let { list: List<Pair<Uri, String>> ->
                    lifecycleScope.launch {
                        loading?.show()
                        // The popup is shown before the upload call; it is closed only by the
                        // uploadInfo or checkError observers.
                        vm?.upload(list, fileType)
                    }
                }
            }
        })
    }

    private fun openVideo() {
        PictureSelectorManger.getVideoSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Same conversion as in openAudio: a null or empty selection does nothing, and
                // each item gives a Uri and MIME pair.
                result?.filterNotNull()?.takeIf(List<LocalMedia>::isNotEmpty)?.map { localMedia ->
                    Pair(Uri.parse(localMedia.path), localMedia.mimeType)
                }?.let { list: List<Pair<Uri, String>> ->
                    lifecycleScope.launch {
                        loading?.show()
                        // Uploads with type code "2", the same code openMedia uses for video.
                        vm?.upload(list, "2")
                    }
                }
            }
        })
    }

    private fun openPicture() {
        PictureSelectorManger.getPictureSelectionModel(requireContext()).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Same conversion as the other pickers; only a non-empty selection goes on to the
                // upload.
                result?.filterNotNull()?.takeIf(List<LocalMedia>::isNotEmpty)?.map { localMedia ->
                    Pair(Uri.parse(localMedia.path), localMedia.mimeType)
                }?.let { list: List<Pair<Uri, String>> ->
                    lifecycleScope.launch {
                        loading?.show()
                        // Uploads with type code "1", the same code openMedia uses for pictures.
                        vm?.upload(list, "1")
                    }
                }
            }
        })
    }

    // 删除任务：取消上传、删除记录并刷新列表
    private fun deleteTask(task: TransferEntity) {
        // The work runs inside the launched coroutine on the IO dispatcher, apart from the list
        // update, which switches to the main thread.
        try {
            // The unique work is cancelled before the row is deleted, so the "upload_<id>" work
            // for this row is stopped before its record goes away.
            lifecycleScope.launch(Dispatchers.IO) {
                // 取消Worker
                WorkManager.getInstance(requireContext())
                    .cancelUniqueWork("upload_${task.id}")

                // 从数据库删除
                MyApplication.getInstance()
                    .db
                    .transferDao()
                    .delete(task.id)

                // 切换到主线程刷新UI
                withContext(Dispatchers.Main) {
                    // 从当前列表删除
                    val currentList = adapter.currentList.toMutableList()
                    // Matches by id, not by object, because the adapter may hold a newer copy of
                    // the row from the database flow than the one the dialog captured.
                    val taskToRemove = currentList.find { it.id == task.id }
                    if (taskToRemove != null) {
                        currentList.remove(taskToRemove)
                        adapter.submitList(currentList)
                    } else {
                        // No list update is made when the row is already gone, for example when
                        // the database flow has delivered the list without it first.
                        LogUtils.d(
                            "CloudFragment",
                            "Task not found in current list, possibly already removed"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 删除确认对话框（防止误删）
    private fun showDeleteDialog(task: TransferEntity) {
        // Shows the file name in the prompt; only onConfirm deletes, and cancel does nothing.
        val messagePop = MessagePop(
            requireContext(),
            "删除",
            "确定要删除 ${task.fileName} ？",
            confirm = "删除",
            listener = object :
                MessagePop.OnConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    deleteTask(task)
                }
            }
        )
        // Uses the XPopupExtensions builder, while the other popups here use XPopup.Builder
        // directly.
        XPopupExtensions.builder(requireContext())
            .asCustom(messagePop)
            .show()
    }

    //暂停
    private fun pauseUpload(task: TransferEntity) {
        // 暂停上传并更新状态
        lifecycleScope.launch(Dispatchers.IO) {
            // Writes status 4 with the current progress and status text before cancelling the
            // work, so the row shows as paused and onPauseContinue then routes it to
            // continueUpload.
            MyApplication.getInstance().db.transferDao().updateProgress(
                task.id,
                4,
                task.progress,
                "已暂停"
            )

            // 取消后台的Worker
            WorkManager.getInstance(requireContext())
                .cancelUniqueWork("upload_${task.id}")
        }
    }

    /**
     * Built with the fragment. Each row action computes a type code from the MIME type and calls
     * back here: status 4 continues, any other status retries on onRetry, and only status 1 pauses
     * on onPauseContinue.
     */
    val adapter = BackUpAdapter(
        onRetry = { item ->

            // 按 MIME 类型确定上传的文件类型
            val fileType = when {
                // Checked in this order, so the exact APK type wins before the substring tests.
                // For example "application/x-7z-compressed" gives "5", "application/pdf" gives
                // "3", "image/png" gives "1", and anything unmatched falls to "7".
                item.mime == "application/vnd.android.package-archive" -> {
                    "6"
                }

                item.mime.contains("zip") || item.mime.contains("rar") || item.mime.contains("7z") -> {
                    "5"
                }

                item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> {
                    "3"
                }

                item.mime.startsWith("video") -> {
                    "2"
                }

                item.mime.startsWith("image") -> {
                    "1"
                }

                item.mime.startsWith("audio") -> {
                    "4"
                }

                else -> {
                    "7"
                }
            }
            if (item.status == 4) {
                // A paused row keeps its id, with status and progress reset to 0, so the worker is
                // given the same row.
                continueUpload(item, fileType)
            } else {
                // Other statuses go to retryUpload, which also resets the id to 0.
                retryUpload(item, fileType)
            }
        },
        onPauseContinue = { item ->

            // 按 MIME 类型确定上传的文件类型
            val fileType = when {
                // Same MIME mapping as in onRetry; the code is used only when the row continues.
                item.mime == "application/vnd.android.package-archive" -> {
                    "6"
                }

                item.mime.contains("zip") || item.mime.contains("rar") || item.mime.contains("7z") -> {
                    "5"
                }

                item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> {
                    "3"
                }

                item.mime.startsWith("video") -> {
                    "2"
                }

                item.mime.startsWith("image") -> {
                    "1"
                }

                item.mime.startsWith("audio") -> {
                    "4"
                }

                else -> {
                    "7"
                }
            }
            if (item.status == 1) {
                // Status 1 pauses; status 4 continues; any other status does nothing on this
                // button.
                pauseUpload(item)
            } else if (item.status == 4) {
                continueUpload(item, fileType)
            }
        },
        onDelete = { task ->
            // 🔒 显示确认对话框
            showDeleteDialog(task)
        }
    )

    // 继续上传（如果被暂停）
    private fun continueUpload(task: TransferEntity, fileType: String) {
        // 触发重试
        TransferWorker.startManual(
            requireContext(),
            task.copy(status = 0, progress = 0),
            fileType
        )
    }

    // 重新上传
    fun retryUpload(task: TransferEntity, fileType: String) {
        // 更新状态并重试
        val updatedTask = task.copy(id = 0, status = 0, progress = 0)
        // Resets id, status and progress on a copy, so the row passed in is not changed and the
        // worker receives id 0 rather than the original id.
        TransferWorker.startManual(
            requireContext(),
            updatedTask,
            fileType
        )
    }
}
