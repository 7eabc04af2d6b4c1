/*
 * Shows a tab strip over a ViewPager of TabFragment pages, one per category from vm.homeTab, and
 * opens on the tab whose name matches the cateName extra given to start. doInit reads the extra
 * before moveHear requests the categories and registers the observer that builds the pager. Each
 * emission therefore rebuilds the adapter, the tab titles and the selected page.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lb.basemodel.BaseMVVMActivity
import com.lb.ykzyonline.databinding.ActivityGameCateBinding
import com.lb.ykzyonline.fragment.TabFragment
import com.lb.ykzyonline.util.TextColorUtils
import com.lb.ykzyonline.viewmodel.MainViewModel

class GameCateActivity : BaseMVVMActivity<MainViewModel, ActivityGameCateBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context,cateName:String) {
            val intent = Intent(context, GameCateActivity::class.java)
            intent.putExtra("cateName",cateName)
            context.startActivity(intent)
        }
    }
    /**
     * Matched against cate_name to choose the first page shown; a blank value selects the first
     * tab.
     */
    private var cateName = ""
    private fun moveHear() {
        vm?.getModuleCategory(1)
        binding.idTabVp.setOffscreenPageLimit(1)
        vm?.homeTab?.observe(this) { tabList ->
            // 适配器
            val adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabList.size

                override fun getItem(position: Int): Fragment {
                    return TabFragment.newInstance(tabList[position].cate_id)
                }

                override fun saveState(): Parcelable? {
                    return null
                }
            }

            binding.idTabVp.adapter = adapter

            binding.tabs.setViewPager(binding.idTabVp, tabList.map { it.cate_name }.toTypedArray())

            // Pads every tab that is a direct TextView child of the strip to 12dp horizontally and
            // 10dp vertically.
            for (i in 0 until binding.tabs.childCount) {
                val tabView = binding.tabs.getChildAt(i)
                if (tabView is TextView) {
                    tabView.setPadding(TextColorUtils.getDp(12), TextColorUtils.getDp(10), TextColorUtils.getDp(12), TextColorUtils.getDp(10))
                }
            }
            val index = if (cateName.isBlank()) {
                0
            } else {
                // Example: for tabs [A, B, C] and cateName B the index is 1; an unknown name gives
                // -1, which takeIf turns into 0.
                tabList.indexOfFirst { it.cate_name == cateName }.takeIf { it >= 0 } ?: 0
            }
            // Passing false switches to the page without the scroll animation.
            binding.idTabVp.setCurrentItem(index, false)
            binding.idTabVp.setSaveEnabled(false)
        }
    }

    override fun doInit() {
        cateName = intent.getStringExtra("cateName").toString()
        moveHear()
    }

    override fun doListener() {

    }

    override fun getViewBinding(): ActivityGameCateBinding {
        return ActivityGameCateBinding.inflate(layoutInflater)
    }
}
