package com.lb.project.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.lb.project.R

/** The launcher: shows act_launcher while the device's user is fetched (api/v2/user/me), then opens the main window. */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launcher)
        launchFlow({ next() }, { ApiFactory.getApi().getMe() }) {
            it?.let { me -> UserBiz.getInstance().saveUserMes(me) }
            next()
        }
    }

    private fun next() {
        MainActivity.start(this)
        finish()
    }
}
