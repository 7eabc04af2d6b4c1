/*
 * Screen that inflates ActivitySchoolDetailBinding over a BaseViewModel; doInit and doListener are
 * empty, so it only shows the static layout.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolDetailBinding

class SchoolDetailActivity:BaseMVVMActivity<BaseViewModel, ActivitySchoolDetailBinding>() {
    override fun getViewBinding(): ActivitySchoolDetailBinding {
        return ActivitySchoolDetailBinding.inflate(layoutInflater)
    }

    override fun doInit() {

    }

    override fun doListener() {

    }
}
