/*
 * Displays the app name and version on an about screen and turns repeated taps on that label into
 * a hidden way into DeviceActivity. The click listener increments a tap counter and checks it for
 * exactly ten. onResume clears the counter, so every visit to the screen starts from zero.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.example.basemodel.BaseViewModel
import com.example.basemodel.BaseActivity
import com.example.download.plugin.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    private var clickNumber = 0

    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, AboutActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    override fun doInit() {
        binding.idVersionAppname.text = "${AppUtils.getAppName()}\n v${AppUtils.getAppVersionName()}"
    }

    override fun doListener() {
        // Ten taps on the version label open the device info screen
        binding.idVersionAppname.setOnClickListener {
            clickNumber++
            if (clickNumber == 10) {
                DeviceActivity.start(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        clickNumber = 0
    }
}
