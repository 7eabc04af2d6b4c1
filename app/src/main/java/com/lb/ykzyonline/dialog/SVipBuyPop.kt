/*
 * Shows a centered popup with the SVIP price text passed in as cText. The user's choice goes out
 * through OnConfirmListener. Tapping rlSpeed calls onPay with the default pay type, and the close
 * icon calls onCancel. Either tap then dismisses the popup.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.databinding.PopSvipBuyBinding
import com.lxj.xpopup.core.CenterPopupView

/** The SVIP offer: its price text, pay with the configured pay type, or close. */
class SVipBuyPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    private val cText: String,
    private val listener: OnConfirmListener
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_svip_buy

    override fun onCreate() {
        super.onCreate()
        val binding = PopSvipBuyBinding.bind(popupImplView)
        binding.tvMoney.text = cText
        binding.rlSpeed.setOnClickListener {
            // The pay type is read from OnlineBiz's online config at tap time, not when the popup
            // is built.
            listener.onPay(OnlineBiz.getInstance().onlineConfig.default_pay_type)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onCancel()
        fun onPay(pay_type: Int)
    }
}
