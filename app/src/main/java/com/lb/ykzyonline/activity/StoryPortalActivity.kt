/*
 * Menu screen with five buttons, each opening `ListActivity` with a different mode string: "home",
 * "category", "search", "favorite" or "history". `doInit` does no setup, so the screen is only the
 * layout from `getViewBinding`, plus the click handlers set in `doListener`.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityStoryBinding

class StoryPortalActivity : BaseMVVMActivity<BaseViewModel, ActivityStoryBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, StoryPortalActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    private val storySet = linkedSetOf<String>()

    override fun doInit() {
    }

    override fun doListener() {
        binding.btnHome.setOnClickListener {
            ListActivity.open(this, "home")
        }
        binding.btnCategory.setOnClickListener {
            ListActivity.open(this, "category")
        }
        binding.btnSearch.setOnClickListener {
            ListActivity.open(this, "search")
        }
        binding.btnShelf.setOnClickListener {
            ListActivity.open(this, "favorite")
        }
        binding.btnHistory.setOnClickListener {
            ListActivity.open(this, "history")
        }

    }

    override fun getViewBinding(): ActivityStoryBinding {
        // The buttons used in `doListener` come from this inflated binding.
        return ActivityStoryBinding.inflate(layoutInflater)
    }
}
