package com.lb.project.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.hjq.bar.TitleBar
import com.lb.project.R

/** A web page (agreements, contact, feedback) with its title. */
class WebViewActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<TitleBar>(R.id.title_bar).setTitle(intent.getStringExtra("title"))
        intent.getStringExtra("url")?.let { findViewById<WebView>(R.id.mWebView).loadUrl(it) }
    }
}

/** A drama of the drama SDK, played by its detail widget. */
open class DramaDetailActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, drama: DPDrama) = open(context, DramaDetailActivity::class.java, drama)

        internal fun open(context: Context, cls: Class<*>, drama: DPDrama) {
            context.startActivity(Intent(context, cls).putExtra("id", drama.id).putExtra("index", drama.index))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = DPWidgetDramaDetailParams.obtain().id(intent.getLongExtra("id", 0)).index(intent.getIntExtra("index", 1))
        val widget = DPSdk.factory().createDramaDetail(params)
        val box = FrameLayout(this).apply { id = android.R.id.custom }
        setContentView(box)
        val page = widget?.fragment ?: return box.addView(TextView(this).apply { text = "剧集不存在" })
        supportFragmentManager.beginTransaction().replace(box.id, page).commitNow()
    }
}

/** One of the app's own dramas (from_type 2), played the same way. */
class DramaDetailSelfActivity : DramaDetailActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, drama: DPDrama) = open(context, DramaDetailSelfActivity::class.java, drama)
    }
}
