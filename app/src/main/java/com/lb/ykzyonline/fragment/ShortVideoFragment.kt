/*
 * Shows a three-column grid of drama items for the fixed type in mType, loaded page by page.
 * initView builds the adapter on dramaList, then getData requests page 1. The load-more listener
 * moves mPage forward and requests the next page. getDramaListSuccess clears the list for page 1,
 * appends results and refreshes the adapter. Tapping an item copies its BannerBean fields into a
 * DramaBean and passes it to XgAppUtils.startActivity.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMFragment
import com.lb.data.BannerBean
import com.lb.data.DramaBean
import com.lb.provider.ApiFactory
import com.lb.util.UIHandler
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.databinding.FragmentShortListBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter

/*
*   短剧
*
* */
class ShortVideoFragment : BaseMVVMFragment<MainViewModel, FragmentShortListBinding>() {
    private var homeDramaListAdapter: HomeDramaListAdapter? = null
    /**
     * The adapter receives this list in initView, and getDramaListSuccess changes it in place
     * before calling notifyDataSetChanged.
     */
    private val dramaList: MutableList<BannerBean> = ArrayList()
    /**
     * getData resets this to 1 and load-more increments it before each request, and the success
     * handler reads it to choose between replacing and appending.
     */
    private var mPage: Int = 1
    private var mType = "专享"
    private var mTTFeedAd: TTFeedAd? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShortListBinding {
        return FragmentShortListBinding.inflate(layoutInflater)
    }

    /**
     * Starting from page 1 makes the success handler clear old entries before adding new ones.
     */
    private fun getData() {
        mPage = 1
        getDramaList(mType, mPage)
    }

    private fun getDramaList(type: String, page: Int) {
        vm?.launchFlow(
            requestCall = { ApiFactory.api.getDramaList(type, page) },
            successBlock = { data -> getDramaListSuccess(data) },
        )
    }

    private fun initClickListener() {
        // The footer is finished before the request starts, and mPage advances whether or not that
        // page returns anything, so from page 2 the next call asks for page 3.
        binding.idSrlRe.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(true)
            mPage++
            getDramaList(mType, mPage)
        }
        homeDramaListAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BannerBean?
            if (item != null) {

                // Each field is copied one by one, and from_type is converted with toString
                // because the target field takes a String.
                val drama = DramaBean()
                drama.id = item.id
                drama.title = item.title
                drama.coverImage = item.coverImage
                drama.status = item.status
                drama.total = item.total
                drama.index = item.index
                drama.type = item.type
                drama.desc = item.desc
                drama.scriptName = item.scriptName
                drama.scriptAuthor = item.scriptAuthor
                drama.createTime = item.createTime
                drama.from_type = item.from_type.toString()

                XgAppUtils.startActivity(context, drama)
            }
        }
    }

    override fun doListener() {
        initClickListener()
    }

    fun getDramaListSuccess(bannerBeanList: List<BannerBean>?) {

        // The footer is finished before the null check, so a null response still ends the
        // load-more state.
        binding.idSrlRe.finishLoadMore()

        if (bannerBeanList == null) {
            return
        }
        // Page 1 replaces the whole list, and any later page is appended to it.
        if (mPage == 1)
            dramaList.clear()
        dramaList.addAll(bannerBeanList)

        homeDramaListAdapter?.notifyDataSetChanged()
    }

    override fun initView() {

        homeDramaListAdapter = HomeDramaListAdapter()
        homeDramaListAdapter?.submitList(dramaList)

        val mGridLayoutManager = GridLayoutManager(context, 3)
        binding.idRvDramaList.setLayoutManager(mGridLayoutManager)

        // 占满整行的条目：id 为 -100 的占位项
        CustomLayoutManager(context).setWholeLineInterface { position ->
            var isWholeLine = false
            // isWholeLine stays false when the adapter is null or there is no item at that
            // position.
            homeDramaListAdapter?.let {
                val item = it.getItem(position) as BannerBean?
                (item != null && item.id == -100L).also { isWholeLine = it }
            }
            isWholeLine
        }
        binding.idRvDramaList.setAdapter(homeDramaListAdapter)
        binding.idSrlRe.setRefreshFooter(ClassicsFooter(context)) //设置脚部的经典Footer
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Posting delays the status-bar styling to a later message, and it is skipped if the
        // fragment has no activity by then.
        UIHandler.get().post {
            if (activity == null)
                return@post

            ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏使用深色字体
                .init()
        }
    }
}
