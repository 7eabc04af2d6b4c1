/*
 * Shows the user's profile screen: account id, membership expiry, phone-binding state, a set of
 * entries that log a statistics event and open screens or web pages, and, for non-VIP users, a
 * banner ad. For the ad, loadBannerAd builds an AdSlot from the configured banner id and installs
 * a fresh listener. On load, that listener puts the first ad's view into bannerContainer and
 * renders it. mBannerAd keeps the ad, so onResume retries only until one arrives and onDestroy can
 * release it. The profile fields are refreshed by userSet on each resume and on type-6 events, and
 * partly again by onFragmentResume.
 */
package com.lb.project.frament

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.gyf.immersionbar.ImmersionBar
import com.lb.project.activity.DeviceActivity
import com.lb.project.activity.LoginActivity
import com.lb.project.activity.LookHistoryActivity
import com.lb.project.activity.MyInfoActivity
import com.lb.project.activity.VipOpenActivity
import com.lb.project.activity.WebViewActivity
import com.lb.project.databinding.FragmentMineBinding
import com.lb.project.dialog.VIPJYPopView
import com.lb.project.util.AdConfigManager
import com.lb.project.util.UrlConfig
import com.lb.project.util.XgAppUtils
import com.lxj.xpopup.XPopup
import com.up.action.EventMessage
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.util.ChannelUtils
import com.up.util.DensityUtils
import com.up.util.UIHandler

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseMVVMFragment<BaseViewModel, FragmentMineBinding>() {
    /**
     * Null until a non-empty ad list has loaded. Once it is set, onResume stops requesting ads,
     * and onDestroy destroys it.
     */
    private var mBannerAd: TTNativeExpressAd? = null
    /**
     * Replaced by a new listener on every loadBannerAd call.
     */
    private var mBannerListener: TTAdNative.NativeExpressAdListener? = null

    override fun initView() {
        if (!UserBiz.getInstance().isVip) {
            loadBannerAd()
        }
        ImmersionBar.with(this).titleBar(binding.idLlUser).init()
        // The idRlYjjy row and its separator line are shown or hidden together.
        if (AppConstant.ME_QXDY) {
            binding.idRlYjjyLine.visibility = View.VISIBLE
            binding.idRlYjjy.visibility = View.VISIBLE
        } else {
            binding.idRlYjjyLine.visibility = View.GONE
            binding.idRlYjjy.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    private fun loadBannerAd() {
        var codeId: String? = null
        // Any exception while reading the ad config is printed and leaves codeId null. A null
        // config object also yields null through ?., and in both cases the empty check below
        // returns without requesting an ad.
        try {
            codeId = AdConfigManager.getGromore()?.bannerAdId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(codeId)) return
        // The requested image size is 300 x 200 dp, converted to pixels.
        val adSlot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(
            DensityUtils.dp2px(300), DensityUtils.dp2px(200)
        ).build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        // Must run before loadBannerExpressAd so the listener passed there is not null on the
        // first load.
        initListeners()
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener)
    }

    private fun initListeners() {
        mBannerListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(
                    TAG, "banner load fail: errCode: " + code + ", errMsg: " + message
                )
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // An empty result keeps mBannerAd null, so the next onResume requests again.
                if (ads == null || ads.isEmpty()) {
                    Log.d(
                        TAG, "banner load success, but list is null"
                    )
                    return
                }
                Log.d(TAG, "banner load success")
                // Only the first ad is used, even if several arrive.
                mBannerAd = ads[0]
                if (mBannerAd != null) {
                    // If the ad has no express view, nothing is shown or rendered. mBannerAd is
                    // still set, so onResume will not load again.
                    mBannerAd!!.expressAdView?.run {
                        // Clearing first keeps at most one ad view in the container.
                        binding.bannerContainer.removeAllViews()
                        binding.bannerContainer.addView(this)
                        mBannerAd!!.render()
                    }
                }
            }
        }
    }

    override fun handleEvent(msg: EventBean<Any?>) {
        super.handleEvent(msg)
    }


    override fun doListener() {
        // This row only shows a fixed toast; no screen is opened and no statistics are logged.
        binding.idRlQsn.setOnClickListener {
            ("暂无青少年内容推荐，请在成年人监护下观看").toast()
        }
        binding.idRlYjjy.setOnClickListener {
            // Every statistics call here passes the class simple name, "1", a label specific to
            // the row and an empty string.
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的取消订阅点击", ""
            )
            // The popup cannot be closed by touching outside it.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                VIPJYPopView(requireContext())
            ).show()
        }
        binding.idRlGkls.setOnClickListener {
            LookHistoryActivity.start(requireContext())
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的观看历史点击", ""
            )
        }
        binding.idUserImg.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的头像点击", ""
            )
            MyInfoActivity.start(requireContext())
        }
        // userSet enables this row only while is_bind_phone is 0, so bound users cannot reach
        // LoginActivity from it.
        binding.idRlPhone.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
        // Opens DeviceActivity only in debug builds. Returning true consumes the long press in
        // every build, so no click on the avatar follows it.
        binding.idUserImg.setOnLongClickListener {
            if (AppUtils.isAppDebug()) context?.startActivity(
                Intent(requireContext(), DeviceActivity::class.java)
            )
            true
        }
        binding.idRlYhzc.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的用户协议点击", ""
            )
            WebViewActivity.start(
                context, XgAppUtils.getUserAgreementUrl(), "用户协议"
            )
        }
        binding.idRlYsxy.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的隐私协议点击", ""
            )
            WebViewActivity.start(context, XgAppUtils.getPrivacyUrl(), "隐私协议")
        }
        binding.idRlLxkf.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的联系我们点击", ""
            )
            WebViewActivity.start(context, UrlConfig.URL_LXWM, "联系我们")
        }
        binding.idRlTshjy.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的投诉与建议点击", ""
            )
            // The feedback page gets the channel, the app version name and a fixed app_id as query
            // parameters.
            val url =
                "https://support.example/feedback.html?channel=${ChannelUtils.getChannel()}&version_no=${AppUtils.getAppVersionName()}&app_id=0001"
            WebViewActivity.start(context, url, "投诉与建议")
        }
        binding.idLlOpenVip.setOnClickListener {
            UserBiz.getInstance().saveStatistics(
                this.javaClass.simpleName, "1", "我的VipBanner点击", ""
            )
            VipOpenActivity.start(requireContext())
        }
    }


    override fun onResume() {
        super.onResume()
        userSet()
        // Posted to run later, so it checks that the fragment still has an activity before styling
        // the status bar.
        UIHandler.get().post {
            if (activity != null) {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }

        }
        // Retries the load on every resume until an ad has arrived. As in initView, VIP users
        // skip it.
        if (mBannerAd == null && !UserBiz.getInstance().isVip) {
            loadBannerAd()
        }
        // Skipped when vm is null.
        vm?.getMe()
    }


    @Subscribe
    fun userUpdate(eventMessage: EventMessage<Any>) {
        // Only messages of type 6 refresh the profile; all others are ignored.
        if (eventMessage.type == 6) {
            userSet()
        }
    }

    /**
     * The expiry text depends on whether vip_end is null. Phone state follows is_bind_phone: with
     * 0, ivPhone is shown, the row is enabled and the label reads "未绑定". With 1, the icon is
     * hidden, the row is disabled and the label reads "已绑定". Any other value hides the icon,
     * disables the row and shows "未绑定".
     */
    private fun userSet() {
        binding.idName.text = "用户id：" + UserBiz.getInstance().userMes.id
        if (UserBiz.getInstance().userMes.vip_end == null) {
            binding.idTvUserVip.text = "暂未开通会员"
        } else {
            binding.idTvUserVip.text = "会员有效期" + UserBiz.getInstance().userMes.vip_end
        }
        // Unlike onFragmentResume, this sets the banner row both ways from the VIP flag.
        binding.idLlOpenVip.visibility = if (UserBiz.getInstance().isVip) View.GONE else View.VISIBLE
        binding.ivPhone.visibility =
            if (UserBiz.getInstance().userMes?.is_bind_phone == 0) View.VISIBLE else View.GONE
        binding.idRlPhone.setEnabled(UserBiz.getInstance().userMes?.is_bind_phone == 0)
        if (UserBiz.getInstance().userMes?.is_bind_phone == 1) {
            binding.tvPhone.text = "已绑定"
        } else {
            binding.tvPhone.text = "未绑定"
        }

    }

    /**
     * Repeats the id and expiry text from userSet. It only ever hides idLlOpenVip, when vip_end is
     * set, and never shows it again.
     */
    override fun onFragmentResume(frist: Boolean) {
        super.onFragmentResume(frist)
        binding.idName.text = "用户id：" + UserBiz.getInstance().userMes?.id
        if (UserBiz.getInstance().userMes?.vip_end == null) {
            binding.idTvUserVip.text = "暂未开通会员"
        } else {
            binding.idTvUserVip.text = "会员有效期" + UserBiz.getInstance().userMes?.vip_end
            binding.idLlOpenVip.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loaded ad. The listener and the ad view in the container are left as they
        // are.
        if (mBannerAd != null) mBannerAd?.destroy()
    }
}
