/*
 * Full-screen prompt with an open button and a cancel button. Each button first calls the listener
 * and then dismisses the popup. The binding is created in onCreate from popupImplView, so the
 * views can only be reached after the popup library has inflated the layout.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDownInstallBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class DownInstallPop(context: Context, val listener: OnConfirmListener) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopDownInstallBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_down_install
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDownInstallBinding.bind(popupImplView)
        binding.tvOpen.setOnClickListener {
            listener.onOpen()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onOpen()
        fun onCancel()
    }
}
