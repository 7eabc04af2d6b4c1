/*
 * Shows the given text in dialog_updata with the close button hidden. setCancelable(false) turns
 * off back-press and outside-tap cancelling, so the update button is the only action left. That
 * button opens AppConstant.UPDATE_DOWNURL through ACTION_VIEW.
 */
package com.lb.project.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.lb.project.R
import com.up.constant.AppConstant

/** The forced update: the notice and a button to the download address; it cannot be closed. */
class UpdataDialog(private val activity: Activity, private val content: String) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_updata)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_update_content).text = content
        findViewById<TextView>(R.id.tv_update_close).visibility = android.view.View.GONE
        findViewById<TextView>(R.id.tv_update_update).setOnClickListener {
            // If the address is empty, the tap does nothing and the dialog stays open.
            if (AppConstant.UPDATE_DOWNURL.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.UPDATE_DOWNURL)))
        }
    }
}
