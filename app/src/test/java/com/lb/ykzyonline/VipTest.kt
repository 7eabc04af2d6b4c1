/*
 * Robolectric tests of the VIP page, of paying while a download runs, and of the update pop-up.
 * buy() opens VipActivity, waits until its plan cards are laid out, taps pay and returns the page
 * with the order the server recorded for this user, still unpaid. payWhileDownloading() queues a
 * download, waits for its first bytes, runs the caller's step, pays the order on the server and
 * has the page look it up, so tests can follow the task afterwards. tearDown cancels work tagged
 * "download_tag_all" before resetting the app, so one test's downloads do not run into the next.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import androidx.work.WorkManager
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.dialog.UpdatePop
import com.lb.ykzyonline.util.JinNiuStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Cast to MyApplication to reach its database.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun tearDown() {
        WorkManager.getInstance(app).cancelAllWorkByTag("download_tag_all")
        resetApp()
    }

    /** The VIP page's pay button: an order of the user's on the server, unpaid; the pay stand-in reports failure. */
    private fun buy(): Pair<VipActivity, String> {
        val page = Robolectric.buildActivity(VipActivity::class.java, Intent().putExtra("gameName", "t")).setup().get()
        // The adapter fills asynchronously; a missing adapter counts as zero items.
        assertTrue(waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        // its plan cards show
        val cards = page.binding.recyclerView.children
        // A positive height of each card's line view shows the cards have been laid out.
        assertTrue(waitFor { cards.any() && cards.all { it.findViewById<View>(R.id.line).height > 0 } })
        page.binding.tvPay.performClick()
        // The user id from MMKV, compared with each order's user_id.
        val me = UserBiz.getInstance().userInfoFromMMKV.id
        var order: Map<String, Any>? = null
        // lastOrNull takes this user's newest order, and also stores it in order for the checks
        // below.
        assertTrue(waitFor { server.orders().lastOrNull { it["user_id"] == me }.also { order = it } != null })
        assertEquals(false, order!!["paid"])
        // The order number is cast to String; another type on the server would throw here.
        return page to order!!["orderNo"] as String
    }

    @Test
    fun theChosenPayTypeShowsAnotherPicture() {
        startMainProgram("vip-${System.nanoTime()}")
        coverMainWindows()
        val page = Robolectric.buildActivity(VipActivity::class.java, Intent().putExtra("gameName", "t")).setup().get()
        // Choosing llAlipay first puts the WeChat icon in its unchosen state, so the next click
        // must change its picture.
        page.binding.llAlipay.performClick()
        val off = page.binding.ivWechat.drawable.current.constantState
        page.binding.llWechat.performClick()
        assertNotEquals(off, page.binding.ivWechat.drawable.current.constantState)
    }

    @Test
    fun anUnpaidOrderLeavesTheUserNonVip() {
        startMainProgram("vip-${System.nanoTime()}")
        coverMainWindows()
        val (page, orderNo) = buy()
        // what a pay SDK's success would do: ask the server, which answers unpaid
        page.vm!!.findOrder(orderNo)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" })
        assertFalse(page.isFinishing)
        // The user must still not be VIP.
        assertFalse(UserBiz.getInstance().userVipState)
    }

    /**
     * Reads the task row on the IO dispatcher; null once no row exists, e.g. after the download
     * has left the queue.
     */
    private fun task(id: Int) = runBlocking(Dispatchers.IO) { app.db.taskDao().getById(id) }

    /** A download of res27 (as [edit] makes it) runs, [meanwhile] happens, then the user pays for VIP: the resource. */
    private fun payWhileDownloading(edit: (HistoryBean) -> HistoryBean = { it }, meanwhile: () -> Unit = {}): HistoryBean {
        val (page, orderNo) = buy()
        val bean = queueDownload("res27", edit)
        // Waiting for the first bytes makes the payment happen in the middle of the download.
        assertTrue(waitFor { (task(bean.id)?.currentBytes ?: 0) > 0 })
        meanwhile()
        // The order is paid on the server first, so findOrder then finds it paid; the page closes
        // and the user becomes VIP.
        payOrder(orderNo)
        page.vm!!.findOrder(orderNo)
        assertTrue(waitFor { page.isFinishing && UserBiz.getInstance().userVipState })
        return bean
    }

    @Test
    fun aPaidOrderMakesTheUserVipAndMovesARunningDownloadToTheVipAddress() {
        startMainProgram("vip-${System.nanoTime()}")
        coverMainWindows()
        val bean = payWhileDownloading()
        // The running task must switch to VIP and to the bean's vip_address.
        assertTrue(waitFor { task(bean.id)!!.run { isVip && url == bean.vip_address } })
        // it goes on from the byte reached, from the VIP address, and leaves the queue when done
        assertTrue(waitFor(30_000) { task(bean.id) == null })
        val file = JinNiuStore.fileInDownload("${bean.name}.${bean.ext}")!!
        // The saved file must match, byte for byte, what the VIP address serves.
        assertArrayEquals(URL(bean.vip_address).readBytes(), file.readBytes())
    }

    @Test
    fun aDownloadWhoseFileIsGoneWhenItGoesOnAsVipEndsItsTask() {
        startMainProgram("vip-${System.nanoTime()}")
        coverMainWindows()
        // a shared file of 4 MB, which its sharer deletes while it downloads
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file[]", "a.mp4", ByteArray(4 shl 20).toRequestBody()).build()
        val file = runBlocking(Dispatchers.IO) { ApiFactory.api.upload(body) }.data!![0]
        // Both addresses point at the uploaded file, and the step run during the download deletes
        // that file on the server.
        val bean = payWhileDownloading({ it.copy(address = file.file_path, vip_address = file.file_path) }) {
            runBlocking(Dispatchers.IO) { ApiFactory.api.deleteFile(UserBiz.getInstance().userId!!, file.id) }
        }
        // The task row must disappear within 30 seconds even though its file is gone.
        assertTrue(waitFor(30_000) { task(bean.id) == null })
    }

    @Test
    fun theUpdatePopUpDownloadsTheNewerVersionWithProgress() {
        // Lets the app request package installs, so the update flow goes on to download.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = startMainProgram("vip-${System.nanoTime()}")
        // Re-reads the decor view's children on each call, since the pop-up is added after start.
        val pops = { (main.window.decorView as ViewGroup).children.filterIsInstance<UpdatePop>() }
        assertTrue(waitFor { pops().any() })
        // single() fails if more than one update pop-up is shown.
        val pop = pops().single()
        pop.findViewById<View>(R.id.tv_update).performClick()
        val bar = pop.findViewById<ProgressBar>(R.id.progressbar)
        // the stub's bytes are no APK: the package check fails and the file is deleted
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "安装包校验失败" })
        // Progress reached 100: the whole file arrived before the check failed.
        assertEquals(100, bar.progress)
        // The downloaded app_new.apk in the external cache is removed after the failed check.
        assertFalse(File(main.externalCacheDir, "app_new.apk").exists())
    }
}
