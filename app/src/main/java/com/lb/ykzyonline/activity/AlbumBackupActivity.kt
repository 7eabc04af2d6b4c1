/*
 * Shows the album-backup screen: per-album counts and covers, a horizontal strip of finished
 * uploads, and controls that start or stop automatic backup. Checkbox taps save album bucket
 * choices through AlbumPref and flags through MMKV, and doInit reads those flags back to restore
 * the check states. Backup itself runs as WorkManager work. The start button queries the transfer
 * database on IO and then either cancels the backup or enqueues the unique "auto_backup" job.
 * While the screen is started, three transfer flows from the same database drive the button label
 * and the status line.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.UpLoadInfoBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.backup.AlbumPref
import com.lb.ykzyonline.backup.AutoScanWorker
import com.lb.ykzyonline.backup.BackupScanner
import com.lb.ykzyonline.backup.getAlbumInfo
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityAlbumBackupBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The MainViewModel type parameter supplies vm, whose upLoadInfoBean LiveData feeds the
 * finished-upload strip.
 */
class AlbumBackupActivity : BaseMVVMActivity<MainViewModel, ActivityAlbumBackupBinding>() {

    companion object {
        //启动
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AlbumBackupActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityAlbumBackupBinding {
        return ActivityAlbumBackupBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initUpRecy receives a non-null list, and each emission builds a new adapter
     * instead of updating the previous one.
     */
    private var backHisAdapter: BackHisAdapter? = null
    private fun initUpRecy(list: MutableList<UpLoadInfoBean>?) {
        binding.rlFinish.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // A null list leaves the adapter null, so the RecyclerView is set with no adapter.
        backHisAdapter = list?.let {
            BackHisAdapter(it,object : BackHisAdapter.OnItemClickListener{
                override fun onItemClick(id: Int, position: Int) {
                    // The lowercased text after the last dot picks the viewer. "IMG_1.JPG" gives
                    // "jpg" and opens the picture screen, and "clip.mp4" opens the video screen. A
                    // path with no dot falls back to "apk", which lands in the else branch and
                    // opens UpRecordActivity.
                    when (list[position].file_path.substringAfterLast('.', "apk").lowercase()) {
                        "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                            ShowPictureActivity.start(this@AlbumBackupActivity,list[position])
                        }
                        "mp4" -> {
                            ShowVideoActivity.start(this@AlbumBackupActivity,list[position])
                        }
                        else -> {
                            UpRecordActivity.start(this@AlbumBackupActivity,list[position])
                        }
                    }
                }
            })
        }
        binding.rlFinish.adapter = backHisAdapter
        backHisAdapter?.notifyDataSetChanged()
    }

    /**
     * Queries the three named albums through getAlbumInfo on the calling thread, then shows each
     * count and loads each cover with Glide.
     */
    private fun loadAlbumInfo() {
        val camera = getAlbumInfo(this, "Camera")
        val wechat = getAlbumInfo(this, "Weixin")
        val qq = getAlbumInfo(this, "QQ")

        binding.tvCameraCount.text = "共${camera.count} 张"
        binding.tvWechatCount.text = "共${wechat.count} 张"
        binding.tvQqCount.text = "共${qq.count} 张"

        Glide.with(this).load(camera.coverUri).into(binding.imgCamera)
        Glide.with(this).load(wechat.coverUri).into(binding.imgWechat)
        Glide.with(this).load(qq.coverUri).into(binding.imgQq)
    }

    fun startAutoBackupNow() {
        // auto_enabled defaults to true, so this proceeds unless the flag was stored as false; the
        // start button stores true before calling here.
        if (!MMKVUtils.getBool("auto_enabled", true)) return
        val req = OneTimeWorkRequest.Builder(AutoScanWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(false)
                    .build()
            )
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork("auto_backup", ExistingWorkPolicy.REPLACE, req)
        // The caller may be on an IO coroutine, and LiveData.observe must be called on the main
        // thread, so the observer is registered on the Main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            WorkManager.getInstance(this@AlbumBackupActivity)
                .getWorkInfoByIdLiveData(req.id)
                .observe(this@AlbumBackupActivity) { info ->
                    if (info?.state?.isFinished == true) {
                        // Only finished states (succeeded, failed or cancelled) reach here. A
                        // missing has_new key reads as false and shows the completion toast.
                        val hasNew = info.outputData.getBoolean("has_new", false)
                        if (hasNew) {
                            binding.tvStartTransfer.text = "暂停备份"
                        } else {
                            ToastUtils.show("备份完成")
                            binding.tvStartTransfer.text = "开始备份"
                        }
                    }
                }
        }
    }

    override fun doInit() {
        // Restores the check states saved by the listeners; when ISALLSELECT is false, the four
        // album checks keep their layout defaults.
        binding.ivVideoCheck.isSelected = MMKVUtils.getBool("ISVIDEOCHECK", false)
        if (MMKVUtils.getBool("ISALLSELECT", false)) {
            binding.ivCameraCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivImgCheck.isSelected = true
        }
        vm?.getBackFile()
        // A null value changes nothing, and an empty list hides the finished section. A non-empty
        // list shows the section and rebuilds the strip from a mutable copy.
        vm?.upLoadInfoBean?.observe(this){
            if (it!=null){
                if (it.isNotEmpty()){
                    binding.clFinish.visibility = View.VISIBLE
                    initUpRecy(it.toMutableList())
                }else{
                    binding.clFinish.visibility = View.GONE
                }
            }
        }

        // 依次收集完成数、剩余数和进行中的任务，更新按钮与状态文字
        // The three flows never complete, so they are combined rather than collected one after another.
        lifecycleScope.launchWhenStarted {
            val dao = MyApplication.instance.db.transferDao()
            // combine first emits once all three flows have produced a value, then again on each
            // later change. launchWhenStarted suspends collection while the screen is stopped.
            combine(dao.flowCompleted(), dao.flowRemaining(), dao.flowRunning()) { completedCount, remainingCount, running ->
                val isRunning = running.isNotEmpty()
                withContext(Dispatchers.Main) {
                    // Any running transfer shows the busy label, which overwrites text set earlier
                    // by the click handler or by the work observer.
                    binding.tvStartTransfer.text = if (isRunning) "备份中" else "开始备份"
                    binding.tvStatus.text = "完成 $completedCount 项,还剩 $remainingCount 个"
                }
            }.collect()
        }
        loadAlbumInfo()
    }

    override fun doListener() {

        // A tap also marks all four checks and stores ISALLSELECT as true, but it does not change
        // the saved bucket set.
        binding.tvStartTransfer.setOnClickListener { _ ->
            binding.ivImgCheck.isSelected = true
            binding.ivCameraCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            MMKVUtils.put("ISALLSELECT", true)
            lifecycleScope.launch(Dispatchers.IO) {
                // The database query runs on IO, and each label change switches back to Main.
                val running = MyApplication.instance.db.transferDao().getRunning()
                if (running.isNotEmpty()) {
                    BackupScanner.cancelAndDisableAuto(this@AlbumBackupActivity)
                    withContext(Dispatchers.Main) {
                        binding.tvStartTransfer.text = "开始备份"
                    }
                } else {
                    // This must be stored before startAutoBackupNow runs, because that method
                    // returns early while the flag is false.
                    MMKVUtils.put("auto_enabled", true)
                    withContext(Dispatchers.Main) {
                        binding.tvStartTransfer.text = "暂停备份"
                    }
                    // Called from the IO coroutine; startAutoBackupNow moves its LiveData
                    // observation onto Main itself.
                    startAutoBackupNow()
                }
            }
        }

        binding.ivVideoCheck.setOnClickListener {
            // Non-SVIP users are sent to the VIP screen, and the video check stays unchanged.
            if (UserBiz.getInstance().userSVIP) {
                binding.ivVideoCheck.isSelected = !binding.ivVideoCheck.isSelected
                MMKVUtils.put("ISVIDEOCHECK", binding.ivVideoCheck.isSelected)
                if (binding.ivVideoCheck.isSelected) {
                    BackupScanner.startVideoBackup(this)
                    ToastUtils.show("视频备份已开启")
                } else {
                    // Cancels the unique work named video_backup.
                    WorkManager.getInstance(this).cancelUniqueWork("video_backup")
                    ToastUtils.show("视频备份已关闭")
                }
            } else {
                VipActivity.start(this, "自动备份")
            }
        }


        binding.ivCameraCheck.setOnClickListener {
            binding.ivCameraCheck.isSelected = !binding.ivCameraCheck.isSelected
            // Copies the saved set so it can be edited. With saved {A} and SYSTEM_BUCKETS {B, C},
            // checking saves {A, B, C} and unchecking saves {A}, so buckets of other groups
            // survive.
            val selected = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivCameraCheck.isSelected) {
                selected.addAll(AlbumPref.SYSTEM_BUCKETS)
            } else {
                selected.removeAll(AlbumPref.SYSTEM_BUCKETS)
            }
            AlbumPref.saveSelectedBuckets(this, selected)
        }

        binding.ivWechatCheck.setOnClickListener {
            binding.ivWechatCheck.isSelected = !binding.ivWechatCheck.isSelected
            val selected = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivWechatCheck.isSelected) {
                selected.addAll(AlbumPref.WECHAT_BUCKETS)
            } else {
                selected.removeAll(AlbumPref.WECHAT_BUCKETS)
            }
            AlbumPref.saveSelectedBuckets(this, selected)
        }

        binding.ivQqCheck.setOnClickListener {
            binding.ivQqCheck.isSelected = !binding.ivQqCheck.isSelected
            val selected = AlbumPref.getSelectedBuckets(this).toMutableSet()
            if (binding.ivQqCheck.isSelected) {
                selected.addAll(AlbumPref.QQ_BUCKETS)
            } else {
                selected.removeAll(AlbumPref.QQ_BUCKETS)
            }
            AlbumPref.saveSelectedBuckets(this, selected)
        }

        // Selects the three album checks and saves every bucket from getAllBuckets, leaving
        // ivImgCheck as it was.
        binding.tvAll.setOnClickListener {
            MMKVUtils.put("ISALLSELECT", true)
            binding.ivCameraCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            AlbumPref.saveSelectedBuckets(this, AlbumPref.getAllBuckets(this))
        }

        binding.ivImgCheck.setOnClickListener {
            binding.ivImgCheck.isSelected = !binding.ivImgCheck.isSelected
            MMKVUtils.put("ISALLSELECT", binding.ivImgCheck.isSelected)
            val all = AlbumPref.getAllBuckets(this)
            // Unchecking saves an empty set while the three album checks keep their current
            // selected look.
            AlbumPref.saveSelectedBuckets(this, if (binding.ivImgCheck.isSelected) all else emptySet())
        }

        binding.tvFinishBackup.setOnClickListener {
            BackListActivity.start(this)
        }
    }
}
