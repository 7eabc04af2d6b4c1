/*
 * Shows a centered consent dialog whose text holds tappable agreement links that open
 * WebViewActivity. Declining closes the dialog and finishes all activities. Agreeing stores the
 * consent flag through PrivacyUtils, initializes the SDK and closes the dialog.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lb.util.PrivacyUtils
import com.lb.util.UrlConfig
import com.lb.ykzyonline.R
import com.lb.ykzyonline.activity.WebViewActivity
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPop(context: Context) : CenterPopupView(context) {

    /**
     * Wraps the whole label in a ClickableSpan that opens url in WebViewActivity with the label as
     * title, drawn in a fixed link color without underline.
     */
    private fun generateSpan(name: String, url: String): SpannableString {
        val spanName = SpannableString(name)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(widget.context,url,name)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FFFF6410")
                ds.isUnderlineText = false
            }
        }
        spanName.setSpan(span,0,name.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanName
    }

    private fun initPrivacyTv(tv: TextView) {
        tv.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        // Clearing first keeps a repeat call from appending the text twice.
        tv.text = ""
        tv.append("我已阅读并同意:")
        tv.append(generateSpan("《用户协议》", UrlConfig.userAgreement))
        tv.append("和")
        tv.append(generateSpan("《隐私协议》", UrlConfig.privacyPolicy))
        tv.append("了解详细信息。如果你同意，请点击同意按钮开始接受我们的服务。")
    }

    override fun getImplLayoutId(): Int = R.layout.pop_privacy

    override fun onCreate() {
        super.onCreate()
        // Cancel dismisses first, then finishes every activity through ActivityUtils.
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            ActivityUtils.finishAllActivities()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Consent is saved before initSdk runs and before the dialog closes.
            PrivacyUtils.savePrivacy(true)
            PrivacyUtils.initSdk()
            dismiss()
        }
        initPrivacyTv(findViewById(R.id.content))
    }
}
