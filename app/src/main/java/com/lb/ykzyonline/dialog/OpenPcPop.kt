/*
 * Shows a full-screen prompt with three actions routed to the listener. The video and download
 * entries leave the popup open, while the open entry and the close icon dismiss it.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopOpenPcBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class OpenPcPop(context: Context, val listener: OnConfirmListener) : FullScreenPopupView(context) {

    private lateinit var binding: PopOpenPcBinding
    override fun getImplLayoutId(): Int = R.layout.pop_open_pc


    override fun onCreate() {
        super.onCreate()
        // Binding happens in onCreate because popupImplView is only inflated from getImplLayoutId
        // by then.
        binding  = PopOpenPcBinding.bind(this.popupImplView)
        // No dismiss here, so the prompt stays visible and the open entry can still be chosen
        // afterwards.
        binding.tvMlqVideo.setOnClickListener {
            listener.onShowVideo()
        }
        binding.tvDownMlq.setOnClickListener {
            listener.onDown()
        }
        binding.tvOpen.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    interface OnConfirmListener {
        fun onShowVideo()
        fun onDown()
        fun onOpen()
    }


    companion object{
        private var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(progress: Int) {
            progressBar?.post {
                progressBar?.progress = progress
            }
        }
    }
}
