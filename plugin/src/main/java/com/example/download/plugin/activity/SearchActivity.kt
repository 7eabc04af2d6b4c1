/*
 * Shows a search box, asks the backend through searchLimit(0) whether a slider check is needed
 * before each query, and lists the matching results. The search icon, the keyboard action and the
 * submit button all lead to performSearch. performSearch either runs executeSearch at once or
 * stores the query in pendingSearchStr and shows the slider panel. The slider's success callback
 * takes that stored query, runs it, and reports completion with searchLimit(1). executeSearch
 * hands off to getDataList, whose result builds a fresh adapter; tapping an item opens
 * WebViewActivity.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.example.basemodel.BaseActivity
import com.example.basemodel.extension.toast
import com.example.data.SearchBean
import com.example.download.plugin.adapter.SearchHtmlAdapter
import com.example.download.plugin.databinding.ActivitySearchBinding
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.download.plugin.weight.SliderVerifyView
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<MainViewModel, ActivitySearchBinding>() {
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    private var searchHtmlAdapter: SearchHtmlAdapter? = null
    /**
     * Set only by performSearch's error path and its verify=true path. It is cleared by the
     * slider's onSuccess before the search runs, so a repeated success cannot search the same
     * query twice.
     */
    private var pendingSearchStr: String? = null // 待执行的搜索词（验证通过后执行）
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Focus and show the keyboard after 200 ms, once the field is attached and laid out;
     * doListener makes a second, posted attempt on the same field.
     */
    override fun doInit() {
        /*加虚拟按键*/
        binding.edtSearch.postDelayed({
            binding.edtSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    override fun doListener() {
        binding.edtSearch.apply {
            requestFocus()
            post {
                showSoftInput(this@SearchActivity, this)
            }
        }
        // 搜索按钮点击
        binding.ivSearch.setOnClickListener {
            performSearch()
        }
        // 键盘回车搜索
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {
                // Search, Next and Done all start a search, hide the keyboard and return true to
                // consume the action; any other action returns false so the default handling still
                // applies.
                performSearch()
                hideSoftKeyboard(this@SearchActivity, binding.edtSearch)
                true
            } else {
                false
            }
        }
        // 滑块验证完成回调
        binding.sliderVerify.setOnVerifyListener(object : SliderVerifyView.OnVerifyListener {
            override fun onSuccess() {
                toast("验证成功")
                // A query is stored only when performSearch was told to verify, so a success with
                // nothing pending skips the search. submitVerification below runs after every
                // success either way.
                pendingSearchStr?.let { str ->
                    pendingSearchStr = null
                    binding.lineJiaoyan.visibility = View.GONE
                    // 执行搜索
                    executeSearch(str)
                }
                // 验证成功后调用 limit 接口（传 1）
                submitVerification()
            }

            override fun onFailed() {
                toast("请滑到最右侧")
                binding.sliderVerify.reset()
            }
        })

        // 提交验证按钮
        binding.btnSubmit.setOnClickListener { view ->

            if (binding.sliderVerify.isVerified) {
                // Even with the slider passed, the button goes back through performSearch, so the
                // backend is asked again with 0 rather than the search running directly.
                performSearch()
            }
        }
    }

    /**
     * 执行搜索前先调后端验证接口
     */
    private fun performSearch() {
        val searchStr = binding.edtSearch.text?.trim().toString()
        if (searchStr.isBlank()) {
            toast("请输入搜索内容")
            return
        }
        // Any request failure is treated as a verification demand: the query is stored and the
        // slider panel shown. On success, verify=true stores the query and resets the slider,
        // verify=false searches at once, and a null body does nothing.
        launchFlow(errorCall = { e ->
            // 接口失败（可能是未验证），显示滑块并记住搜索词
            pendingSearchStr = searchStr
            binding.lineJiaoyan.visibility = View.VISIBLE
            toast("安全校验中，请完成验证")
        }, requestCall = {
            ApiFactory.api.searchLimit(0)
        }, successBlock = { verifyBean ->
            // 接口返回结果
            if (verifyBean != null) {
                if (verifyBean.verify) {
                    // 需要验证，显示滑块
                    pendingSearchStr = searchStr
                    binding.lineJiaoyan.visibility = View.VISIBLE
                    binding.sliderVerify.reset()
                    toast("请先完成安全验证")
                } else {
                    // 已验证，直接执行搜索
                    executeSearch(searchStr)
                }
            }
        })
    }

    /**
     * 真正执行搜索逻辑
     */
    private fun executeSearch(searchStr: String) {
        // 收起软键盘
        hideSoftKeyboard(this@SearchActivity, binding.edtSearch)
        // Records the query as a statistic, then swaps the default list area for the results list
        // before the request, so getDataList only has to fill it or switch to the empty view.
        vm?.saveStatistics("SearchActivity", "搜索词", searchStr, "")
        LogUtils.d("执行搜索--》》》" + searchStr)
        binding.llList.visibility = View.GONE
        binding.rvSearch.visibility = View.VISIBLE
        getDataList(searchStr)
    }

    /**
     * Flag 0 asks for the keyboard to close however it was opened; the window token comes from the
     * given view, so that view must be attached.
     */
    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showSoftInput(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun getDataList(searchStr: String) {
        // A non-empty response goes to initSearchRecyclerView; a null or empty one shows the empty
        // view and hides the results list, matching that method's own empty branch.
        launchFlow(requestCall = {
            ApiFactory.api.getHtmlResource(searchStr)
        }, successBlock = {
            if (!it.isNullOrEmpty()) {
                initSearchRecyclerView(it as MutableList<SearchBean>, searchStr)
            } else {
                binding.clNull.visibility = View.VISIBLE
                binding.rvSearch.visibility = View.GONE
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSearchRecyclerView(
        list: MutableList<SearchBean>,
        searchStr: String
    ) {
        // Each call builds a new layout manager and adapter for this list and query, replacing any
        // left from an earlier search.
        if (list.isNotEmpty()) {
            binding.clNull.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
            binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // A click reads the tapped SearchBean by position from this same list, logs its name,
            // and opens WebViewActivity on a fixed page address with the item id appended, using
            // the name as title.
            searchHtmlAdapter =
                SearchHtmlAdapter(searchStr, list, object : SearchHtmlAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        vm?.saveStatistics("SearchActivity", "搜索点击", list.get(position).name, "")
                        WebViewActivity.start(
                            this@SearchActivity,
                            "https://h5.app.example/h5_n1/#/pages/wp/res?id=" + list.get(position).id,
                            list.get(position).name
                        )
                    }
                })
            binding.rvSearch.adapter = searchHtmlAdapter
            searchHtmlAdapter?.notifyDataSetChanged()
        } else {
            binding.clNull.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        }
    }

    /**
     * 提交验证（调用后端接口，传 1 表示滑块验证完成）
     */
    private fun submitVerification() {
        // 调用 limit 接口告知后端验证成功（传 1 表示滑块验证完成）
        lifecycleScope.launch {
            try {
                // Reports to the backend with 1 that the slider was passed; the response is
                // ignored, and any exception caught here is only printed, so the user never sees a
                // failed report.
                launchFlow(requestCall = { ApiFactory.api.searchLimit(1) }, successBlock = {})
                // 稍作延迟
                delay(500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
