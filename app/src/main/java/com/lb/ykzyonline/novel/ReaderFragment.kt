/*
 * Pages through a book's chapters with ViewPager2, opening at the chapter whose link was passed
 * in. It reads the chapter list already held by the activity-scoped NovelViewModel and builds a
 * ReaderPagerAdapter over it. As the user swipes, it writes the selected page index back to
 * curChapterIndex.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentReaderBinding
import com.lb.ykzyonline.viewmodel.NovelViewModel

class ReaderFragment : BaseMVVMFragment<NovelViewModel, FragmentReaderBinding>() {

    companion object {
        private const val ARG_LINK = "link"
        fun newInstance(link: String) = ReaderFragment().apply {
            arguments = bundleOf(ARG_LINK to link)
        }
    }

    private lateinit var pagerAdapter: ReaderPagerAdapter

    /** The activity's view model, where BookListFragment requested the chapters. */
    override fun getViewModel() = ViewModelProvider(requireActivity())[NovelViewModel::class.java]

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReaderBinding = FragmentReaderBinding.inflate(layoutInflater)

    override fun initView() {
        val currentLink = requireArguments().getString(ARG_LINK) ?: return
        // The list is read once rather than observed; if it is still null, the pager gets no
        // adapter.
        val list = vm?.chapters?.value ?: return
        // A link not in the list makes indexOfFirst return -1, which is clamped to 0 so the first
        // chapter opens; a link found at index 3 opens page 3.
        val index = list.indexOfFirst { it.link == currentLink }.coerceAtLeast(0)

        pagerAdapter = ReaderPagerAdapter(this, list)
        binding!!.pager.adapter = pagerAdapter
        // Passing false jumps straight to the page without a scroll animation.
        binding!!.pager.setCurrentItem(index, false)

        // 翻页时记录当前章节下标
        binding!!.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vm?.curChapterIndex = position
            }
        })
    }

    override fun doListener() {

    }
}
