/*
 * Shows the same drama preview and embedded drama-detail player as the lazy variant, but starts
 * loading as soon as the view is set up. initView reads the drama id, and if the SDK has started
 * it requests the drama and tries to build the widget right away, then forces the info panel and
 * cover visible. A successful request fills in the details and builds the player directly, so each
 * later reloadData that succeeds creates a new widget and puts it into fl_container in place of
 * the old one. Pause, resume, hidden state, the user-visible hint and destroy are each forwarded
 * to the embedded player fragment while one exists.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.FragmentRecommendPalyBinding
import com.lb.ykzyonline.util.XgAppUtils

import kotlin.jvm.JvmStatic

class RecommendPlayFragmentOld : BaseMVVMFragment<BaseViewModel, FragmentRecommendPalyBinding>() {


    //穿山甲
    private var dpWidget: IDPWidget? = null
    private var dramaId: Long = 0 //穿山甲
    private var drama: DPDrama? = null

    private var isInited = false  // 初始标志

    override fun initView() {

        //穿山甲
        arguments?.let {
            // The id defaults to 0 when the key is absent.
            dramaId = requireArguments().getLong("DPDramaKey", 0L)
        }
        // Without a started SDK, nothing loads here, and only reloadData can request the drama
        // later.
        if (DPSdk.isStartSuccess()) {
            //        获取这个集
            requestDrama()
            //        获取广告
            initWidget()
        }

        binding.ll1.visibility = View.VISIBLE
        binding.ivBg.visibility = View.VISIBLE

    }

    override fun doListener() {
        binding.llToDetail.setOnClickListener {
            drama?.index = 2
            XgAppUtils.startActivity(context, drama)
        }
        binding.llChase.setOnClickListener {

        }
    }

    /**
     * 穿山甲sdk
     * 1****************************************************************************
     * crate the widget
     */
    private fun initWidget() {
        // This guard covers only this path, because onSuccess calls initDrawWidget directly.
        if (isInited) return
        if (isAdded) {
            initDrawWidget()
        }
        // Becomes true even when no widget was built because drama was still null, so later
        // initWidget calls never retry and the build is left to onSuccess.
        isInited = true
    }

    private fun initDrawWidget() {
        // When drama is null, no widget is made and replaceFragment below does nothing unless an
        // earlier widget exists.
        if (drama != null) {
            val factory = DPSdk.factory()
            val params = DPWidgetDramaDetailParams.obtain()

            dpWidget = factory.createDramaDetail(
                params.id(drama!!.id)
                    .index(1)
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(object : IDPDramaListener() {
                                override fun isNeedBlock(
                                    dpDrama: DPDrama, position: Int, extraMap: MutableMap<String, Any>?
                                ): Boolean {
                                    // No extra data counts as blocked.
                                    if (extraMap == null) return true
                                    // Blocks episodes past the first, so index 1 gives false and
                                    // index 2 gives true.
                                    return (extraMap["index"] as Int) > 1
                                }

                                override fun onDPPageChange(eventType: Int, extraMap: Map<String, Any>?) {
                                    super.onDPPageChange(eventType, extraMap)
                                    val extra = extraMap ?: return
                                    val index = extra["index"] as Int
                                    // Changes that stay on episode 1 are ignored, and any other
                                    // index opens the detail screen at episode 2.
                                    if (index == 1) return
                                    ToastUtils.show("即将播放下一集")
                                    drama!!.index = 2
                                    XgAppUtils.startActivity(context, drama)
                                }

                                override fun onDPVideoPlay(extraMap: MutableMap<String, Any>) {
                                    super.onDPVideoPlay(extraMap)
                                    // Hides the cover image and shows the player once a video
                                    // actually plays.
                                    binding.ivBg.visibility = View.GONE
                                    binding.flContainer.visibility = View.VISIBLE
                                }
                            })
                    )
            )
        }
        replaceFragment()
    }

    private fun replaceFragment() {
        if (dpWidget != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, dpWidget!!.fragment)
                .commitNowAllowingStateLoss()
        }
    }


    private fun requestDrama() {
        if (DPSdk.factory() == null) {
            return
        }
        // The SDK request takes a list, and here it holds only this one id.
        val ids = ArrayList<Long>()
        ids.add(dramaId)
        DPSdk.factory().requestDrama(
            ids, object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(list: MutableList<out DPDrama>?, map: MutableMap<String, Any>?) {
                    // An empty result leaves the previous drama and widget unchanged.
                    if (list == null || list.isEmpty()) return
                    drama = list[0]
                    setDetailContent()
                    // Goes past the isInited guard, so every successful response builds a new
                    // widget and replaces the fragment in fl_container.
                    initDrawWidget()
                }

                override fun onError(code: Int, msg: String) {
                    // Error messages are shown to the user as they are, unlike the lazy variant,
                    // which stays silent.
                    ToastUtils.show(msg)
                }
            }
        )
    }

    private fun setDetailContent() {
        if (drama == null) {
            return
        }
        GlideUtil.load(context, drama!!.coverImage, binding.ivBg)
        // Shows half the episode count as a whole number, for example 30 episodes gives 15.
        binding.tvMoney.text = "看完可赚" + (drama!!.total * 0.5).toInt() + "元"
        binding.tvDesc.text = drama!!.desc
        binding.tvTitle.text = drama!!.title
        val state = if (drama!!.status == 0) {
            "已完结"
        } else {
            "连载中"
        }
        // The state label comes straight before the episode count with no space between them.
        binding.tvState.text = "${state}共${drama!!.total}集"
    }


    /**
     * 穿山甲sdk
     * 3****************************************************************************
     * lazyload
     */
    fun reloadData() {
        // Re-requests only when an id was passed in and the SDK has started, and success then
        // rebuilds the widget.
        if (dramaId != 0L && DPSdk.isStartSuccess()) {
            requestDrama()
        }
    }


    /**
     * 穿山甲sdk
     * 4****************************************************************************
     */
    override fun onPause() {
        super.onPause()
        if (dpWidget != null) {
            dpWidget!!.fragment.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dpWidget != null) {
            dpWidget!!.fragment.onResume()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (dpWidget != null) {
            // Passes the hidden flag on so the player can react when this page is hidden or shown.
            dpWidget!!.fragment.onHiddenChanged(hidden)
        }
    }

    /**
     * 2、ViewPager(Fragment)中使用 setUserVisibleHint
     * */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (dpWidget != null) {
            // The hint is passed on only after the widget exists, so a hint set before the drama
            // loads is not forwarded.
            dpWidget!!.fragment.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * 穿山甲sdk
     * 5****************************************************************************
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dpWidget != null) {
            dpWidget!!.fragment.onDestroy()
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(drama: DPDrama?): RecommendPlayFragmentOld {
            val bundle = Bundle()
            // Only the drama id goes into the arguments, and initView reads it back under the same
            // key.
            bundle.putLong("DPDramaKey", drama!!.id)
            val recommendPlayFragmentOld = RecommendPlayFragmentOld()
            recommendPlayFragmentOld.arguments = bundle
            return recommendPlayFragmentOld
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendPalyBinding {
        return FragmentRecommendPalyBinding.inflate(inflater)
    }
}
