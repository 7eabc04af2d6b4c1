/*
 * Full-screen account-deletion confirmation whose confirm button stays disabled during a
 * countdown. onCreate starts a main-looper Handler that decrements time once per second and
 * relabels the button with the seconds left; when time reaches zero it enables the button.
 * doAfterDismiss removes pending messages so the countdown stops. Confirming calls userOff, then
 * shows a toast and finishes all activities.
 */
package com.lb.project.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import androidx.annotation.NonNull
import com.callenor.extension.toast
import com.blankj.utilcode.util.ActivityUtils
import com.lb.project.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow

/**
 * Description:注销账号弹窗
 */
class LogoffPop(@NonNull context: Context) : FullScreenPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.pop_logoff
    }

    /**
     * The first message fires immediately and drops this to 5, so the label runs from 5S down to
     * 1S and the button enables about five seconds after opening.
     */
    private var time = 6
    private val myHandle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            time--
            if (time <= 0) {
                btSure.text = "注销"
                btSure.isEnabled = true
                btSure.alpha = 1f
            } else {
                sendEmptyMessageDelayed(0, 1000)
                btSure.text = "(${time}S)注销"
            }

        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Removes any pending tick so the handler stops updating a dismissed view.
        myHandle.removeMessages(0)
    }
    lateinit var btSure: Button
    override fun onCreate() {
        super.onCreate()
        // Posting before btSure is assigned works because the message is handled only after
        // onCreate returns on the main thread.
        myHandle.sendEmptyMessage(0)

        btSure = findViewById(R.id.bt_sure)
        btSure.isEnabled = false


        findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }

        btSure.setOnClickListener {
            launchFlow({
                ApiFactory.api.userOff()
            }){
                "账号注销成功".toast()
                ActivityUtils.finishAllActivities()
            }

        }

    }


}
