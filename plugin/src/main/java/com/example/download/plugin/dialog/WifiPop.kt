/*
 * Shows a full-screen prompt with cancel and confirm buttons. Each button calls its matching
 * listener method, if a listener was given, and then dismisses the popup.
 */
package com.example.download.plugin.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.example.download.plugin.R
import com.example.download.plugin.databinding.PopWifiBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class WifiPop(
    context: Context,
    val listener: OnConfirmListener?,
) : FullScreenPopupView(context) {

    private lateinit var binding: PopWifiBinding

    interface OnConfirmListener {
        fun onCancel()
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_wifi
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate, so the binding is made here.
        binding = PopWifiBinding.bind(popupImplView)

        // With a null listener, either button still dismisses the popup.
        binding.btnCanel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
