/*
 * Full-screen pop that offers a pay action or a close action to its listener.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopVipBackBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class VipBackPop(
    context: Context,
    val listener: OnConfirmListener
) :
    FullScreenPopupView(context) {
    private lateinit var binding: PopVipBackBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_back
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopVipBackBinding.bind(popupImplView)
        // Each button calls its listener method first and then dismisses, so both exits notify and
        // close; onCancel runs only from imgClose, and onPay only from imgPay.
        binding.imgClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        binding.imgPay.setOnClickListener {
            listener.onPay()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onPay()
        fun onCancel()
    }
}
