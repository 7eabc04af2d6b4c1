/*
 * Full-screen popup in which tapping the GIF image confirms and the close icon cancels, with each
 * tap followed by dismiss.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopFlotBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * listener may be null, and in that case both taps only dismiss the popup.
 */
class FlotPop(context: Context, val listener: OnConfirmListener?) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopFlotBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_flot
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopFlotBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.ivGif.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
