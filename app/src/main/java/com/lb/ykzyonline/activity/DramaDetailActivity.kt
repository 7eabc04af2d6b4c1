/*
 * Shows one drama in a player widget from DPSdk, with a header for the episode number, title and
 * status. doInit reads the drama id and starting episode from the intent. It requests the drama's
 * details right away if the SDK has already started. Otherwise the @Subscribe handler dpInit makes
 * the same request when a successful DPInitEvent arrives. On success the first result fills the
 * header, and init builds the widget once and puts its fragment into fl_container. currentIndex is
 * shared state: the intent, the widget's page-change callback and onNewIntent all write it, and
 * the episode picker popup reads it.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.UnlockBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityDramaDetailBinding
import com.lb.ykzyonline.dialog.DetailGatherPopupView
import com.lb.ykzyonline.util.gdutil.DPInitEvent
import com.lxj.xpopup.XPopup
import com.lb.basemodel.AppConstant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DramaDetailActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {

    /**
     * First result of requestDrama. It stays null until a request succeeds with data, and while it
     * is null initWidget creates no widget.
     */
    private var drama: DPDrama? = null

    private var dpWidget: IDPWidget? = null

    /**
     * Set at the end of init so that a second successful request, from doInit and dpInit both
     * firing, does not rebuild the widget.
     */
    private var isInited = false

    /**
     * Comes from the "id" extra and defaults to 0, which is what the no-drama start overload
     * leaves, since it puts no id.
     */
    private var dramaId: Long = 0

    /**
     * Defaults to 3 and is replaced in initParams by a stored value when that value is non-zero.
     */
    private var mUnlockIndexMap = 3

    /**
     * Episode numbers treated as unlocked. handleUnlock and getUnlockList append to it, and the
     * popup receives this same list object; duplicates are not filtered.
     */
    private val mHasUnlockIndexMap: MutableList<Int> = ArrayList()

    /**
     * 1-based episode number; a 0 from an intent is turned into 1 before it reaches the widget.
     */
    private var currentIndex = 1

    private var price = "0.01元"
    private var priceName = "1小时SVIP试用"

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getViewBinding(): ActivityDramaDetailBinding {
        return ActivityDramaDetailBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        initParams()
        intent?.let {
            dramaId = it.getLongExtra("id", 0)
            // A drama whose index is 0 gets 0 here, and the check below turns that into episode 1.
            currentIndex = it.getIntExtra("key_switch_index", 1)
            if (currentIndex == 0) {
                currentIndex = 1
            }
        }
        // If the SDK has not started, nothing is requested here and dpInit does it later.
        if (DPSdk.isStartSuccess()) {
            requestDrama()
        }
    }

    private fun initParams() {
        // 0 doubles as "nothing stored", so a stored 0 cannot override the default of 3.
        if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
            mUnlockIndexMap = MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0)
        }
    }

    private fun init() {
        // isFinishing is checked so that no fragment is committed into an activity that is
        // closing.
        if (isInited) return
        if (isFinishing) return
        binding.flContainer.removeAllViews()
        initWidget()
        dpWidget?.let {
            // commitAllowingStateLoss does not throw when the network callback lands after the
            // state has been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, it.fragment)
                .commitAllowingStateLoss()
        }
        // Set even when no widget was made because drama was null, so later calls do not retry.
        isInited = true
    }

    private fun requestDrama() {
        if (DPSdk.factory() == null) return
        var dramaIds = ArrayList<Long>()
        dramaIds.add(dramaId)
        DPSdk.factory().requestDrama(dramaIds, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String) {
                // Errors are only logged, so the container stays empty.
                Log.e("LOATAG", "requestDrama.onError: $msg")
            }

            override fun onSuccess(data: List<DPDrama>?, extra: Map<String, Any>?) {
                Log.e("LOATAG", "onSuccess: $data")
                if (!data.isNullOrEmpty()) {
                    drama = data[0]
                    // The returned index is overwritten so the header and widget open at the
                    // requested episode rather than the one the server reports.
                    drama!!.index = currentIndex
                    setDetailContent()
                }
                if (currentIndex == 0) {
                    currentIndex = 1
                }
                // Runs even when data is empty. initWidget then does nothing, but init still marks
                // itself done.
                init()
            }

        })
    }

    private fun initWidget() {
        drama?.let {
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain().id(it.id)
                    .index(currentIndex)
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(object : IDPDramaListener() {
                                override fun onDPPageChange(
                                    position: Int,
                                    extra: Map<String, Any>?,
                                ) {
                                    super.onDPPageChange(position, extra)
                                    extra?.let {
                                        binding.apply {
                                            // The extra carries "index" and "title". The index is
                                            // read as an Int into currentIndex, so the popup opens
                                            // at the episode on screen.
                                            tvIndex.text = "第${it["index"]}集"
                                            tvTitle.text = it["title"].toString()
                                            currentIndex = it["index"] as Int
                                        }
                                    }
                                }

                                override fun showAdIfNeeded(
                                    dpDrama: DPDrama,
                                    callback: IDPDramaListener.Callback?,
                                    extra: Map<String, Any>?,
                                ) {
                                    super.showAdIfNeeded(dpDrama, callback, extra)
                                    if (drama != null && extra != null) {
                                        var currentIndex = extra["index"] as Int
                                    }

                                }

                                // Returns false for every episode, so the widget blocks none.
                                override fun isNeedBlock(
                                    dpDrama: DPDrama,
                                    index: Int,
                                    extra: Map<String, Any>?,
                                ): Boolean {
                                    Log.e("LOATAG", "isNeedBlock: ")
                                    return false
                                }
                            }),
                    )
            )
        }
    }

    private fun setDetailContent() {
        drama?.let {
            // Status 0 counts as finished. For example, title X with total 80 gives "《X》已完结共80集".
            val lianzai = if (it.status == 0) "已完结" else "连载中"
            val descStr = "《${it.title}》$lianzai" + "共${it.total}集"
            binding.tvIndex.text = "第${it.index}集"
            binding.tvDramaMes.text = descStr
            binding.tvTitle.text = "${it.title.toString()}"
        }
    }


    override fun doListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Passes the live currentIndex and the unlocked list so the popup can mark the current and
        // unlocked episodes.
        binding.llSelectNum.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    DetailGatherPopupView(
                        this,
                        drama,
                        currentIndex,
                        mHasUnlockIndexMap
                    )
                )
                .show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            val currentIndex = it.getIntExtra("key_switch_index", 1)
            // The raw extra is compared before normalising. With current 1, an extra of 0 passes
            // the check, becomes 1 and sets the widget to 1 again.
            if (currentIndex == this.currentIndex) return
            this.currentIndex = if (currentIndex == 0) 1 else currentIndex
            dpWidget?.setCurrentDramaIndex(this.currentIndex)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is destroyed after super so that its fragment is torn down first.
        dpWidget?.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        UserBiz.getInstance().userInfoFromMMKV
    }


    companion object {
        @JvmStatic
        fun start(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra("id", dpDrama.id)
            intent.putExtra("key_switch_index", dpDrama.index)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 切换模式进入详情
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            // Only the index is sent, so dramaId stays 0 in doInit.
            intent.putExtra("key_switch_index", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun getUnlock() {
        val userInfoBean = UserBiz.getInstance().userInfoFromMMKV
        if (userInfoBean != null) {
            // The parameters are built only when user info is stored in MMKV.
            val hs: HashMap<String, Any> = hashMapOf()
            hs["user_id"] = userInfoBean.id
            hs["drama_id"] = dramaId
        }
    }

    //处理解锁接口
    private fun handleUnlock(toInt: Int) {
        // Adds AppConstant.UnlockIndexMap consecutive episodes starting at toInt to both lists.
        // With toInt 4 and a constant of 3, it adds 4, 5 and 6.
        val list = mutableListOf<Int>()
        (toInt until toInt + AppConstant.UnlockIndexMap).forEach {
            mHasUnlockIndexMap.add(it)
            list.add(it)
        }
        val userInfoBean = UserBiz.getInstance().userInfoFromMMKV

        if (userInfoBean != null) {
            val hs: HashMap<String, Any> = hashMapOf()
            hs["user_id"] = userInfoBean.id
            hs["drama_id"] = dramaId
            hs["episodes"] = list
        }
    }

    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        // Only a successful SDK start triggers the request.
        if (dpInitEvent.isSuccess) {
            requestDrama()
        }
    }

    fun getUnlockList(unlockBean: UnlockBean?) {
        // A null bean or null episodes leaves the list unchanged; otherwise the episodes are
        // appended.
        unlockBean?.let {
            if (unlockBean.episodes != null) {
                it.episodes.let { it1 -> mHasUnlockIndexMap.addAll(it1) }
            }
        }
    }

}
