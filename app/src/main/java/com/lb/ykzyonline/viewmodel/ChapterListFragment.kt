/*
 * Shows a book's chapters in a list and opens the reader for the tapped chapter. initView attaches
 * the observer on the shared view model's chapters LiveData before asking it to load, so loaded
 * chapters reach the adapter. A tap records the chapter's position in the view model, then
 * replaces the container with a ReaderFragment on the back stack.
 */
package com.lb.ykzyonline.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.Chapter
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.FragmentChapterListBinding
import com.lb.ykzyonline.novel.ChapterAdapter
import com.lb.ykzyonline.novel.ReaderFragment

class ChapterListFragment() : BaseMVVMFragment<NovelViewModel, FragmentChapterListBinding>() {
    /**
     * indexOf gives -1 if the tapped chapter is not in the adapter's current list.
     */
    private val clickListener: (Chapter) -> Unit = { chapter ->
        val curIndex = adapter.currentList.indexOf(chapter)
        vm?.curChapterIndex = curIndex
        parentFragmentManager.beginTransaction().replace(
            R.id.container, ReaderFragment.newInstance(chapter.link)
        ).addToBackStack(null).commit()
    }
    /**
     * Built on first access in initView, when clickListener, declared above, is already set.
     */
    private val adapter: ChapterAdapter by lazy {
        ChapterAdapter(clickListener)
    }

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        vm?.chapters?.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // requireArguments throws if the fragment has no arguments bundle, while a bundle without
        // the id just skips loading and leaves the list empty.
        val bookId = requireArguments().getString(ARG_BOOK_ID) ?: return
        vm?.chapters(bookId)
    }

    override fun doListener() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChapterListBinding {
        return FragmentChapterListBinding.inflate(layoutInflater)
    }

    companion object {
        private const val ARG_BOOK_ID = "bookId"

        /**
         * Passing the id through arguments lets it survive fragment recreation.
         */
        fun newInstance(bookId: String) = ChapterListFragment().apply {
            arguments = bundleOf(ARG_BOOK_ID to bookId)
        }
    }
}
