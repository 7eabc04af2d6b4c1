/*
 * Opens a screen that inflates ActivityCheckMajorBinding through a static start helper; its init
 * and listener hooks are empty, so it shows only what that layout itself declares, with no data
 * loading.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityCheckMajorBinding

class CheckMajorActivity : BaseMVVMActivity<BaseViewModel, ActivityCheckMajorBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            var intent = Intent(context, CheckMajorActivity::class.java)
            context.startActivity(intent);
        }
    }

    override fun getViewBinding(): ActivityCheckMajorBinding {
        return ActivityCheckMajorBinding.inflate(layoutInflater);
    }

    override fun doInit() {

    }

    override fun doListener() {

    }
}
