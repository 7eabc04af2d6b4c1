/*
 * Handles the outcome of a payment started from CloudFragment. A cancel opens the VIP screen and
 * records a statistics event. Both cancel and failure reset secondPayShown. Success asks the view
 * model to look up the order by its order number, using the order captured at construction.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.data.BuyVipBean

class FirstPayCallback(private val fragment: CloudFragment, private val order: BuyVipBean) :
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

    override fun success(type: Int, data: BuyVipBean) {
        (fragment.vm as MainViewModel?)?.findOrder(order.orderNo)
    }
}
