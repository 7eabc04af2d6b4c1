/*
 * Shows one screen with the app's package name, display name, version name, version code and
 * channel, one labelled line each, and puts the app name in the title bar. The static start opens
 * it with a plain Intent, and doInit builds the text.
 */
package com.example.download.plugin.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.example.basemodel.BaseViewModel
import com.example.basemodel.BaseActivity
import com.example.download.plugin.databinding.ActivityDeviceBinding
import com.example.util.ChannelUtils

class DeviceActivity : BaseActivity<BaseViewModel, ActivityDeviceBinding>() {
    override fun getViewBinding(): ActivityDeviceBinding {
        return ActivityDeviceBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, DeviceActivity::class.java))
    }

    override fun doInit() {
        // Each field is one line ending in '\n', so the shown text always ends with a line break.
        val buffer = StringBuffer()
        buffer.append("App包名：" + AppUtils.getAppPackageName()).append('\n')
        buffer.append("App名称：" + AppUtils.getAppName()).append('\n')
        buffer.append("App版本号：" + AppUtils.getAppVersionName()).append('\n')
        buffer.append("App版本码：" + AppUtils.getAppVersionCode()).append('\n')
        buffer.append("App渠道号：" + ChannelUtils.getChannel()).append('\n')
        // The whole buffer goes into one text view, so all five lines show together.
        binding.idDevice.text = buffer.toString()
        binding.titleBar.setTitle(AppUtils.getAppName())
    }

    /**
     * No listeners are set up here.
     */
    override fun doListener() {
    }
}
