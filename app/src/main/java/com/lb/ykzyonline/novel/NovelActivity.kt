/*
 * Hosts the novel screens in R.id.container, starting with BookListFragment; later screens replace
 * it there.
 */
package com.lb.ykzyonline.novel

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.R
import com.lb.ykzyonline.databinding.ActivityNovelBinding

class NovelActivity : BaseMVVMActivity<BaseViewModel, ActivityNovelBinding>() {

    override fun getViewBinding(): ActivityNovelBinding =
        ActivityNovelBinding.inflate(layoutInflater)

    override fun doInit() {
        // 默认加载书籍列表
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BookListFragment())
            .commit()
    }

    override fun doListener() {

    }

    companion object {
        /**
         * JvmStatic lets Java callers write NovelActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NovelActivity::class.java))
        }
    }
}
