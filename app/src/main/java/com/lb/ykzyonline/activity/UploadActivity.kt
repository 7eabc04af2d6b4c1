/*
 * Runs the upload screen, which has two tabs: the user's uploaded files, fetched through the view
 * model, and a transfer list that follows a database flow of transfer records. Each picker button
 * sends a type code through a login check, a permission request and the membership gating in
 * openMedia, then into a picker. The selected media go to vm.upload, and the shared loading popup
 * stays up until uploadInfo or checkError fires. Transfer rows can be paused, continued, retried
 * or deleted; these actions write to the transfer table and cancel WorkManager work named
 * "upload_" plus the task id. The shared toType decides whether file results from the view model
 * are drawn at all.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.adapter.BackUpAdapter
import com.lb.ykzyonline.adapter.UpLoadAdapter
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.backup.TransferWorker
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityUploadBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.lb.ykzyonline.util.WeChatHelper
import java.util.Locale
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Also listens for refresh and load-more on fsSmart; only refresh does real work, by asking the
 * view model for the file list again.
 */
class UploadActivity : BaseMVVMActivity<MainViewModel, ActivityUploadBinding>(),
    OnRefreshLoadMoreListener {

    companion object {
        /**
         * Plain launcher with no extras, so the screen always opens on the uploaded-files tab that
         * doInit selects.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UploadActivity::class.java))
        }
    }

    /**
     * Built once in doInit. The three picker callbacks show it, and the uploadInfo and checkError
     * observers hide it, so one popup covers every upload started here.
     */
    var loading: LoadingPopupView? = null
    /**
     * Replaced with a new instance on every non-empty file result from the view model. It stays
     * null until the first one arrives.
     */
    private var upLoadAdapter: UpLoadAdapter? = null

    /**
     * The tab shown: 2 the uploaded files, 1 the transfer list.
     */
    private var toType = 1


    /* ---------------- 适配器：普通上传列表 ---------------- */
    val adapter = BackUpAdapter(
        onRetry = { item ->
            val type = when {
                // The same mime-to-type table appears in both callbacks, and the first matching
                // branch wins, so the order matters. The exact APK mime is tested first.
                // "application/zip" gives "5", a "text/plain" or "word" mime gives "3", and a mime
                // matching nothing, such as "font/ttf", gives "7". These codes match the ones
                // openMedia uses for its pickers.
                item.mime == "application/vnd.android.package-archive" -> "6"
                item.mime.contains("zip") || item.mime.contains("rar") || item.mime.contains("7z") -> "5"
                item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> "3"
                item.mime.startsWith("video") -> "2"
                item.mime.startsWith("image") -> "1"
                item.mime.startsWith("audio") -> "4"
                else -> "7"
            }

            if (item.status == 4) {
                // Status 4 is the value pauseUpload writes, so a paused row resumes under its
                // existing id instead of becoming a new task.
                continueUpload(item, type)
            } else {
                // Any other status is retried as a fresh copy of the task.
                retryUpload(item, type)
            }
        },
        onPauseContinue = { item ->
            val type = when {
                item.mime == "application/vnd.android.package-archive" -> "6"
                item.mime.contains("zip") || item.mime.contains("rar") || item.mime.contains("7z") -> "5"
                item.mime.contains("pdf") || item.mime.contains("word") || item.mime.contains("text") -> "3"
                item.mime.startsWith("video") -> "2"
                item.mime.startsWith("image") -> "1"
                item.mime.startsWith("audio") -> "4"
                else -> "7"
            }

            when (item.status) {
                // Only statuses 1 and 4 react. A tap on a row in any other status does nothing.
                1 -> pauseUpload(item)      // 运行中 -> 暂停
                4 -> continueUpload(item, type)  // 已暂停 -> 继续
            }
        },
        onDelete = { item ->  showDeleteDialog(
            item
        ) }
    )

    /**
     * Resets the copy's id to 0, along with status and progress, so the retried task does not
     * carry the old row's id. The old row is left in the list.
     */
    fun retryUpload(item: TransferEntity, fileType: String) {
        val newTask = item.copy(
            id = 0,
            status = 0,
            progress = 0
        )
        // Scheduling and persisting the new task happen inside TransferWorker.startManual; this
        // screen only sees the result through the database flow.
        TransferWorker.startManual(this, newTask, fileType)
    }

    private fun continueUpload(item: TransferEntity, fileType: String) {
        // Keeps the id, because pauseUpload and deleteTask build the WorkManager name they cancel
        // ("upload_" + id) from it. Progress still restarts from 0.
        val newTask = item.copy(status = 0, progress = 0)
        TransferWorker.startManual(this, newTask, fileType)
    }

    private fun deleteTask(task: TransferEntity) {
        // The catch only covers failures while launching the coroutine; errors inside the IO block
        // are not caught here.
        try {
            // The work is cancelled before the row is deleted, and both run off the main thread.
            // The list is then trimmed on Main so the row disappears at once.
            lifecycleScope.launch(Dispatchers.IO) {
                // 1️⃣ 先取消 WorkManager 对应任务（防止后台继续执行）
                WorkManager.getInstance(this@UploadActivity)
                    .cancelUniqueWork("upload_${task.id}")

                // 2️⃣ 删除数据库记录
                MyApplication.instance.db.transferDao().delete(task.id)

                // 3️⃣ 回主线程更新 UI：在当前列表中用 id 找到对象再移除
                withContext(Dispatchers.Main) {
                    // The row is matched by id, not by object identity, because the instances in
                    // the adapter come from the latest database emission and may differ from the
                    // one the dialog captured.
                    val currentList = adapter.currentList.toMutableList()
                    val index = currentList.indexOfFirst { it.id == task.id }
                    if (index != -1) {
                        currentList.removeAt(index)
                        adapter.submitList(currentList)
                    } else {
                        LogUtils.w("CloudFragment", "Task not found in current list, possibly already removed")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUpRecy(upLoadInfoBean: MutableList<UpLoadInfoBean>?) {

        // Runs on every file result, so the layout manager and adapter are rebuilt each time
        // rather than updated in place.
        binding.rvUp.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        // If the list is null, the adapter is null and setAdapter below clears the RecyclerView.
        upLoadAdapter = upLoadInfoBean?.let {
            UpLoadAdapter(upLoadInfoBean, object : UpLoadAdapter.OnItemClickListener {
                override fun onItemClick(id: Int, position: Int) {
                    // The viewer is picked by the file extension, lowercased. "photo.JPG" becomes
                    // "jpg" and opens the picture viewer. A path with no dot counts as "apk" and
                    // falls to the record screen, and so does "clip.mov", because only "mp4" opens
                    // the video viewer.
                    when (upLoadInfoBean[position].file_path.substringAfterLast(
                        delimiter = '.',
                        missingDelimiterValue = "apk"
                    ).lowercase(Locale.ROOT)) {
                        "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                            ShowPictureActivity.start(
                                this@UploadActivity, upLoadInfoBean[position]
                            )
                        }

                        "mp4" -> {
                            ShowVideoActivity.start(
                                this@UploadActivity, upLoadInfoBean[position]
                            )
                        }

                        else -> {
                            UpRecordActivity.start(this@UploadActivity,upLoadInfoBean[position])
                        }
                    }

                }
            })
        }

        // The notifyDataSetChanged call after this is redundant for a fresh adapter, but it does
        // no harm.
        binding.rvUp.setAdapter(upLoadAdapter)
        upLoadAdapter?.notifyDataSetChanged()
    }

    /**
     * Opens the album backup screen after permissions are granted. On API 30 and above it needs
     * the GROUP_ALL_PACKAGES group, explained by ITEM21; on older versions it needs
     * GROUP_INSTALL_PACKAGES, explained by ITEM1, ITEM2 and ITEM4.
     */
    private fun llAdd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permission = PermissionUtils.GROUP_ALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                AlbumBackupActivity.start(this)
            } else {

                // The explanation popup stays on screen while the system request is pending, and
                // both callbacks dismiss it.
                val msgPopup =
                    XPopup.Builder(this)
                        .asCustom(NotificationMsgPopup(
                            this,
                            arrayListOf(PermissionDesEnum.ITEM21)
                        ))
                        .show()

                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        AlbumBackupActivity.start(this@UploadActivity)
                        msgPopup.dismiss()
                    }

                    // A denial sends the user to the app's system settings instead of asking
                    // again.
                    override fun onDenied() {
                        MainActivity.openAppSettings(this@UploadActivity)
                        msgPopup.dismiss()
                    }
                })
            }
        } else {
            val permission = PermissionUtils.GROUP_INSTALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                AlbumBackupActivity.start(this)
            } else {

                val msgPopup =
                    XPopup.Builder(this)
                        .asCustom(
                            NotificationMsgPopup(
                                this, arrayListOf(
                                    PermissionDesEnum.ITEM1,
                                    PermissionDesEnum.ITEM2,
                                    PermissionDesEnum.ITEM4
                                )
                            )
                        )
                        .show()

                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        AlbumBackupActivity.start(this@UploadActivity)
                        msgPopup.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(this@UploadActivity)
                        msgPopup.dismiss()
                    }
                })
            }

        }
    }


    /**
     * 打开音频选择器
     */
    private fun openAudio(type: String) {

        // This is reached only from openMedia with type "4", so the upload goes out under the
        // audio code.
        val pictureSelectionModel = PictureSelectorManger.getAudioSelectionModel(this)


        pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {

                // Null entries are dropped, and an empty or cancelled selection starts nothing, so
                // the loading popup is never shown without an upload.
                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { selected ->
                    lifecycleScope.launch() {

                        loading?.show()
                        // Each path is parsed as a Uri and paired with its mime type. The view
                        // model receives the whole batch in one call.
                        val list =
                            selected.map { Uri.parse(it.path) to it.mimeType }
                        vm?.upload(list, type)
                    }
                }


            }

            // Cancelling needs no cleanup, because nothing was shown before the picker opened.
            override fun onCancel() {
            }


        })
    }

    /**
     * 打开文件选择器
     */
    private fun openMedia(type: String) {
        // When is_show_main() returns 1, video ("2"), archive ("5") and APK ("6") uploads require
        // SVIP; otherwise VipActivity opens with a label. The other types, and every type when the
        // flag is not 1, open their picker directly. Any code outside "1" to "7" does nothing.
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
            when (type) {
                "1" -> {
                    openPicture()
                }

                "2" -> {
                    if (UserBiz.getInstance().getUserSVIP()) {

                        openVideo()

                    } else {

                        VipActivity.start(this, "上传视频")

                    }
                }

                "3" -> {

                    // Documents, archives, APKs and folders are chosen in separate activities.
                    // Their uploads do not pass through the pickers in this class.
                    DocPickerActivity.start(this)
                }

                "4" -> {
                    openAudio(type)
                }

                "5" -> {

                    if (UserBiz.getInstance().getUserSVIP()) {
                        ZipPickActivity.start(this)
                    } else {
                        VipActivity.start(this, "上传压缩包")
                    }

                }

                "6" -> {

                    if (UserBiz.getInstance().getUserSVIP()) {
                        ApkPickerActivity.start(this)
                    } else {
                        VipActivity.start(this, "上传APK")
                    }

                }

                "7" -> {
                    FolderPickerActivity.start(this)
                }

            }
        } else {

            when (type) {
                "1" -> {
                    openPicture()
                }

                "2" -> {

                    openVideo()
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

            }
        }
    }

    private fun openPicture() {

        val pictureSelectionModel = PictureSelectorManger.getPictureSelectionModel(this)

        pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {

                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { selected ->
                    lifecycleScope.launch() {


                        loading?.show()
                        // Images are sent as type "1", whatever their individual mime types are.
                        val list = selected.map { Uri.parse(it.path) to it.mimeType }

                        vm?.upload(list, "1")
                    }
                }

            }

            override fun onCancel() {
            }

        })
    }

    /**
     * 打开视频选择器
     */
    private fun openVideo() {

        // Same flow as openPicture, but with the video selection model, and the upload goes out
        // under type "2".
        val pictureSelectionModel = PictureSelectorManger.getVideoSelectionModel(this)


        pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {

                result?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { selected ->
                    lifecycleScope.launch() {
                        loading?.show()
                        val list = selected.map { Uri.parse(it.path) to it.mimeType }
                        vm?.upload(list, "2")
                    }
                }

            }

            override fun onCancel() {
            }

        })
    }

    /* ---------------- 暂停 & 删除 ---------------- */
    private fun pauseUpload(item: TransferEntity) {
        // Writes status 4 with progress kept before cancelling the work, so the row already shows
        // as paused and continueUpload can later pick it up by status.
        lifecycleScope.launch(Dispatchers.IO) {
            // 1. 修改状态为 PAUSE
            MyApplication.instance.db.transferDao().updateProgress(item.id, 4, item.progress, "已暂停")
            // 2. 取消对应 WorkManager
            WorkManager.getInstance(this@UploadActivity)
                .cancelUniqueWork("upload_${item.id}")
        }
    }


    /**
     * Deletion only happens after the user confirms. Cancelling the dialog leaves the task and its
     * work untouched.
     */
    private fun showDeleteDialog(task: TransferEntity) {
        XPopupExtensions.builder(this)
            .asCustom(MessagePop(
                this,
                "删除",
                "确定要删除 ${task.fileName} ？", "删除",
                object : MessagePop.OnConfirmListener {
                    override fun onConfirm() {
                        deleteTask(task)
                    }

                    override fun onCancel() {

                    }

                })).show()
    }

    /**
     * The screen opens on the uploaded-files tab. The tab state is set inline here, without
     * calling showTab, so no file request is sent from doInit; onResume sends it.
     */
    override fun doInit() {
        binding.fsSmart.setOnRefreshLoadMoreListener(this)
        // Created without a background shadow and reused for every upload.
        loading = XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("正在上传中...")


        // The same is_show_main() flag also gates the membership prompts in openMedia and
        // doListener.
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
            binding.imgSuper.visibility = VISIBLE
            binding.iv1.visibility = VISIBLE
            binding.iv2.visibility = VISIBLE
        } else {
            binding.imgSuper.visibility = GONE
            binding.iv1.visibility = GONE
            binding.iv2.visibility = GONE
        }

        toType = 2
        binding.tvUp.setBackgroundResource(R.drawable.shape_e8f3ff_8)
        binding.tvUp.setTextColor(Color.parseColor("#167FFF"))
        binding.tvHis.setBackgroundResource(R.drawable.shape_f7f8fa_8)
        binding.tvHis.setTextColor(Color.parseColor("#41475E"))

        binding.rvUp.visibility = VISIBLE
        binding.rvHis.visibility = GONE

        binding.clHisNull.visibility = GONE
        // The transfer list under the other tab, following the database.
        binding.rvHis.layoutManager = LinearLayoutManager(this)
        // The transfer list is wired once, here. The collection runs in lifecycleScope, so every
        // database emission replaces the adapter's list until the activity is destroyed.
        binding.rvHis.adapter = adapter
        lifecycleScope.launch {
            MyApplication.instance.db.transferDao().flowAll().collect { adapter.submitList(it) }
        }
        // Results that arrive while the transfer tab is active are dropped, so a late response
        // cannot show rvUp over rvHis. The list is fetched again when the user switches back.
        vm?.upLoadInfoBean?.observe(this) { newBuckets ->
            if (null == newBuckets || toType != 2) return@observe

            if (newBuckets.isNotEmpty()) {
                binding.rvUp.visibility = VISIBLE
                binding.clHisNull.visibility = GONE
                binding.rvHis.visibility = GONE
                // This cast assumes the view model's list type is mutable at runtime.
                initUpRecy(newBuckets as MutableList<UpLoadInfoBean>)

            } else {
                binding.rvUp.visibility = GONE
                binding.rvHis.visibility = GONE
                binding.clHisNull.visibility = VISIBLE
            }

            // Ends any pull-to-refresh started through onRefresh. This only runs when a result is
            // actually handled.
            binding.fsSmart.finishLoadMore()
            binding.fsSmart.finishRefresh()

        }

        // A non-null result counts as success: it shows a toast, fetches the file list again and
        // hides the loading popup.
        vm?.uploadInfo?.observe(this) {
            if (null == it) return@observe

            ToastUtils.show("上传成功")

            // 刷新文件列表
            vm?.getFile()

            loading?.dismiss()
        }

        // An error only hides the loading popup. Any message to the user is left to whatever sets
        // checkError.
        vm?.checkError?.observe(this) {
            loading?.dismiss()


        }
        // Triggers a file refresh without touching the loading popup.
        vm?.uploadSuccess?.observe(this) {
            // 刷新文件列表
            vm?.getFile()
        }

    }

    /**
     * Sets toType before anything else, so the upLoadInfoBean observer filters by the new tab. For
     * example, showTab(1) hides fsSmart, shows rvHis and sends no request.
     */
    private fun showTab(type: Int) {
        toType = type
        val up = type == 2
        binding.tvUp.setBackgroundResource(if (up) R.drawable.shape_e8f3ff_8 else R.drawable.shape_f7f8fa_8)
        binding.tvUp.setTextColor(Color.parseColor(if (up) "#167FFF" else "#41475E"))
        binding.tvHis.setBackgroundResource(if (up) R.drawable.shape_f7f8fa_8 else R.drawable.shape_e8f3ff_8)
        binding.tvHis.setTextColor(Color.parseColor(if (up) "#41475E" else "#167FFF"))
        // This toggles the refresh container, not rvUp; rvUp's own visibility is left as the last
        // file result set it.
        binding.fsSmart.visibility = if (up) VISIBLE else GONE
        binding.rvHis.visibility = if (up) GONE else VISIBLE
        // The empty placeholder is hidden on every switch and comes back only if the next file
        // result is empty.
        binding.clHisNull.visibility = GONE
        if (up) vm?.getFile()
    }

    override fun doListener() {
        binding.tvUp.setOnClickListener { showTab(2) }
        binding.tvHis.setOnClickListener { showTab(1) }

        // When is_show_main() is 1, auto backup needs VIP state (not SVIP). Otherwise llAdd opens
        // the permission and backup flow directly. clTransfer below follows the same logic.
        binding.tvStartTransfer.setOnClickListener { view ->
            if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
                if (UserBiz.getInstance().getUserVipState()) {
                    llAdd()
                } else {
                    VipActivity.start(this, "自动备份")
                }
            } else {
                llAdd()
            }

        }

        // lineCun, progressbar and icMore share one action: VipActivity with the storage label
        // when the flag is 1, otherwise LoginActivity.
        binding.lineCun.setOnClickListener { view ->
            if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(this, "上传存储")
            } else {
                LoginActivity.start(this)
            }

        }

        binding.progressbar.setOnClickListener { view ->
            if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(this, "上传存储")
            } else {
                LoginActivity.start(this)
            }

        }

        binding.icMore.setOnClickListener { view ->
            if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
                VipActivity.start(this, "上传存储")
            } else {
                LoginActivity.start(this)
            }

        }

        binding.clTransfer.setOnClickListener { view ->

            if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
                if (UserBiz.getInstance().getUserVipState()) {
                    llAdd()
                } else {
                    VipActivity.start(this, "自动备份")
                }
            } else {
                llAdd()

            }
        }

        // The five type buttons pass codes "1" to "5" to the overload of llAdd that checks login
        // first.
        binding.tvPicture.setOnClickListener { view ->
            llAdd("1")
        }

        binding.tvVideo.setOnClickListener { view ->

            llAdd("2")

        }

        binding.tvDoc.setOnClickListener { view ->
            llAdd("3")
        }

        binding.tvAudio.setOnClickListener { view ->

            llAdd("4")
        }

        binding.tvZip.setOnClickListener { view ->

            llAdd("5")
        }

        binding.ivSvip.setOnClickListener {
            // The support page opens in the in-app WebView only when the WeChat client is
            // installed; otherwise only a toast appears.
            if (WeChatHelper.getInstance().isInstalled()) {
                WebViewActivity.start(
                    this,
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
                    "联系客服"
                )
            } else {
                ToastUtils.show("请安装微信客户端")
            }

        }

    }

    /**
     * There is no paging, so load-more is closed immediately.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.fsSmart.finishLoadMore()
    }

    /**
     * The spinner is stopped by the upLoadInfoBean observer once the new list arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.getFile()
    }

    /**
     * Runs on every return to the screen, so the storage figures and the file list stay current
     * after login, payment or an upload elsewhere.
     */
    override fun onResume() {
        super.onResume()
        binding.tvUsed.setText(UserBiz.getInstance().getUserInfoFromMMKV().storage_used.toString())
        vm?.getFile()

        // The quota label follows the highest tier the user has: SVIP shows "/5TB", VIP shows
        // "/1TB", and anyone else "/10GB".
        if (UserBiz.getInstance().getUserSVIP()) {
            binding.tvDesc.setText("/5TB")
        } else if (UserBiz.getInstance().getUserVipState()) {
            binding.tvDesc.setText("/1TB")
        } else {
            binding.tvDesc.setText("/10GB")
        }

        binding.progressbar.max = 100

        // The bar is a coarse estimate based on the unit in the stored text, checked in order and
        // stopping at the first match. "350MB" gives 5 of 100, "1.2GB" gives 25, and text with
        // none of the units gives 0.
        if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("KB")) {
            binding.progressbar.progress = 2
        } else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("MB")) {
            binding.progressbar.progress = 5
        } else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("GB")) {
            binding.progressbar.progress = 25
        } else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("TB")) {
            binding.progressbar.progress = 100
        } else {
            binding.progressbar.progress = 0
        }
    }

    /**
     * Supplies the binding the base class inflates; binding is used throughout this class.
     */
    override fun getViewBinding() = ActivityUploadBinding.inflate(layoutInflater)


    /**
     * 上传调用
     */
    private fun llAdd(type: String) {

        // decodeBool returns false when the key is missing, so a user with no stored login flag is
        // sent to LoginActivity before any permission prompt.
        if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            LoginActivity.start(this)
            return
        }
        // Uses the same permission groups and explanation popups as llAdd(), but a grant leads to
        // openMedia(type) instead of the backup screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permission = PermissionUtils.GROUP_ALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                openMedia(type)
            } else {

                val msgPopup =
                    XPopup.Builder(this)
                        .asCustom(NotificationMsgPopup(
                            this,
                            arrayListOf(PermissionDesEnum.ITEM21)
                        ))
                        .show()

                // The type is captured in the callback, so a grant opens the picker the user
                // tapped.
                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        openMedia(type)
                        msgPopup.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(this@UploadActivity)
                        msgPopup.dismiss()
                    }
                })
            }
        } else {
            // Used below API 30. A denial goes to app settings here too, so the picker is only
            // reached after a later tap.
            val permission = PermissionUtils.GROUP_INSTALL_PACKAGES
            if (PermissionUtils.hasPermissions(this, permission)) {
                openMedia(type)
            } else {

                val msgPopup =
                    XPopup.Builder(this)
                        .asCustom(
                            NotificationMsgPopup(
                                this, arrayListOf(
                                    PermissionDesEnum.ITEM1,
                                    PermissionDesEnum.ITEM2,
                                    PermissionDesEnum.ITEM4
                                )
                            )
                        )
                        .show()

                PermissionUtils.requestPermission(this, permission.toList(), object : PermissionCallback {
                    override fun onGranted() {
                        openMedia(type)
                        msgPopup.dismiss()
                    }

                    override fun onDenied() {
                        MainActivity.openAppSettings(this@UploadActivity)
                        msgPopup.dismiss()
                    }
                })
            }

        }

    }

}
