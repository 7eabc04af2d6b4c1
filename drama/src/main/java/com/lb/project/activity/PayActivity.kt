/*
 * Runs one VIP payment and reports the result through a listener kept in the companion object,
 * which callers set before they start this screen. onCreate reads a PayParamBean from the intent.
 * Pay type 100 with price info goes to Huawei IAP; other types ask the server to create an order,
 * and handlePay turns its response into a WeChat or Alipay payment through the native SDK or an
 * off-screen WebView. When the user comes back from an external app, the order is polled through
 * the main-thread handler, and a 20-second timeout covers web pages that never redirect. Most
 * outcomes end in onPaySuccess or onPayFailure, which also close the loading dialog.
 */
package com.lb.project.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.callenor.extension.toJson
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.data.PayParamBean
import com.data.PriceTxtBean
import com.google.gson.JsonObject
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.lb.project.util.PayUtils
import com.lxj.xpopup.XPopup
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.up.constant.AppConstant
import com.up.constant.EventBean

import org.greenrobot.eventbus.EventBus

class PayActivity() : Activity() {
    /**
     * Chooses the payment branch: 1 is WeChat, 2 is Alipay, and 100 with a non-null priceTxtBean
     * is Huawei IAP.
     */
    private var mPayType = 0
    private var mWebview: WebView? = null
    /**
     * The loading popup is shown at the start of onCreate and stays up until a success, failure or
     * destroy path dismisses it.
     */
    private val dialog by lazy { XPopup.Builder(this).setPopupCallback(DialogPopupCallback(this)).asLoading("正在支付中...") }
    /**
     * Set once the user has been sent to an external payment app or WeChat page; onResume then
     * schedules an order lookup.
     */
    private var isQuery = false

    /**
     * Holds the Alipay pay_form URL for the web flow so zfb_url can return it later; it stays
     * empty for the other flows.
     */
    private var ZFB_URL = ""
    private var api: IWXAPI? = null
    var priceTxtBean: PriceTxtBean? = null//华为支付信息

    /**
     * Handles messages on the main looper, so the toast, finish and dialog calls here are safe to
     * make from the Alipay worker thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Fires 20 seconds after a web payment page starts loading, unless payView has
                // already removed it on the first redirect. It reports to the listener directly;
                // the dialog is closed later by onDestroy.
                MSG_TIMEOUT -> {
                    Toast.makeText(this@PayActivity, "网络连接失败，请稍候重试！", Toast.LENGTH_SHORT).show()
                    finish()
                    mOnPayListener?.onPayFailure()
                }
                MSG_QUERY ->
                    queryOrder()
                // Carries the map returned by PayTask.payV2 from the background thread.
                MSG_ALIPAY_RESULT -> {
                    dialog?.dismiss()
                    val result = msg.obj as? Map<String, String>
                    // Only resultStatus "9000" counts as success; any other value, or a missing
                    // map, is reported as failure.
                    when (result?.get("resultStatus")) {
                        "9000" -> {
                            onPaySuccess()
                        }
                        else -> {
                            onPayFailure()
                        }
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Filled in by handlePay from the server response and used by queryOrder to confirm payments
     * made outside the app.
     */
    private var mOrderNo: String? = null

    /**
     * Asks the server for the stored order number. The first block reports failure and closes the
     * screen, and the third reports success and closes it. It does nothing if no order has been
     * created yet.
     */
    private fun queryOrder() {
        if (mOrderNo == null)
            return
        launchFlow({
            onPayFailure()
            finish()
        }, {
            ApiFactory.getApi().find_order(mOrderNo!!)
        }, {
            onPaySuccess()
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the screen opens with no transition animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        dialog.show()
        // The WebView has to exist before any server response arrives, because handlePay
        // dereferences mWebview with !!.
        initWebView()
        val bean = intent.getSerializableExtra(ARG_PARAMS) as PayParamBean?
        if (bean == null) {
            toast("支付失败")
            onPayFailure()
            finish()
            return
        }
        mPayType = bean.pay_type
        priceTxtBean = bean.priceTxtBean
        // Huawei IAP needs both pay type 100 and price info. Type 100 without priceTxtBean falls
        // through to the server order request like any other type.
        if (mPayType == 100 && priceTxtBean != null) {
            huaWeiPay(priceTxtBean!!)
        } else {
            launchFlow({
                toast(it?.errMsg ?: "支付失败")
                onPayFailure()
                finish()
            }, {
                // Sends pay_type, vip_level and app_pay. A null response body is ignored, which
                // leaves the loading dialog showing.
                ApiFactory.getApi().buyVip(
                    mutableMapOf<String, Any>().apply {
                        put("pay_type", mPayType)
                        put("vip_level", bean.vip_type)
                        put("app_pay", bean.app_pay)
                    }
                )
            }, {
                if (it != null) {
                    handlePay(it)
                }
            })
        }
    }

    /**
     * Opens the Huawei cashier for the product and price type. The result comes back in
     * onActivityResult under request code 6666. If the status has no resolution, nothing further
     * happens.
     */
    private fun huaWeiPay(priceTxtBean: PriceTxtBean) {
        val context = this
        val req = PurchaseIntentReq()
        req.productId = priceTxtBean.productId
        req.priceType = priceTxtBean.priceType
        Iap.getIapClient(context)
            .createPurchaseIntent(req) //调用创建内购接口获取相关的支付参数
            .addOnSuccessListener { result ->
                val status = result.status
                if (status.hasResolution()) {
                    try {
                        //6666为支付请求码
                        status.startResolutionForResult(context, 6666)
                    } catch (e: IntentSender.SendIntentException) {
                        onPayFailure()
                    }
                }
            }
            .addOnFailureListener { e ->
                if (e is IapApiException) {
                    val status = e.status
                    val returnCode = e.statusCode
                }
                onPayFailure()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A payment is verified by the server only when the IAP return code is 0. The signed
        // purchase data is sent as JSON together with the VIP level from priceTxtBean.
        if (requestCode == 6666) {//支付返回
            if (data == null) {
                onPayFailure()
                Log.e("onActivityResult", "data is null")
                return
            }
            val purchase =
                Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            if (purchase.returnCode == 0) {
                //支付成功，待服务端校验
                val hashMap =
                    mutableMapOf<String, Any>().apply {
                        put("inAppDataSignature", purchase.inAppDataSignature)
                        put("inAppPurchaseData", purchase.inAppPurchaseData)
                    }
                launchFlow({
                    onPayFailure()
                }, {
                    ApiFactory.getApi().app_hw_pay_notify(mutableMapOf<String, Any>().apply {
                        put("data", hashMap.toJson())
                        put("level", priceTxtBean!!.level)
                    })
                }, {
                    onPaySuccess()
                    // Posts EventBean 100 so other screens can react to the completed Huawei
                    // purchase.
                    EventBus.getDefault().post(EventBean(100, null))
                })
            } else {
                onPayFailure()
            }
        }
    }

    /**
     * Notifies the listener and then closes the dialog. The caller decides whether to finish the
     * screen.
     */
    private fun onPaySuccess() {
        mOnPayListener?.onPaySuccess()
        dialog?.dismiss()
    }

    private fun onPayFailure() {
        dialog?.dismiss()
        mOnPayListener?.onPayFailure()
    }

    private fun handlePay(data: JsonObject) {
        // The order number is stored before any branch runs, so the polling in onResume can
        // confirm the order whichever flow is used.
        mOrderNo = data["order_no"].asString
        when (mPayType) {
            1 -> {
                // For WeChat, WX_APP_PAY 0 loads the H5 pay_url in the WebView with the
                // server-given Referer. WX_APP_PAY 1 builds a native PayReq from the pay_url
                // object.
                when (AppConstant.WX_APP_PAY) {
                    0 -> {
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000)
                        val pay_url = data["pay_url"].asString
                        val header = hashMapOf<String, String>().apply {
                            put("Referer", data["referer"].asString)
                        }
                        mWebview!!.loadUrl(pay_url, header)
                    }
                    1 -> {
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                        val pay_url = data["pay_url"].asJsonObject
                        val req = PayReq()
                        req.appId = pay_url["appid"].asString
                        req.partnerId = pay_url["partnerid"].asString
                        req.prepayId = pay_url["prepayid"].asString
                        req.nonceStr = pay_url["noncestr"].asString
                        req.timeStamp = pay_url["timestamp"].asString
                        req.packageValue = pay_url["package"].asString
                        req.sign = pay_url["sign"].asString
                        api?.sendReq(req)
                        // The screen closes at once after the SDK request is sent. The listener is
                        // cleared so this instance reports nothing for the WeChat SDK flow.
                        finish()
                        mOnPayListener = null
                    }
                }
            }
            2 -> {
                // For Alipay, call_type 0 loads pay_form as a URL in the WebView, and call_type 1
                // passes it to the Alipay SDK as an order string.
                when (data["call_type"].asInt) {
                    //URL
                    0 -> {
                        ZFB_URL = data["pay_form"].asString
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000)
                        mWebview!!.loadUrl(ZFB_URL)
                    }
                    //SDK
                    1 -> {
                        // PayTask.payV2 blocks until the Alipay app returns, so it runs on a new
                        // thread and hands its result to mHandler. A null result posts nothing.
                        Thread(Runnable {
                            val alipay = PayTask(this)
                            val result = alipay.payV2(data["pay_form"].asString, true)
                            if (result != null) {
                                val msg = Message()
                                msg.what = MSG_ALIPAY_RESULT
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                        }).start()
                    }
                }
            }
        }
    }

    /**
     * The WebView is never added to a layout. It only runs the payment pages so that
     * MyWebViewClient can catch their redirects.
     */
    private fun initWebView() {
        mWebview = WebView(this)
        mWebview?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8" //设置网页编码方式
            javaScriptCanOpenWindowsAutomatically = true//设置网页支持多窗口
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        mWebview?.webChromeClient = WebChromeClient()
        mWebview?.webViewClient = MyWebViewClient()
    }

    /**
     * Both overloads send every navigation through payView. Returning true stops the WebView from
     * loading the URL itself.
     */
    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (view == null || url == null) return true else payView(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (view == null) return super.shouldOverrideUrlLoading(view, request)
            if (request?.url?.toString() != null) {
                return payView(view, request.url.toString())
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        private fun payView(
            view: WebView,
            url: String
        ): Boolean {
            // The WeChat install check runs for every intercepted URL, including in the Alipay
            // flow, and returns false when WeChat is missing.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                toast("请先安装微信客户端");
                return false
            }
            try {
                // The first redirect shows the page responded, so the 20-second timeout is
                // cancelled here.
                if (mHandler.hasMessages(MSG_TIMEOUT)) {
                    mHandler.removeMessages(MSG_TIMEOUT)
                }
                if (mPayType == 1) {
                    if (url.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW);
                        intent.data = Uri.parse(url);
                        startActivity(intent);
                    } else {
                        val header = hashMapOf<String, String>().apply {
                            put("Referer", url)
                        }
                        mWebview!!.loadUrl(url, header)
                    }
                    isQuery = true
                    return true
                } else if (!url.startsWith("http") && url.startsWith("https")) {
                    return true
                } else {
                    //支付宝支付地址,begin with alipays|alipayqr
                    try {
                        // Returns false after startAlipay, so the WebView also goes on to load the
                        // original URL.
                        startAlipay(view, url)
                    } catch (e: Exception) {
                        toast("支付失败")
                        e.printStackTrace()
                    }
                    return false
                }
            } catch (e: Exception) {
                toast("支付失败")
                e.printStackTrace()
            }
            return false;
        }

    }

    private fun startAlipay(view: WebView, url: String?) {
        if (url == null) return
        var url_str = url
        // Stops with a toast if the Alipay app is not installed, without loading the URL.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            toast("请先安装支付宝客户端")
            return
        }
        // 支付宝协议地址交给外部支付宝客户端打开，其余地址在当前 WebView 中加载
        if (url_str.startsWith("alipays://") || url_str.startsWith("alipayqr://")
            || url_str.startsWith("intent://platformapi/startapp")
        ) {
            if (url_str.startsWith("intent://platformapi/startapp")) {
                url_str =
                    url_str.replaceFirst(Regex("intent://platformapi/startapp"), "alipays://platformapi/startApp")
            }
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url_str))
            startActivity(intent)
            isQuery = true

        } else {
            // Other URLs, such as intermediate http pages, keep loading inside the hidden WebView.
            view.loadUrl(url_str)
        }
    }

    /**
     * Tears down the WebView before finishing. Setting it to null makes any later finish call skip
     * this block.
     */
    override fun finish() {
        if (mWebview != null) {
            mWebview?.stopLoading()
            mWebview?.removeAllViews()
            mWebview?.destroy()
            mWebview = null
        }
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen after an external hand-off posts a fresh lookup 5 seconds
        // later.
        if (isQuery) {
            mHandler.sendEmptyMessageDelayed(MSG_QUERY, 5000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending lookup if the user leaves again before it runs, so the next onResume
        // posts only one.
        if (mHandler.hasMessages(MSG_QUERY)) {
            mHandler.removeMessages(MSG_QUERY)
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
        // Drops pending timeout, lookup and Alipay messages so none of them runs against a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val TAG = "PayActivity"
        const val ARG_PARAMS = "arg_params"
        private const val MSG_TIMEOUT = 0
        private const val MSG_QUERY = 1
        private const val MSG_ALIPAY_RESULT = 2

        /**
         * Static, so it is shared by every instance and stays set across screens until it is
         * replaced or cleared by the WeChat SDK branch.
         */
        private var mOnPayListener: PayUtils.IPayUtilCallback? = null
        @JvmStatic
        fun setOnPayListener(onPayListener: PayUtils.IPayUtilCallback?) {
            mOnPayListener = onPayListener
        }
    }

    /**
     * Returns the Alipay form URL stored by handlePay, or an empty string before one is set.
     */
    @JavascriptInterface
    fun zfb_url(): String {
        return ZFB_URL
    }
}
