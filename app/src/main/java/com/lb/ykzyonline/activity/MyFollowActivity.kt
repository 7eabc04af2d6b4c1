/*
 * Inflates its layout through view binding for the base activity, with empty init and listener
 * hooks.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityMyFollowBinding

class MyFollowActivity : BaseMVVMActivity<BaseViewModel, ActivityMyFollowBinding>() {
    override fun doInit() {
    }

    override fun doListener() {
    }

    override fun getViewBinding() = ActivityMyFollowBinding.inflate(layoutInflater)
}
