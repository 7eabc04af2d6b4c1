/*
 * Shows a web page in a WebView whose address, title and optional Referer arrive as intent extras,
 * and handles that page's events. doInit reads the extras first, sets up the WebView, clients and
 * bridge, and only then loads, so the url field is ready as the reference origin for
 * isStartOrigin. The user id and token from UserBiz are pushed into pages from that origin, and a
 * token sent back through the bridge is stored only under the same origin check. Alipay and WeChat
 * scheme links are passed to other apps, and page scripts can call goSomePage under the name
 * AppBridge.
 */
package com.example.download.plugin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.basemodel.BaseActivity
import com.example.basemodel.BaseViewModel
import com.example.basemodel.extension.toast
import com.example.download.plugin.biz.UserBiz
import com.example.download.plugin.databinding.ActivityWebviewBinding
import com.example.provider.ApiFactory
import com.example.provider.flow.launchFlow
import com.example.util.MMKVUtils
import com.example.util.UIHandler

import java.io.File

import org.json.JSONObject

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {

    /**
     * Both overloads add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The extra
     * keys must match the ones read in doInit.
     */
    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("url", url)
                putExtra("webTitle", title)
            }
            context?.startActivity(intent)
        }
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?, referer: String?) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("url", url)
                putExtra("webTitle", title)
                putExtra("referer", referer)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Set once from the extras in doInit. url also serves as the start origin for every later
     * isStartOrigin check.
     */
    private var url: String? = null
    private var title: String? = null
    private var referer : String? = null


    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun WebView.initWebViewSettings() {
        // 基础功能
        settings.javaScriptEnabled = true                              // 启用 JS，网页能正常执行绝大多数功能的基础
        settings.useWideViewPort = true                                // 适配手机屏幕宽度
        settings.loadWithOverviewMode = true                           // 网页缩放到屏幕宽度
        settings.setSupportZoom(false)                                 // 是否支持页面放大缩小
        settings.builtInZoomControls = false                           // 是否显示缩放按钮
        settings.displayZoomControls = false                           // 是否显示缩放按钮

        // 文件与内容访问
        settings.allowFileAccess = true                               // 启用文件访问（支持WebView访问本地文件，file:// 协议资源）
        settings.allowContentAccess = true                             // 启用内容访问（支持 content:// 协议）
        settings.loadsImagesAutomatically = true                       // 自动加载图片
        settings.safeBrowsingEnabled = false                           // 关闭安全浏览

        // 缓存与存储
        settings.domStorageEnabled = true                              // 启用 DOM 存储（很多登录等功能依赖此存储）
        settings.databaseEnabled = true                                // 启用数据库，配合domStorageEnabled使用
        // WebView database files go under cacheDir/webView/databaseCache.
        settings.databasePath = File(File(cacheDir, "webView"), "databaseCache").absolutePath

        // 高级功能
        settings.javaScriptCanOpenWindowsAutomatically = true          // 支持 Javascript 打开新窗口(window.open())
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容模式混合内容（仅允许图片等被动内容）

        // 添加 JS 接口（注意安全性）
        addJavascriptInterface(this@WebViewActivity, "AppBridge")
    }

    private fun isStartOrigin(pageUrl: String?): Boolean {
        val start = url?.let { Uri.parse(it) } ?: return false
        val page = pageUrl?.let { Uri.parse(it) } ?: return false
        val scheme = start.scheme ?: return false
        val host = start.host ?: return false
        return scheme.equals(page.scheme, ignoreCase = true) &&
            host.equals(page.host, ignoreCase = true) &&
            start.port == page.port
    }

    /**
     * With a null or blank url nothing is loaded. The Referer header is added only when a
     * non-blank referer was passed.
     */
    private fun WebView.loadUrlWithReferer(url: String?, referer: String?) {
        // 设置 Referer
        if (url == null || url.isBlank()) {
            return
        }
        if (!referer.isNullOrBlank()) {
            loadUrl(url, mapOf("Referer" to referer))
        } else {
            loadUrl(url)
        }
    }


    override fun doInit() {
        this.url = intent.getStringExtra("url")
        this.title = intent.getStringExtra("webTitle")
        this.referer = intent.getStringExtra("referer")
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title)
        }
        LogUtils.d("loadUrl-->>$url")
        binding.mWebView.initWebViewSettings()
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            // The page title is used only when no title extra was given and the title bar is
            // shown.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // 未传入标题时，根据页面标题动态设置
                if (binding.titleBar.visibility == View.VISIBLE && TextUtils.isEmpty(this@WebViewActivity.title)) {
                    binding.titleBar.setTitle(title)
                }
            }
        }
        binding.mWebView.webViewClient = object : android.webkit.WebViewClient() {
            // JSONObject.quote turns each value into an escaped JS string literal, so the
            // statement stays valid. A null id or token is interpolated first and injected as the
            // string "null". Only pages from the start origin receive the values.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isStartOrigin(url)) {
                    return
                }
                val userId = JSONObject.quote("${UserBiz.getInstance()?.userId}")
                val token = JSONObject.quote("${UserBiz.getInstance()?.token}")
                val js = "window.androidUserId = $userId;window.androidToken = $token;"
                binding.mWebView.evaluateJavascript(js, null)
            }

            // Alipay and WeChat links are opened through the top activity and return true, so the
            // WebView does not load them. Other URLs, a null request, or no top activity fall back
            // to super. If no app can handle the intent, the exception is caught, an install hint
            // is shown, and control falls through to super.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                try {
                    if(request == null || request.url  == null){
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    val uri = request.url.toString()
                    val activity = ActivityUtils.getTopActivity()
                    // 如果是 alipays:// 或者 alipayqr:// 链接，则是调取支付宝
                    if (uri.contains("alipays://platformapi/startApp?")) {
                        if (activity == null) return super.shouldOverrideUrlLoading(view, request)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        activity.startActivity(intent)
                        return true
                    } else if (uri.contains("alipays://") || uri.contains("alipayqr://") ||
                        uri.contains("intent://platformapi/startapp")) {
                        //处理支付宝跳转唤醒支付宝app
                        if (uri.contains("intent://platformapi/startapp")) {
                            if (activity == null) return super.shouldOverrideUrlLoading(view, request)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                                Regex("").replaceFirst(uri, "")
                            ))
                            activity.startActivity(intent)
                        } else {
                            if (activity == null) return super.shouldOverrideUrlLoading(view, request)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            activity.startActivity(intent)
                        }

                        return true
                    } else if (uri.contains("weixin://")) {
                        if (activity == null) return super.shouldOverrideUrlLoading(view, request)
                        val intent = Intent(Intent.ACTION_VIEW,Uri.parse(uri));
                        // After handing off to WeChat this page closes itself.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent);
                        finish();
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("请先安装客户端")
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.mWebView.loadUrlWithReferer(url,referer)
    }

    override fun doListener() {
    }

    /**
     * WebView calls bridge methods off the main thread, so all work is posted through UIHandler,
     * including reading binding.mWebView.url. If type is not numeric, toInt throws before the JSON
     * is parsed, and every value keeps its default. pageType 0 then does nothing.
     */
    @JavascriptInterface
    fun goSomePage(type: String?, data: String) {
        UIHandler.get().post {
            var pageType = 0
            var linkId = 0
            var rid = ""
            var wid = ""
            try {
                pageType = type?.toInt() ?: 0
                val json = JSONObject(data)
                if (json.has("linkId")) {
                    linkId = json.getInt("linkId")
                }
                // The token is stored only while the page currently shown is from the start
                // origin.
                if(json.has("token") && isStartOrigin(binding.mWebView.url)) {
                    val token = json.getString("token")
                    MMKVUtils.put("user_token", token)
                }
                if (json.has("rid")) {
                    rid = json.getString("rid")
                }
                if (json.has("wid")) {
                    wid = json.getString("wid")
                }
                LogUtils.i("goSomePage: $linkId")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtils.i("goSomePage: -->$pageType<<--->>>")
            // 11: 获取 html 资源信息并打开详情；999: 关闭当前界面
            if(pageType == 11) {
                // pageType 11 fetches resource info by wid and rid, which stay empty if they are
                // missing, and opens the detail page only when the returned id is positive.
                // pageType 999 closes this activity.
                launchFlow(requestCall = {
                    ApiFactory.getApi().getHtmlResourceInfo(wid, rid)
                }, successBlock = {
                    if(it != null) {
                        if(it.id > 0) {
                            LinkDetailActivity.start(this, it, 0)
                        }
                    }
                })
            } else if (pageType == 999) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its parent before destroy. removeAllViews removes every
        // child of that parent, not only the WebView.
        if (binding.mWebView.parent is ViewGroup) {
            val parent: ViewGroup = binding.mWebView.parent as ViewGroup
            parent.removeAllViews()
            binding.mWebView.loadUrl("")
        }
        binding.mWebView.destroy()
    }
}
