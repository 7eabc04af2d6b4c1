/*
 * Lists stories in a RecyclerView, picking what to load from the "type" extra that open() puts on
 * the Intent. doInit branches on that type: the home feed, history and favorites go straight into
 * the shared adapter, while category shows categories first and then swaps in stories. Search
 * shows the text field and queries once typing pauses. onInput debounces edits with a
 * lifecycle-bound coroutine and removes its watcher on destroy.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.nov.api.model.NovStory
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.adapter.StoryAdapter
import com.lb.ykzyonline.databinding.ActivityListBinding
import com.lb.ykzyonline.dialog.StoryCategory
import com.lb.ykzyonline.util.NovHelper
import com.lb.ykzyonline.util.SpManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListActivity : BaseMVVMActivity<BaseViewModel, ActivityListBinding>() {
    companion object {
        //首页，分类，收藏，历史，搜索
        const val TYPE_HOME = "home"
        const val TYPE_CATEGORY = "category"
        const val TYPE_FAVORITE = "favorite"
        const val TYPE_HISTORY = "history"
        const val TYPE_SEARCH = "search"
        /**
         * The type should be one of the TYPE_ constants. Any other value, or a missing extra,
         * matches no branch in doInit and leaves the list empty.
         */
        fun open(c: Context, type: String) {
            val i = Intent(c, ListActivity::class.java)
            i.putExtra("type", type)
            c.startActivity(i)
        }
    }

    /**
     * This default click handler opens the reader. showCategory replaces it, so one adapter serves
     * both categories and stories.
     */
    val adapter = StoryAdapter {
        ReaderActivity.open(this, it)
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    private fun showCategory() {
        NovHelper.getCategory {
            adapter.submitList(it.map { i -> StoryCategory(i) })
            // Clicking a category loads page 1 (20 stories) into the same adapter. It then resets
            // the handler, so later clicks open the reader instead of drilling into another
            // category.
            adapter.setOnItemClick { item ->
                val i = item as StoryCategory
                NovHelper.getStoryByCategory(i.getId(), 1, 20) { list ->
                    adapter.submitList(list)
                    adapter.setOnItemClick {
                        ReaderActivity.open(this, it as NovStory)
                    }
                }
            }
        }
    }

    private fun showSearch() {
        binding.etSearch.visibility = android.view.View.VISIBLE
        // Queries wait for 1000 ms without edits. Blank text is skipped, so clearing the field
        // keeps the last results on screen.
        binding.etSearch.onInput(1000, onInput = { text ->
            if (text.isNotBlank()) {
                NovHelper.search(text.toString(), 1, 20) { list ->
                    adapter.submitList(list)
                }
            }
        })
    }

    override fun doListener() {

    }

    override fun doInit() {
        when (intent.getStringExtra("type")) {
            TYPE_HOME -> {
                NovHelper.getFeed(1, 20) { list ->
                    adapter.submitList(list)
                }
            }

            TYPE_CATEGORY -> {
                showCategory()
            }

            TYPE_HISTORY -> {
                adapter.submitList(SpManager.history)
            }

            TYPE_FAVORITE -> {
                adapter.submitList(SpManager.favorites)
            }

            TYPE_SEARCH -> {
                showSearch()
            }
        }

        // The list is wired after the type branch. Callbacks started there still deliver to this
        // same adapter instance.
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

    }

    /**
     * 输入框延时监听
     * @param debounce Long 延时ms
     * @param onInput Function1<String, Unit>
     */
    fun AppCompatEditText.onInput(
        debounce: Long = 300,
        onInput: (String) -> Unit
    ) {
        // With no lifecycle owner on the view tree, nothing is attached and typing has no effect.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle
            ?: return

        val watcher = object : TextWatcher {
            //初始为空
            private var searchJob: Job? = null

            override fun afterTextChanged(s: Editable?) {
                // Each edit cancels the pending job and restarts the delay. Typing "a" then "b"
                // within one debounce period calls onInput only once, with "ab".
                searchJob?.cancel()
                searchJob = lifecycle.coroutineScope.launch {
                    delay(debounce)
                    onInput(s.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        }
        // The watcher is removed on ON_DESTROY. Pending jobs also stop then, since
        // lifecycle.coroutineScope is cancelled on destroy.
        addTextChangedListener(watcher)
        //添加页面销毁监听
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                //页面销毁移除监听
                removeTextChangedListener(watcher)
            }
        })
    }
}
