/*
 * Shows up to 15 hot books from the activity-scoped NovelViewModel and navigates to a book's
 * chapter list. Tapping a book adds it to Repo history, asks the view model for its chapters, then
 * swaps ChapterListFragment into R.id.container on the back stack so Back returns here. The
 * history entry does the same for the first book in Repo.history but adds no history.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.FragmentBookListBinding
import com.lb.ykzyonline.viewmodel.ChapterListFragment
import com.lb.ykzyonline.viewmodel.NovelViewModel

class BookListFragment : BaseMVVMFragment<NovelViewModel, FragmentBookListBinding>() {

    /** Shared through the activity, so ReaderFragment finds the chapters this list requested. */
    override fun getViewModel() = ViewModelProvider(requireActivity())[NovelViewModel::class.java]
    private val adapter = BookAdapter {
        Repo.addHistory(it)
        // Chapters are requested before navigating so that ReaderFragment can later read them from
        // the shared view model.
        vm?.chapters(it._id)
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, ChapterListFragment.newInstance(it._id))
            .addToBackStack(null)
            .commit()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBookListBinding =
        FragmentBookListBinding.inflate(layoutInflater)

    override fun initView() {
        binding!!.recycler.layoutManager = LinearLayoutManager(context)
        binding!!.recycler.adapter = adapter
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed;
        // take(15) caps the rows, e.g. 40 books show 15.
        vm?.books?.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list.take(15))
        }
        // 进入时默认请求一次热书
        vm?.hot()

        // 历史记录入口：点击打开历史中第一本书的章节列表
        val hist = Repo.history
        // The history entry is made visible and clickable only if history is non-empty when the
        // view is set up.
        if (hist.isNotEmpty()) {
            binding!!.tvHistory.visibility = View.VISIBLE
            binding!!.tvHistory.setOnClickListener {
                val b = hist.first()
                vm?.chapters(b._id)
                parentFragmentManager.beginTransaction()
                    .replace(R.id.container, ChapterListFragment.newInstance(b._id))
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun doListener() {

    }

}
