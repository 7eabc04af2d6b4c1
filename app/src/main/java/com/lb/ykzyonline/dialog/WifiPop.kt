/*
 * Shows a full-screen pop with two buttons: btnCanel calls onCancel and btnConfirm calls
 * onConfirm, and both then dismiss the pop.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopWifiBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class WifiPop(
    context: Context,
    val listener: OnConfirmListener?
) : FullScreenPopupView(context) {

    private lateinit var binding: PopWifiBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wifi
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopWifiBinding.bind(popupImplView)
        // The listener may be null, and then the buttons only dismiss the pop without reporting
        // anything.
        binding.btnCanel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onCancel()
        fun onConfirm()
    }
}
