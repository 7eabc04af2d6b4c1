/*
 * Shows a centered consent dialog whose text contains two tappable links, which open
 * WebViewActivity with the user agreement and privacy policy URLs. Declining dismisses the dialog
 * and exits the app. Agreeing saves consent, initializes the SDKs, dismisses, and then runs the
 * optional onAgree callback.
 */
package com.example.download.plugin.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.example.download.plugin.R
import com.example.download.plugin.activity.WebViewActivity
import com.example.util.PrivacyUtils
import com.example.util.UrlConfig
import com.lxj.xpopup.core.CenterPopupView

class WelcomePop(
    context: Context,
    private val onAgree: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_welcome
    }

    /**
     * Makes the whole name one ClickableSpan; a tap starts WebViewActivity with the url and the
     * name, and the link is drawn in a fixed color with no underline.
     */
    private fun generateSpan(name: String, url: String): SpannableString {
        return SpannableString(name).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(widget.context, url, name)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#1BD069")
                    ds.isUnderlineText = false
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    private fun initPrivacyTv(tv: TextView) {
        tv.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance())
        // The text is cleared before appending, so the content is exactly three string resources
        // with the two links between them, in this order.
        tv.text = ""
        tv.append(context.getString(R.string.str_confirm))
        tv.append(generateSpan("《用户协议》", UrlConfig.getUserAgreement()))
        tv.append(context.getString(R.string.str_he))
        tv.append(generateSpan("《隐私协议》", UrlConfig.getPrivacyPolicy()))
        tv.append(context.getString(R.string.str_content))
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            // The app exits right after the dialog is dismissed, so declining leaves no way to
            // continue.
            AppUtils.exitApp()
        }

        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Consent is saved before initSdk and before onAgree, so the callback runs only after
            // the SDKs are initialized.
            PrivacyUtils.savePrivacy(true)
            PrivacyUtils.initSdk()
            dismiss()
            onAgree?.invoke()
        }

        initPrivacyTv(findViewById<TextView>(R.id.content))
    }

}
