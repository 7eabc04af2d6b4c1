/*
 * Handles the result of a payment for a given BuyVipBean order placed from a CloudFragment. Cancel
 * and failure both clear the fragment's secondPayShown flag, while success asks the fragment's
 * MainViewModel to find the order by its number.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.data.BuyVipBean

class SecondPayCallback(private val fragment: CloudFragment, private val order: BuyVipBean) :
    BuyTools.IBuyCallback<BuyVipBean> {
    override fun cancel() {
        VipActivity.start(fragment.requireContext(), fragment.gameName)
        (fragment.vm as MainViewModel?)?.saveStatistics(
            "CloudFragment", "支付取消", "来源-${fragment.eventContent}", fragment.gameName
        )
        fragment.secondPayShown = false
    }

    override fun failed(message: String) {
        fragment.secondPayShown = false
    }

    /**
     * The lookup uses the constructor's order, not data.
     */
    override fun success(type: Int, data: BuyVipBean) {
        (fragment.vm as MainViewModel?)?.findOrder(order.orderNo)
    }
}
