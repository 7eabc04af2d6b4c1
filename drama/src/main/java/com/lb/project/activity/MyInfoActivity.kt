/*
 * Shows a screen titled with the personal info label, whose logout row opens LogoffPop as an
 * XPopup dialog; start() opens it from any Context.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lb.project.databinding.ActivityMyInfoBinding
import com.lb.project.dialog.LogoffPop
import com.lxj.xpopup.XPopup

/** The user's page: account deletion. */
class MyInfoActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, MyInfoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mTitleView.setTitle("个人信息")
        // A new dialog is built on each tap, with this activity as its context.
        binding.idLlLogout.setOnClickListener { XPopup.Builder(this).asCustom(LogoffPop(this)).show() }
    }
}
