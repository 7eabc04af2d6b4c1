/*
 * Shows a vertical list of BannerData for a category id taken from the fragment arguments, fetched
 * in pages of limit items. Pull-to-refresh reloads page 1, and load-more asks for mPage + 1. The
 * isLoading flag drops a request while another is in flight. A page shorter than limit marks the
 * last page and turns off load-more. Tapping an item fetches its resource info and opens
 * DownLinkDealActivity with it.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.BannerData
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.adapter.TabFragListAdapter
import com.lb.ykzyonline.databinding.FragmentTabBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

class TabFragment : BaseMVVMFragment<MainViewModel, FragmentTabBinding>() {

    private val dataList = ArrayList<BannerData>()
    private var isLastPage: Boolean = false
    private var categoryId = 0
    private var mPage = 1
    var limit = 20

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    /**
     * This is built lazily on first access in initView, after categoryId is read from arguments,
     * so the adapter gets that value.
     */
    private val adapter: TabFragListAdapter by lazy {
        TabFragListAdapter(dataList, categoryId, object : TabFragListAdapter.OnItemClickListener {
            override fun onItemClick(item: BannerData?, position: Int) {
                // A non-null result is passed to DownLinkDealActivity.start together with 0.
                launchFlow(requestCall = { ApiFactory.api.getResourceInfo(item!!.resource_id) }, successBlock = {
                    if (it != null) {
                        DownLinkDealActivity.start(
                            requireContext(), it, 0
                        )
                    }
                })
            }
        })
    }
    private var isLoading: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // This falls back to 0 when there are no arguments or the key is absent.
        categoryId = arguments?.getInt("cate_id") ?: 0
        adapter.isStateViewEnable = true
        binding.idTabRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.idTabRv.adapter = adapter
        initRefresh()
        loadPage(categoryId, 1)
    }

    override fun doListener() {
    }

    private fun finishRefresh() {
        binding.idTabSrl.finishRefresh()
        binding.idTabSrl.finishLoadMore()
        binding.idTabSrl.setEnableLoadMore(!isLastPage)
    }

    private fun initRefresh() {
        binding.idTabSrl.setOnRefreshListener { loadPage(categoryId, 1) }
        binding.idTabSrl.setOnLoadMoreListener { loadPage(categoryId, mPage + 1) }
    }

    private fun loadPage(cate_id: Int, page: Int) {
        // The flag is cleared in both the success and the error callbacks, so the next refresh or
        // load-more can run.
        if (isLoading) {
            return
        }
        isLoading = true
        launchFlow(requestCall = { ApiFactory.api.getCateInfo(cate_id, page, limit) }, successBlock = {
            isLoading = false
            if (it != null) {
                // Clearing and notifying first makes the insert range start at position 0.
                if (page == 1) {
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                }
                val itemTotal = dataList.size
                val size = it.size
                // With limit 20, a page of 13 sets isLastPage to true. A page of exactly 20 keeps
                // it false, so one more load-more may return nothing.
                isLastPage = size < limit
                dataList.addAll(it)
                adapter.notifyItemRangeInserted(itemTotal, size)
                // This changes only on non-null success, so after a failed load-more the same next
                // page is requested again.
                mPage = page
            }
            finishRefresh()
        }, errorCall = {
            isLoading = false
            finishRefresh()
        })
    }

    companion object {
        /**
         * The category id is kept in the arguments bundle, where initView reads it.
         */
        fun newInstance(cate_id: Int): TabFragment {
            val fragment = TabFragment()
            val bundle = Bundle()
            bundle.putInt("cate_id", cate_id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
