/*
 * Settings screen that shows the account-deletion row only to a logged-in user. Each row tap opens
 * either a popup, the about screen or an in-app web page. doInit sets the row's visibility from
 * the stored login flag, and doListener wires up the clicks.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.ykzyonline.databinding.ActivitySettingBinding
import com.lb.ykzyonline.dialog.LogOffPop
import com.tencent.mmkv.MMKV

class SettingActivity : BaseMVVMActivity<BaseViewModel, ActivitySettingBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,SettingActivity::class.java))
        }
    }
    override fun getViewBinding(): ActivitySettingBinding =
       ActivitySettingBinding.inflate(layoutInflater)

    override fun doInit() {
        //注销，登录后才显示
        if(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")){
            binding.idRlDestoryAcount.visibility= View.VISIBLE
        }else{
            binding.idRlDestoryAcount.visibility= View.GONE
        }
    }

    override fun doListener() {
        //注销
        binding.idRlDestoryAcount.setOnClickListener {
            // The lambda passed to LogOffPop closes this screen when the popup calls it.
            XPopupExtensions.builder(this).asCustom(LogOffPop(this) { finish() }).show()
        }

        //关于我们
        binding.idRlAboutUs.setOnClickListener {
            AboutActivity.start(this)
        }
        //隐私协议
        binding.idRlYinsi.setOnClickListener {
            WebViewActivity.start(this,"https://policy.example/aliXY/xn_yinsi.html?dsofm","隐私协议")
        }
        //用户协议
        binding.idRlUserXieyi.setOnClickListener {
            WebViewActivity.start(this,"https://policy.example/aliXY/xn_yonghu.html","用户协议")
        }
    }

}
