/*
 * Renders a profile page with a masked ID and phone line, nickname, avatar, membership badge and
 * storage bar, plus entries for agreements, about, VIP purchase, login and logout. Data reaches
 * the screen from the view model's user LiveData, which is observed in initView, re-requested
 * through userInfo on every resume, and drawn by setUIData. Login state is the MMKV boolean
 * SPF_IS_LOGIN, read at several points, and logout deletes that key so each later read falls back
 * to false. The online config's is_show_main flag decides whether the VIP banner shows.
 */
package com.example.download.plugin.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.basemodel.BaseFragment
import com.example.basemodel.extension.toast
import com.example.basemodel.extension.xPopupBuilder
import com.example.data.UserInfoBean
import com.example.download.plugin.R
import com.example.download.plugin.activity.AboutActivity
import com.example.download.plugin.activity.LoginActivity
import com.example.download.plugin.activity.VipActivity
import com.example.download.plugin.activity.WebViewActivity
import com.example.download.plugin.biz.OnlineBiz
import com.example.download.plugin.databinding.FragmentMineBinding
import com.example.download.plugin.dialog.MessagePop
import com.example.download.plugin.viewmodel.MainViewModel
import com.example.util.ChannelUtils
import com.example.util.GlideUtil
import com.example.util.UrlConfig
import com.tencent.mmkv.MMKV
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import com.example.download.plugin.util.WeChatHelper

class MineFragment : BaseFragment<MainViewModel, FragmentMineBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentMineBinding = FragmentMineBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun setUIData(user: UserInfoBean) {
        // The login flag swaps the two buttons, so only one of logout and login is visible at a
        // time.
        if (MMKV.defaultMMKV().getBoolean("SPF_IS_LOGIN", false)) {
            binding.tvLogOut.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.GONE
        } else {
            binding.tvLogOut.visibility = View.GONE
            binding.tvLogin.visibility = View.VISIBLE
        }

        // Mask the middle four digits of the phone number
        val destRegex = Regex("(\\d{3})\\d{4}(\\d{4})")
        // A null phone becomes an empty string, which leaves nothing to mask; for example,
        // 12345678901 becomes 123****8901.
        val formattedPhone = destRegex.replace(user.phone ?: "", "$1****$2")
        val id = user.id
        // Logged-in users see the ID followed by two spaces and the masked phone, and anyone else
        // sees only the ID.
        binding.tvId.text =
            if (MMKV.defaultMMKV().getBoolean("SPF_IS_LOGIN", false)) "ID:${id}  $formattedPhone" else "ID:$id"
        binding.tvNick.text = user.nickname
        // vip_level 1 and 4 get the member layouts, and every other value, including 0, falls to
        // the non-member branch.
        when (user.vip_level) {
            1 -> {//vip
                binding.llCun.visibility = View.VISIBLE
                binding.ivVipState.visibility = View.VISIBLE
                binding.tvVipState.text = "您已是VIP会员"
                binding.ivVipState.setBackgroundResource(R.drawable.icon_mine_vip)
                binding.tvVipTime.visibility = View.VISIBLE
                //计算存储空间
                var totalZong = user.vip_count.coerceAtLeast(1) * 1.5 + user.sign_count * 0.1
                if (ChannelUtils.getChannel() == "6202") {
                    // For channel 6202 the total is scaled by 4/3, so 3.5 GB becomes about 4.67 GB
                    // and is shown as "/4.7GB".
                    totalZong = totalZong * 4 / 3
                }
                // The GB total is turned into bytes so it can divide a byte count; the check below
                // keeps a zero total from causing division by zero.
                val totalZongBytes = (totalZong * 1024 * 1024 * 1024).roundToLong()
                binding.tvZong.text = "/" + String.format("%.1f", totalZong) + "GB"
                binding.tvUsed.text = (user.storage_used ?: "0MB")
                //计算 如：50%
                val used = 0L
                val usedPercentage = if (totalZongBytes > 0) {
                    (used.toDouble() / totalZongBytes.toDouble()) * 100
                } else {
                    0.0
                }
                // Rounding and clamping to 0–100 keeps the value inside the progress bar's max,
                // which is set to 100 on the next line.
                val progress = usedPercentage.roundToInt().coerceIn(0, 100)
                binding.progressbar.max = 100
                binding.progressbar.progress = progress
                // A null vip_end is shown as a lifetime membership, not as a missing date.
                if (user.vip_end != null) {
                    binding.tvVipTime.text = "会员到期时间：${user.vip_end}"
                } else {
                    binding.tvVipTime.text = "会员有效期：终身"
                }
            }
            // SVIP shows a fixed 60GB total and is not adjusted by channel, unlike level 1.
            4 -> {//svip
                binding.llCun.visibility = View.VISIBLE
                binding.ivVipState.visibility = View.VISIBLE
                binding.ivVipState.setBackgroundResource(R.drawable.icon_mine_svip)
                binding.tvZong.text = "/60GB"
                binding.progressbar.max = 100
                binding.tvVipState.text = "您已是SVIP会员"
                binding.tvVipTime.visibility = View.VISIBLE
                binding.tvUsed.text = (user.storage_used ?: "0MB")
                val usedPercentage = 0
                binding.progressbar.progress = usedPercentage.coerceIn(0, 100)
                if (user.vip_end != null) {
                    binding.tvVipTime.text = "会员到期时间：${user.vip_end}"
                } else {
                    binding.tvVipTime.text = "会员有效期：终身"
                }
            }
            else -> {
                // Non-members have the storage row, the expiry line and the badge icon hidden, but
                // the progress bar and text are still filled in below.
                binding.llCun.visibility = View.GONE
                binding.tvVipState.text = "您还不是会员"
                binding.tvVipTime.visibility = View.GONE
                binding.ivVipState.visibility = View.GONE

                // Non-member space is 100 MB per sign-in, so sign_count 3 shows "/300MB".
                val totalMb = user.sign_count * 100
                val used = 0L
                // The divisor is raised to at least 1 so a sign_count of 0 cannot divide by zero,
                // and the ratio is capped at 1.0 so the bar never goes past full.
                val ratio = (used.toDouble() / totalMb.coerceAtLeast(1)).coerceAtMost(1.0)

                binding.progressbar.max = 100
                binding.progressbar.progress = (ratio * 100).roundToInt()
                binding.tvUsed.text = "${used}MB"
                binding.tvZong.text = "/" + "${totalMb}MB"
            }
        }

        // The avatar is loaded whatever the membership level, after all the branch-specific views
        // are set.
        GlideUtil.load(requireContext(), user.avatar, binding.ivHead)
    }

    override fun initView() {
        var isRelease2 = true
        // Only an explicit is_show_main of 0 hides the banner; a missing instance or config leaves
        // it visible.
        if (OnlineBiz.getInstance()?.getOnlineConfig()?.is_show_main == 0) {
            isRelease2 = false
        }

        if (isRelease2) {
            binding.ivVipBg.visibility = View.VISIBLE
        } else {
            binding.ivVipBg.visibility = View.GONE
        }

        // A null user is skipped, so the screen keeps its previous contents rather than being
        // cleared.
        vm?.user?.observe(this) {
            if (it != null) {
                setUIData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asking for the user again on every resume lets changes made in the login or VIP screens
        // show when the user comes back, through the observer set up in initView.
        vm?.userInfo()
    }

    override fun doListener() {
        binding.clCustom.setOnClickListener {
            // If WeChat is not installed, the customer-service page is not opened and a toast asks
            // the user to install it.
            if (WeChatHelper.isInstalled()) {
                WebViewActivity.start(
                    requireContext(),
                    "https://work.weixin.qq.com/kfid/YOUR_KFID",
                    "联系客服"
                )
            } else {
                toast("请安装微信客户端")
            }
        }
        binding.tvMz.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://h5.example/aliXY/jn_mianze.html",
                "免责协议"
            )
        }
        binding.tvUser.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                UrlConfig.getUserAgreement(),
                "用户协议"
            )
        }
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                UrlConfig.getPrivacyPolicy(),
                "隐私协议"
            )
        }
        binding.tvAbout.setOnClickListener {
            AboutActivity.start(requireContext())
        }
        binding.ivVipBg.setOnClickListener {
            VipActivity.start(requireContext(), "我的")
        }
        binding.tvLogin.setOnClickListener {
            // Taps while logged in do nothing, because this button is already hidden in that
            // state.
            if (!MMKV.defaultMMKV().getBoolean("SPF_IS_LOGIN", false)) {
                LoginActivity.start(requireContext())
            }
        }
        binding.clInfo.setOnClickListener {
            // The profile header opens login only when no login flag is stored.
            if (!MMKV.defaultMMKV().getBoolean("SPF_IS_LOGIN", false)) {
                LoginActivity.start(requireContext())
            }
        }
        binding.llCun.setOnClickListener {
            VipActivity.start(requireContext(), "存储区")
        }

        binding.tvLogOut.setOnClickListener {
            //退出登录弹窗
            requireContext().xPopupBuilder()
                .asCustom(
                    MessagePop(
                        requireContext(),
                        "退出",
                        "退出后，用户相关信息会清除哦，确定退出吗？",
                        "确认",
                        object : MessagePop.OnConfirmListener {
                            override fun onConfirm() {
                                // Only the login flag is removed here; after that, every
                                // SPF_IS_LOGIN read treats the user as logged out.
                                MMKV.defaultMMKV().removeValueForKey("SPF_IS_LOGIN")
                                // The host activity is finished before the login screen is
                                // started, so the main screen is not left behind the login screen.
                                activity?.finish()
                                LoginActivity.start(requireContext())
                            }
                        }
                    )
                )
                .show()
        }
    }
}
