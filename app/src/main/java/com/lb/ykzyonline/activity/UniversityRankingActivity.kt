/*
 * A screen that does nothing on init; its one behaviour is opening SchoolListActivity when
 * jiuMoreLl is tapped.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityUniversityRankingBinding

class UniversityRankingActivity : BaseMVVMActivity<BaseViewModel, ActivityUniversityRankingBinding>() {


    override fun doInit() {
    }

    override fun doListener() {
        // Each tap starts a new SchoolListActivity through a plain explicit Intent.
        binding.jiuMoreLl.setOnClickListener { startActivity(Intent(this, SchoolListActivity::class.java)) }
    }

    override fun getViewBinding(): ActivityUniversityRankingBinding = ActivityUniversityRankingBinding.inflate(layoutInflater)

}
