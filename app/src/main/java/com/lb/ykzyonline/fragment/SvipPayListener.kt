/*
 * Handles the pay choice from the SVIP pop: it records the pay type and event label on the
 * fragment, then asks MainViewModel to buy VIP at orNull's level, or level 0 when orNull is null.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.viewmodel.MainViewModel

class SvipPayListener(
    private val fragment: CloudFragment
): SpeedSvipPop.OnConfirmListener{
    override fun onPay(pay_type: Int) {
        fragment.payType = pay_type
        fragment.eventContent ="底部弹窗VIP"
        (fragment.vm as MainViewModel?)?.buyVip(
            fragment.orNull?.level ?:0,
            pay_type
        )
    }

}
