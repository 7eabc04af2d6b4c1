/*
 * Hosts the app's main screen, a pager of tab fragments driven by a bottom tab bar. doInit either
 * shows an empty state when the online config reports internet_fail "1", or walks a gate chain:
 * privacy consent (the WelcomePop callback re-enters continueIntoApp), then a token check that
 * waits for vm.user after a temporary login, then initUI, which builds tabs and fragments once.
 * The activity also serves as HomeFragment's retry listener. Failed home downlink requests are
 * retried every 2 s through homeDownlinkRetryJob and homeDownlinkAttemptCount, up to five attempts
 * in all. EventBus registration starts in initUI and ends in onDestroy.
 */
package com.example.download.plugin.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.example.basemodel.BaseActivity
import com.example.basemodel.extension.toast
import com.example.download.plugin.biz.OnlineBiz
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.ActivityMainBinding
import com.example.download.plugin.dialog.WelcomePop
import com.example.download.plugin.entity.MainTab
import com.example.download.plugin.entity.TabEntity
import com.example.download.plugin.fragment.HomeFragment
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.provider.error.ApiException
import com.example.provider.error.ERROR
import com.example.util.MMKVUtils
import com.example.util.PrivacyUtils
import com.example.util.ApiEvent
import com.lxj.xpopup.XPopup
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), HomeFragment.DownlinkRetryListener {
    /**
     * Filled in parallel with mFragments from MainTab.entries, so index i in both lists refers to
     * the same tab.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()

    private var currentPosition = 0
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private var exitTime: Long = 0 // 记录上一次点击返回键的时间
    /**
     * Guards initUI, which can be reached from the login observer and again from continueIntoApp
     * re-entry.
     */
    private var uiInitialized = false // 防止UI重复初始化

    override fun getViewBinding(): ActivityMainBinding {
        // 诊断日志：检查资源和布局
        Log.d("MainActivity", "=== getViewBinding START ===")

        // A failed inflate is logged and rethrown, so activity creation still fails.
        val binding = try {
            Log.d("MainActivity", "layoutInflater=$layoutInflater")
            Log.d("MainActivity", "layoutInflater.context=${layoutInflater.context}")
            Log.d("MainActivity", "layoutInflater.context.resources=${layoutInflater.context?.resources}")
            ActivityMainBinding.inflate(layoutInflater)
        } catch (e: Exception) {
            Log.e("MainActivity", "DataBinding inflate failed: ${e.message}", e)
            throw e
        }

        Log.d("MainActivity", "binding.root=${binding.root}")
        Log.d("MainActivity", "binding.mViewPager=${binding.mViewPager}")
        Log.d("MainActivity", "binding.bottomBar=${binding.bottomBar}")
        Log.d("MainActivity", "=== getViewBinding END ===")

        return binding
    }

    /**
     * 首次进入应用的处理入口
     * 已同意隐私→初始化；未同意→弹窗，同意后→初始化
     */
    private fun continueIntoApp() {
        val privacyAgree = PrivacyUtils.isAgree()

        if (!privacyAgree) {
            showPrivacyAgreementPopup()
            return
        }

        // 已同意隐私，检查是否需要登录
        val hasToken = !UserBiz.instance?.token.isNullOrEmpty()
        Log.e("MainActivity", "=== continueIntoApp === hasToken=$hasToken, privacyAgree=${PrivacyUtils.isAgree()}")

        if (!hasToken) {
            // 无 token：等待登录完成后再初始化 UI
            vm?.user?.removeObservers(this)
            vm?.user?.observe(this) {
                if (it != null) {
                    Log.e("MainActivity", "=== temporaryLogin success, token=${it.token?.take(20)} ===")
                    initUI()
                    vm?.user?.removeObservers(this)
                }
            }
            Log.e("MainActivity", "=== no token, start temporaryLogin ===")
            vm?.temporaryLogin()
            return
        }
        initUI()
    }

    private fun homeFragment(): HomeFragment? {
        // Returns null before initUI fills the list, or when the first tab's fragment is not a
        // HomeFragment.
        return mFragments.firstOrNull() as? HomeFragment
    }

    private fun initUI() {
        if (uiInitialized) return
        uiInitialized = true

        MMKVUtils.put("NEWUSERINFO", false)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Cleared before refilling so the lists can't hold duplicates of a tab.
        mTabEntities.clear()
        mFragments.clear()

        for (tab in MainTab.entries) {
            mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds))
            mFragments.add(tab.fragment)
        }

        // Registered only after the fragment list exists; onDestroy sets it back to null.
        homeFragment()?.setDownlinkRetryListener(this)

        // With saving disabled and saveState returning null, the pager keeps no adapter state
        // across recreation.
        binding.mViewPager.setSaveEnabled(false)
        binding.mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(i: Int) = mFragments[i]
            override fun getCount() = mFragments.size
            override fun saveState(): Parcelable? = null
        }
        binding.mViewPager.setNoScroll(true)
        // Setting the offscreen limit to the page count keeps every visited page attached instead
        // of destroying distant ones.
        binding.mViewPager.setOffscreenPageLimit(mFragments.size)
        binding.bottomBar.setTabData(mTabEntities)

        // currentPosition is 0 on first run, so tab 0 is shown without smooth scrolling (|0 - 0|
        // is not 1).
        switchTab(currentPosition)
    }

    private fun resetHomeDownlinkRetry() {
        homeDownlinkRetryJob?.cancel()
        homeDownlinkRetryJob = null
        homeDownlinkAttemptCount = 0
    }

    /**
     * Cancelling first keeps at most one pending retry. The attempt number is fixed now but stored
     * only after the delay, so a retry cancelled during the wait leaves the count unchanged.
     * lifecycleScope cancels the job when the activity is destroyed.
     */
    private fun scheduleHomeDownlinkRetry() {
        homeDownlinkRetryJob?.cancel()
        val nextAttempt = homeDownlinkAttemptCount + 1
        homeDownlinkRetryJob = lifecycleScope.launch {
            delay(HOME_DOWNLINK_RETRY_DELAY_MS)
            homeDownlinkAttemptCount = nextAttempt
            homeFragment()?.refreshHomeEntry(true)
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivacyAgreementPopup() {
        // The popup can't be closed by back or an outside touch, so here the agreement callback is
        // the only exit path.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WelcomePop(this) {
                // 同意回调：继续进入应用
                continueIntoApp()
            })
            .show()
    }

    override fun doInit() {
        // 检查网络配置
        val internetFail = OnlineBiz.getInstance()?.getOnlineConfig()?.internet_fail

        // Any other value, including null when no config or instance exists, continues into the
        // app.
        if (internetFail == "1") {
            // 网络不可用，显示空状态，不初始化主要UI
            binding.llEmpty.visibility = View.VISIBLE
            binding.mViewPager.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
        } else {
            // 继续进入应用：未同意隐私时先弹窗
            continueIntoApp()
        }
        Log.e("MainActivity", "=== doInit === privacyAgree=${PrivacyUtils.isAgree()}")
    }


    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // currentPosition is set before switchTab, so the difference there is 0 and tab
                // taps change pages without smooth scrolling.
                currentPosition = position
                val layoutParams = binding.mViewPager.layoutParams as ViewGroup.MarginLayoutParams
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {
                // Reselecting tab 0 refreshes the home entry. Reselecting any other tab does
                // nothing.
                if (position == 0) {
                    (mFragments.getOrNull(position) as? HomeFragment)?.refreshHomeEntry()
                }
            }
        })
    }

    /*
     * 通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApiException(b: ApiEvent<ApiException>?) {
        if (b == null) return;
        // Only events with code 10 carry an ApiException that is inspected here. DOWNLOAD_START
        // moves the user to the first tab.
        when (b.code) {
            10 -> {
                val data = b.data ?: return;
                when (data.errCode) {
                    ERROR.UNAUTHORIZED.code, ERROR.ASSIGNMENT.code, 10004 -> {
                    }
                    ERROR.LOSEEFFICACY.code -> {
                    }

                    ERROR.DOWNLOAD_START.code ->
                        // 开始下载
                        switchTab(0);
                }
            }
        }
    }

    override fun onHomeDownlinkRequestStarted(requestedDownlink: Boolean) {
        // A start that is not a retry cancels any pending retry and counts itself as attempt 1.
        if (!requestedDownlink) {
            homeDownlinkRetryJob?.cancel()
            homeDownlinkRetryJob = null
            homeDownlinkAttemptCount = 1
        }
    }

    override fun onHomeDownlinkRequestFinished(success: Boolean, shouldRetryWhenHandled: Boolean) {
        if (success) {
            resetHomeDownlinkRetry()
            return
        }

        // A failure reported without a prior start is treated as attempt 1.
        if (homeDownlinkAttemptCount <= 0) {
            homeDownlinkAttemptCount = 1
        }
        // Each scheduled retry raises the count by one. Failures at counts 1 to 4 schedule retries
        // at counts 2 to 5, and a failure at 5 stops, so five attempts in all.
        if (homeDownlinkAttemptCount >= MAX_HOME_DOWNLINK_ATTEMPTS) {
            homeDownlinkRetryJob?.cancel()
            homeDownlinkRetryJob = null
            return
        }
        scheduleHomeDownlinkRetry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the fragment can't call back into this destroyed activity.
        homeFragment()?.setDownlinkRetryListener(null)
        resetHomeDownlinkRetry()
        // Registration happens only in initUI, which never runs in the empty state or while
        // consent or login is pending, hence the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*
     * 双击退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Presses more than 2000 ms apart show the toast and restart the timer, while a second
            // press within 2000 ms finishes the activity. Returning true consumes the key so the
            // default back handling doesn't run.
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("请再点击一次，退出APP")
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val HOME_DOWNLINK_RETRY_DELAY_MS = 2_000L
        private const val MAX_HOME_DOWNLINK_ATTEMPTS = 5

        /**
         * 打开应用设置页面
         */
        fun openAppSettings(context: android.content.Context) {
            // Opens the system details page for this app's package. FLAG_ACTIVITY_NEW_TASK lets a
            // non-Activity context start it.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = android.net.Uri.fromParts("package", context.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shared by the retry scheduling and listener callbacks above. The count starts at 0 until a
     * request start or failure sets it.
     */
    private var homeDownlinkRetryJob: Job? = null
    private var homeDownlinkAttemptCount = 0

    /**
     * Keeps the tab bar and pager in step. Smooth scrolling is used only for a move to an adjacent
     * page, so 0→1 animates and 0→2 jumps. currentPosition is updated here because the event
     * handler calls this method directly.
     */
    fun switchTab(position: Int) {
        binding.bottomBar.currentTab = position
        binding.mViewPager.setCurrentItem(position, abs(position - currentPosition) == 1)
        currentPosition = position
    }
}
