/*
 * Shows the app's name and version on a screen that has no listeners or view-model work of its
 * own.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActAboutBinding

/** About: the app's name and version. */
class AboutActivity : BaseMVVMActivity<BaseViewModel, ActAboutBinding>() {

    override fun getViewBinding(): ActAboutBinding = ActAboutBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, AboutActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    override fun doInit() {
        // The name goes on the first line and the version on the second, after " v". For example,
        // an app named X at version 1.2 shows "X" and then " v1.2".
        binding.idVersionAppname.text = "${AppUtils.getAppName()}\n v${AppUtils.getAppVersionName()}"
    }

    override fun doListener() {
    }
}
