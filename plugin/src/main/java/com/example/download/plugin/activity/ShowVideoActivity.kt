/*
 * Plays one fixed remote video in an ExoPlayer that follows the activity lifecycle. doInit builds
 * the player, attaches it to the view and then calls prepareVideo, which needs the player field
 * already set. Pause and resume stop and restart playback, start and stop forward to the player
 * view, and destroy releases the player and clears the field.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.example.basemodel.BaseActivity
import com.example.basemodel.BaseViewModel
import com.example.download.plugin.databinding.ActivityShowVideoBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class ShowVideoActivity : BaseActivity<BaseViewModel, ActivityShowVideoBinding>() {
    private var player: SimpleExoPlayer? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShowVideoActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityShowVideoBinding {
        return ActivityShowVideoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun doInit() {
        // A transparent shutter lets the layout behind show through until the first frame is
        // drawn.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // 1. 使用构建器初始化播放器
        player = SimpleExoPlayer.Builder(this)
            .build()
        binding.playerView.player = player
        prepareVideo()
    }

    override fun doListener() {

    }

    /**
     * Builds a progressive source for a single file read through DefaultDataSource. Calling play()
     * before preparation finishes only sets playWhenReady, so playback begins once enough data is
     * buffered.
     */
    private fun prepareVideo() {
        // 2. 创建数据源工厂
        val dataSourceFactory = DefaultDataSource.Factory(this)
        // 3. 创建媒体源（以渐进式流为例，即直接播放一个视频文件）
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri("https://appdata.video.example/video/intro_video.mp4"))
        player?.addListener(object : Player.Listener {})
        // 4. 设置到播放器并开始准备
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.play() // 准备完成后自动播放
    }

    // 6. 页面销毁时释放播放器资源
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after release turns any later ?. call on the player into a no-op.
        if (player != null) {
            player?.release()
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Calls play on every return to the foreground, so a video the user paused starts again.
     */
    override fun onResume() {
        super.onResume()
        player?.play()
    }

    /**
     * The view's own onResume and onPause follow start and stop, while playback itself follows
     * resume and pause.
     */
    override fun onStart() {
        super.onStart()
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }
}
