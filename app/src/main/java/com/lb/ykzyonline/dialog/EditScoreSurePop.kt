/*
 * Full-screen confirm dialog: cancel calls call(false), confirm calls call(true), and either one
 * then dismisses. Its views are looked up by id in onCreate instead of through a view binding.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lb.ykzyonline.R
import com.lxj.xpopup.impl.FullScreenPopupView

class EditScoreSurePop(context: Context, val call: (sure: Boolean) -> Unit) :
    FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit_score_sure
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            call(false)
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            call(true)
            dismiss()
        }
    }
}
