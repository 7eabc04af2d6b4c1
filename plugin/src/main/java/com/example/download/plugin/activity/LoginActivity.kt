/*
 * Checks the phone and code fields on the screen, then hands code sending and login to
 * LoginViewModel. The screen closes itself once the view model's user LiveData holds a non-null
 * user.
 */
package com.example.download.plugin.activity

import android.content.Context
import android.content.Intent
import com.example.basemodel.BaseActivity
import com.example.basemodel.extension.toast
import com.example.data.LoginRequest
import com.example.download.plugin.databinding.ActivityLoginBinding
import com.example.download.plugin.viewmodel.LoginViewModel
import com.example.util.TelephoneUtil

/** SMS login: the code the server sends to the phone signs this device's user in. */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))
    }

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.sendCode.text = "获取验证码"
        binding.oneLoginTv.text = "登录"
        // A null user keeps the screen open; the first non-null one ends it after a successful
        // smsLogin.
        vm?.user?.observe(this) { if (it != null) finish() }
    }

    override fun doListener() {
        binding.sendCode.setOnClickListener {
            val phone = binding.etPhone.text?.toString().orEmpty()
            // Only the length is checked, so a 10-digit entry shows the toast while any 11
            // characters send.
            if (phone.length != 11) toast("请输入正确的手机号") else vm?.sendCode(phone)
        }
        binding.oneLoginTv.setOnClickListener {
            val phone = binding.etPhone.text?.toString().orEmpty()
            val code = binding.etCode.text?.toString().orEmpty()
            // Both fields are read at tap time; an 11-digit phone with an empty code still blocks
            // the request.
            if (phone.length != 11 || code.isEmpty()) toast("请输入手机号和验证码")
            else vm?.smsLogin(LoginRequest(phone, code, TelephoneUtil.androidId))
        }
    }
}
