/*
 * Dialog listener that ignores cancel; on confirm it saves sel_price as true, marks the popup's
 * price view selected, then opens payment.
 */
package com.lb.project.adapter

import com.callenor.inter.OnDialogClickListener
import com.up.util.KVUtils

class UnlockGatherPayClickListener(private val popup: UnlockGatherPayPopupView) : OnDialogClickListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        KVUtils.get().putBoolean("sel_price", true)
        // Throws if the popup's idTvPriceSel view is null.
        popup.idTvPriceSel!!.isSelected = true
        popup.openPay()
    }

}
