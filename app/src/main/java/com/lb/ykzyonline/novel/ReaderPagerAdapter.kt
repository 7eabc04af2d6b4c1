/*
 * Gives ViewPager2 one ReaderPageFragment per chapter, passing each page only its chapter link,
 * with pages held under the given host fragment.
 */
package com.lb.ykzyonline.novel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lb.data.Chapter

/** ViewPager2 适配器 */
class ReaderPagerAdapter(
    fa: Fragment,
    private val chapters: List<Chapter>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = chapters.size
    override fun createFragment(position: Int): Fragment =
        ReaderPageFragment.newInstance(chapters[position].link)
}
