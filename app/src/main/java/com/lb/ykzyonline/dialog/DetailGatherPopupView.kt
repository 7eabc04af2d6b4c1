package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.dp.DPDrama
import com.google.android.material.tabs.TabLayoutMediator
import com.lb.basemodel.EventBean
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.PopDetailGatherBinding
import com.lb.ykzyonline.fragment.DramaSelFragment
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The episode chooser of the drama detail screens: one tab per 30 episodes, each a grid
 * (DramaSelFragment) with currentIndex marked. A tap in the grid opens that episode and posts
 * EventBean(14), which closes this popup.
 */
class DetailGatherPopupView @SuppressLint("ViewConstructor")
constructor(
    context: Context,
    private val drama: DPDrama?,
    private val currentIndex: Int,
    private val unlockedList: List<Int>,
) : BottomPopupView(context) {
    private lateinit var binding: PopDetailGatherBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_detail_gather
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDetailGatherBinding.bind(popupImplView)
        EventBus.getDefault().register(this)
        binding.idIvClone.setOnClickListener { dismiss() }
        val drama = drama ?: return
        binding.idTvName.text = drama.title
        binding.idTvStatic.text = "${if (drama.status == 0) "已完结" else "连载中"} 共${drama.total}集"
        // First episode of each tab: 1, 31, 61, ...
        val starts = (1..drama.total step 30).toList()
        binding.idVpSelEpisode.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount(): Int = starts.size

            override fun createFragment(position: Int): Fragment =
                DramaSelFragment(starts[position], currentIndex, unlockedList, drama)
        }
        TabLayoutMediator(binding.idTlEpisode, binding.idVpSelEpisode) { tab, position ->
            tab.text = "${starts[position]}-${minOf(starts[position] + 29, drama.total)}"
        }.attach()
        binding.idVpSelEpisode.setCurrentItem((currentIndex - 1).coerceAtLeast(0) / 30, false)
    }

    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        // Recycling the pages removes their grid fragments from the activity.
        binding.idVpSelEpisode.adapter = null
    }

    @Subscribe
    fun onEvent(eventBean: EventBean<Any>) {
        if (eventBean.code == 14) dismiss()
    }
}
