/*
 * Shows the user's transfer records and turns a chosen record into a background download, with an
 * optional paid VIP upgrade along the way. doInit asks the view model for the transfer list and
 * the VIP list, then observes its LiveData: the transfer list rebuilds the RecyclerView, and the
 * first VIP entry is cached for the upgrade popup. A pay request goes to WeChat or Alipay
 * depending on payType, and a successful payment is then checked with findOrder. Downloads pass
 * through a speed check and an install-permission check before startDownload. startDownload stores
 * a task row in the Room database, queues one WorkManager job per record id and closes the screen.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.XPopupExtensions
import com.lb.basemodel.extension.ToastUtils
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.data.HistoryBean
import com.lb.data.VipInfoBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.TransferAdapter
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityTransferBinding
import com.lb.ykzyonline.dialog.DownInstallPop
import com.lb.ykzyonline.dialog.SelectPop
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lb.data.BuyVipBean
import java.io.File

class TransferActivity : BaseMVVMActivity<MainViewModel, ActivityTransferBinding>() {

    /**
     * Replaced each time the transfer LiveData emits; it stays null until then.
     */
    private var adapter:TransferAdapter? = null

    /**
     * First VIP entry from vipInfo. Its c_text labels the upgrade popup and its level is sent to
     * buyVip; while it is null, a fallback label and level 0 are used.
     */
    private var orNull: VipInfoBean? = null
    /**
     * Payment channel picked in the SVIP popup: 2 routes the next buyVipBean to WeChat pay, and
     * any other value routes it to Alipay.
     */
    private var payType = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TransferActivity::class.java))
        }
    }

    /**
     * Without the install-packages permission, an explanatory popup comes first; every path out of
     * it still ends in startDownload.
     */
    private fun goPermission(historyBean: HistoryBean){
        if (PermissionUtils.hasPermissions(
                this,
                PermissionUtils.REQUEST_INSTALL_PACKAGES
            )
        ) {
            startDownload(historyBean)
        } else {
            showInstallPer(historyBean)
        }
    }


    override fun doInit() {
        vm?.getTransfer()

        vm?.let {
            // The emitted value is cast to MutableList and handed straight to the adapter, so the
            // adapter works on that same list.
            it.transferBean?.observe(this){
                if (it!=null) {
                    initRecyclerView(it as MutableList<HistoryBean>)
                }
            }
        }

        vm?.getVipList()
        vm?.vipInfo?.observe(this){
            if (it != null) {
                // getOrNull(0) yields null for an empty list, so an empty response resets orNull
                // to the fallbacks.
                orNull = it.getOrNull(0)
            }
        }
        // Reads payType as it is when the pay order arrives, so onPay must set it before calling
        // buyVip.
        vm?.buyVipBean?.observe(this){ payResult->
            if (payResult!=null){
                if (payType==2) {
                    BuyTools.get()
                        .context(this)
                        .wxPay(payResult, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(i: Int, data: BuyVipBean) {
                                // The SDK's success does not mark the purchase done; it only
                                // queries the order, and the result is handled in the
                                // findOrderBean observer.
                                vm?.findOrder(payResult.orderNo)
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() {
                                ToastUtils.show("支付取消")
                            }
                        })
                }else{
                    BuyTools.get()
                        .context(this)
                        .aliPay(payResult, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(i: Int, data: BuyVipBean) {
                                vm?.findOrder(payResult.orderNo)
                            }

                            override fun failed(message: String) {
                                ToastUtils.show("支付失败")
                            }

                            override fun cancel() {
                                ToastUtils.show("支付取消")
                            }

                        })
                }
            }
        }
        // A null order result counts as a failed payment and is logged under the same statistics
        // source.
        vm?.findOrderBean?.observe(this){
            if (it!=null){
                ToastUtils.show("支付成功")
                vm?.userInfo()
                // Refreshes both the user info and the shared VIP LiveData, so the next
                // getUserVipState call sees the new state.
                UserBiz.getInstance().refreshVipLiveData()
                vm?.saveStatistics("TransferActivity", "支付成功", "来源-底部弹窗VIP", gameName.toString())

                // A buyer who is not logged in is sent to log in right after paying.
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN")) {
                    LoginActivity.start(this)
                }
            }else{
                ToastUtils.show("支付失败")
                vm?.saveStatistics("TransferActivity", "支付失败", "来源-底部弹窗VIP", gameName.toString())
            }
        }
    }

    override fun doListener() {

    }

    override fun getViewBinding(): ActivityTransferBinding =
        ActivityTransferBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView(list: MutableList<HistoryBean>?){
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A null list leaves adapter null, which detaches any previous adapter from the
        // RecyclerView.
        adapter = list?.let { TransferAdapter(it,object : TransferAdapter.OnItemClickListener{
            override fun onItemClick(historyBean: HistoryBean) {
                DownLinkDealActivity.start(this@TransferActivity, historyBean, 0)
            }
        }) }

        binding.recyclerView.adapter = adapter

        adapter?.notifyDataSetChanged()
    }

    private var selectPop: SelectPop? = null
    private fun showSelectPop(historyBean: HistoryBean) {
        // Stops a second popup from stacking on one that is already showing.
        if (selectPop != null && selectPop!!.isShow) {
            return
        }

        selectPop = SelectPop(this, historyBean, object : SelectPop.OnConfirmListener {
            override fun onNormal(history: HistoryBean) {
                goPermission(historyBean)
            }

            override fun onSpeed(history: HistoryBean) {
                // VIP users take the normal download path. Other users get the upgrade popup, and
                // the record name is kept for the payment statistics.
                if (UserBiz.getInstance().getUserVipState()) {
                    goPermission(historyBean)
                }else{
                    gameName = historyBean.name
                    showSvipPop()
                }
            }
        })
        XPopupExtensions
            .builder(this)
            .asCustom(selectPop).show()
    }

    private var speedSvipPop:SpeedSvipPop? = null
    private fun showSvipPop(){
        // Same guard against stacking as the select popup.
        if (speedSvipPop != null && speedSvipPop!!.isShow) {
            return
        }

        vm?.saveStatistics("TransferActivity", "底部弹窗VIP", "展现", "")
        speedSvipPop = SpeedSvipPop(this,
            orNull?.c_text ?: "3元/3个月",
            1,
            object :SpeedSvipPop.OnConfirmListener{
                override fun onPay(pay_type:Int) {
                    // Stored before buyVip so the buyVipBean observer picks the matching pay SDK.
                    payType = pay_type
                    vm?.buyVip(orNull?.level?:0,pay_type)
                }
            })
        XPopupExtensions
            .builder(this)
            .asCustom(speedSvipPop).show()
    }
    private var gameName= ""

    private fun showInstallPer(historyBean: HistoryBean){
        XPopupExtensions
            .builder(this)
            .asCustom(DownInstallPop(this,object :DownInstallPop.OnConfirmListener{
                override fun onOpen() {
                    // A rationale popup is shown while the system permission request is pending,
                    // and each callback below dismisses it if it is still visible.
                    val msg = XPopup.Builder(this@TransferActivity)
                        .asCustom(
                            NotificationMsgPopup(this@TransferActivity, arrayListOf(PermissionDesEnum.ITEM20))
                        )
                        .show()
                    PermissionUtils.requestPermission(
                        this@TransferActivity,
                        PermissionUtils.REQUEST_INSTALL_PACKAGES.toList(),
                        object : PermissionCallback {

                            override fun onGranted() {
                                startDownload(historyBean)
                                if (msg.isShow) {
                                    msg.dismiss()
                                }
                            }

                            override fun onDenied() {
                                // A denial still starts the download and only adds a toast
                                // pointing to system settings.
                                startDownload(historyBean)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (msg.isShow) {
                                    msg.dismiss()
                                }
                            }

                            override fun onNeverAskAgain(
                                permissions: List<String>
                            ) {
                                startDownload(historyBean)
                                ToastUtils.show("请在设置中开启安装外部应用权限")
                                if (msg.isShow)
                                    msg.dismiss()
                            }
                        }
                    )
                }

                // Cancelling the explanation skips the permission request and downloads anyway.
                override fun onCancel() {
                    startDownload(historyBean)
                }

            })).show()
    }

    fun startDownload(bean: HistoryBean) {
        vm?.saveStatistics("TransferActivity", "转存记录下载", "下载", bean.name.toString())
        // VIP state picks the source: vip_address for VIP users, address otherwise. The same
        // choice is repeated for the task url.
        val isVip = UserBiz.getInstance().getUserVipState()
        val apkUrl = if(isVip) bean.vip_address else bean.address
        // The file name comes from the URL or ext. For name "Foo", a URL ending in ".APK" gives
        // Foo.apk (the match ignores case); otherwise an ext of "zip" gives Foo.zip, and a blank
        // ext gives plain Foo.
        val localPath = if (apkUrl.lowercase().endsWith(".apk")) {
            resolveDownloadFile(bean.name + ".apk")
        } else {
            if (bean.ext.isNotBlank()) {
                resolveDownloadFile(bean.name + "." + bean.ext)
            }else{
                resolveDownloadFile(bean.name.toString())
            }
        }
        // The task row is built only when a path inside the download folder resolved.
        val task = localPath?.let {
            DownloadTask(
                id = bean.id,
                name = bean.name,
                type = bean.type,
                url = if(isVip) bean.vip_address else bean.address,
                urlVip = bean.vip_address,
                urlNormal = bean.address,
                localPath = it.absolutePath,
                status = 5,
                logo = bean.logo ?: "",
                startTime = System.currentTimeMillis(),
                isVip = isVip
            )
        }
        if (task!=null) {
            // Room calls are kept off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.getInstance().db.taskDao().insert(task)
                MyApplication.getInstance().db.taskDao().getAllSync()
            }
        }

        // Without a usable path, nothing is queued, no toast is shown and the screen stays open.
        if (localPath == null) return

        // Construct input data with key-value pairs
        val inputData = workDataOf(
            "id" to bean.id,
            "url" to apkUrl,
            "name" to bean.name,
            "type" to bean.type,
            "local" to localPath?.absolutePath,
            "logo" to bean.logo
        )
        // The tag groups every download job for WorkManager queries. The unique name download_<id>
        // with REPLACE cancels any pending or running job for the same record and starts this one
        // instead.
        val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(inputData)
            .addTag("download")
            .build()

// 提交任务
        WorkManager.getInstance(this).enqueueUniqueWork(
            "download_${bean.id}",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        ToastUtils.show("已加入下载队列")
        // After the job is queued, the ISSHOWTWO flag is set and the screen closes.
        MMKVUtils.put("ISSHOWTWO", true)
        finish()
    }

    /**
     * Returns null when external storage gives no directory or when the name escapes it. For dir
     * /x/Download and name "../a.apk", the canonical path is /x/a.apk, which lacks the prefix
     * "/x/Download/". The trailing separator also stops a sibling such as /x/Download2 from
     * matching.
     */
    private fun resolveDownloadFile(fileName: String): File? {
        val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        val file = dir.resolve(fileName)
        val basePath = dir.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }

}
