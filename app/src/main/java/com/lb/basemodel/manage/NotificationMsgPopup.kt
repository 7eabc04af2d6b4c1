package com.lb.basemodel.manage

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lb.action.PermissionDesEnum
import com.lb.ykzyonline.R
import com.lxj.xpopup.core.CenterPopupView

/** Tells the user what each permission being asked for is used for, while the system dialog is up. */
class NotificationMsgPopup(context: Context, private val items: ArrayList<PermissionDesEnum>) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_permission_des

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.ll_items)
        for (item in items) {
            list.addView(TextView(context).apply {
                text = "${item.title}\n${item.des}"
                setPadding(0, 12, 0, 12)
            })
        }
    }
}
