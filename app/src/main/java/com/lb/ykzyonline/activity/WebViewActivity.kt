/*
 * Hosts a web page that is opened with a URL and optional title and keyWords extras. The signed-in
 * user's id and token are added to the URL, and they are injected into each page from the same
 * origin once it loads. The page calls back through two JavaScript bridges: JsDownloader as
 * androidDownloader, and this activity as AppBridge, whose goSomePage handles purchases, opening
 * folders, looking up resources and closing. A purchase runs through MainViewModel: buyVipBean
 * starts an Alipay payment, success calls findOrder, and findOrderBean tells the page to refresh
 * through changeUserInfo(). Payment and WeChat URL schemes open in external apps instead of the
 * WebView, and isSameOriginAsStart keeps injection and bridge calls to pages from the start
 * origin.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.util.UIHandler
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityWebviewBinding
import com.lb.ykzyonline.helper.FixedWebViewDownloadHelper
import com.lb.ykzyonline.helper.JsDownloader
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lb.provider.ApiFactory
import com.lxj.xpopup.XPopup

import java.io.File

import org.json.JSONObject

import com.lb.data.BuyVipBean

class WebViewActivity : BaseMVVMActivity<MainViewModel, ActivityWebviewBinding>() {
    private var fixedDownloadHelper: FixedWebViewDownloadHelper? = null
    /**
     * Assigned only in initWebViewSettings, and onActivityResult calls it, so doInit must have run
     * before any result arrives.
     */
    private lateinit var jsDownloader: JsDownloader
    /**
     * Holds the launch extra, then the same URL with userId, token and keyWords added by doInit.
     * isSameOriginAsStart compares against this value, and while it is null every page is
     * rejected.
     */
    private var url: String? = null
    private var keyWords: String? = null
    /**
     * Title from the launch extra; when non-empty it takes priority over the document title in
     * onReceivedTitle.
     */
    private var title: String? = null

    private fun checkPermissions() {
        val perms = arrayOf(
            *PermissionUtils.GROUP_INSTALL_PACKAGES
        )

        if (!PermissionUtils.hasPermissions(this, perms)) {
            val arrayList =
                arrayListOf<PermissionDesEnum>(
                    PermissionDesEnum.ITEM1,
                    PermissionDesEnum.ITEM2,
                    PermissionDesEnum.ITEM3,
                    PermissionDesEnum.ITEM4
                )
            val xPopup = XPopup.Builder(this)
                .asCustom(NotificationMsgPopup(this, arrayList))
            xPopup.show()
            PermissionUtils.requestPermission(this, PermissionUtils.GROUP_INSTALL_PACKAGES.toList(), object : PermissionCallback {
                override fun onDenied() {
                    ToastUtils.show(
                        "请允许存储权限"
                    )
                    if (xPopup.isShow) xPopup.dismiss()
                }

                override fun onGranted() {
                    if (xPopup.isShow) xPopup.dismiss()
                }

                override fun onNeverAskAgain(permissions: List<String>) {
                    ToastUtils.show(
                        "请在设置中开启存储权限"
                    )
                    if (xPopup.isShow) xPopup.dismiss()
                }

            })
        }

    }

    private fun downloadByManager(url: String, contentDisposition: String?, mimetype: String?) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(fileName)
            setDescription("正在下载：$fileName")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "MyApp/$fileName")

            // 设置是否允许漫游时下载
            setAllowedOverRoaming(true)
            // 设置网络类型
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
        }

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        ToastUtils.show("后台下载中")
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings(webView: android.webkit.WebView) {
        // JavaScript, DOM storage and the database path serve the page's scripts and the bridges
        // registered below. Zoom is fully disabled, and wide viewport plus overview mode fit the
        // page to the screen width.
        webView.settings.apply {
            // 基础配置
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            setDisplayZoomControls(false)
            allowFileAccess = true
            allowContentAccess = true
            // 允许自动加载图片
            loadsImagesAutomatically = true
            safeBrowsingEnabled = (false)
            domStorageEnabled = true
            databaseEnabled = true
            // 设置数据库路径
            setDatabasePath(File(File(cacheDir, "webView"), "databaseCache").absolutePath)
            // 允许JavaScript打开新窗口
            setJavaScriptCanOpenWindowsAutomatically(true)
            // 设置混合内容模式（允许HTTPS页面加载HTTP资源）
            mixedContentMode = 0
        }
        // 添加网页下载的实现
        jsDownloader = JsDownloader(this)
        // Interfaces added here take effect from the next page load. Registering them before the
        // first loadUrl in doInit means window.androidDownloader and window.AppBridge exist when
        // the page's scripts run.
        webView.addJavascriptInterface(
            jsDownloader,
            "androidDownloader"
        )
        // 添加桥接接口
        webView.addJavascriptInterface(this, "AppBridge")

    }

    companion object {
        private const val REQUEST_CODE_OPEN_FOLDER = 1001
        private const val REQUEST_STORAGE_PERMISSION = 1002

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass an application or service context; a null
         * context makes this do nothing.
         */
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            val starter = Intent(context, WebViewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("webTitle", title)
            context?.startActivity(starter)
        }
        /**
         * Same as the three-argument start, but it also passes keyWords; a non-empty value hides
         * the title bar in doInit.
         */
        @JvmStatic
        fun start(context: Context?, url: String?, title: String?,keyWords:String?) {
            val starter = Intent(context, WebViewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("webTitle", title)
                .putExtra("keyWords", keyWords)
            context?.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // 读取页面参数
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("webTitle")
        keyWords = intent.getStringExtra("keyWords")
        // With no keyWords the title bar is shown. With keyWords the title bar is hidden and the
        // WebView gets a fixed top margin of 120 pixels instead.
        if(TextUtils.isEmpty(keyWords)){
            binding.titleBar.visibility = View.VISIBLE
        }else{
            val layoutParams = binding.mWebView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 120
            binding.mWebView.layoutParams = layoutParams
            binding.titleBar.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(title)) binding.titleBar.setTitle(title)
        // 初始化 WebView 设置（在加载页面前，桥接接口随页面注入）
        initWebViewSettings(binding.mWebView)
        // A null url loads nothing. isSameOriginAsStart then rejects every page, so injection and
        // AppBridge calls are ignored.
        if (url != null) {
            // keyWords is always sent empty here. isSameOriginAsStart later parses this rebuilt
            // value but compares only scheme, host and port, so the added query does not change
            // its result.
            url = "$url?userId=${UserBiz.getInstance().getUserId()}&token=${UserBiz.getInstance().getToken()}&keyWords="
            // 日志中不输出 token
            LogUtils.d("loadUrl-->>${url!!.substringBefore("&token=")}")
            binding.mWebView.loadUrl(url!!)
        }
        // 订阅支付宝订单创建结果
        vm?.buyVipBean?.observe(this) {
            // Each non-null order from buyVip starts an Alipay payment. On success only the order
            // lookup is started, and the final result arrives through the findOrderBean observer
            // below.
            it?.also { order ->
                BuyTools.get().context(this).aliPay(order, object: BuyTools.IBuyCallback<BuyVipBean>{
                    override fun failed(msg: String) {

                    }

                    override fun success(type: Int, data: BuyVipBean) {
                        // 支付成功后查询订单结果
                        vm?.findOrder(order.orderNo)
                    }
                    override fun cancel() {
                        ToastUtils.show("支付取消")
                    }

                })
            }
        }
        // 订阅订单支付结果
        vm?.findOrderBean?.observe(this) {
            // 通知h5页面
            if(it != null){
                ToastUtils.show("支付成功")
                // Calls the page's global changeUserInfo() so the page can show the updated user
                // state; a null lookup result counts as a failed payment.
                binding.mWebView.evaluateJavascript("javascript:changeUserInfo()", null)
            }else{
                ToastUtils.show("支付失败")
            }
        }
    }

    override fun doListener() {
        // The document title reaches the title bar only while the bar is visible and no title
        // extra was given. For example, start(ctx, url, null) shows the page's own title.
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (binding.titleBar.getVisibility() == View.VISIBLE && TextUtils.isEmpty(this@WebViewActivity.title)) {
                    binding.titleBar.setTitle(title)
                }
            }
        }
        // Injects credentials after each same-origin load, and hands payment and WeChat schemes to
        // external apps before the WebView tries to load them.
        binding.mWebView.webViewClient = object : WebViewClient() {
            // 1.处理页面加载完
            override fun onPageFinished(view: WebView?, url: String?) {
                // 仅向与初始页面同源的页面注入用户信息
                if (!isSameOriginAsStart(url)) return
                // 定义要注入的JS代码
                val script = "window.androidUserId = '${UserBiz.getInstance().getUserId()}';" +
                        "window.androidToken = '${UserBiz.getInstance().getToken()}';"
                // 执行注入
                binding.mWebView.evaluateJavascript(script, null)
            }

            // 2.处理页面跳转
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                try {
                    // A request without a URL gets default handling.
                    if (request?.url == null) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    val url = request.url.toString()

                    // External apps are launched from whatever activity ActivityUtils reports as
                    // top, which need not be this one.
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()


                    if (url.startsWith("alipays://platformapi/startApp?")) {
                        // 已经是完整的支付宝URL Scheme，直接打开
                        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        activity.startActivity(intent)
                        return true
                    }
                    // 处理支付宝支付URL
                    if (url.startsWith("alipays://") || url.startsWith("alipayqr://") ||
                        url.startsWith("intent://platformapi/startapp")
                    ) {
                        // 支付宝支付
                        if (url.startsWith("intent://platformapi/startapp")) {
                            val newUrl = Regex("")
                                .replaceFirst(url, "")
                            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(newUrl))
                            activity.startActivity(intent)
                            return true
                        }

                        // 直接启动支付宝
                        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        activity.startActivity(intent)
                        return true
                    }
                    // WeChat URLs launch in a new task and this activity finishes, so the page is
                    // closed behind WeChat.
                    if (url.startsWith("weixin://")) {

                        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        activity.startActivity(intent)
                        finish()
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception lands here, for example ActivityNotFoundException when no app
                    // handles the scheme. It shows the install-client toast and falls through to
                    // default handling, which loads the URL in the WebView.
                    ToastUtils.show("请先安装客户端")
                }

                // 其他URL正常加载
                return super.shouldOverrideUrlLoading(view, request)
            }


        }

    }

    /**
     * 网页通过 AppBridge 调用
     *  index 0: 购买会员
     *  index 2: 打开 Download/MyApp 目录
     *  index 11: 根据 wid、rid 获取资源后跳转接收端资源下载
     *  index 999: 关闭页面
     */
    @JavascriptInterface
    fun goSomePage(some:String?,data:String){
        // JavascriptInterface methods are called on a WebView background thread, so the work is
        // posted through UIHandler. The origin check reads the WebView's current URL, and calls
        // from a page on another origin are dropped.
        UIHandler.get().post{
            if (!isSameOriginAsStart(binding.mWebView.url)) return@post

            var type = 0
            var userToken = ""
            var linkId:Int = 0
            var wid= ""
            var rid= ""
            var url = ""
            var vipType = 0
            var payType = 0
            try{
                // A null some gives type 0. A non-numeric some throws here before data is read,
                // which leaves every field at its default, so the call still reaches type 0 and
                // runs buyVip(0, 0).
                type = some?.toInt() ?: 0
                // Every key is optional, and missing keys keep the defaults above. Invalid JSON
                // stops parsing at this point, with type already set.
                val idJson = JSONObject(data)
                linkId = if (idJson.has("linkId")) {
                    idJson.getInt("linkId")
                } else {
                    0
                }
                if(idJson.has("token")){
                    userToken = idJson.getString("token")
                    // A token sent by the page is also saved under user_token in MMKV.
                    MMKVUtils.put("user_token", userToken)
                }
                if(idJson.has("url")){
                    url = idJson.getString("url")
                }
                if(idJson.has("rid")){
                    rid = idJson.getString("rid")
                }
                if(idJson.has("wid")){
                    wid = idJson.getString("wid")
                }
                if(idJson.has("vip_type")){
                    vipType = idJson.getInt("vip_type")
                }
                if(idJson.has("pay_type")){
                    payType = idJson.getInt("pay_type")
                }
                try {
                    LogUtils.i("goSomePage: $linkId")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }catch (e:Exception){
                payType = 0
                e.printStackTrace()
            }

            // data 中可能含 token，不写入日志
            LogUtils.i("goSomePage: -->$type<<--->>>")
            // Types not listed below do nothing.
            when(type){
                0 ->{
                    // Creates the order; the result comes back through the buyVipBean observer set
                    // up in doInit.
                    vm?.buyVip(vipType, payType)
                }
                2 ->{
                    // 打开我的文件
                    openMyAppDownloadsFolder(this@WebViewActivity)
                }
                // Looks up the resource by wid and rid, which are empty strings when absent.
                // DownLinkDealActivity opens only when the result is non-null and its id is
                // positive.
                11 ->{
                    // 处理资源
                    launchFlow(
                        requestCall = { ApiFactory.getApi().getHtmlResourceInfo(
                            wid = wid, rid = rid
                        )},
                        successBlock = {
                            it?.also {
                                if(it.id>0) {
                                    DownLinkDealActivity.start(this@WebViewActivity, it,1)
                                }
                            }

                        }
                    )
                }
                999 ->{
                    finish()
                }
            }
        }
    }
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the tree picker from openMyAppFolderWithDocuments returns, jsDownloader is told
        // whether the app may currently request package installs. The picker's own result data is
        // not read.
        if (requestCode == REQUEST_CODE_OPEN_FOLDER) {
            val canInstall = packageManager.canRequestPackageInstalls()
            jsDownloader.onInstallPermissionResult(canInstall)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every child of the WebView's parent, not only the WebView, and this runs after
        // the base onDestroy.
        if (binding.mWebView.getParent() is ViewGroup) {
            val parent = binding.mWebView.getParent() as ViewGroup
            parent.removeAllViews()
            binding.mWebView.loadUrl("")
        }
    }

    override fun onLeftClick(titleBar: TitleBar) {
        finish()
    }

    /**
     * Compares scheme, host and port, with scheme and host compared case-insensitively; path and
     * query are ignored. Uri.getPort returns -1 when no port is written, so a page URL that names
     * port 443 does not match a start URL with no port. A null start URL, a null page URL or a
     * start URL without a scheme gives false.
     */
    private fun isSameOriginAsStart(pageUrl: String?): Boolean {
        val start = url ?: return false
        if (pageUrl == null) return false
        val startUri = Uri.parse(start)
        val pageUri = Uri.parse(pageUrl)
        return startUri.scheme != null &&
                startUri.scheme.equals(pageUri.scheme, ignoreCase = true) &&
                startUri.host.equals(pageUri.host, ignoreCase = true) &&
                startUri.port == pageUri.port
    }




    /**
     * 一键打开应用的 Download/MyApp 目录
     */
    fun openMyAppDownloadsFolder(context: Context) {
        // Android 10 and above use the Downloads content URI. Below that, an Activity gets the
        // document-tree picker and any other context takes the FileProvider route. goSomePage
        // passes this activity, so older devices always take the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用 MediaStore
            openMyAppDownloadsFolderApi29Plus(context)
        } else {
            // Android 9 及以下
            if (context is Activity) {
                openMyAppFolderWithDocuments(context)
            } else {
                openMyAppFolderWithFileProvider(context)
            }
        }
    }

    /**
     * Android 10+ 打开自己应用的 Download/MyApp 目录
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun openMyAppDownloadsFolderApi29Plus(context: Context) {
        // Any exception, such as no app handling this view intent, falls back to
        // openMyAppFolderFallback.
        try {
            // 使用 MediaStore 获取 Downloads 的 URI
            val downloadsUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

            // Views the Downloads collection as a directory and names Download/MyApp as the
            // starting document through the INITIAL_URI extra, which the handling app may ignore.
            // NEW_TASK allows a non-activity context.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(downloadsUri, DocumentsContract.Document.MIME_TYPE_DIR)
                putExtra(
                    "android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri(
                        "com.android.providers.downloads.documents",
                        "downloads/MyApp"
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)

        } catch (e: Exception) {
            // 尝试备用方案
            openMyAppFolderFallback(context)
        }
    }

    /**
     * 备用方案：直接引导用户找到 Download/MyApp
     */
    fun openMyAppFolderFallback(context: Context) {
        try {
            // 直接打开 Download 目录，让用户找到 MyApp 子文件夹
            val downloadDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )

            // getUriForFile throws IllegalArgumentException when the directory is outside the
            // paths set up for the <package>.fileprovider authority. That, like a missing viewer,
            // ends in the failure toast.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                downloadDir
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Only file managers that register the resource/folder type can handle this
                // intent. The toast shown after launch asks the user to open the MyApp folder
                // themselves.
                setDataAndType(uri, "resource/folder")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
            Toast.makeText(context, "请在文件管理器中导航到 Download/MyApp 文件夹", Toast.LENGTH_LONG)
                .show()

        } catch (e: Exception) {
            Toast.makeText(context, "无法打开文件管理器", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Android 9 及以下使用 Documents 提供者直达 MyApp
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun openMyAppFolderWithDocuments(context: Activity) {
        // Opens the system tree picker, starting at Download/MyApp on the primary volume if the
        // picker honours INITIAL_URI. Its result returns to onActivityResult under
        // REQUEST_CODE_OPEN_FOLDER.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            "android.provider.extra.INITIAL_URI", DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents",
                "primary:Download/MyApp"
            )
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        try {
            context.startActivityForResult(intent, REQUEST_CODE_OPEN_FOLDER)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未找到文件管理器", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 使用 FileProvider 打开 MyApp 目录（通用方案）
     */
    fun openMyAppFolderWithFileProvider(context: Context) {
        // Without READ_EXTERNAL_STORAGE, an Activity is asked for it and the method returns
        // without opening anything; any other context just returns.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (context is Activity) {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_STORAGE_PERMISSION
                )
            }
            return
        }

        val myAppDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "MyApp"
        )

        // mkdirs also creates missing parents. Its result is not checked, so a failure shows up
        // only as an exception in the block below.
        if (!myAppDir.exists()) {
            myAppDir.mkdirs()
        }

        try {
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                myAppDir
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "resource/folder")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // If no installed app handles resource/folder, the fallback opens the Downloads folder
            // instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                openMyAppFolderFallback(context)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Failures from getUriForFile or from the launch also go to the fallback.
            openMyAppFolderFallback(context)
        }
    }
}
