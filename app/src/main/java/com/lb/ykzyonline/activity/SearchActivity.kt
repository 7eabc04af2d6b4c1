/*
 * Shows a paged hot list and a live search. The hot list in rvList is backed by dataList and
 * filled by loadPage. Pull-to-refresh reloads page 1, and load-more asks for currentPage + 1.
 * Typing in the search box is debounced by onInput, and getDataList then fills rvSearch or shows
 * the empty view. Taps on either list record a statistics event through the view model and then
 * open a detail screen or a web page.
 */
package com.lb.ykzyonline.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.HistoryBean
import com.lb.data.SearchBean
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.SearchAdapter
import com.lb.ykzyonline.adapter.SearchHotAdapter
import com.lb.ykzyonline.adapter.SearchHtmlAdapter
import com.lb.ykzyonline.databinding.ActivitySearchBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseMVVMActivity<MainViewModel, ActivitySearchBinding>() {
    /**
     * Set when a page request starts and cleared on both success and error, so a refresh or
     * load-more that fires during a request is dropped.
     */
    private var isLoading = false
    /**
     * Changes only after a successful load, so a failed load-more asks for the same next page
     * again.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * True when the last response held fewer than pageSize items. finishRefresh reads it to turn
     * load-more off.
     */
    private var isLastPage = false
    /**
     * The hot adapter shows this same list, so every change to it must be followed by a notify
     * call on hotAdapter.
     */
    private val dataList: MutableList<HistoryBean> = mutableListOf()
    private var hotAdapter: SearchHotAdapter? = null
    private var searchAdapter: SearchAdapter? = null
    private var searchHtmlAdapter: SearchHtmlAdapter? = null

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request, and
     * keeps load-more on only while more pages may exist.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!isLastPage)
    }

    //搜索
    private fun getDataList(str:String) {
        // Results go on only when they are non-null. A null response leaves the current search
        // view as it is.
        launchFlow(
            requestCall = { ApiFactory.api.getHtmlResource(str) },
            successBlock = { list ->
                if (list != null) {
                    initSearchRecyclerView(list as MutableList<SearchBean>,str)
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The click handler looks up dataList by adapter position, so positions must stay in step
        // with the list.
        hotAdapter = SearchHotAdapter(dataList,object : SearchHotAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                (vm as MainViewModel?)?.saveStatistics("SearchActivity","热门点击",dataList[position].name.toString(),"")
                DownLinkDealActivity.start(this@SearchActivity,dataList[position],0)
            }
        })
        binding.rvList.adapter = hotAdapter
        hotAdapter?.notifyDataSetChanged()

    }

    private fun initRefresh() {

        binding.refreshLayout.setOnRefreshListener {
            loadPage(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadPage(currentPage + 1)
        }
    }


    /**
     * A non-empty result builds a new adapter on each search and passes it the search text. An
     * empty result shows clNull and hides rvSearch.
     */
    private fun initSearchRecyclerView(list:MutableList<SearchBean>, search: String) {
        if(list.size>0){
            binding.clNull.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
            binding.rvSearch.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            searchHtmlAdapter = SearchHtmlAdapter(search,list,object :
                SearchHtmlAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    (vm as MainViewModel?)?.saveStatistics("SearchActivity","搜索点击",list[position].name.toString(),"")
                    // The clicked item's id goes into the page address as the id query value.
                    WebViewActivity.start(this@SearchActivity,"https://h5.app.example/h5_n1/#/pages/wp/res?id=${list[position].id}",list[position].name)
                }
            })
            binding.rvSearch.adapter = searchHtmlAdapter
            hotAdapter?.notifyDataSetChanged()
        }else{
            binding.clNull.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        }
    }


    /**
     * Example: with pageSize 20 and 40 items held, a load-more that returns 12 items appends them
     * at startIndex 40 and notifies 12 insertions. It then sets isLastPage to true and currentPage
     * to page.
     */
    private fun loadPage(page: Int) {
        if (isLoading) return
        isLoading = true

        launchFlow(
            errorCall = {
                isLoading = false
                finishRefresh()
            },
            requestCall = { ApiFactory.api.getRankList(page,pageSize) },
            successBlock = { list ->
                isLoading = false
                if (list != null) {
                    // Page 1 replaces the list instead of appending to it. The list is cleared and
                    // the adapter notified before the new items are inserted from index 0.
                    if (page == 1) {
                        dataList.clear()
                        hotAdapter?.notifyDataSetChanged()
                    }
                    val currentSize = list.size
                    isLastPage = currentSize < pageSize
                    val startIndex = dataList.size
                    dataList.addAll(list)
                    hotAdapter?.notifyItemRangeInserted(startIndex, currentSize)
                    currentPage = page

                }
                finishRefresh()
            }
        )
    }


    override fun doInit() {
        // Waits 200 ms, then focuses the box and asks the input method to show the keyboard.
        binding.edtSearch.postDelayed({
            binding.edtSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

        initRecyclerView()
        initRefresh()
        loadPage(1)
    }

    override fun doListener() {
        // A 1000 ms debounce replaces the default of 300 ms. Blank text is ignored, so clearing
        // the box leaves the previous results on screen.
        binding.edtSearch.onInput(1000L) { text ->
            if (text.isNotBlank()) {
                getDataList(text.toString())
                (vm as MainViewModel?)?.saveStatistics("SearchActivity","搜索词",text.toString(),"")
                LogUtils.d("输出text--》》》" + text)
                binding.llList.visibility = View.GONE
                binding.rvSearch.visibility = View.VISIBLE
            }
        }

        val editText = binding.edtSearch
        editText.requestFocus()

        // post defers the keyboard request until the view's queued work has run.
        editText.post {
            showSoftInput(this,editText)
        }

            // 设置键盘监听（自动收起）
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // 手动隐藏键盘
                hideSoftKeyboard(this, editText)
                true // 表示已处理事件
            } else {
                false // 其他动作不处理
            }
        }
    }

    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each text change cancels the pending job and starts a new one, so onInput runs only after
     * `debounce` ms with no further change. Example: with a debounce of 1000, changes at 0 ms and
     * 500 ms give a single call at 1500 ms with the latest text. If the view has no lifecycle
     * owner yet, nothing is attached.
     */
    fun AppCompatEditText.onInput(
        debounce: Long = 300L,
        onInput: (String) -> Unit
    ) {
        val lifecycle: Lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return

        var job: Job? = null

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                // The job runs in the lifecycle's coroutine scope, so a pending callback is
                // cancelled when that lifecycle is destroyed.
                job = lifecycle.coroutineScope.launch {
                    delay(debounce)
                    onInput(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        addTextChangedListener(watcher)

        // 生命周期绑定，自动移除 TextWatcher
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing the watcher on destroy stops later text changes from starting new jobs.
                removeTextChangedListener(watcher)
            }
        })
    }
    private fun showSoftInput(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
