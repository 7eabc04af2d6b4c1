/*
 * Shows a preview of one drama and embeds the SDK's drama-detail player for its first episode,
 * loading lazily only once the page is both created and visible. initView records the drama id
 * from the arguments and marks the view created; visibility arrives from setUserVisibleHint or
 * onResume and goes through onVisible into lazyLoad, which requests the drama and builds the
 * widget. The flags isViewCreated, isUiVisible and isInited together make repeated visibility
 * events harmless and keep the widget from being built twice once it exists. Hiding the page or
 * pausing pauses the embedded player, and leaving episode 1 opens the full detail screen at
 * episode 2.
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

class RecommendPlayFragment : BaseMVVMFragment<BaseViewModel, FragmentRecommendPalyBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(drama: DPDrama?) = RecommendPlayFragment().apply {
            arguments = Bundle().apply {
                // A null drama is stored as id 0L, so the fragment can still be created without
                // one.
                putLong("DPDramaKey", drama?.id ?: 0L)
            }
        }
    }

    /**
     * Filled from the arguments in initView; it is 0 when no drama was passed to getInstance.
     */
    private var dramaId: Long = 0 //穿山甲
    private var drama: DPDrama? = null

    //穿山甲
    private var dpWidget: IDPWidget? = null

    /**
     * Set only after a widget was actually created, so a failed attempt can be retried.
     */
    private var isInited = false  // 初始标志
    /**
     * Lets onVisible ignore visibility events that arrive before initView.
     */
    private var isViewCreated = false
    /**
     * Tracks the last visibility that was handled, so a repeat of the same event is ignored.
     */
    private var isUiVisible = false


    override fun initView() {
        //穿山甲
        arguments?.let {
            dramaId = requireArguments().getLong("DPDramaKey", 0L)
        }
        isViewCreated = true
        // The hint can already be true before the view exists, and the onVisible call from
        // setUserVisibleHint would then have returned early, so it is checked again here.
        if (userVisibleHint) {
            onVisible()
        }
    }

    override fun doListener() {
        binding.llToDetail.setOnClickListener {
            drama?.let {
                // Sets episode index 2 on the shared drama object before passing it on, which
                // matches what onDPPageChange does.
                it.index = 2
                XgAppUtils.startActivity(context, it)
            }
        }
        binding.llChase.setOnClickListener {

        }
    }


    /**
     * 2、ViewPager(Fragment)中使用 setUserVisibleHint
     * */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    private fun onVisible() {
        // Returns when the view is not ready or the page is already shown.
        if (!isViewCreated || isUiVisible) return
        isUiVisible = true
        lazyLoad()
    }

    private fun onInvisible() {
        if (!isUiVisible) return
        isUiVisible = false
        pausePlay()
    }

    private fun pausePlay() {
        dpWidget?.fragment?.onPause()
    }


    private fun lazyLoad() {
        // If the SDK has not started, nothing loads, and because isUiVisible stays true the next
        // try comes only after the page is hidden and shown again.
        if (DPSdk.isStartSuccess()) {
            if (drama == null) {
                // The drama usually arrives later through the callback, so the initWidget call
                // below may find drama null; onSuccess then calls initWidget again.
                requestDrama()
            }
            if (!isInited) {
                initWidget()
            }
        }
    }


    /**
     * 1****************************************************************************
     * crate the widget
     * 穿山甲sdk
     */
    private fun initWidget() {
        if (isInited) return
        // The widget fragment goes into childFragmentManager, which needs this fragment to be
        // attached.
        if (isAdded) {
            initDrawWidget()
            isInited = dpWidget != null
        }
    }

    private fun initDrawWidget() {
        if (drama == null) return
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
                                // The safe cast makes a missing or non-Int index count as null.
                                // For example, index 1 gives false, while index 2 or no index
                                // gives true.
                                val index = extraMap?.get("index") as? Int
                                return index == null || index > 1
                            }

                            override fun onDPPageChange(eventType: Int, extraMap: Map<String, Any>?) {
                                super.onDPPageChange(eventType, extraMap)
                                val extra = extraMap ?: return
                                val index = extra["index"] as? Int ?: return
                                // Only a change to an episode other than the first goes on to open
                                // the detail screen.
                                if (index == 1) return
                                ToastUtils.show("即将播放下一集")
                                drama!!.index=2
                                XgAppUtils.startActivity(context, drama)
                            }

                            override fun onDPVideoPlay(extraMap: MutableMap<String, Any>) {
                                super.onDPVideoPlay(extraMap)
                                // Swaps the cover image for the player container once playback
                                // really starts.
                                binding.ivBg.visibility = View.GONE
                                binding.flContainer.visibility = View.VISIBLE
                            }
                        })
                )
        )
        replaceFragment()
    }

    private fun replaceFragment() {
        if (dpWidget == null) return
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, dpWidget!!.fragment)
            .commitNowAllowingStateLoss()
    }


    private fun requestDrama() {
        if (DPSdk.factory() == null) {
            return
        }
        DPSdk.factory().requestDrama(
            mutableListOf(dramaId), object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(list: MutableList<out DPDrama>?, map: MutableMap<String, Any>?) {
                    // An empty result or an error leaves drama null and nothing is shown.
                    if (list == null || list.isEmpty()) return
                    drama = list[0]
                    setDetailContent()
                    // When the page is not visible, the widget is built on the next onVisible
                    // through lazyLoad.
                    if (isUiVisible) {
                        initWidget()
                    }
                }

                override fun onError(code: Int, msg: String) {

                }
            }
        )
    }

    private fun setDetailContent() {
        if (drama == null) {
            return
        }
        GlideUtil.load(context, drama!!.coverImage, binding.ivBg)
        // Shows half the episode count as a whole number, for example 41 episodes gives 20.
        binding.tvMoney.text = "看完可赚" + (drama!!.total * 0.5).toInt() + "元"
        binding.tvDesc.text = drama!!.desc
        binding.tvTitle.text = drama!!.title
        // Status 0 is shown as finished, and any other value as still running.
        val state = if (drama!!.status == 0) {
            "已完结"
        } else {
            "连载中"
        }
        binding.tvState.text = "$state 共${drama!!.total}集"
    }


    /**
     * 穿山甲sdk
     * 3****************************************************************************
     * lazyload
     *
     *
     * 不再需要，由生命周期自动驱动
     */
    @Deprecated("不再需要，由生命周期自动驱动")
    fun reloadData() {
    }


    /**
     * 穿山甲sdk
     * 4****************************************************************************
     */
    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 穿山甲sdk
     * 5****************************************************************************
     */
    override fun onDestroy() {
        super.onDestroy()
        // Forwards the destroy to the embedded player, which this fragment manages by hand.
        dpWidget?.fragment?.onDestroy()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendPalyBinding {
        // Inflates against the container without attaching it, leaving the attaching to the
        // fragment.
        return FragmentRecommendPalyBinding.inflate(inflater, container, false)
    }
}
