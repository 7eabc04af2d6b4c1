/*
 * Drives a two-step phone binding: one button asks the server to send a code, the other sends the
 * code and phone with the user's uid. A successful bind chains a request for the user record,
 * which is saved, posted on the event bus and followed by closing the screen.
 */
package com.lb.project.activity

import android.os.Bundle
import android.widget.EditText
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.lb.project.R
import com.up.action.EventMessage
import com.up.constant.EventConstant
import org.greenrobot.eventbus.EventBus

/** Binds a phone to the user: the server texts a code (api/v1/send_code), the code binds it (api/v1/login). */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val phone = findViewById<EditText>(R.id.etPhone)
        val code = findViewById<EditText>(R.id.etCode)
        findViewById<View>(R.id.tvCode).setOnClickListener {
            val p = phone.text.toString().trim()
            // Only the length is checked: a 10-character entry shows the toast and sends nothing,
            // while any 11 characters pass.
            if (p.length != 11) return@setOnClickListener "请输入正确的手机号".toast()
            launchFlow({ ApiFactory.getApi().send_code(p) }) { "验证码已发送".toast() }
        }
        findViewById<View>(R.id.tvLogin).setOnClickListener {
            val p = phone.text.toString().trim()
            val c = code.text.toString().trim()
            if (p.isEmpty() || c.isEmpty()) return@setOnClickListener "请输入手机号和验证码".toast()
            // An empty uid is sent when none is stored. Errors of either request are dropped
            // because no error block is given, so a failed bind leaves the screen open with no
            // message.
            launchFlow({ ApiFactory.getApi().login(UserBiz.getInstance().uid ?: "", c, p) }) {
                launchFlow({ ApiFactory.getApi().getMe() }) { me ->
                    me?.let { UserBiz.getInstance().saveUserMes(it) }
                    // The event is posted even when the record is null, so subscribers must allow
                    // for null data.
                    EventBus.getDefault().post(EventMessage(EventConstant.UserMesBean, me))
                    "绑定成功".toast()
                    finish()
                }
            }
        }
    }
}
