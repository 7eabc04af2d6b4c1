/*
 * Shows one child fragment per VideoTab entry inside R.id.container and switches between them by
 * hiding and showing, not replacing, so each child keeps its own state. initView fills the tab
 * bar, then either adds new children or, after a recreation, looks up the children the child
 * FragmentManager already restored by their "tab_<index>" tags. currentPosition is the shared
 * state: onCreate reads it from the saved bundle, onSaveInstanceState writes it back, and the tab
 * listener updates it after each switch. isFirstCreate, set in onCreate, picks between the create
 * and restore paths.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.FragmentVideoBinding
import com.lb.ykzyonline.entity.TabEntityVideo
import com.lb.ykzyonline.entity.VideoTab
import com.lb.ykzyonline.viewmodel.MainViewModel

class VideoFragment : BaseMVVMFragment<MainViewModel,FragmentVideoBinding>() {
    /**
     * Index into videoTabs and mFragments of the visible child; saved under the "current_tab" key.
     */
    private var currentPosition = 0
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Kept in videoTabs order, so a list index, a tab position and a "tab_$index" tag all mean the
     * same tab.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * onCreate overwrites this with whether a saved bundle was absent; true means no children have
     * been added yet.
     */
    private var isFirstCreate = true

    private val videoTabs = VideoTab.values()

    /**
     * Tabs are filled before the children so the setCurrentTab call in restoreFragments finds
     * them, and the listener is attached last, once mFragments is filled for its bounds check.
     */
    override fun initView() {
        initTabData()
        if (isFirstCreate) {
            createFragments()
        } else {
            restoreFragments()
        }
        setupTabListener()
    }

    private fun createFragments() {
        // Clearing prevents duplicate entries if initView runs again on this instance.
        mFragments.clear()

        // 创建所有 Fragment
        videoTabs.forEach { tab ->
            val fragment = tab.createFragment()
            mFragments.add(fragment)
        }

        // 批量添加 Fragment
        val transaction = childFragmentManager.beginTransaction()
        // Lets the manager optimize the batched add and hide operations as one transaction.
        transaction.setReorderingAllowed(true)

        // Each child is tagged "tab_<index>" so restoreFragments can find it by index; index 0
        // stays visible, matching currentPosition's default of 0.
        mFragments.forEachIndexed { index, fragment ->
            transaction.add(R.id.container, fragment, "tab_$index")

            // 默认只显示第一个 Fragment
            if (index != 0) {
                transaction.hide(fragment)
            }
        }

        // commit schedules the transaction, so the children are not yet attached when this method
        // returns.
        transaction.commit()
    }

    private fun initTabData() {
        // Clearing keeps exactly one tab entry per VideoTab when initView runs again.
        mTabEntities.clear()
        videoTabs.forEach { tab ->
            mTabEntities.add(TabEntityVideo(tab.title))
        }
        binding.tabLayout.setTabData(mTabEntities)
    }

    private fun restoreFragments() {
        mFragments.clear()
        // With three tabs, "tab_0" to "tab_2" are looked up; any tag the manager did not restore
        // gets a new instance instead.
        videoTabs.indices.forEach { index ->
            val fragment = childFragmentManager.findFragmentByTag("tab_$index")
                ?: videoTabs[index].createFragment()
            mFragments.add(fragment)
        }

        // 恢复时直接显示当前 Fragment，隐藏其他
        val transaction = childFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)

        // show and hide are applied only to attached children, so the isAdded check skips new
        // instances made in the lookup above.
        mFragments.forEachIndexed { index, fragment ->
            if (fragment.isAdded) {
                if (index == currentPosition) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
        }

        transaction.commit()

        // 设置 Tab 指示器位置
        binding.tabLayout.setCurrentTab(currentPosition)
    }

    private fun setupTabListener() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting the current tab does nothing, and positions without a child are
                // ignored. Example: moving from 0 to 2 hides mFragments[0], shows mFragments[2]
                // and sets currentPosition to 2.
                if (position != currentPosition && position < mFragments.size) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)

                    // 隐藏当前 Fragment，显示目标 Fragment
                    transaction.hide(mFragments[currentPosition])
                    transaction.show(mFragments[position])
                    transaction.commit()

                    // Updated after the switch so the next selection hides the child just shown.
                    currentPosition = position
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun doListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the child manager has restored the tagged children.
        isFirstCreate = savedInstanceState == null
        // Falls back to 0 when there is no bundle or no saved key.
        currentPosition = savedInstanceState?.getInt("current_tab", 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_tab", currentPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Re-reads the saved position and moves the tab indicator only once restoreFragments has
        // filled mFragments.
        savedInstanceState?.let { bundle ->
            currentPosition = bundle.getInt("current_tab", 0)
            // 确保 Fragment 已经恢复后再设置 Tab 位置
            if (!isFirstCreate && mFragments.isNotEmpty()) {
                binding.tabLayout.setCurrentTab(currentPosition)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentVideoBinding.inflate(layoutInflater)

}
