/*
 * WifiPop listener whose confirm and cancel callbacks are both empty.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.dialog.WifiPop

class WifiPopListener : WifiPop.OnConfirmListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
