/*
 * Fills the sheet's header from the DPDrama and pages the episode grid through a ViewPager2, with
 * TabLayoutMediator labelling the tabs. Each page is a DramaSelFragment that starts at position *
 * 30 + 1 and shares the current episode and AppConstant.mHasUnlockIndexMap. Tapping the close view
 * dismisses the sheet.
 */
package com.lb.project.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.dp.DPDrama
import com.google.android.material.tabs.TabLayoutMediator
import com.lb.project.R
import com.lb.project.databinding.PopDetailGatherBinding
import com.lb.project.frament.DramaSelFragment
import com.lxj.xpopup.core.BottomPopupView
import com.up.constant.AppConstant

/** The drama's episodes (pop_detail_gather): a tab of [DramaSelFragment] per 30 episodes; [current] is marked. */
class DetailGatherPop(private val activity: FragmentActivity, private val drama: DPDrama, private val current: Int) : BottomPopupView(activity) {
    override fun getImplLayoutId() = R.layout.pop_detail_gather

    override fun onCreate() {
        super.onCreate()
        val binding = PopDetailGatherBinding.bind(popupImplView)
        binding.idTvName.text = drama.title
        binding.idTvStatic.text = "共${drama.total}集"
        binding.idIvClone.setOnClickListener { dismiss() }
        // Rounds up so a partial last range still gets its own page. A total of 65 gives (65 + 29)
        // / 30 = 3 pages, starting at 1, 31 and 61. A total of 0 gives no pages.
        val pages = (drama.total + 29) / 30
        binding.idVpSelEpisode.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = pages
            override fun createFragment(position: Int): Fragment =
                DramaSelFragment(position * 30 + 1, current, AppConstant.mHasUnlockIndexMap, drama)
        }
        TabLayoutMediator(binding.idTlEpisode, binding.idVpSelEpisode) { tab, i ->
            tab.text = "${i * 30 + 1}-${minOf(drama.total, i * 30 + 30)}"
        }.attach()
    }
}
