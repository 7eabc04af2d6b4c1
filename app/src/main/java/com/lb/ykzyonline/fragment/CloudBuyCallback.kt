/*
 * Relays a VIP purchase result back to the cloud fragment: success asks the view model to look up
 * the order, while cancel and failure reset the fragment's second-pay flag, and cancel also
 * reopens the VIP screen and records a statistic.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.data.BuyVipBean

class CloudBuyCallback(
    private val fragment: CloudFragment,
    private val item: BuyVipBean
) : BuyTools.IBuyCallback<BuyVipBean> {
    override fun success(i: Int, data: BuyVipBean) {
        (fragment.vm as MainViewModel?)?.findOrder(item.orderNo)
    }
    override fun cancel() {
        val ctx = fragment.requireContext()
        VipActivity.start(ctx, fragment.gameName)
        (fragment.vm as MainViewModel?)?.saveStatistics(
            "CloudFragment",
            "支付取消",
            "来源-${fragment.eventContent}",
            fragment.gameName.toString()
        )
        // Cleared on both cancel and failure, but not on success.
        fragment.secondPayShown = false
        ToastUtils.show("支付取消")
    }
    override fun failed(message: String) {
        fragment.secondPayShown = false
    }
}
