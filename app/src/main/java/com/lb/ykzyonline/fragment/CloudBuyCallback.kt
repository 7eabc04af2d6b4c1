package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.c_2
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.viewmodel.MainViewModel
import unnamed.a_2

class CloudBuyCallback(
    private val fragment: CloudFragmentOld,
    private val item: a_2
) : BuyTools.IBuyCallback<a_2> {
    /**
     * The order for this item is looked up only when vm is a non-null MainViewModel; otherwise
     * success does nothing.
     */
    override fun success(i: Int, data: a_2) {
        (fragment.vm as MainViewModel?)?.findOrder(item.a())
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
        // Cleared on both cancel and failure so secondPayShown never stays set after an unfinished
        // payment.
        fragment.secondPayShown = false
        c_2.a("支付取消")
    }
    override fun failed(message: String) {
        fragment.secondPayShown = false
    }
}
