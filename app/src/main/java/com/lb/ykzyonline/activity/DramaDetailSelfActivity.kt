/*
 * Plays a drama in a vertical ViewPager2 that holds one DramaDetailFragment per episode. doInit
 * decodes a DramaBean from a JSON extra and sizes the pager to the screen minus 56dp. It then
 * builds fragments for episodes 1 to total and jumps to the starting one. currentIndex is 1-based
 * and follows page selection and new intents, and it is handed to the episode picker popup. Every
 * touch passes through dispatchTouchEvent, which decides for each gesture whether the pager's
 * parents may intercept it.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.dp.DPDrama
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.DramaBean
import com.lb.data.UnlockBean
import com.lb.util.DensityUtils
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityDramaDetailBinding
import com.lb.ykzyonline.dialog.DetailGatherPopupView
import com.lb.ykzyonline.fragment.DramaDetailFragment
import com.lxj.xpopup.XPopup
import com.lb.basemodel.AppConstant

class DramaDetailSelfActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {

    /**
     * Null when the extra is missing or cannot be parsed, and then doInit stops before the pager
     * gets an adapter.
     */
    private var drama: DramaBean? = null

    /**
     * Gesture start point recorded on ACTION_DOWN and used to measure movement.
     */
    private var initialX = 0f

    private var initialY = 0f

    /**
     * Page position is always currentIndex - 1.
     */
    private var currentIndex = 0

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun getViewBinding(): ActivityDramaDetailBinding {
        return ActivityDramaDetailBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // AppConstant.mHasUnlockIndexMap is cleared on every entry into this screen.
        AppConstant.mHasUnlockIndexMap.clear()
        intent?.let {
            drama = GsonUtils.fromJson(it.getStringExtra("key_drama_bean"), DramaBean::class.java)
        }
        if (drama == null) return
        currentIndex = drama!!.index
        setDetailContent()

        val params = binding.vp2.layoutParams
        // If the screen is 2000px tall and dp2px(56) gives 168, the pager is 1832px tall.
        params.height = (DensityUtils.getScreenHeight() - DensityUtils.dp2px(56)).toInt()
        params.width = DensityUtils.getScreenWidth().toInt()

        binding.vp2.orientation = ViewPager2.ORIENTATION_VERTICAL

        val fragments: MutableList<Fragment> = ArrayList()
        // A total of 0 gives an empty range, so the adapter has no pages.
        for (i in 1..drama!!.total) {
            fragments.add(
                DramaDetailFragment.newInstance(
                    drama!!.id,
                    i,
                    drama!!.is_like,
                    drama!!.title,
                    drama!!.coverImage
                )
            )
        }
        val dramaDetailsAdapter = DramaDetailsAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vp2.adapter = dramaDetailsAdapter
        binding.vp2.setCurrentItem(currentIndex - 1, false)
    }

    inner class DramaDetailsAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<Fragment>,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the prebuilt instance for the position instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * 根据滑动方向决定是否禁止父布局拦截触摸事件
     */
    private fun handleDispatchTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Each gesture starts with parents blocked from intercepting until movement
                // decides otherwise.
                binding.vp2.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - initialX
                val deltaY = ev.y - initialY
                val orientation = binding.vp2.orientation == ViewPager2.ORIENTATION_VERTICAL
                // The off-axis distance is halved. In the vertical pager, dx 100 and dy 10 give 50
                // against 10, so true != false disallows interception. dx 40 and dy 30 give 20
                // against 30, so true != true allows it.
                val scaledDeltaX = Math.abs(deltaX) * if (orientation) .5f else 1f
                val scaledDeltaY = Math.abs(deltaY) * if (orientation) 1f else .5f
                binding.vp2.requestDisallowInterceptTouchEvent(orientation != scaledDeltaY > scaledDeltaX)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleDispatchTouchEvent(ev)
        // The handler only changes interception flags; the event is always passed on unchanged.
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            val currentIndex = it.getIntExtra("key_switch_index", 1)
            // There is no 0-to-1 normalisation here, unlike doInit's source bean.
            if (currentIndex == this.currentIndex) return
            this.currentIndex = currentIndex
            binding.vp2.setCurrentItem(currentIndex - 1, false)
        }

    }

    override fun doListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llSelectNum.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false)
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
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvIndex.text = "第${position + 1}集"
                // Keeps currentIndex 1-based so the popup and onNewIntent compare episode numbers.
                currentIndex = position + 1
            }
        })
    }

    private fun setDetailContent() {
        drama?.let {
            // Status 0 is shown as finished; unlike the other detail screen, the title view is not
            // set here.
            val lianzai = if (it.status == 0) "已完结" else "连载中"
            val descStr = "《${it.title}》$lianzai" + "共${it.total}集"
            binding.tvDramaMes.text = descStr
            binding.tvIndex.text = "第${it.index}集"
        }
    }

    override fun onPause() {
        super.onPause()
        UserBiz.getInstance().userInfoFromMMKV
    }

    private fun getUnlockList(unlockBean: UnlockBean?) {
        unlockBean?.let {
            if (unlockBean.episodes != null) {
                // Appends without deduplication into the process-wide companion list.
                it.episodes.let { it1 -> mHasUnlockIndexMap.addAll(it1) }
            }
        }
    }

    companion object {
        val mHasUnlockIndexMap: MutableList<Int> = ArrayList()

        @JvmStatic
        fun start(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailSelfActivity::class.java)
            // The drama travels as a string from GsonUtils.toJson and is read back into a DramaBean
            // with GsonUtils.fromJson in doInit.
            intent.putExtra("key_drama_bean", GsonUtils.toJson(dpDrama))
            // Read only by onNewIntent, when the activity is already running.
            intent.putExtra("key_switch_index", dpDrama.index)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
