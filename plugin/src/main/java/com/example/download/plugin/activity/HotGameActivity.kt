/*
 * Shows a paged ranking list of games fetched through ApiFactory. Pull-to-refresh reloads page
 * one, and load-more asks for the page after the last one loaded. Both paths go through loadPage,
 * where an isLoading flag allows only one request at a time. Results are written into hotGameList,
 * the list the adapter renders, and a short page disables load-more. Tapping a row records a
 * statistic and opens LinkDetailActivity for that entry.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.basemodel.BaseActivity
import com.example.data.HistoryBean
import com.example.download.plugin.adapter.GameHotAdapter
import com.example.download.plugin.databinding.ActivityHotGameBinding
import com.example.download.plugin.util.DeviceChecker
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow

class HotGameActivity : BaseActivity<MainViewModel, ActivityHotGameBinding>() {
    /**
     * This is the last page that loaded successfully, and load-more asks for this value plus one.
     */
    private var pageIndex = 1

    /**
     * This is the page size sent to the API, and also the threshold for detecting the final page.
     */
    val limit = 20
    private var isLoading = false
    private var isLastPage = false

    private var hotAdapter: GameHotAdapter? = null
    override fun getViewBinding(): ActivityHotGameBinding {
        return ActivityHotGameBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is built over this list, so changes made here are followed by notify calls.
     */
    private val hotGameList = mutableListOf<HistoryBean>()

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, HotGameActivity::class.java))
    }

    override fun doInit() {
        initRecyclerView()
        initRefresh()
        loadPage(1)
    }

    override fun doListener() {}

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!isLastPage)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.rvHot.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        hotAdapter = GameHotAdapter(
            hotGameList,
            0,
            object : GameHotAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    vm?.saveStatistics("HotGameActivity", "热门点击", hotGameList[position].name, "")
                    LinkDetailActivity.start(this@HotGameActivity, hotGameList[position], 0)
                }
            },
        )
        binding.rvHot.adapter = hotAdapter
        hotAdapter?.notifyDataSetChanged()
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            loadPage(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadPage(pageIndex + 1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadPage(pageIndex: Int) {
        // Calls made while a request is pending are dropped, so a refresh started during load-more
        // is ignored rather than queued.
        if (isLoading) return
        isLoading = true
        val safeDevice = if (DeviceChecker.isSafeDevice(this)) 1 else 0
        launchFlow(
            {
                // Both callbacks clear the guard and stop the refresh and load-more indicators.
                isLoading = false
                finishRefresh()
            },
            {
                ApiFactory.getApi().getRankList(safeDevice, pageIndex, limit)
            },
            {
                isLoading = false
                it?.let { dataList ->
                    if (pageIndex == 1) {
                        hotGameList.clear()
                        hotAdapter?.notifyDataSetChanged()
                    }
                    val size = dataList.size
                    // With limit 20, a reply of 13 items marks the last page. A reply of exactly
                    // 20 still allows another request, which may return nothing.
                    isLastPage = size < limit
                    hotGameList.addAll(dataList)
                    // The range starts at the old end of the list: 20 items plus 13 new ones gives
                    // size 33, so positions 20 to 32 are inserted.
                    hotAdapter?.notifyItemRangeInserted(hotGameList.size - size, size)
                    this.pageIndex = pageIndex
                }
                finishRefresh()
            },
        )
    }
}
