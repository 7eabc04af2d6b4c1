/*
 * Signs a user in either by SMS code or through the JVerification one-key authorization dialog,
 * and both paths end in MainViewModel.smsLogin. doInit measures the screen, observes the user
 * LiveData that closes the screen on success, and opens the one-key dialog either at once or after
 * a preLogin call. In the SMS path, an 11-character phone enables the send button, getPhoneCode
 * stores the number and starts a main-thread countdown, and a 6-character code triggers goLogin.
 * Both dialog configs are rebuilt on every read from winWidth, which doInit sets before loginAuth
 * can run.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.data.LoginRequest
import com.lb.util.MMKVUtils
import com.lb.util.TelephoneUtil
import com.lb.util.UrlConfig
import com.lb.ykzyonline.R
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityLoginBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

import kotlin.jvm.JvmStatic

class LoginActivity : BaseMVVMActivity<MainViewModel, ActivityLoginBinding>() {

    /**
     * Shorter side of the screen in pixels, set in doInit; both dialog configs derive their width
     * from it.
     */
    private var winWidth = 0
    /**
     * Seconds left on the resend countdown, reset to 60 on each send and decremented by the
     * handler on every tick.
     */
    private var timestamp = 60
    /**
     * Number captured when a code is sent; goLogin submits this value, because the phone field is
     * hidden by then.
     */
    private var phone = ""
    /**
     * Each message shows the current count, then decrements it and schedules the next tick 1000 ms
     * later. Starting at 60, the label runs from 60s down to 1s over sixty ticks, and the next
     * message finds 0 and re-enables the button with the plain resend label.
     */
    private val handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (timestamp <= 0) {
                    binding.sendCode.isEnabled = true
                    binding.sendCode.text = "重新获取"
                } else {
                    binding.sendCode.text = "重新获取（${timestamp--}s）"
                    binding.sendCode.isEnabled = false
                    sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    /**
     * Set to false once the one-key login button is clicked or a token is received.
     */
    private var isFinish = true

    companion object {
        /**
         * Lets Java callers start the screen without going through the companion instance.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }


    override fun doInit() {
        val wm = this.windowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width: Int = size.x
        val height: Int = size.y
        // Taking the smaller dimension gives the same width in either orientation; 1080x2340 and
        // 2340x1080 both yield 1080.
        winWidth = if (width > height) height else width

        // Stays disabled until the phone TextWatcher sees exactly 11 characters.
        binding.sendCode.isEnabled = false
        // The agreement starts accepted, so sending a code works without first tapping the
        // checkbox.
        binding.ivYs.isSelected = true
        // Any new user value, whether from the SMS or the one-key path, refreshes VIP data and
        // closes this screen.
        vm?.user?.observe(this) {
            UserBiz.getInstance().refreshVipLiveData()
            finish()
            ToastUtils.show("登录成功")
        }

        // When this stored flag is true, the dialog opens at once without a fresh preLogin.
        if (MMKVUtils.getBool("KEY_JIGUANG_PRELOGIN", false)) {
            loginAuth()
            LogUtils.d("一键登录初始化成功----》》》》拉取授权页")
        } else {
            if (JVerificationInterface.isInitSuccess()) {
                // Waits up to 5000 ms for the number prefetch, then opens the dialog whatever the
                // result code is; if the SDK is not initialized, no dialog is opened.
                JVerificationInterface.preLogin(this, 5000) { code, message, token ->
                    loginAuth()
                }
            }
        }
    }

    override fun doListener() {
        binding.ivYs.setOnClickListener {
            setCheckSelect(!binding.ivYs.isSelected)
        }

        binding.sendCode.setOnClickListener {
            if (binding.ivYs.isSelected) {
                getPhoneCode()
            } else {
                ToastUtils.show("请勾选协议后登录哦")
            }
        }

        // Replaces the listener set above, so a tap flips the checkbox selection directly.
        binding.ivYs.setOnClickListener {
            binding.ivYs.isSelected = !binding.ivYs.isSelected
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters enables sending, while 10 or 12 disable it; the digit
                // format is checked later in getPhoneCode.
                binding.sendCode.isEnabled = s != null && s.length == 11
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The code is submitted automatically when the sixth character is entered, with no
                // separate login button.
                if (s != null && s.length == 6) {
                    goLogin()
                }
            }
        })

        // Opens the user agreement page in the in-app WebView.
        binding.tvUser.setOnClickListener {
            WebViewActivity.start(
                this,
                "https://h5.example/aliXY/xn_yonghu.html",
                "用户协议"
            )
        }

        // Opens the privacy policy page in the in-app WebView.
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(
                this,
                "https://h5.example/aliXY/xn_yinsi.html?dsofm",
                "隐私协议"
            )
        }

    }

    /**
     * 获取验证码
     */
    private fun getPhoneCode() {
        // Kotlin's toString on a null trim result yields "null", which fails the mobile check
        // below and shows the toast.
        phone = binding.etPhone.text?.trim().toString()
        if (RegexUtils.isMobileSimple(phone)) {
            // Sending is skipped while the button is disabled, including during a running
            // countdown.
            if (binding.sendCode.isEnabled) {
                vm?.sendCode(phone)
                timestamp = 60
                // The first tick runs at once, so the label shows 60s straight away.
                handler.sendEmptyMessage(0)

                // Swaps the phone field for the code entry and echoes the number in tvPhone.
                binding.etPhone.visibility = View.GONE

                binding.etCode.visibility = View.VISIBLE
                binding.llSend.visibility = View.VISIBLE
                binding.tvPhone.text = phone

                binding.etCode.requestFocus()
                // Posting delays the keyboard request until the code field, just made visible, has
                // been laid out.
                binding.etCode.post {
                    showSoftInput(this, binding.etCode)
                }
            }
        } else {
            ToastUtils.show("请输入正确的手机号")
        }
    }

    /**
     * 登录
     */
    private fun goLogin() {
        val code = binding.etCode.text?.trim().toString()
        // Re-checks the stored number from getPhoneCode, not the text currently in the phone
        // field.
        if (RegexUtils.isMobileSimple(phone)) {
            // The Android ID is sent along with the phone and the code.
            vm?.smsLogin(LoginRequest(phone, code, TelephoneUtil.androidId))
        } else {
            ToastUtils.show("请输入正确的手机号")
        }
    }

    private fun setCheckSelect(isSelect: Boolean) {
        binding.ivYs.isSelected = isSelect
    }

    //拉起一键登录授权页
    private fun loginAuth() {
        //清除预加载缓存
        JVerificationInterface.clearPreLoginCache()
        //此处自定义授权布局
        setUIConfig()
        // Clearing the prefetch cache and applying the custom UI must both happen before this call
        // for the dialog to use them.
        JVerificationInterface.loginAuth(
            this,
            true,
            { code, message, operator, operatorReturn ->
                Log.d("TAG", "[" + code + "]message=" + message + ", operator=" + operator + ", operatorReturn=" + operatorReturn)

                // runOnUiThread moves the branch onto the main thread, whatever thread the SDK
                // calls back on.
                runOnUiThread {
                    // For code 6000 the message is treated as the login token; for any other code
                    // the dialog closes and a new preLogin starts, so a later attempt has a fresh
                    // prefetch.
                    if (code == 6000) {
                        //判断是否成功
                        isFinish = false
                        LogUtils.d(message)
                        smsOneKeyLogin(message!!)
                    } else {
                        //关闭授权页
                        JVerificationInterface.dismissLoginAuthActivity(true, null)

                        //重新预取号
                        JVerificationInterface.preLogin(this, 5000) { code, message, token -> }
                    }
                }
                LogUtils.d("[" + code + "]message=" + message + ", operator=" + operator)
            },
            object : AuthPageEventListener() {
                override fun onEvent(code: Int, message: String) {
                    LogUtils.d("[onEvent]. [" + code + "]message=" + message)
                    // Only this exact event text marks the login button as clicked.
                    if (message == "login button clicked.") {
                        isFinish = false
                    }
                }
            }
        )
    }

    //自定义授权布局
    private fun setUIConfig() {
        //设置授权界面样式
        JVerificationInterface.setCustomUIWithConfig(
            dialogPortraitConfig, dialogLandscapeConfig
        )
    }

    //授权界面样式 -----弹窗样式
    private val dialogPortraitConfig: JVerifyUIConfig
        get() {
            // Converts the pixel width to dp for the dialog theme; at a density of 3, 1080 px
            // becomes 360 dp, with a fixed height of 300.
            val dialogWidth: Int = SizeUtils.px2dp(winWidth.toFloat())
            val builder = JVerifyUIConfig.Builder()
                    .setDialogTheme(dialogWidth, 300, 0, 0, true)

            // The portrait dialog lists only the privacy policy.
            val list = java.util.ArrayList<PrivacyBean>()
            var bean = PrivacyBean("隐私政策", UrlConfig.privacyPolicy, "")
            list.add(bean)

            builder.setLogoHidden(true) // 隐藏logo
            builder.setNumFieldOffsetY(104).setNumberColor(-0x1000000)
            builder.setNumberSize(30)
            builder.setSloganOffsetY(145).setSloganTextColor(-0x2f2f27)
            builder.setLogBtnOffsetY(171)
            builder.setPrivacyOffsetY(15) //协议 相对底部边距
            builder.setCheckedImgPath("ic_privacy_t")
            builder.setUncheckedImgPath("ic_privacy_f")
            builder.setNumberColor(-0xdddcd8)
            builder.setLogBtnImgPath("jverification_demo_selector_btn_main")
            builder.setPrivacyState(true)
            builder.setLogBtnText("一键登录")
            builder.setLogBtnHeight(44).setLogBtnWidth(250)
            //<-- 授权页默认协议
            builder.setPrivacyNameAndUrlBeanList(list)
            //<-- 授权页协议显示样式
            builder.setAppPrivacyColor(-0x908c7b, -0xe0e0db)
            // Privacy text is prefixed with the agree-on-login phrase, with the checkbox hidden
            // and the text centered.
            builder.setPrivacyText("登录即同意", "")
            builder.setPrivacyWithBookTitleMark(true)
            builder.setPrivacyCheckboxHidden(true)
            builder.setPrivacyTextCenterGravity(true)
            // 字体size
            builder.setPrivacyTextSize(10)

            //弹窗标题
            val tvTitleParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Places the title 50 dp below the dialog top.
            tvTitleParams.setMargins(0, SizeUtils.dp2px(50f), 0, 0)
            // RelativeLayout treats -1 as its TRUE value, so these rules pin the title to the top
            // and center it horizontally.
            tvTitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
                    tvTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            tvTitleParams.layoutDirection = View.LAYOUT_DIRECTION_LTR

            val tvLayout = LinearLayout(this)
                    tvLayout.layoutParams = tvTitleParams
            val tvTitle = TextView(this)
                    tvTitle.text = "一键登录"
                    tvTitle.textSize = 19f
            tvTitle.setTextColor(-0x1000000)
                    tvTitle.gravity = Gravity.CENTER_HORIZONTAL
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvLayout.addView(tvTitle, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
            // The title is added without a click callback.
            builder.addCustomView(tvLayout, false, null)

            //右上角的关闭按钮
            val mCloseRl = ImageView(this)
                    val mCloseRlParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                    mCloseRlParams.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
            mCloseRlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
            mCloseRlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
            mCloseRl.layoutParams = mCloseRlParams
            mCloseRl.setImageResource(R.drawable.ic_btn_close)
            // The close button sits 10 dp from the top-right corner and dismisses the
            // authorization dialog when tapped.
            builder.addCustomView(mCloseRl, true) { _, _ ->
                JVerificationInterface.dismissLoginAuthActivity(true, null)
            }
            // A new config is built on every read, so it reflects winWidth at the moment
            // setUIConfig runs.
            return builder.build()
        }

    //授权界面样式 -----横屏弹窗
    private val dialogLandscapeConfig: JVerifyUIConfig
        get() {
            val dialogWidth: Int = SizeUtils.px2dp(winWidth.toFloat())
            // The landscape height is 100 dp less than the width; at a density of 3, a 1080 px
            // width gives a 360 by 260 dp dialog.
            val builder = JVerifyUIConfig.Builder()
                    .setDialogTheme(dialogWidth, dialogWidth - 100, 0, 0, true)
            // The landscape dialog lists both the user agreement and the privacy policy.
            val list: java.util.ArrayList<PrivacyBean> = java.util.ArrayList<PrivacyBean>()

            val bean = PrivacyBean("用户协议", UrlConfig.userAgreement, "")
            list.add(bean)
            val bean1 = PrivacyBean("隐私政策", UrlConfig.privacyPolicy, "")
            list.add(bean1)

            builder.setLogoHidden(true) // 隐藏logo
            builder.setNumFieldOffsetY(104).setNumberColor(-0x1000000)
            builder.setNumberSize(30)
            builder.setSloganOffsetY(145).setSloganTextColor(-0x2f2f27)
            builder.setLogBtnOffsetY(171)
            builder.setPrivacyOffsetY(15) //协议 相对底部边距
            builder.setCheckedImgPath("ic_privacy_t")
            builder.setUncheckedImgPath("ic_privacy_f")
            builder.setNumberColor(-0xdddcd8)
            builder.setLogBtnImgPath("jverification_demo_selector_btn_main")
            builder.setPrivacyState(true)
            builder.setLogBtnText("一键登录")
            builder.setLogBtnHeight(44).setLogBtnWidth(250)
            //<-- 授权页默认协议
            builder.setPrivacyNameAndUrlBeanList(list)
            //<-- 授权页协议显示样式
            builder.setAppPrivacyColor(-0x908c7b, -0xe0e0db)
            builder.setPrivacyText("登录即同意", "")
            builder.setPrivacyWithBookTitleMark(true)
            builder.setPrivacyCheckboxHidden(true) // 隐藏勾选框
            builder.setPrivacyTextCenterGravity(true) // 文字居中
            // 字体size
            builder.setPrivacyTextSize(10)

            //弹窗标题
            val tvTitleParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            // With no centering rule, the title sits 20 dp from the left and 15 dp from the top.
            tvTitleParams.setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(15f), 0, 0)
            tvTitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
            tvTitleParams.layoutDirection = View.LAYOUT_DIRECTION_LTR

            val tvLayout = LinearLayout(this)
                    tvLayout.layoutParams = tvTitleParams
            val tvTitle = TextView(this)
                    tvTitle.text = "一键登录"
                    tvTitle.textSize = 19f
            tvTitle.setTextColor(-0x1000000)
                    tvTitle.gravity = Gravity.CENTER_HORIZONTAL
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvLayout.addView(tvTitle, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
            builder.addCustomView(tvLayout, false, null)

            //右上角的关闭按钮
            val mCloseRl = ImageView(this)
                    val mCloseRlParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                    mCloseRlParams.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
            mCloseRlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
            mCloseRlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
            mCloseRl.layoutParams = mCloseRlParams
            mCloseRl.setImageResource(R.drawable.ic_btn_close)
            builder.addCustomView(mCloseRl, true) { _, _ ->
                JVerificationInterface.dismissLoginAuthActivity(true, null)
            }
            return builder.build()
        }

    //显示软键盘
    private fun showSoftInput(context: Context, edit: EditText) {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        inputMethodManager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes any open authorization dialog before the default back handling finishes this screen.
     */
    override fun onBackPressed() {
        //关闭授权页
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        super.onBackPressed()
    }

    //使用token登录
    private fun smsOneKeyLogin(logintoken: String) {
        LogUtils.d(logintoken)
        isFinish = false
        // The one-key path passes the token and the Android ID, with no phone number or code.
        vm?.smsLogin(LoginRequest(logintoken, TelephoneUtil.androidId))
    }

    private fun toLogin() {
        // Opens the main screen and finishes this one so that Back does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog and drops pending countdown ticks, so no message updates the binding
        // after the screen is destroyed.
        JVerificationInterface.dismissLoginAuthActivity(true, null)
        //关闭倒计时
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Inflates the layout binding that the base activity uses for this screen.
     */
    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)
}
