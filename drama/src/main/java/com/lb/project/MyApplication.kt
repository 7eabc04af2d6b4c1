/*
 * Sets up the application. In the main process only, it resets a stored home VIP hint flag, runs
 * SDK and DoKit setup and installs a foreground listener. In every process, it resolves the
 * external storage paths kept in AppConstant. Whenever the app returns to the foreground on any
 * screen other than the launcher, splash, pay or VIP opening screens, the listener opens
 * MediationSplashActivity over it.
 */
package com.lb.project

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.callenor.BaseApplication
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.lb.project.activity.LauncherActivity
import com.lb.project.activity.MediationSplashActivity
import com.lb.project.activity.PayActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.util.AouteKit
import com.lb.project.util.SDKInitHelper
import com.up.constant.AppConstant
import com.up.util.KVUtils

class MyApplication: BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        if (ProcessUtils.isMainProcess()) { // 在主进程给监听
            // 应用启动时重置首页VIP提示标志
            KVUtils.get().putBoolean("HOME_VIP_HINT", false)
            // SDK全面初始化在主进程进行
            SDKInitHelper.initSdk()
            // Kit调试工具在主进程进行
            initDokit()
            registerActivityListener()
        }
        
        // getExternalFilesDir can return null when shared storage is unavailable; the null-safe
        // call then leaves externalFile null, and the check below falls back to the internal cache
        // directory.
        AppConstant.externalFile =
            this.getExternalFilesDir(null)?.absolutePath
        if (TextUtils.isEmpty(AppConstant.externalFile)) {
            AppConstant.externalFile = this.cacheDir?.absolutePath
        }
        // Built from whichever directory was chosen above, for example the external files
        // directory plus /apk, and computed in every process, unlike the main-process block.
        AppConstant.apkPath = AppConstant.externalFile + "/apk"
    }

    private fun initDokit () {
        // 初始化
        DoKit.Builder(this) // 添加自己的自定义工具kit
            .customKits(arrayListOf<AbstractKit>(AouteKit()))
            .build() // builder 设计模式
    }


    private fun registerActivityListener() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                // Without these exclusions, coming back to the splash screen itself would start
                // yet another splash on top of it.
                if (activity !is LauncherActivity &&
                    activity !is MediationSplashActivity &&
                    activity !is PayActivity &&
                    activity !is VipOpenActivity
                ) {
                    val intent = Intent(activity, MediationSplashActivity::class.java)
                    // The intent is started from the application context rather than an activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("MediationSplashActivity", true)
                    this@MyApplication.startActivity(intent)
                }
            }

            override fun onBackground(activity: Activity) {

            }
        })
        
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    
}
