package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.viewmodel.MainViewModel

class SvipPayListener(private val fragment: CloudFragmentOld) : SpeedSvipPop.OnConfirmListener {
    override fun onPay(pay_type: Int) {
        // payType and eventContent are stored first because the buy callback reads eventContent
        // for its statistics.
        fragment.payType = pay_type
        fragment.eventContent = "底部弹窗VIP"
        (fragment.vm as MainViewModel?)?.buyVip(fragment.orNull?.level ?: 0, pay_type)
    }
}
