package com.lb.project.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.lb.project.R
import com.up.constant.AppConstant

/** The launcher: shows act_launcher while the device's user (api/v2/user/me) and the app config are fetched, then opens the main window. */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launcher)
        launchFlow({ next() }, { ApiFactory.getApi().getMe() }) {
            it?.let { me -> UserBiz.getInstance().saveUserMes(me) }
            // the main window builds the Mine tab at once: its cancel-subscription row needs the config's switch by then
            launchFlow({ next() }, fetchAppConfig()) { c ->
                AppConstant.ME_QXDY = c?.sub_but_status == 1
                next()
            }
        }
    }

    private fun next() {
        MainActivity.start(this)
        finish()
    }
}
