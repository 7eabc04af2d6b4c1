/*
 * Plays one uploaded video file and lets the user delete it, download it, or view its details.
 * `start` passes an `UpLoadInfoBean` as a serializable extra, which `doInit` reads back before it
 * builds the ExoPlayer, binds it to the player view and prepares a stream from `file_path`.
 * `doListener` connects the delete, download and info buttons to that same `fileInfo`. The
 * `player` field is shared by the lifecycle callbacks: it is paused in `onPause`, played again in
 * `onResume`, and released and set to null in `onDestroy`.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityShowVideoBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore

class ShowVideoActivity : BaseMVVMActivity<BaseViewModel, ActivityShowVideoBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            // The "FILEINFO" key must match the one `doInit` uses in `getSerializableExtra`, or
            // `fileInfo` stays null and nothing plays.
            context.startActivity(Intent(context, ShowVideoActivity::class.java).apply {
                putExtra("FILEINFO", fileInfo)
            })
        }
    }

    var fileInfo: UpLoadInfoBean? = null

    private var player: SimpleExoPlayer? = null

    /**
     * `player` must be built before this is called; while it is null, every `player?.` call here
     * is skipped and nothing plays.
     */
    private fun prepareVideo(videoUrl: String) {
        val factory = DefaultDataSource.Factory(this)

        val mediaSource =
            ProgressiveMediaSource.Factory(factory)
                .createMediaSource(
                    MediaItem.fromUri(videoUrl)
                )
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {

            }
        })

        // The source is set before `prepare` and `play`, so buffering starts on this media and
        // playback begins as soon as it is ready.
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.play()
    }

    private var upInfoPop: UpInfoPop? = null

    private fun showUpInfoPop(upLoadInfoBean: UpLoadInfoBean) {
        // A tap while the popup is open is ignored, so dialogs don't stack; each later tap builds
        // a fresh `UpInfoPop` that only its close action can dismiss.
        if (upInfoPop?.isShow == true) {
            return
        }
        upInfoPop = UpInfoPop(this, upLoadInfoBean)
        XPopupExtensions.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(upInfoPop)
            .show()
    }

    override fun doInit() {
        fileInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(fileInfo?.file_name ?: "")
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // The player is created before `setPlayer` and `prepareVideo` use it; with a null
        // `file_path` the view shows an empty player.
        player = SimpleExoPlayer.Builder(this).build()

        binding.playerView.setPlayer(player)
        fileInfo?.file_path?.let { prepareVideo(it) }
    }

    override fun doListener() {
        binding.tvDel.setOnClickListener {
            // The second lambda sends the delete request for this user and file id; the third
            // shows a toast and closes the screen once it finishes.
            launchFlow(null,
                {
                    fileInfo?.let { ApiFactory.getApi().deleteFile(UserBiz.getInstance().userId, it.id) }
                },
                {
                    ToastUtils.show("删除成功")
                    finish()
                }
            )
        }

        binding.tvDown.setOnClickListener {
            // Takes the text after the last dot, or "apk" when there is no dot, in lower case; for
            // example ".../clip.MP4" gives "mp4".
            val ext = fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
            val file = fileInfo?.file_name?.let { name -> ext?.let { ext -> JinNiuStore.filePath(name, ext) } }
            // Parent folders are created first so the downloader can write to the path from
            // `JinNiuStore.filePath`.
            file?.parentFile?.mkdirs()

            if (file?.absolutePath != null && fileInfo?.file_path != null) {
                ApkDownloader.download(
                    fileInfo?.file_path!!,
                    file.absolutePath,
                    {},
                    { _ ->
                        runOnUiThread { ToastUtils.show("下载成功：在系统文件夹中下载/JinNiu 中查看") }
                    },
                    { e ->
                        runOnUiThread { ToastUtils.show("下载失败：${e.message}") }
                    }
                )
            }
        }

        binding.tvInfo.setOnClickListener {
            fileInfo?.let {
                showUpInfoPop(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.release()
            // Setting it to null makes any later `player?.` call do nothing instead of touching a
            // released player.
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        if (binding.playerView != null) {
            // Moves the player view through its own resume and pause as the activity becomes
            // visible or hidden.
            binding.playerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.playerView != null) {
            binding.playerView.onPause()
        }
    }

    override fun getViewBinding(): ActivityShowVideoBinding {
        return ActivityShowVideoBinding.inflate(layoutInflater)
    }
}
