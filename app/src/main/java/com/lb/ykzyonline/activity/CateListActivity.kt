/*
 * Lists the resources of one category in a vertical list with pull-to-refresh and load-more; the
 * category id and title arrive as intent extras. Both gestures go through loadPage, which fetches
 * a page from the API, clears dataList on page 1, appends the rows and records currentPage. The
 * adapter reads dataList directly, so each change is followed by the matching notify call. An
 * isLoading flag drops requests made while one is in flight, and isLastPage, set when a page comes
 * back short, turns load-more off. Tapping a row fetches that resource's details and opens the
 * download screen with them.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.BannerData
import com.lb.provider.ApiFactory
import com.lb.provider.error.ApiException
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.CateAdapter
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

class CateListActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, cate_id: Int, cate_name: String) {
            var intent = Intent(context, CateListActivity::class.java)
            intent.putExtra("cate_id", cate_id);
            intent.putExtra("cate_name", cate_name);
            context.startActivity(intent);
        }
    }

    private var cate_id = 0
    private var cate_name = ""
    private var currentPage = 1
    private var isLoading = false
    /**
     * Set from the size of the last page received, and applied by finishRefresh to turn load-more
     * on or off.
     */
    private var isLastPage = false

    /**
     * Changed in place rather than reassigned, because the adapter was given this same instance.
     */
    private val dataList = mutableListOf<BannerData>()
    private var adapter: CateAdapter? = null

    override fun getViewBinding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

     override fun doInit() {
        cate_id = intent.getIntExtra("cate_id", 0);
        cate_name = intent.getStringExtra("cate_name").toString()
        binding.titleBar.setTitle(cate_name)
        initRecyclerView()
        initRefresh()
        loadPage(cate_id,1)
    }

    override fun doListener() {

    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = CateAdapter(dataList, object : CateAdapter.OnItemClickListener {
            override fun onItemClick(resource_id: String) {
                launchFlow(
                    requestCall = { ApiFactory.getApi().getResourceInfo(resource_id) },
                    successBlock = {
                        it?.let {
                            DownLinkDealActivity.start(this@CateListActivity,it, 0)
                        }
                    }
                )
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            loadPage(cate_id, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last one that loaded, so a failed page is requested
            // again on the next gesture.
            loadPage(cate_id, currentPage + 1)
        }
    }

    private val pageSize = 20 // 每页条数

    private fun loadPage(cate_id: Int, page: Int) {
        // A second call while a request is pending is ignored; the error path and the success path
        // both clear the flag.
        if (isLoading) return
        isLoading = true
        launchFlow(
            errorCall = { e: ApiException ->
                isLoading = false
                finishRefresh()
            },
            requestCall = { ApiFactory.getApi().getCateInfo(cate_id, page, pageSize) },
            successBlock = { list ->
                isLoading = false
                list?.let {
                    // A refresh empties the list first, so old rows are not kept alongside the new
                    // first page.
                    if (page == 1) {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    val newItemCount = it.size
                    isLastPage = newItemCount < pageSize // 如果返回数据少于pageSize，说明是最后一页
                    dataList.addAll(it)
                    // With 20 rows already shown and 7 arriving, the size becomes 27 and rows 20
                    // to 26 are inserted; since 7 is under pageSize, isLastPage becomes true.
                    val startPosition = dataList.size - newItemCount
                    adapter?.notifyItemRangeInserted(startPosition, newItemCount)
                    // Advanced only when a list came back; a null body leaves currentPage
                    // unchanged.
                    currentPage = page
                }
                finishRefresh()
            }
        )
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever gesture started the request,
     * then leaves load-more enabled only while more pages may exist.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!isLastPage)
    }

}
