/*
 * Shows one category's items as a paged vertical list, fetching pages from the API and opening a
 * detail screen for a tapped item. newInstance stores the category id in the arguments. initView
 * reads it, attaches the adapter, wires pull-to-refresh and load-more, then requests page 1. Every
 * page request goes through loadPage, which drops calls while one is in flight and, on success,
 * replaces or extends the shared dataList and records mPage. finishRefresh runs after both success
 * and error to stop the indicators, and it leaves load-more enabled only while more pages may
 * exist.
 */
package com.example.download.plugin.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodel.BaseFragment
import com.example.data.BannerData
import com.example.download.plugin.activity.LinkDetailActivity
import com.example.download.plugin.adapter.GameHoriAdapter
import com.example.download.plugin.databinding.FragmentGameBinding
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow

class GameFragment : BaseFragment<MainViewModel, FragmentGameBinding>() {
    companion object {
        fun newInstance(cateId: Int): GameFragment {
            val fragmentB = GameFragment()
            val bundle = Bundle()
            bundle.putInt("cate_id", cateId)
            fragmentB.arguments = bundle
            return fragmentB
        }
    }

    private val dataList = ArrayList<BannerData>()

    private var categoryId = 0
    private var mPage = 1
    var limit = 20
    private var isLoading = false
    private var isLastPage = false

    // Created on first use so that it receives the category id read in initView
    private val adapter by lazy {
        GameHoriAdapter(dataList, categoryId, object : GameHoriAdapter.OnItemClickListener {
            override fun onItemClick(item: BannerData, position: Int) {
                // Tapping fetches the item's resource info by resource_id and opens
                // LinkDetailActivity only if the response is non-null.
                launchFlow(requestCall = { ApiFactory.getApi().getResourceInfo(item.resource_id)}, successBlock = {
                    it?.let { bean -> LinkDetailActivity.start(requireContext(), bean, 0) }
                })
            }
        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGameBinding.inflate(layoutInflater)
    override fun doListener() {

    }
    private fun initRefresh() {
        binding.idTabSrl.setOnRefreshListener {
            // 重置页码
            loadPage(categoryId,1)
        }

        binding.idTabSrl.setOnLoadMoreListener {
            // 加载更多逻辑
            loadPage(categoryId, mPage + 1)
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

        // Falls back to 0 when no arguments were set, for example when the fragment is created
        // without newInstance.
        categoryId = arguments?.getInt("cate_id") ?: 0
        adapter.isStateViewEnable = true
        binding.idTabRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.idTabRv.adapter = adapter

        initRefresh()
        loadPage(categoryId,1)

    }

    private fun finishRefresh(){
        binding.idTabSrl.finishRefresh()
        binding.idTabSrl.finishLoadMore()
        binding.idTabSrl.setEnableLoadMore(!isLastPage)
    }

    private fun loadPage(cateId: Int, page: Int) {
        // A refresh or load-more triggered while a request is in flight is dropped, and the
        // running request's finishRefresh still stops both indicators.
        if (isLoading) return
        isLoading = true

        launchFlow(errorCall = {
            isLoading = false
            finishRefresh()
                          }, requestCall = { ApiFactory.getApi().getCateInfo(cateId, page, limit) }, successBlock = {
            isLoading = false
            it?.let { newList ->
                if (page == 1) {
                    dataList.clear()
                    adapter?.notifyDataSetChanged()
                }
                val size = newList.size
                // A short page marks the end. With limit 20, a reply of 12 items sets isLastPage,
                // and finishRefresh then disables load-more.
                isLastPage = size < limit
                dataList.addAll(newList)
                // The range starts at the old size, so 20 items plus 20 new ones inserts positions
                // 20 to 39.
                adapter?.notifyItemRangeInserted(dataList.size - size, size)
                // mPage advances only on success, so a failed load-more retries the same page.
                mPage = page
            }
            finishRefresh()
        })
    }

}
