/*
 * Shows one chapter as its title, a blank line and its body. The chapter link comes from the
 * fragment's arguments, and the text arrives through the view model's content value.
 */
package com.lb.ykzyonline.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentReaderPageBinding
import com.lb.ykzyonline.viewmodel.NovelViewModel

/** 单个章节页 */
class ReaderPageFragment : BaseMVVMFragment<NovelViewModel, FragmentReaderPageBinding>() {

    companion object {
        private const val ARG_LINK = "link"
        fun newInstance(link: String) = ReaderPageFragment().apply {
            arguments = bundleOf(ARG_LINK to link)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReaderPageBinding =
        FragmentReaderPageBinding.inflate(layoutInflater)

    override fun initView() {
        val link = requireArguments().getString(ARG_LINK) ?: return
        vm?.content?.observe(viewLifecycleOwner) {
            // A null content value leaves the text unchanged.
            if (it != null && link == requireArguments().getString(ARG_LINK)) {
                binding!!.tvContent.text = "${it.title}\n\n${it.body}"
            }
        }
        // Each page requests its own chapter when its view is set up, so chapters load as
        // ViewPager2 creates pages.
        vm?.loadContent(link)
    }

    override fun doListener() {

    }

}
