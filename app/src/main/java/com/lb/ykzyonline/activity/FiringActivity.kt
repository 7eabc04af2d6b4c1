/*
 * Splash entry screen that gates startup on privacy consent, then starts the ad SDKs, optionally
 * stores a deep-link resource id and after 800 ms moves on. Control runs onCreate → handleScheme →
 * goMain → toMain: goMain fetches and saves the online config, toMain logs in temporarily with
 * device identifiers and saves the user before opening MainActivity. MMKV and the OnlineBiz and
 * UserBiz singletons hold what later screens read.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.lb.basemodel.BaseMVVMActivity
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.util.PrivacyUtils
import com.lb.util.TelephoneUtil
import com.lb.util.UIHandler
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityFiringBinding
import com.lb.ykzyonline.dialog.PrivacyPop
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.internal.CancelAdapt

class FiringActivity : BaseMVVMActivity<MainViewModel, ActivityFiringBinding>(), CancelAdapt {

    private fun goMain() {
        // launchFlow takes three blocks here. The middle one fetches the config, the last one
        // saves it as JSON before calling toMain, and the first one also calls toMain, so login
        // can go ahead whichever of the two is run.
        launchFlow(
            {
                toMain()
            },
            {
                ApiFactory.api.getOnlineConfig()
            },
            {
                // A null config saves nothing, and this block then does not call toMain.
                if (it != null) {
                    OnlineBiz.getInstance().saveConfigInfo(GsonUtils.toJson(it))
                    toMain()
                }
            }
        )
    }

    /**
     * This is reached only after privacy consent, so the ad and other SDK inits never run before
     * the user agrees.
     */
    private fun handleScheme(intent: Intent?) {
        TTAdManagerHolder.init(Utils.getApp(), null)
        MyApplication.getInstance().bytedanceInit()
        MyApplication.getInstance().NovSdkInit()
        if (intent != null) {
            if (Intent.ACTION_VIEW == intent?.action) {
                val data = intent?.data
                if (data != null && data?.scheme == "jinniu" && data?.host == "open") {
                    val resourceId = data?.getQueryParameter("resource_id")
                    LogUtils.d("resource_id-->>", resourceId)
                    MMKVUtils.put("resource_id", resourceId)
                    postDelayed({
                        goMain()
                    }, 800)
                    // The return stops a second goMain from being posted by the fallback below.
                    return
                }
            }
        }
        postDelayed({
            goMain()
        }, 800)
    }

    private var countdownTime: Int = 0
    private var initJump = false
    private var joinTime: Long = 0

    // Reposts the runnable until countdownTime has passed since joinTime
    private fun wait3S(l: Long) {
        if (l <= 0) {
            UIHandler.get().post(runnable)
        } else {
            UIHandler.get().postDelayed(runnable, l)
        }
    }

    private val runnable = Runnable {
        val l = System.currentTimeMillis() - joinTime
        if (l > countdownTime) {
            startActivity(Intent(this, MediationSplashActivity::class.java))
            finish()
            overridePendingTransition(0,0)
        } else {
            wait3S(countdownTime - l)
        }
    }
    /**
     * Login uses androidId, ua and oaid from TelephoneUtil. A null response leaves the user on
     * this screen with no navigation.
     */
    private fun toMain() {
        launchFlow({ }, {
            ApiFactory.api.temporaryLogin(
                TelephoneUtil.androidId,
                TelephoneUtil.ua,
                TelephoneUtil.oaid
            )
        },
            {
                it?.let {
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(it))
                    // vip_count goes into MMKV before the UserBiz refresh calls, which may read
                    // it.
                    MMKV.defaultMMKV().putInt("vip_count", it.vip_count).commit()
                    UserBiz.getInstance().realtimeVipCount()
                    UserBiz.getInstance().refreshVipLiveData()
                    startActivity(Intent(this@FiringActivity, MainActivity::class.java))
                    finish()
                    LogUtils.d("UserInfoBean--id-->>", it.id)
                }
            })
    }

    override fun doInit() {
        // A user emitted by the view model also opens MainActivity, separately from the login path
        // in toMain.
        vm?.user?.observe(this) {
            LogUtils.d("UserInfoBean--id-->>", it.id)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun doListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        super.onCreate(savedInstanceState)
        // The launcher can bring an existing task to the front through this activity. Finishing
        // here avoids replaying the splash on top of it.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_firing)
        //隐私政策弹窗
        if (!PrivacyUtils.isAgree()) {
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    // The popup cannot be closed with back or an outside touch. If it is dismissed
                    // without consent, the activity stays with nothing further started.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if (PrivacyUtils.isAgree()) {
                            handleScheme(intent)
                        }
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPop(this))
                .show()
        } else {
            handleScheme(intent)
        }
    }

    override fun getViewBinding(): ActivityFiringBinding {
        return ActivityFiringBinding.inflate(layoutInflater)
    }
}
