/*
 * Presents dramas as a vertical, swipeable pager of RecommendPlayFragmentOld pages, one page per
 * DPDrama, loaded through DramaListViewModel. Loading starts from onResume, from a successful
 * DPInitEvent and from pull-to-refresh, and getData skips the request once a non-empty result has
 * arrived unless the list is empty again. Each result from dpDramaLiveData is appended to
 * mDramaList, after which every page fragment is rebuilt from the whole list and the adapter is
 * fully notified. Nearing the end of the pager asks for more, and selecting a page tells its
 * fragment to reload.
 */
package com.lb.ykzyonline.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPDrama
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.adapter.DramaListAdapter
import com.lb.ykzyonline.databinding.FragmentJingxuanBinding
import com.lb.ykzyonline.util.gdutil.DPInitEvent
import com.lb.ykzyonline.viewmodel.DramaListViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * 精选界面
 */
class JingXuanFragment : BaseMVVMFragment<DramaListViewModel, FragmentJingxuanBinding>() {
    private lateinit var mAdapter: DramaListAdapter
    /**
     * Becomes true once a non-empty batch arrives, and from then on getData skips further
     * requests.
     */
    private var initData = false
    private val mDramaList = ArrayList<DPDrama>()
    /**
     * The same list instance is handed to DramaListAdapter in initView, so changing its contents
     * changes what the pager shows after notification.
     */
    private val mFragments = ArrayList<Fragment>()
    override fun doListener() {

    }

    private fun getData() {
        // An empty list resets the flag. For example, after a refresh clears the list, the next
        // onResume requests again even if data had loaded before.
        if (mDramaList.isEmpty()) {
            initData = false//列表为空，需重新请求数据
        }
        if (initData) return
        if (vm != null) {
            vm!!.requestAllDrama()
        }
    }

    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        if (dpInitEvent.isSuccess) {
            getData()
        }
    }

    override fun initView() {

        mAdapter = DramaListAdapter(childFragmentManager, lifecycle, mFragments)
        binding!!.mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding!!.mViewPager.setOffscreenPageLimit(1)
        binding!!.mViewPager.adapter = mAdapter
        binding!!.mViewPager.isSaveEnabled = false
        if (vm != null) {
            vm!!.dpDramaLiveData?.observe(this) {
                binding!!.smartRefreshLayout.finishRefresh()
                binding!!.smartRefreshLayout.finishLoadMore()
                Log.d(TAG, "observe: ")
                // An empty batch leaves initData unchanged, so the next getData call still sends a
                // request.
                if (it.isNotEmpty()) {
                    initData = true
                }
                mDramaList.addAll(it)
                // Rebuilds fragments for every drama, not just the new ones, so page i always
                // corresponds to mDramaList[i].
                initFragment()
                mAdapter.notifyDataSetChanged()
            }
        }
        binding!!.smartRefreshLayout.setEnableLoadMore(false)
        binding!!.smartRefreshLayout.setOnRefreshListener { _ ->
            mDramaList.clear()
            if (vm != null) {
                vm!!.requestAllDrama(true)
            }
        }

        binding!!.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (binding!!.mViewPager.adapter == null) return
                //下滑加载
                if (position == binding!!.mViewPager.adapter!!.itemCount - 2) {
                    if (vm != null) {
                        vm!!.requestAllDrama()
                    }
                }
            }

            override fun onPageSelected(positon: Int) {
                // initFragment only adds RecommendPlayFragmentOld instances, so every page it
                // built passes this check and reloads when selected.
                if (mFragments[positon] is RecommendPlayFragmentOld)
                    (mFragments[positon] as RecommendPlayFragmentOld).reloadData()
                Log.d(TAG, "onPageSelected: $positon")
            }
        })
    }

    private fun initFragment() {
        mFragments.clear()
        mDramaList.forEach {
            mFragments.add(RecommendPlayFragmentOld.getInstance(it))
        }
    }

    override fun onResume() {
        super.onResume()
        if (vm != null) {
            // getAll runs on every resume, before getData decides whether a drama request is
            // needed.
            vm!!.getAll()
        }
        getData()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJingxuanBinding {
        return FragmentJingxuanBinding.inflate(
            layoutInflater
        )
    }
}
