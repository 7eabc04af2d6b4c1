package com.lb.ykzyonline

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewDatabase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovSdkConfig
import com.lb.basemodel.AppConstant
import com.lb.basemodel.BaseApplication
import com.lb.util.ChannelUtils
import com.lb.util.MMKVUtils
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.AppDb
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.down.TaskDao
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MyApplication : BaseApplication() {

    /* ---------- 弱引用缓存 ---------- */
    @SuppressLint("StaticFieldLeak") // Activity 已用弱引用，避免内存泄漏
    @Volatile lateinit var weakTopActivity: WeakReference<Activity>
    @SuppressLint("StaticFieldLeak")
    @Volatile
    lateinit var weakTopRunningActivity: WeakReference<Activity>

    /* ---------- 公开 API ---------- */
    /** 当前正在前台的 Activity（可能为 null） */
    val topActivity: Activity? get() = if (::weakTopActivity.isInitialized) weakTopActivity.get() else null

    /** 最顶层且正在前台的 Activity（可能为 null） */
    val topRunningActivity: Activity? get() = if (::weakTopRunningActivity.isInitialized) weakTopRunningActivity.get() else null

    /**
     * Built on first access. Versions with no migration path are dropped and recreated, while 4 →
     * 5 keeps its data.
     */
    val db: AppDb by lazy {
        Room.databaseBuilder(this, AppDb::class.java, "JINNIN.db")
            .addCallback(AppDb.CALLBACK)
            .fallbackToDestructiveMigration()
            .addMigrations(AppDb.MIGRATION_4_5)
            .build()
    }

    companion object {
        /** 小退（从 Running 到 Background） */
        private const val EXIT_TYPE_SMALL = 1
        /** 大退（真正退出进程） */
        private const val EXIT_TYPE_BIG   = 2

        private const val TAG_EXIT="app_exit"
        lateinit var instance: MyApplication

        @JvmName("app")
        fun getInstance() = instance
        init {
            // Runs once when the class loads, so every SmartRefreshLayout created later gets these
            // default header and footer creators.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                ClassicsHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
        lateinit var wxApi: IWXAPI
    }
    // 全局协程作用域
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var foregroundCount = 0
    /* 1. 暂停：仅改标记 */
    private fun pauseAllDownloading() {
        // Only rows with status 1 change, to 4. continueAllPaused moves 4 to 0, so a pause then
        // continue leaves tasks at 0, not at 1.
        db.taskDao().updateStatusByCode(1, 4)
    }

    /* 2. 继续：仅改标记 */
    private fun continueAllPaused() {
        db.taskDao().updateStatusByCode(4, 0)
    }

    private fun reEnqueueDownload(task: DownloadTask) {
        // Cancels by tag and then enqueues unique work with REPLACE under the same id-based name.
        // Each task therefore has at most one live download.
        WorkManager.getInstance(this).cancelAllWorkByTag("download_${task.id}")
        val downloadWork = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(
                workDataOf(
                    "id"   to task.id,
                    "url"  to task.url,
                    "name" to task.name,
                    "local" to task.localPath,
                    "logo" to task.logo,
                    "start_byte" to 0L     // 全新下载
                )
            )
            .addTag("download_${task.id}")
            .addTag("download_tag_all")
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork(
                "download_${task.id}",
                ExistingWorkPolicy.REPLACE,
                downloadWork
            )
    }

    /** 把未完成任务的本地文件删除并重新入队 */
    private fun recoverUnfinishedTasks() {
        val dao = MyApplication.instance.db.taskDao()
        val unfinished = dao.getUnfinished()
        unfinished.forEach { task ->
            File(task.localPath).delete()
            dao.resetFailedTask(task.id,task.url,task.isVip,5)
            // Only percent and speed are reset to 0. All other fields are copied unchanged.
            val newTask = task.copy(progress = 0,
                speedBps = 0L)
            reEnqueueDownload(newTask)
        }

    }
   private fun registerActivity(){
       registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
           override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
               // Holds the most recently created Activity, not the resumed one. It is unset until
               // the first onActivityCreated.
               instance.weakTopActivity = WeakReference(activity)
           }

           override fun onActivityStarted(activity: Activity) {            }

           override fun onActivityResumed(activity: Activity) {
               instance.weakTopRunningActivity = WeakReference(activity)
           }

           override fun onActivityPaused(activity: Activity) {            }

           override fun onActivityStopped(activity: Activity) {            }

           override fun onActivityDestroyed(activity: Activity) {            }

           override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {            }
       })
   }
    private fun reportExitEvent(type: Int) {
        val userId = UserBiz.getInstance().getUserId()
        // Nothing is sent when there is no user id.
        if (userId.isNullOrBlank()) return
        applicationScope.launch { sendExitEvent(userId, type) }
    }
    private fun resumeDownloadIfNotFull() {
        val wm = WorkManager.getInstance(this)
        val dao = db.taskDao()
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch(Dispatchers.IO) {
            resumeDownloads(workManager = wm, dao = dao)
        }
    }
    /** Work that can wait for the first idle moment of the main thread. */
    private fun idleInit() {
        UserBiz.getInstance().refreshUserLiveData()
        UserBiz.getInstance().refreshVipLiveData()
    }
    fun NovSdkInit(){
        // 创建NovSdkConfig对象，设置Debug模式和应用信息
        val config = NovSdkConfig.Builder().debug(true).newUser(true).build()
        config.setPrivacyController(object : IDJXPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return false
            }
        })
        DJXSdkConfig.Builder().build()
        NovSdk.init(this, "YOUR_NOV_SDK_APP_ID", config)
    }
    fun bytedanceInit(){
        // 创建初始化配置（appId,channel必填）
        val config =
            InitConfig(
                "YOUR_APPLOG_APP_ID",//AppID
                ChannelUtils.getChannel()//渠道
            )
        config.setUriConfig(0) // 默认值
        config.setAutoTrackEnabled(true) //自动采集页面 Activity 页面
        config.setLogEnable(AppUtils.isAppDebug())//debug 包打开日志

        //开启加密和压缩，即http传输数据加密。
        AppLog.setEncryptAndCompress(true)
        config.setEnablePlay(true)
        config.setAutoStart(true)
        AppLog.init(Utils.getApp(), config) //初始化
        LogUtils.d("初始化----->>>>>>")
    }
    override fun onCreate() {
        super.onCreate()
        // Manual initialization must come before any WorkManager.getInstance call, and a second
        // call throws. Job IDs stay within 1000..2000 so they cannot clash with other JobScheduler
        // IDs in the app.
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setDefaultProcessName(packageName)   // ① 同进程
                .setJobSchedulerJobIdRange(1000, 2000) // ② 单独段位
                .build()
        )
        // Set before the SDK setup and the callbacks below, all of which may read
        // MyApplication.instance.
        instance = this
        registerActivity()
        MMKVUtils.init(this)
        if (ProcessUtils.isMainProcess()) {
            // A throwaway WebView is created so the WebView stores are set up before being
            // cleared. It is destroyed as soon as the clears have been issued.
            WebView(this).apply {
                clearCache(true)
                clearHistory()
                WebStorage.getInstance().deleteAllData()
                WebViewDatabase.getInstance(this@MyApplication)
                    .clearHttpAuthUsernamePassword()
                CookieManager.getInstance().run {
                    // A null callback ignores the result. flush writes the cookie removal to
                    // storage.
                    removeAllCookies(null)
                    flush()
                }
            }.destroy()
        }

        // ① 已同意隐私政策
        if (PrivacyUtils.isAgree() && ProcessUtils.isMainProcess()) {
            wxApi = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID, true)
            // 将应用注册到微信
            wxApi.registerApp(AppConstant.APP_ID)
            PrivacyUtils.initSdk()
            // 设置 debug 模式，正式环境关闭
            JVerificationInterface.setDebugMode(false)
            // 初始化 SDK
            JVerificationInterface.init(this) { code, result ->
                Log.d("MyApp","[init] code = $code result = $result consists = ${System.currentTimeMillis()}")
            }        }
        // 空闲时再初始化
        Looper.myQueue().addIdleHandler {
            // 这里放“可延迟”初始化的代码

            idleInit()
            // Returning false removes the idle handler, so idleInit runs only once, at the first
            // idle moment of the main queue.
            false
        }
        GlobalScope.launch(Dispatchers.IO) {
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // ProcessLifecycleOwner calls onStop when the whole app goes to the background.
                // The DAO write runs on IO.
                applicationScope.launch { pauseAllDownloading() }
            }
        })
        // 用 lifecycleScope 随进程生命周期托管
        val owner = ProcessLifecycleOwner.get()
        // The process lifecycle is never destroyed, so this coroutine lives as long as the
        // process.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            SerialDownloadHub.resumePipeline()
        }
        registerActivityLifecycleCallbacks(object :Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {            }

            override fun onActivityStarted(activity: Activity) {
                // Counts the started Activities; the exit is reported when the last one stops.
                // Lifecycle callbacks run on the main thread, so the counter needs no lock.
                foregroundCount++
            }

            override fun onActivityResumed(activity: Activity) {            }

            override fun onActivityPaused(activity: Activity) {            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement, so this is true only when the last started Activity stops. The
                // exit type is chosen from that Activity: finishing gives EXIT_TYPE_BIG, otherwise
                // EXIT_TYPE_SMALL.
                if (--foregroundCount == 0) {   // 从 1 → 0
                    reportExitEvent(if (activity.isFinishing) EXIT_TYPE_BIG else EXIT_TYPE_SMALL)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {            }

        })
    }
}
