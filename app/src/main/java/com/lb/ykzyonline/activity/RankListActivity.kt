/*
 * Shows a ranked list of entries fetched from the API in a vertical RecyclerView, and wires up a
 * payment flow driven by view-model LiveData. doInit picks the title from the online config,
 * requests the first page of 20 entries and builds the adapter on success. Tapping a row opens
 * DownLinkDealActivity with that entry. A buyVipBean emission starts an Alipay payment through
 * BuyTools. On success the order number is looked up, and the findOrderBean result decides between
 * refreshing user and VIP state or recording a failure statistic.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.RankAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.lb.data.BuyVipBean

/**
 * 热门资源
 */
class RankListActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    private var adapter: RankAdapter? = null
    /**
     * Holds the first element of the latest VIP info list; it stays unchanged when an empty or
     * null list arrives.
     */
    private var orNull: VipInfoBean? = null

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RankListActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // A value of exactly 1 selects the game title; any other value, 0 included, selects the
        // resource title.
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 1) {
            binding.titleBar.setTitle("热门游戏")
        } else {
            binding.titleBar.setTitle("热门资源")
        }
        // Requests page 1 with a page size of 20; only a non-null result builds the RecyclerView,
        // so a null response leaves the list empty.
        launchFlow(requestCall = { ApiFactory.getApi().getRankList(1, 20) }, successBlock = { list ->
            if (list != null) {
                initRecyclerView(list as MutableList<HistoryBean>)
            }
        })

        vm?.getVipList()
        vm?.vipInfo?.observe(this@RankListActivity) { list ->
            if (!list.isNullOrEmpty()) {
                orNull = list[0]
            }
        }
        vm?.buyVipBean?.observe(this@RankListActivity, Observer { a ->
            if (a != null) {
                BuyTools.get().context(this@RankListActivity)
                        .aliPay(a, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(state: Int, order: BuyVipBean) {
                                // The payment callback's success is not taken as final; the order
                                // number is looked up so that findOrderBean reports the outcome.
                                vm?.findOrder(a.orderNo)
                            }

                            override fun failed(msg: String) {

                            }

                            override fun cancel() {
                                ToastUtils.show("支付取消")
                            }
                        })
            }
        })


        // A non-null order result is treated as paid and a null one as failed. Both branches
        // record a statistic with the same source labels, so only the second label tells them
        // apart.
        vm?.findOrderBean?.observe(this@RankListActivity) { b ->
            if (b != null) {
                ToastUtils.show("支付成功")
                vm?.userInfo()
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics(
                        "HomeFragment",
                        "支付成功",
                        "来源-底部弹窗VIP",
                        ""
                )
                // MMKV's decodeBool returns false for a missing key, so a user who never set this
                // flag is sent to login after paying.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this@RankListActivity)
                }
            } else {
                ToastUtils.show("支付失败")
                vm?.saveStatistics(
                        "HomeFragment",
                        "支付失败",
                        "来源-底部弹窗VIP",
                        ""
                )
            }
        }

    }


    override fun doListener() {

    }

    private fun initRecyclerView(list: MutableList<HistoryBean>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The click handler reads list[position] from the same list the adapter was built with, so
        // positions must index that list.
        adapter = if (list != null) { RankAdapter(list, object : RankAdapter.OnItemClickListener {
            override fun onItemClick(id: Int, position: Int) {
                DownLinkDealActivity.start(
                        this@RankListActivity,
                        (list[position]),
                        0
                )
            }
        })
        } else {
            null
        }
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
