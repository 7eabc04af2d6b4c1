/*
 * Renders the user's profile, daily sign-in state, traffic quota and storage usage, and sends taps
 * to the login, profile, VIP, settings, agreement and support screens. initView subscribes to
 * vm.user, and every non-null value triggers updateLoginInfo. onResume asks the view model for
 * fresh user info each time. updateLoginInfo ignores the emitted value and reads the MMKV-cached
 * user from UserBiz, the SPF_IS_LOGIN flag and DownloadLimit.currencyBytes instead. Sign-in and
 * logout in doListener change that state and then call back into the view model.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.InfoActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.SettingActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.biz.OnlineBiz
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.FragmentMineBinding
import com.lb.ykzyonline.dialog.MessagePop
import com.lb.ykzyonline.dialog.SignPop
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import com.lb.ykzyonline.util.WeChatHelper
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class MineFragment : BaseMVVMFragment<MainViewModel,FragmentMineBinding>() {
    // 用户ID
    private var userUid: String = ""

    // 签到弹窗
    private var signPop: SignPop? = null
    /**
     * 签到弹窗
     */
    fun showSignPop(){
        // Returns early while the previous popup is still showing, so repeated taps do not stack
        // popups; otherwise a new SignPop is built each time.
        if (signPop != null && signPop?.isShow!!) return
        signPop = SignPop(requireContext())
        XPopupExtensions.builder(requireContext()).asCustom(signPop).show()
    }

    //更新页面用户信息
    private fun updateLoginInfo() {
        userUid = UserBiz.getInstance().getUserId()
        // This is the sign-in quota in bytes, 100 MiB per sign-in: 3 sign-ins give 314,572,800. It
        // is only used for the logged proportion below.
        val signNum = UserBiz.getInstance().getUserInfoFromMMKV().sign_count * (100 * 1024 * 1024L)
        var phone = UserBiz.getInstance().getUserInfoFromMMKV().phone ?: ""

        GlideUtil.load(requireContext(),UserBiz.getInstance().getUserInfoFromMMKV().avatar,binding.headImg)

        //判断用户是否登录
        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
            //用户已经登录，更新相关布局
            binding.tvLogin.visibility = View.GONE
            binding.tvExit.visibility = View.VISIBLE
            binding.clSign.visibility = View.VISIBLE

            if (UserBiz.getInstance().getUserInfoFromMMKV().sign_today != 1){
                binding.tvSign.setBackgroundResource(R.drawable.shape_fe3231_44)
                binding.tvSign.text = "签到"
            }else{
                binding.tvSign.text =  "已签到"
                binding.tvSign.setBackgroundResource(R.drawable.shape_c9cdd4_44)
            }
            // Masks the middle four digits of an 11-digit number, so 13812345678 becomes
            // 138****5678; input the pattern does not match is shown unchanged.
            phone = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            binding.idMinePhone.text = UserBiz.getInstance().getUserInfoFromMMKV().nickname
            binding.idMineName.text = "ID:$userUid  $phone"
        } else {
            //用户未登录，更新相关布局
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvExit.visibility = View.GONE
            // The sign-in row is visible in both branches; tapping it while logged out opens
            // login.
            binding.clSign.visibility = View.VISIBLE
            binding.idMinePhone.text = UserBiz.getInstance().getUserInfoFromMMKV().nickname
            binding.idMineName.text = "ID:$userUid"
        }

        //更新存储空间相关布局
        binding.tvKong.text = UserBiz.getInstance().getUserInfoFromMMKV().storage_used.toString()
        val byteSize = DownloadLimit.currencyBytes
        LogUtils.d("已使用流量---》》》"+DownloadLimit.currencyBytes)
        // This shows used traffic in human-readable form; the logged-in non-VIP branch later
        // overwrites it with a whole-MB figure.
        binding.tvSize.text = JinNiuStore.toHumanSize(byteSize)

        binding.progressbar2.max = 100
        // The bar shows a fixed step picked by the unit text in storage_used, not by its amount:
        // "800 MB" gives 5, "2 GB" gives 25, and text with none of these units gives 0. Units are
        // checked in the order KB, MB, GB, TB.
        if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("KB")){//KB
            binding.progressbar2.progress = 2
        }else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("MB")){//MB
            binding.progressbar2.progress = 5
        }else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("GB")) {
            //GB
            binding.progressbar2.progress = 25
        } else if (UserBiz.getInstance().getUserInfoFromMMKV().storage_used.contains("TB")) {//TB
            binding.progressbar2.progress = 100
        }else {
            binding.progressbar2.progress = 0
        }

        if (UserBiz.getInstance().getUserVipState()) {
        // 是VIP或是永久VIP
            // 2、VIP存储区更新布局
            binding.clCun.visibility = View.VISIBLE
            binding.tvDesc.visibility = View.VISIBLE
            if (UserBiz.getInstance().getUserSVIP()) {
            // SVIP
                // 2、SVIP进度条更新布局
                binding.tvSizeZong.text = "/无限制"
                binding.progressbar1.max = 100
                binding.progressbar1.progress = 5
                // 3、VIP状态等的展示
                binding.tvVipState.text = "您已是SVIP会员"
                binding.tvDesc.text = "尊享5T空间·海量资源·高速下载"
                // SVIP存储区
                binding.tvKongZong.text = "/5TB"
                binding.idMineVipIv.setBackgroundResource(R.drawable.ic_user_svip)
            } else {
            // VIP
                // 2、VIP进度条更新布局
                var vipNum = 1.5* UserBiz.getInstance().getUserInfoFromMMKV().vip_count.coerceAtLeast(1) + UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 0.1
                // For this channel the quota is scaled by 4/3, so 3.5 becomes 4.666666666666667.
                // That value appears unrounded in tvSizeZong.
                if (ChannelUtils.getChannel().equals("6202")) {
                    vipNum = vipNum*4/3
                }

                // 3、VIP状态等的展示
                binding.tvVipState.text = "您已是VIP会员"
                // 已使用流量/总流量
                val proportion = String.format("%.2f", DownloadLimit.currencyBytes.toDouble()/(signNum.toDouble()+1024.00*1024.00*1024.00))
                LogUtils.d("已使用流量--》${proportion}")
                val totalBytes = (vipNum * 1024 * 1024 * 1024).roundToLong()
                // Used bytes as a rounded percent of the quota, with 0 when the quota is not
                // positive. Example: 1 GiB used of 3.5 GB is 28.57, which rounds to 29. Values
                // over 100 are capped on the next line.
                var scale:Int =  ((if (totalBytes > 0) DownloadLimit.currencyBytes.toDouble() / totalBytes else 0.0) * 100).roundToInt()
                scale = scale.coerceAtMost(100)

                binding.progressbar1.max = 100
                binding.progressbar1.progress = scale
                binding.tvSizeZong.text = "/${vipNum}GB"
                binding.tvDesc.text = "尊享1T空间·海量资源·高速下载"
                // VIP存储区
                binding.tvKongZong.text = "/1TB"
                binding.idMineVipIv.setBackgroundResource(R.drawable.ic_user_vip)
            }
            binding.idMineVipTv.visibility = View.VISIBLE
            // A null end date is treated as a lifetime membership.
            if (UserBiz.getInstance().getUserInfoFromMMKV().vip_end!=null){
                binding.idMineVipTv.text = "会员到期时间：" + UserBiz.getInstance().getUserInfoFromMMKV().vip_end
            }else{
                binding.idMineVipTv.text = "会员有效期：终身"
            }
        } else {
        // 非VIP
            // 2、存储区展示的处理
            binding.tvDesc.visibility = View.GONE
            binding.tvKong.text = UserBiz.getInstance().getUserInfoFromMMKV().storage_used.toString()
            binding.tvKongZong.text = "/10GB"

            if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                binding.clCun.visibility = View.VISIBLE
                binding.tvVipState.text = "您还不是VIP会员，开通享高速下载"
                binding.tvDesc.text = ""
                // The quota for non-VIP users is in MB, 100 per sign-in.
                val initialValue = UserBiz.getInstance().getUserInfoFromMMKV().sign_count * 100

                //已用流量(MB) / 签到所得流量额度(MB)
                var fMB = DownloadLimit.currencyBytes / (1024 * 1024)
                var absoluteConsumption = initialValue

                // The divisor is at least 1 so zero sign-ins cannot divide by zero, and the ratio
                // is capped at 1. Example: 250 MB used of 300 gives 83.
                var scale = (fMB.toDouble() / absoluteConsumption.coerceAtLeast(1)).coerceAtMost(1.0) * 100
                binding.progressbar1.max = 100
                binding.progressbar1.progress = scale.toInt()
                // This forces a full bar once usage reaches the quota. It includes the case of
                // zero sign-ins with nothing used, because 0 >= 0.
                if (fMB >= absoluteConsumption) binding.progressbar1.progress = 100
                binding.tvSize.text = fMB.toInt().toString()+"MB"
                binding.tvSizeZong.text = "/$initialValue" + "MB"
            }else{
                binding.clCun.visibility = View.VISIBLE
            }

            // 3、VIP图标
            binding.idMineVipIv.setBackgroundResource(R.drawable.ic_me_no_vip)
            binding.idMineVipTv.visibility = View.GONE
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // Inflates with the fragment's own inflater and does not attach the view to the container.
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun doListener() {
        // 登录
        binding.idMineRl.setOnClickListener {
            // Logged-out users go to login; logged-in users go to their profile.
            if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
                LoginActivity.start(requireContext())
            }else{
                InfoActivity.start(requireContext())
            }
        }
        // VIP
        binding.idMineVip.setOnClickListener {
            VipActivity.start(requireContext(),"我的")
        }

        //存储区
        binding.clCun.setOnClickListener { VipActivity.start(requireContext(),"存储区") }

        // 设置
        binding.idMineNew.setOnClickListener {
            SettingActivity.start(requireContext())
        }
        // 隐私协议
        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://docs.example/aliXY/xn_yinsi.html?dsofm","隐私协议")
        }
        binding.idMineService.setOnClickListener {
            WebViewActivity.start(requireContext(), "https://docs.example/aliXY/xn_yonghu.html","用户协议")
        }

        // 免责协议
        binding.idMineFeedBack.setOnClickListener {
            WebViewActivity.start(requireContext(),"https://docs.example/aliXY/jn_mianze.html","免责协议")
        }

        // 联系客服
        binding.idMineCus.setOnClickListener {
            // The support page opens only when WeChat is installed; otherwise a toast asks the
            // user to install it.
            if (WeChatHelper.getInstance().isInstalled()){
                WebViewActivity.start(requireContext(), "https://work.weixin.qq.com/kfid/YOUR_KFID","联系客服")
            }else{
                ToastUtils.show("请安装微信客户端")
            }
        }

        // 签到
        binding.tvSign.setOnClickListener {
            if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                // The request is sent only for a logged-in user who has not signed in today,
                // judged from the cached sign_today flag.
                if (UserBiz.getInstance().getUserInfoFromMMKV().sign_today!=1){
                    // On success the button is marked as signed in right away, before the
                    // refreshed user info arrives. userInfo() is also called so the quota figures
                    // update, and the reward popup is shown.
                    launchFlow(requestCall = {
                        ApiFactory.getApi().signIn()
                    }, successBlock = {
                        vm?.userInfo()
                        binding.tvSign.text = "已签到"
                        binding.tvSign.setBackgroundResource(R.drawable.shape_c9cdd4_44)
                        showSignPop()
                    }
                    )
                }else{
                    ToastUtils.show("当天已签到，请明日再来")
                }
            }else{
                LoginActivity.start(requireContext())
            }
        }

        //退出
        binding.tvExit.setOnClickListener {
            XPopupExtensions.builder(requireContext())
                .asCustom(
                    MessagePop(requireContext(),"退出", "退出后，用户相关信息会清除哦，确定退出吗？","确认", object : MessagePop.OnConfirmListener {
                        override fun onConfirm() {
                            //退出登录
                            MMKV.defaultMMKV().encode("USER_INFO", "")
                            MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                            vm?.temporaryLogin()
                        }

                        override fun onCancel() {}
                    })
                ).show()
        }
    }

    override fun initView() {
        // 判断「VIP」隐藏还是显示
        if (OnlineBiz.getInstance().getOnlineConfig().is_show_main() == 0) {
            binding.idMineVip.visibility = View.GONE
            binding.idMineVipIv.visibility = View.GONE
        } else {
            binding.idMineVip.visibility = View.VISIBLE
            binding.idMineVipIv.visibility = View.VISIBLE
        }
        // The fragment itself is the lifecycle owner, and null values are ignored.
        vm?.user?.observe(this) {
            if (it != null) updateLoginInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on other screens, such as login or a VIP purchase,
        // are picked up when the user returns.
        vm?.userInfo()
    }

}
