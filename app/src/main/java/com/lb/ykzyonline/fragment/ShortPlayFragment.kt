/*
 * Builds the short-drama home screen: a banner carousel, a ranked drama strip, a row of drama
 * categories and a paged three-column drama grid, plus a countdown to the next full hour and an
 * optional banner ad. initView wires the adapters, starts the countdown loop and calls getData,
 * which sends the banner, rank and category requests. The category reply triggers the first grid
 * page. Category clicks and load-more both go through getDramaList, and mPage and mType record
 * which page and category the grid currently holds. Clicks on banner, rank and grid items copy the
 * item into a DramaBean and open it through XgAppUtils.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMFragment
import com.blankj.utilcode.util.GsonUtils
import com.lb.data.BannerBean
import com.lb.data.DramaBean
import com.lb.data.DramaTypeBean
import com.lb.provider.ApiFactory
import com.lb.util.DensityUtils
import com.lb.util.UIHandler
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.adapter.HomeBannerAdapter
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.adapter.HomeDramaRankAdapter
import com.lb.ykzyonline.adapter.HomeDramaTypeAdapter
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentShortPlayBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.lb.ykzyonline.util.gdutil.AdConfigManager
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.ykzyonline.weight.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.Calendar

class ShortPlayFragment : BaseMVVMFragment<MainViewModel, FragmentShortPlayBinding>() {
    var homeDramaRankAdapter: HomeDramaRankAdapter? = null

    private var homeBannerAdapter: HomeBannerAdapter? = null

    private var homeDramaTypeAdapter: HomeDramaTypeAdapter? = null
    private var homeDramaListAdapter: HomeDramaListAdapter? = null

    /**
     * Holds every grid page loaded so far for the current category. It is handed to the grid
     * adapter once in initView, and later pages are appended to it in place.
     */
    private val dramaList: ArrayList<BannerBean> = ArrayList()

    private var mBannerAd: TTNativeExpressAd? = null
    private var mBannerListener: TTAdNative.NativeExpressAdListener? = null
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null
    private var mTTFeedAd: TTFeedAd? = null
    /**
     * Page number of the last grid request. Load-more increments it, a category click resets it to
     * 1, and getDramaListSuccess clears the list only when it is 1.
     */
    private var mPage = 1
    /**
     * Category name sent with every grid request. An empty string is what the first load after the
     * category list arrives uses.
     */
    private var mType = ""

    private var ttNativeExpressAd: TTNativeExpressAd? = null

    /**
     * Bound to the main looper, so handleMessage may touch the binding. Each message redraws the
     * countdown and queues the next one, so it ticks about every 100 ms.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper() ) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 创建 Calendar 实例
            val now = Calendar.getInstance()
            // 确定下一个整点时间
            val nextHour = now.clone() as Calendar
            // Adding an hour and then zeroing the minutes, seconds and milliseconds gives the next
            // full hour. At exactly 14:00:00.000 this gives 15:00, so the difference is a full
            // 3,600,000 ms.
            nextHour.add(Calendar.HOUR_OF_DAY, 1)
            nextHour.set(Calendar.MINUTE, 0)
            nextHour.set(Calendar.SECOND, 0)
            nextHour.set(Calendar.MILLISECOND, 0)
            // 计算当前时间与下一个整点之间的毫秒差
            val timeDifferenceMillis = nextHour.timeInMillis - now.timeInMillis
            // 计算分钟、秒、百分之一秒
            val hours = timeDifferenceMillis / (1000 * 60) // 分钟数
            // Worked example: at 14:37:12.345 the difference to 15:00 is 1,367,655 ms, giving 22
            // in the first field (1,367,655 / 60,000), 47 in the second (47,655 / 1000) and 65 in
            // the third (655 / 10), which is shown as 22, 47, 65.
            val minutes = (timeDifferenceMillis % (1000 * 60)) / 1000 // 秒数
            val milliseconds = (timeDifferenceMillis % 1000) / 10 // 百分之一秒
            // 显示时间差
            if (hours < 10) {
                binding.idTvTimeH.setText("0$hours")
            } else {
                binding.idTvTimeH.setText("$hours")
            }
            // Each field below 10 gets a leading zero so it always shows two digits, e.g. 7
            // becomes "07".
            if (minutes < 10) {
                binding.idTvTimeF.setText("0$minutes")
            } else {
                binding.idTvTimeF.setText("$minutes")
            }
            if (milliseconds < 10) {
                binding.idTvTimeM.setText("0$milliseconds")
            } else {
                binding.idTvTimeM.setText("$milliseconds")
            }
            // Reposting from inside the handler keeps the loop running after the first message
            // sent in initView. onDestroyView removes it.
            sendEmptyMessageDelayed(1, 100)
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // The three requests below are sent one after another and not chained. Each success block
        // updates its own section whenever it returns.
        vm?.launchFlow(requestCall = {
            ApiFactory.api.getBannerList()
        }, successBlock = {
            getHomeBannerListSuccess(it)
        })

        // The rank payload is serialised back to JSON and parsed again as a DPDrama list, so the
        // same entries reach the rank adapter both as BannerBean items and as DPDrama objects.
        vm?.launchFlow(requestCall = {
            ApiFactory.api.getVideoRankList()
        }, successBlock = {
            val listBean: MutableList<DPDrama> = GsonUtils.fromJson(
                it?.let { it1 -> GsonUtils.toJson(it1) }, object :
                    TypeToken<List<DPDrama>>() {}.type
            )
            getRankDramaListSuccess(it, listBean)
        })

        vm?.launchFlow(requestCall = {
            ApiFactory.api.getDramaTypeList()
        }, successBlock = {
            getDramaTypeListSuccess(it)
        })

    }

    /**
     * Sends one page of dramas for the given category name. The reply always goes to
     * getDramaListSuccess, which decides from mPage whether to replace or append.
     */
    private fun getDramaList(type: String,page: Int) {
        vm?.launchFlow(requestCall = {
            ApiFactory.api.getDramaList(type,page)
        }, successBlock = {
            getDramaListSuccess(it)
        })
    }

    /**
     * A null reply still produces a one-item list holding only the prepended entry.
     */
    private fun getDramaTypeListSuccess(dramaTypeBeanList: List<DramaTypeBean>?) {
        val list = ArrayList<DramaTypeBean>()
        if(dramaTypeBeanList != null){
            list.addAll(dramaTypeBeanList)
        }
        // The "全部" entry is inserted at index 0 after the server categories, so it always comes
        // first and the server items shift by one position.
        list.add(0, DramaTypeBean(0, "全部"))
        homeDramaTypeAdapter?.submitList(list)
        // The first grid page is requested only after the categories arrive, with an empty
        // category name and page 1.
        getDramaList("",1)
    }

    /**
     * Creates a new banner adapter on every banner reply and sets it on the banner view. The
     * feed-ad callback later calls setmTTFeedAd on whichever adapter instance is current at that
     * moment.
     */
    private fun getHomeBannerListSuccess(bannerBeanList: List<BannerBean>?) {
        homeBannerAdapter = HomeBannerAdapter(bannerBeanList)
        binding.inToolbar.idBanner.setAdapter(homeBannerAdapter)
        // Entries whose id is -100 return early and open nothing. Any other entry is copied field
        // by field into a DramaBean, with from_type turned into a String.
        homeBannerAdapter?.setOnBannerListener { data, position ->
            if(data.id == -100L){
                return@setOnBannerListener
            }
            val bean = DramaBean()
            bean.id = data.id
            bean.title = data.title
            bean.coverImage = data.coverImage
            bean.status = data.status
            bean.total = data.total
            bean.index = data.index
            bean.type = data.type
            bean.desc = data.desc
            bean.scriptName = data.scriptName
            bean.scriptAuthor = data.scriptAuthor
            bean.createTime = data.createTime
            bean.from_type = data.from_type.toString()
            XgAppUtils.startActivity(context,bean)
        }
    }

    /**
     * The rank adapter gets both shapes of the same reply: BannerBean items through submitList,
     * and the DPDrama list through setDataList.
     */
    private fun getRankDramaListSuccess(
        bannerBeanList: List<BannerBean>?,
        listBean: List<DPDrama>?
    ) {
        homeDramaRankAdapter?.submitList(bannerBeanList)
        // setDataList is posted to the UI handler, so it runs after the current message and
        // therefore after submitList has been called.
        UIHandler.get().post {
            homeDramaRankAdapter?.setDataList(listBean)
        }
    }

    private fun initClickListener() {
        binding.idTvStartVip.setOnClickListener {
            VipActivity.start(requireContext(), "短剧")
        }

        binding.idTvDd.setOnClickListener {
        }

        binding.idTvTopVip.setOnClickListener {
            VipActivity.start(requireContext(), "短剧")
        }

        // The footer is closed at once, before the request goes out. getDramaListSuccess closes it
        // again when the page arrives.
        binding.idSrlRe.setOnLoadMoreListener { refreshlayout ->
            refreshlayout.finishLoadMore(true)
            //加载下一页
            mPage++
            getDramaList(mType,mPage)
        }

        // A category click marks the tapped item as selected, redraws the whole row, and restarts
        // paging at page 1 with that item's type_name, or an empty string if the item is null.
        homeDramaTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DramaTypeBean?
            val  type = item?.type_name ?: ""
            homeDramaTypeAdapter?.setCurrentPosition(position)
            homeDramaTypeAdapter?.notifyDataSetChanged()
            mPage = 1
            mType = type
            getDramaList(type,mPage)
        }

        // Rank and grid clicks copy the same fields as the banner click. Unlike the banner, they
        // do not skip id -100, and a null item does nothing.
        homeDramaRankAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as BannerBean?
            data?.let {
                val bean = DramaBean()
                bean.id = it.id
                bean.title = it.title
                bean.coverImage = it.coverImage
                bean.status = it.status
                bean.total = it.total
                bean.index = it.index
                bean.type = it.type
                bean.desc = it.desc
                bean.scriptName = it.scriptName
                bean.scriptAuthor = it.scriptAuthor
                bean.createTime = it.createTime
                bean.from_type = it.from_type.toString()
                XgAppUtils.startActivity(context,bean)
            }
        }

        homeDramaListAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as BannerBean?
            data?.let {
                val bean = DramaBean()
                bean.id = it.id
                bean.title = it.title
                bean.coverImage = it.coverImage
                bean.status = it.status
                bean.total = it.total
                bean.index = it.index
                bean.type = it.type
                bean.desc = it.desc
                bean.scriptName = it.scriptName
                bean.scriptAuthor = it.scriptAuthor
                bean.createTime = it.createTime
                bean.from_type = it.from_type.toString()
                XgAppUtils.startActivity(context,bean)
            }
        }

    }

    private fun initListeners() {

        // Builds the feed-ad callback. Only the first ad of a non-empty reply is kept and handed
        // to the banner adapter, and an empty or null reply is only logged.
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(i: Int, s: String) {
                Log.d(TAG, "feed load fail, errCode: " + i + ", errMsg: " + s)
            }

            override fun onFeedAdLoad(list: MutableList<out TTFeedAd>?) {
                if (list != null && list.isNotEmpty()) {
                    Log.d(TAG, "feed load success")
                    mTTFeedAd = list[0]
                    homeBannerAdapter?.setmTTFeedAd(mTTFeedAd)
                } else {
                    Log.d(TAG, "feed load success, but list is null")
                }
            }
        }
    }
    /**
     * Reads the banner code id from AdConfigManager. Any exception is printed and treated as a
     * missing id, and a null or empty id stops the load, so no ad is requested.
     */
    private fun loadBannerAd() {
        var mBannerId: String? = null
        try {
            mBannerId = AdConfigManager.getGromore()?.getBannerAdId()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(mBannerId)) {
            return
        }

        // The requested image size is 300×100 dp, converted to pixels for the device.
        val slot = AdSlot.Builder()
            .setCodeId(mBannerId)
            .setImageAcceptedSize(DensityUtils.dp2px(300), DensityUtils.dp2px(100))
            .build()

        val ttan = TTAdSdk.getAdManager().createAdNative(context)
        initListeners()
        // Results go to mBannerListener, which is assigned in doListener. This call comes from
        // onResume and also builds the feed listener through initListeners.
        ttan.loadBannerExpressAd(slot, mBannerListener)
    }

    /**
     * Sets up the click and load-more handlers first, then creates the banner-ad callback that
     * loadBannerAd passes to the ad SDK.
     */
    override fun doListener() {
        initClickListener()

        mBannerListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "banner load fail: errCode: $code, errMsg: $message")
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {
                if (list != null && list.isNotEmpty()) {
                    Log.d(TAG, "banner load success")
                    // Only the first ad is used. Storing it in mBannerAd stops onResume from
                    // requesting another ad.
                    mBannerAd = list[0]

                    // 渲染banner广告
                    mBannerAd?.let {
                        val expressAdView = it.getExpressAdView()
                        if (expressAdView != null) {
                            binding.inToolbar.bannerContainer.visibility = View.VISIBLE
                            // Old views are cleared before the ad view is added, so a repeated
                            // load replaces the ad rather than stacking a second one. render is
                            // called after the view is in the container.
                            binding.inToolbar.bannerContainer.removeAllViews()
                            binding.inToolbar.bannerContainer.addView(expressAdView)
                            it.render()
                        }
                    }
                } else {
                    // An empty or null reply hides the whole banner container.
                    binding.inToolbar.bannerContainer.visibility = View.GONE
                    Log.d(TAG, "banner load success, but list is null")
                }
            }
        }
    }

    /**
     * Runs for both first pages and load-more pages.
     */
    fun getDramaListSuccess(bannerBeanList: List<BannerBean>?){
        binding.idSrlRe.finishLoadMore()
        // A null page leaves the grid and dramaList as they are, with mPage still at the number
        // that was requested.
        if(bannerBeanList == null){
            return
        }
        // Page 1 means a fresh load or a category change, so the old items are dropped before the
        // new ones are added.
        if(mPage == 1){
            dramaList.clear()
        }
        // The shared list is changed in place rather than resubmitted, and notifyDataSetChanged
        // asks the adapter to redraw everything.
        dramaList.addAll(bannerBeanList)
        homeDramaListAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        // VIP users do not see the top VIP button. Nothing here shows it again if the state
        // changes while the view exists.
        if (UserBiz.getInstance().getUserVipState()) {
            binding.idTvTopVip.visibility = View.GONE
        }
        homeDramaRankAdapter = HomeDramaRankAdapter()
        // The rank RecyclerView is found by id and force-unwrapped, so the layout must contain
        // id_rv_drama_rank. The scroll listener casts its layout manager to LinearLayoutManager,
        // so that must be set before any scroll happens.
        val rvDramaRank = binding.root.findViewById<RecyclerView>(R.id.id_rv_drama_rank)!!
        rvDramaRank.adapter = homeDramaRankAdapter
        rvDramaRank.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager: LinearLayoutManager = rvDramaRank.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    manager.findFirstCompletelyVisibleItemPosition()
                // The first fully visible position can be RecyclerView.NO_POSITION (-1) when no
                // item fits wholly on screen. It is passed to setCurrentPosition unchanged.
                UIHandler.get().post {
                    Log.d(TAG, "onScrollStateChanged: -->$firstCompletelyVisibleItemPosition")
                    homeDramaRankAdapter!!.setCurrentPosition(firstCompletelyVisibleItemPosition)
                }
            }
        })


        //剧集分类列表
        homeDramaTypeAdapter = HomeDramaTypeAdapter()
        binding.idRvDramaType.adapter = homeDramaTypeAdapter

        homeDramaListAdapter = HomeDramaListAdapter()
        // The grid adapter receives dramaList itself, and getDramaListSuccess later fills it.
        homeDramaListAdapter!!.submitList(dramaList)
        // The drama grid uses three columns.
        binding.idRvDramaList.layoutManager = GridLayoutManager(context, 3)
        val customLayoutManager = CustomLayoutManager(context)
        val wholeLineInterface: CustomLayoutManager.WholeLineInterface =
            CustomLayoutManager.WholeLineInterface { position ->
                val dramaInfoBean = homeDramaListAdapter?.getItem(position)
                dramaInfoBean?.id == -100L
            }
        customLayoutManager.setWholeLineInterface(wholeLineInterface)
        binding.idRvDramaList.adapter = homeDramaListAdapter

        binding.idSrlRe.setRefreshFooter(ClassicsFooter(context))

        // Sends the first countdown message. After that, handleMessage keeps the loop going by
        // reposting itself.
        handler.sendEmptyMessage(1)

        getData()
    }

    /**
     * Runs on every resume. The status-bar styling is posted and skipped if the fragment has no
     * activity by then.
     */
    override fun onResume() {
        super.onResume()
        binding.idLlBtnLay.visibility = View.GONE
        UIHandler.get().post{
            activity?.let {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
            }
        }

        // A banner ad is requested only while none has loaded, so a failed or empty load is tried
        // again on the next resume.
        if (mBannerAd == null) {
            loadBannerAd()
        }
    }

    override fun onDestroyView() {
        // Queued countdown messages are removed before the view goes away. Without this, the 100
        // ms loop would keep writing to the binding after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShortPlayBinding {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in, and does
        // not attach the view to container.
        return FragmentShortPlayBinding.inflate(layoutInflater)
    }

}
