/*
 * Shows a full-screen confirmation for closing the account. onCreate disables the confirm button
 * and starts a five-second CountDownTimer that relabels the button each second and enables it at
 * the end. The timer is kept in a field so doAfterDismiss can stop it. The cancel button only
 * dismisses. Confirm sends ApiFactory.api.userOff through launchFlow, and only its success block
 * touches local storage.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import com.lb.basemodel.extension.ToastUtils
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopLogOffBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.mmkv.MMKV

/**
 * Account deletion: the button unlocks after a 5 s countdown; a deletion the server confirms clears the
 * stored user and calls [onDone].
 */
@SuppressLint("ViewConstructor")
class LogOffPop(context: Context, private val onDone: () -> Unit) : FullScreenPopupView(context) {
    /**
     * Null until onCreate runs, so doAfterDismiss uses a safe call.
     */
    private var timer: CountDownTimer? = null

    override fun getImplLayoutId() = R.layout.pop_log_off

    override fun onCreate() {
        super.onCreate()
        val binding = PopLogOffBinding.bind(popupImplView)
        binding.btSure.isEnabled = false
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are rounded down, so the +1 rounds them up. At 4300 ms the label
                // reads (5S), and at 800 ms it reads (1S).
                binding.btSure.text = "(${millisUntilFinished / 1000 + 1}S)注销"
            }

            override fun onFinish() {
                binding.btSure.text = "注销"
                binding.btSure.isEnabled = true
            }
        }.start()
        binding.btCancel.setOnClickListener { dismiss() }
        binding.btSure.setOnClickListener {
            launchFlow(null, { ApiFactory.api.userOff() }, {
                ToastUtils.show("账号注销成功")
                // The stored user is blanked and the login flag cleared before the popup closes
                // and onDone runs.
                MMKV.defaultMMKV().encode("USER_INFO", "")
                MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                dismiss()
                onDone()
            })
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Cancels a countdown still running when the popup closes early, so onTick and onFinish
        // stop updating the discarded binding.
        timer?.cancel()
    }
}
