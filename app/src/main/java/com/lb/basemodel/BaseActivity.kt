package com.lb.basemodel

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.bar.OnTitleBarListener
import com.lb.action.TitleBarConfig
import com.lb.action.TitleBarProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lb.util.AutoSizeHelper
import com.lb.util.UIHandler
import com.umeng.analytics.MobclickAgent
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity(), TitleBarConfig, TitleBarProvider, OnTitleBarListener {
    private lateinit var immersionBar: ImmersionBar

    private var titleBar: TitleBar? = null

    val TAG by lazy {
        javaClass.simpleName
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun isStatusBarDarkFont(): Boolean {
        return true
    }


    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).autoDarkModeEnable(true, 0.2f)
    }

    open fun getStatusBarConfig(): ImmersionBar {
        // Built once on first use and cached, so an override of createStatusBarConfig only matters
        // at the first call.
        if (!::immersionBar.isInitialized) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar
    }

    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun getLeftIcon(): Drawable? {
        return super<TitleBarConfig>.getLeftIcon()
    }

    override fun getLeftTitle(): CharSequence? {
        return super<TitleBarConfig>.getLeftTitle()
    }

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean = UIHandler.get().postDelayed(r, delayMillis)

    open fun getContentView(): ViewGroup {
        return findViewById<View>(android.R.id.content) as ViewGroup
    }

    /**
     * Runs on every getResources call, re-applying density each time; the global conversion goes
     * through UIHandler.runOnUiThread.
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        AutoSizeHelper.adapterDensity(this, resources)
        UIHandler.get().runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return resources;
    }

    override fun getRightIcon(): Drawable? {
        return super<TitleBarConfig>.getRightIcon()
    }

    override fun getRightTitle(): CharSequence? {
        return super<TitleBarConfig>.getRightTitle()
    }

    // 获取 title bar 对象
    override fun getTitleBar(): TitleBar? {
        // Looked up in the content view once and then cached, so the layout must be set before the
        // first call, which onStart makes.
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    // 当 title bar 被点击时进行回调
    override fun onTitleClick(bar: TitleBar) {
        super<TitleBarConfig>.onTitleClick(bar)
    }

    // 当 title bar 左边被点击时进行回调
    override fun onLeftClick(bar: TitleBar) {
        // A tap on the left side acts as a back press.
        super<TitleBarConfig>.onLeftClick(bar)
        onBackPressed()
    }

    // 当 title bar 右边被点击时进行回调
    override fun onRightClick(bar: TitleBar) {
        super<TitleBarConfig>.onRightClick(bar)
    }

    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        return super<TitleBarConfig>.obtainTitleBar(group)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate so it runs before any state is restored there.
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so handleEvent only receives events between these
        // two calls.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {

    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one, not the one that started
        // the activity.
        setIntent(intent)
    }


    public override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        Log.d("DevTag", "onResume: " + this.javaClass.canonicalName)
    }

    public override fun onStart() {
        super.onStart()
        val titleBar = getTitleBar()
        titleBar?.setOnTitleBarListener(this)
        // The title bar is given to ImmersionBar before init() so the status bar setup takes it
        // into account; both repeat on every start.
        if (isStatusBarEnabled()) {
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
            getStatusBarConfig().init()
        }
    }

    /* Sets the text of the left title.
        左标题的文本设置。
     */
    override fun setLeftTitle(@StringRes id: Int) {
        super<TitleBarConfig>.setLeftTitle(id)
    }

    /* Sets the drawable of the left icon.
        设置左图标的 Drawable。
     */
    override fun setLeftIcon(@DrawableRes id: Int) {
        super<TitleBarConfig>.setLeftIcon(id)
    }

    /* Sets the text of the right title.
        设置右边标题的文本。
     */
    override fun setRightTitle(@StringRes id: Int) {
        super<TitleBarConfig>.setRightTitle(id)
    }

    /* Sets the drawable of the right icon.
        设置右图标的 Drawable。
     */
    override fun setRightIcon(@DrawableRes id: Int) {
        super<TitleBarConfig>.setRightIcon(id)
    }


    override fun setTitle(@StringRes id: Int) {
        // Resolves the string and routes it to the title bar; super.setTitle is never called, and
        // with no title bar nothing is shown.
        setTitle(getString(id))
    }

    override fun setTitle(title: CharSequence) {
        getTitleBar()?.setTitle(title)
    }


}
