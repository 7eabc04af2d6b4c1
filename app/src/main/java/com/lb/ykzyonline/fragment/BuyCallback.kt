/*
 * Reacts to the outcome of a purchase for one BuyVipBean started from CloudFragment. A cancel
 * reopens the VIP screen, records a statistics event and shows a toast. A failure only clears
 * secondPayShown. A success asks MainViewModel to look up the order. Statistics and order lookup
 * are skipped when vm is not a MainViewModel.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.ToastUtils
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.viewmodel.MainViewModel

import com.lb.data.BuyVipBean

   internal class BuyCallback(
        private val fragment: CloudFragment,
        private val item: BuyVipBean
    ) : BuyTools.IBuyCallback<BuyVipBean> {
        override fun cancel() {
            VipActivity.start(fragment.requireContext(),fragment.gameName)
            (fragment.vm as? MainViewModel)?.saveStatistics(
                "CloudFragment", "支付取消", "来源-${fragment.eventContent}", "${fragment.gameName}"
            )
            // Cancel and failure both clear this flag, while success leaves it unchanged.
            fragment.secondPayShown = false
            ToastUtils.show("支付取消")
        }

        override fun failed(msg: String) {
            fragment.secondPayShown = false
        }

        /**
         * The order is looked up by item.orderNo; bean and which are not read.
         */
        override fun success(which: Int, bean: BuyVipBean) {
            (fragment.vm as? MainViewModel)?.findOrder(item.orderNo)
        }
    }
