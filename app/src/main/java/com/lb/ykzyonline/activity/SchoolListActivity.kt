/*
 * Screen that inflates ActivitySchoolListBinding over a BaseViewModel; doInit and doListener are
 * empty, so it only shows the static layout.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolListBinding

class SchoolListActivity:BaseMVVMActivity<BaseViewModel, ActivitySchoolListBinding>() {
    override fun getViewBinding(): ActivitySchoolListBinding {
        return ActivitySchoolListBinding.inflate(layoutInflater)
    }

    override fun doInit() {

    }

    override fun doListener() {

    }
}
