/*
 * MainActivity is the app's home screen. It hosts one page per MainTab entry in a ViewPager driven
 * by a bottom tab bar, and fires a set of startup requests whose results decide which popups
 * appear. onCreate builds the tab entries and fragment list, either fresh or restored from saved
 * state, before calling the base class. doInit then wires up the pager and schedules the
 * interstitial ad and the youngsters-mode prompt, then starts either the VIP trial chain or the
 * VIP-expiry check, plus the config request. EventBus messages later refresh the user, close the
 * trial popup, check VIP expiry again, or show the account-cancelled dialog; showLogout stops that
 * dialog from stacking.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMActivity
import com.callenor.biz.UserBiz
import com.callenor.extension.toJson
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.data.AppConfigBean
import com.data.TerminateBean
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.lb.project.R
import com.lb.project.ad.InterstitialManage
import com.lb.project.databinding.ActivityMainBinding
import com.lb.project.dialog.UpdataDialog
import com.lb.project.dialog.VIPTrialPopView
import com.lb.project.dialog.VipLoseEfficacyPop
import com.lb.project.dialog.YoungstersModelPop
import com.lb.project.util.AdConfigManager
import com.lb.project.util.MainTab
import com.lb.project.util.XgAppUtils
import com.lb.project.viewmodel.MainViewModel
import com.lb.recordIdentify.entity.TabEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.evsarix.error.ERROR
import com.up.action.EventMessage
import com.up.constant.AppConstant
import com.up.util.KVUtils
import com.up.util.UIHandler
import com.youth.banner.util.LogUtils
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

  private var fragmentManager: FragmentManager? = null
  private var exitTime: Long = 0//双击退出
  private val mTabEntities = arrayListOf<CustomTabEntity>()
  /**
   * Entries follow MainTab order, so a list index equals a tab position. An entry is null when
   * restoring finds no saved fragment under that index.
   */
  private val fragments = arrayListOf<Fragment?>()
  /**
   * Set while the account-cancelled dialog is up, so repeated logoff events cannot stack a second
   * one. It is cleared on dismiss and on confirm.
   */
  private var showLogout = false
  private val vipList = arrayListOf<DPDrama>()
  /**
   * One shared instance, so showYoungstersModel can repost it and onDestroy can remove whatever is
   * still pending.
   */
  private val runnable = Runnable { showYoungstersModel() }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, MainActivity::class.java)
      context.startActivity(intent)
    }
  }

  private var updateDialog: UpdataDialog? = null
  private var vipTrialPop: BasePopupView? = null
  /**
   * Holds the last selected tab. onTabSelect uses it to decide whether the page change animates.
   */
  var currentPosition = 0
  override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Both lists are cleared first so a repeated onCreate does not append a second set of tabs.
    mTabEntities.clear()
    fragments.clear()
    fragmentManager = supportFragmentManager
    if (savedInstanceState == null) {
      for (tab in enumValues<MainTab>()) {
        mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds))
        fragments.add(tab.fragment)
      }
    } else {
      for (tab in enumValues<MainTab>()) {
        mTabEntities.add(TabEntity(tab.title, tab.selectIds, tab.unselectIds))
      }
      // Fragments are looked up under the index keys written by onSaveInstanceState. An index that
      // was not saved yields null, which getItem later covers.
      for ((index, item) in mTabEntities.withIndex()) {
        val fragment = fragmentManager!!.getFragment(savedInstanceState, "$index")
        fragments.add(fragment)
      }
    }
    // Both lists are filled before super.onCreate, so they are ready for any setup the base class
    // runs from it.
    super.onCreate(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    fragments.forEachIndexed { index, fragment ->
      if (fragment != null) {
        // Only fragments attached to the manager are saved. FragmentManager.putFragment throws
        // IllegalStateException for a fragment it does not hold.
        if (fragment.isAdded) {
          fragmentManager?.putFragment(outState, "$index", fragment)
        }
      }
    }
  }

  override fun doInit() {
    showLogout = false
    vm?.activeReg(1)
    vm?.activeReg(2)
    vm?.getMe()
    // Fallback in case onCreate did not set the manager; the adapter below needs it non-null.
    if (fragmentManager == null) {
      fragmentManager = this.supportFragmentManager
    }
    binding.mViewPager.adapter =
      object : FragmentStatePagerAdapter(fragmentManager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
          return enumValues<MainTab>().size
        }

        override fun getItem(position: Int): Fragment {
          // A null slot, for example after a restore that found nothing, falls back to the
          // fragment held by that MainTab entry.
          return fragments[position] ?: enumValues<MainTab>()[position].fragment
        }

      }
    binding.mViewPager.setNoScroll(true)
    // The limit equals the tab count, so every page stays created.
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
    binding.mViewPager.offscreenPageLimit = enumValues<MainTab>().size
    binding.bottomBar.setTabData(mTabEntities)
    binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
      override fun onTabSelect(position: Int) {
        // Only a move to a neighbouring tab animates. From 0 to 1 gives abs(1) == 1, so it is
        // smooth; from 0 to 2 gives 2, so it jumps.
        binding.mViewPager.setCurrentItem(position, abs(position - currentPosition) == 1)
        switchTab(position)
      }

      override fun onTabReselect(position: Int) {
      }
    })

    // Runs once, 60 s after doInit, and only if a rewarded ad id is configured. It is skipped when
    // a drama detail or VIP open screen is on top.
    if (AdConfigManager.getGromore() != null) {
      if (!TextUtils.isEmpty(AdConfigManager.getGromore()?.rewardedAdId)) {
        ThreadUtils.runOnUiThreadDelayed(
          {
            val activity = ActivityUtils.getTopActivity()
            if (activity is DramaDetailActivity || activity is DramaDetailSelfActivity || activity is VipOpenActivity) return@runOnUiThreadDelayed
            val interstitialManage = InterstitialManage(activity)
            interstitialManage.show()
          }, 60 * 1000L
        )
      }
    }
    // Non-VIP users go through the trial popup, whose dismiss also checks VIP expiry. VIP users go
    // to the expiry check directly.
    if (!UserBiz.getInstance().isVip) {
      requestAllDrama()
      LogUtils.i("非vip获取弹窗短剧列表")
    } else {
      vipLoseEfficacy()
      LogUtils.i("vip弹窗不显示")
    }
    getAppConfigInfo()
    UIHandler.get().postDelayed(runnable, 3000)
  }

  private fun requestAllDrama() {
    // The server rank list is the fallback in three cases: the SDK is not started, the
    // recommendation list is empty, or the request fails.
    if (!DPSdk.isStartSuccess()) {
      getRankDrama()
      return
    }
    DPSdk.factory().requestAllDramaByRecommend(2, 10, object : IDPWidgetFactory.DramaCallback {
      override fun onSuccess(list: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
        if (list.isNullOrEmpty()) {
          getRankDrama()
        } else {
          showVIPTrialPopView(list, 0)
        }
      }

      override fun onError(p0: Int, p1: String?) {
        getRankDrama()
      }

    })
  }

  private fun getRankDrama() {
    // The response is re-serialised to JSON and parsed as a DPDrama list. Type 1 marks this
    // source, and the SDK path passes 0.
    vm?.launchFlow({ ApiFactory.getApi().getRankList() },
      {
        val data = GsonUtils.fromJson<List<DPDrama>>(
          it?.toJson(), object : TypeToken<List<DPDrama>>() {}.type
        )
        showVIPTrialPopView(data, 1)
      })
  }

  private fun showYoungstersModel() {
    // The popup is shown at most once: the flag is stored before showing. While another activity
    // is on top, the check repeats every 5 s until MainActivity is on top or onDestroy removes the
    // runnable.
    if (!XgAppUtils.showYoungstersModel())
      return
    if (!KVUtils.get().getBoolean("youngstersModel", false)) {
      if (ActivityUtils.getTopActivity() is MainActivity) {
        KVUtils.get().putBoolean("youngstersModel", true)
        val asCustom = XPopup.Builder(this).asCustom(YoungstersModelPop(this))
        asCustom.show()
      } else {
        UIHandler.get().postDelayed(
          runnable, 5000
        )
      }
    }
  }

  private fun switchTab(i: Int) {
    // Keeps the bar, the pager and currentPosition in sync, then records a statistic for tabs 0 to
    // 2. Other indices record nothing.
    binding.bottomBar.currentTab = i
    binding.mViewPager.setCurrentItem(i, false)
    currentPosition = i
    when (i) {
      0 -> {
        UserBiz.getInstance().saveStatistics(MainActivity::class.java.name, "1", "首页", "点击短剧")
      }

      1 -> {
        UserBiz.getInstance().saveStatistics(MainActivity::class.java.name, "1", "推荐", "点击推荐")
      }

      2 -> {
        UserBiz.getInstance().saveStatistics(MainActivity::class.java.name, "1", "我的", "点击我的")
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so a forced-update dialog returns whenever the user comes back.
    showUpdateDialog()
  }

  override fun doListener() {
  }

  private fun showUpdateDialog() {
    // The dialog is built once, for a forced update. Since onResume and the config callback both
    // call this, it shows again on each resume.
    // A dialog whose activity has finished is built anew.
    if (updateDialog?.ownerActivity?.let { it.isFinishing || it.isDestroyed } == true) updateDialog = null
    if (AppConstant.UPDATE_ISFORCE == 1 && updateDialog == null) {
      updateDialog = UpdataDialog(ActivityUtils.getTopActivity(), AppConstant.UPDATE_CONTENT)
    }
    updateDialog?.show()
  }

  @Subscribe
  fun WechatCallBack(eventMessage: EventMessage<Any>) {
    Log.d(TAG, "WechatCallBack1: $eventMessage")
    // For type 12, the user is fetched now and again 3 s later. When the data is true, the trial
    // popup is closed and activeReg(3) is sent.
    when (eventMessage.type) {
      12 -> {
        vm?.getMe()
        UIHandler.get().postDelayed({ vm?.getMe() }, 3000)
        if (eventMessage.data == true) {
          vipTrialPop?.dismiss()
          vm?.activeReg(3)
        }
      }

      18 -> {
        // Acts only when the data equals ERROR.LOGOFF.code. The dialog cannot be closed by back or
        // outside touch, only by confirming.
        if (eventMessage.data == ERROR.LOGOFF.code) {
          Log.d(TAG, "WechatCallBack2: " + eventMessage + "----" + showLogout)
          if (showLogout) return
          showLogout = true
          ActivityUtils.getTopActivity().showPopup()
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
              override fun onDismiss(popupView: BasePopupView) {
                super.onDismiss(popupView)
                showLogout = false
              }
            })
            .asConfirm("您的账号已注销", "您的账号已经注销无法使用", "", "确定", {
              showLogout = false
              // Posted so that finishing all activities happens after the confirm callback has
              // returned.
              UIHandler.get().post {
                ActivityUtils.finishAllActivities()
              }
            }, null, true)
            .show()
        }
      }

      17, 100 -> {
        vm?.getMe()
      }

      16 -> {
        vipLoseEfficacy()
      }
    }
  }

  /**
   * 获取配置信息
   */
  private fun getAppConfigInfo() {
    vm?.launchFlow({ ApiFactory.getApi().getAppConfigInfo(UserBiz.getInstance().uid) },
      {
        // A null response is ignored. Success is posted to the UI thread, because it writes shared
        // settings and may show a dialog.
        if (it == null) {
          return@launchFlow
        }
        UIHandler.get().post {
          getAppConfigInfoSuccess(it)
        }
      })
  }

  private fun getAppConfigInfoSuccess(it: AppConfigBean) {
    // Copies the config into AppConstant fields and KV storage. UPDATE_ISFORCE is set before
    // showUpdateDialog runs, so a forced update shows as soon as the config arrives.
    AppConstant.IS_POP_AGREEMENT = it.fee_price_pop
    KVUtils.get().putInt("getSub_pop_status", it.sub_pop_status)
    AppConstant.UPDATE_ISFORCE = it.notice_stauts
    AppConstant.UPDATE_DOWNURL = it.notice_text
    AppConstant.UPDATE_HOME_DEAL = it.is_default == 1
    AppConstant.ME_QXDY = it.sub_but_status == 1
    AppConstant.VIP_POP_PRICE1 = it.k_price
    AppConstant.VIP_POP_PRICE2 = it.vip_price
    KVUtils.get().putInt("KV_KEY_UnlockIndexMap", it.drama_num)
    AppConstant.AD_UNLOCK_NUM = it.ad_unlock_num
    UserBiz.getInstance().saveAppInit(it)
    showUpdateDialog()
  }

  /**
   * vip弹窗
   */
  private fun showVIPTrialPopView(bean: List<DPDrama>, type: Int = 0) {
    vipList.clear()
    // The popup gets at most six dramas: a list of 10 keeps items 0 to 5, and a list of 4 is kept
    // whole.
    if (bean.size <= 6) {
      vipList.addAll(bean)
    } else {
      vipList.addAll(bean.subList(0, 6))
    }
    val activity = this
    var view = VIPTrialPopView(activity, vipList, type)
    XPopup.setShadowBgColor(getColor(R.color.dia_bg))
    vipTrialPop = XPopup.Builder(activity)
      .setPopupCallback(object : SimpleCallback() {
        // On any dismiss, VIP expiry is checked. If the user is still not VIP, the VIP purchase
        // screen opens.
        override fun onDismiss(popupView: BasePopupView) {
          super.onDismiss(popupView)
          vipLoseEfficacy()
          if (!UserBiz.getInstance().isVip()) {
            VipOpenActivity.start(activity)
          }
        }

      })
      .asCustom(view)
      .show()
  }

  /**
   * vip到期弹窗
   */
  private fun vipLoseEfficacy() {
    vm?.launchFlow({ loadTerminate() },
      {
        if (it == null) {
          return@launchFlow
        }
        terminatePop(it)
      })
  }

  private fun terminatePop(bean: TerminateBean?) {
    // Shows only when is_pop is 1. The popup is attached to whichever activity is on top, and back
    // or outside touch cannot close it.
    if (bean == null || bean.is_pop != 1) return
    val topActivity = ActivityUtils.getTopActivity()
    XPopup.Builder(topActivity)
      .dismissOnBackPressed(false)
      .dismissOnTouchOutside(false)
      .asCustom(VipLoseEfficacyPop(topActivity, bean)).show()
  }

  override fun onBackPressed() {
    // exitTime starts at 0, so the first press only shows the toast. Presses at 10,000 and 11,500
    // ms exit; presses at 10,000 and 12,500 ms show the toast again.
    if (System.currentTimeMillis() - exitTime > 2000) {
      "再按一次退出应用".toast()
      exitTime = System.currentTimeMillis()
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops any pending youngsters-mode check so it cannot run against a destroyed activity.
    UIHandler.get().removeCallbacks(runnable)
    EventBus.getDefault().unregister(this)
  }

}
