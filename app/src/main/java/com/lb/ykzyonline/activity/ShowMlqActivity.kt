/*
 * Full-screen video player that streams one fixed MP4 address. doInit builds a single ExoPlayer,
 * attaches it to the PlayerView and then calls prepareVideo. prepareVideo reaches the player
 * through a null-safe call, so it does nothing unless the player already exists. The lifecycle
 * callbacks pause and resume both playback and the view. onDestroy releases the player and clears
 * the field, which turns any later callback into a no-op.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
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
import com.lb.ykzyonline.databinding.ActivityShowMlqBinding

class ShowMlqActivity : BaseMVVMActivity<BaseViewModel, ActivityShowMlqBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,ShowMlqActivity::class.java))
        }
    }
    override fun getViewBinding(): ActivityShowMlqBinding =
        ActivityShowMlqBinding.inflate(layoutInflater)

    /*
  播放视频
   */
    private var player: SimpleExoPlayer? = null

    //准备视频
    private fun prepareVideo(videoUrl: String) {
        val dataSourceFactory = DefaultDataSource.Factory(this)

        // ProgressiveMediaSource reads a single plain media file rather than an adaptive streaming
        // manifest.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))

        // 准备播放视频
        player?.apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                }
            })
            setMediaSource(mediaSource)
            // prepare starts buffering and play sets playWhenReady, so playback begins once enough
            // data has loaded.
            prepare()
            play()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun doInit() {
        // 初始化UI
        binding.playerView.apply {
            // A transparent shutter keeps a black block from covering the layout before the first
            // frame renders.
            setShutterBackgroundColor(Color.TRANSPARENT)
        }
        // 初始化播放器
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
        }

        // 开始准备视频
        prepareVideo("https://media.example/video/jinniu_mlq_video.mp4")

    }

    override fun doListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器
        player?.release()
        player = null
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
        binding.playerView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView?.onPause()
    }
}
