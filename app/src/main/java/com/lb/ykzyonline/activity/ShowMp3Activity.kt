/*
 * Audio screen that takes an UpLoadInfoBean from the launch intent, shows its file name as the
 * title and streams its file_path with MediaPlayer. Preparation is asynchronous. The prepared
 * callback fills in the total time, starts playback and launches a coroutine that refreshes the
 * current time and progress bar once a second. Completion closes the screen, and onDestroy cancels
 * the loop and releases the player.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.databinding.ActivityShowMp3Binding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

class ShowMp3Activity : BaseMVVMActivity<BaseViewModel, ActivityShowMp3Binding>() {
    companion object{
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean){
            val intent = Intent(context,ShowMp3Activity::class.java)
            intent.putExtra("FILEINFO",fileInfo)
            context.startActivity(intent)
        }
    }
    override fun getViewBinding(): ActivityShowMp3Binding =
        ActivityShowMp3Binding.inflate(layoutInflater)

    /*
        播放音频
     */
    private var mediaPlayer: MediaPlayer?=null
    private var durationText=""
    private var progressJob : Job?=null

    // 格式化时间 ms -> mm:ss
    private fun formatTime(ms: Int) =
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            ms / 1000 / 60,
            ms / 1000 % 60
        )

    // 开始播放网络音频
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun playNetworkAudio(url: String) {
        // Releasing any earlier player and cancelling its loop first stops a repeat call from
        // leaving two players or two update loops running.
        mediaPlayer?.release()
        mediaPlayer = null
        progressJob?.cancel()

        mediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            setOnPreparedListener {
                val totalTime = it.duration
                // formatTime splits milliseconds into minutes and seconds, so 125000 ms gives
                // 02:05. Minutes do not wrap at an hour, so 3725000 ms gives 62:05.
                durationText = formatTime(totalTime)
                binding.tvTotal.text = durationText
                // The bar's max is the duration in milliseconds, which matches the currentPosition
                // values the loop writes into progress.
                binding.progressbar.max = totalTime
                binding.progressbar.progress = 0
                it.start()
                startProgressUpdate()
            }
            setOnCompletionListener {
                finish()
            }
            setOnErrorListener { _, what, extra ->
                LogUtils.d("Audio","error=$what extra=$extra")
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener, which finishes the activity.
                false
            }
            prepareAsync()
        }
    }

    // 开始进度更新
    private fun startProgressUpdate() {
        // lifecycleScope runs on the main thread, so the loop can update views directly. It stops
        // when the job is cancelled or the activity is destroyed.
        progressJob = lifecycleScope.launch {
            while (isActive) {
                mediaPlayer?.let {
                    val currentTimeInMs = it.currentPosition
                    binding.tvCurrent.text=formatTime(currentTimeInMs)
                    binding.progressbar.progress = currentTimeInMs
                }
                delay(1000)
            }
        }
    }
    override fun doInit() {
       var  info = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(info?.file_name?:"")
        // If the extra or its path is missing, the title stays empty and nothing plays.
        info?.file_path?.let { playNetworkAudio(it) }
    }

    override fun doListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        progressJob?.cancel()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null

    }


}
