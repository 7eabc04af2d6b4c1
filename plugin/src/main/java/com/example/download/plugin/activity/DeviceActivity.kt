package com.example.download.plugin.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.d_2
import com.example.basemodel.BaseViewModel
import com.example.basemodel.g_2
import com.example.download.plugin.databinding.ActivityDeviceBinding
import com.example.util.ChannelUtils

class DeviceActivity : g_2<BaseViewModel, ActivityDeviceBinding>() {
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
        buffer.append("App包名：" + d_2.c()).append('\n')
        buffer.append("App名称：" + d_2.a()).append('\n')
        buffer.append("App版本号：" + d_2.f()).append('\n')
        buffer.append("App版本码：" + d_2.d()).append('\n')
        buffer.append("App渠道号：" + ChannelUtils.getChannel()).append('\n')
        binding.idDevice.text = buffer.toString()
        binding.titleBar.J(d_2.a())
    }

    override fun doListener() {
    }
}
