/*
 * Opens a web page in a WebView under a TitleBar; start() packs the url and title into intent
 * extras, and onCreate reads them back under the same keys.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.TitleBar
import com.lb.project.R

/** A web page (agreements, contact, feedback) with its title. */
class WebViewActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            // A null context means nothing is started.
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<TitleBar>(R.id.title_bar).setTitle(intent.getStringExtra("title"))
        // With no url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { findViewById<WebView>(R.id.mWebView).loadUrl(it) }
    }
}
