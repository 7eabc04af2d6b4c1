/*
 * Robolectric tests of downloads from start to end: queueing resources, the worker writing their
 * bytes to disk, pause and resume, how many downloads may run at once, unpacking or keeping files
 * by type, and the screens that start or control downloads. tearDown stops every detail screen
 * opened, cancels all tagged download work, waits for it to finish and resets the app. Task rows
 * are read on the IO dispatcher through io.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.view.WindowManager
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.blankj.utilcode.util.GsonUtils
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.dialog.SpeedSvipPop
import com.lb.ykzyonline.fragment.CloudFragment
import com.lb.ykzyonline.service.FloatService
import com.lb.ykzyonline.down.DownloadVIPManager
import com.lb.ykzyonline.down.SerialDownloadHub
import com.lb.ykzyonline.util.JinNiuStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Getters rather than stored values, so each access reads the current application, database
     * and WorkManager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private val dao get() = app.db.taskDao()
    private val wm get() = WorkManager.getInstance(app)

    /**
     * Blocks the test thread until the suspend block, run on the IO dispatcher, returns its value.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun setUp() {
        // a user of its own: the server keeps who became VIP
        startMainProgram("device-${System.nanoTime()}")
        coverMainWindows()
    }

    @After
    fun tearDown() {
        details.forEach { it.pause().stop().destroy() } // their animation never ends
        // All download work carries this tag; cancelling it and waiting until every item is
        // finished keeps work from one test out of the next.
        wm.cancelAllWorkByTag("download_tag_all")
        waitFor { wm.getWorkInfosByTag("download_tag_all").get().all { it.state.isFinished } }
        resetApp()
    }

    /** Pays an order the way only a test can, and the app stores the user the server now answers. */
    private fun becomeVip() = io {
        payOrder(ApiFactory.api.buyVip(1, 1).data!!.orderNo)
        UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(ApiFactory.api.userInfo().data))
    }

    private val details = mutableListOf<ActivityController<DownLinkDealActivity>>()

    /**
     * Starts the detail screen with the bean under the extra historyBean and keeps its controller
     * for tearDown.
     */
    private fun detail(bean: HistoryBean) = Robolectric.buildActivity(DownLinkDealActivity::class.java,
        Intent(app, DownLinkDealActivity::class.java).putExtra("historyBean", bean)).setup().also { details += it }.get()

    /**
     * The expected file is named name.ext from the bean; the !! fails the test if JinNiuStore
     * returns none.
     */
    private fun fileOf(bean: HistoryBean) = JinNiuStore.fileInDownload("${bean.name}.${bean.ext}")!!

    /**
     * True when all work under the unique name download_<id> is finished; with no such work the
     * list is empty, and all then gives true as well.
     */
    private fun stopped(id: Int) = wm.getWorkInfosForUniqueWork("download_$id").get().all { it.state.isFinished }

    @Test
    fun theDetailScreenDownloadsTheResourceToAFileOfItsBytes() {
        becomeVip()
        val bean = queueDownload("res21")
        val file = fileOf(bean)
        // Done means the file has exactly the bean's size and the task table is empty, allowing up
        // to 20 seconds.
        assertTrue(waitFor(20_000) { file.length() == bean.size.toLong() && io { dao.getAllSync() }.isEmpty() })
        assertArrayEquals(URL(bean.address).readBytes(), file.readBytes())
    }

    @Test
    fun pauseAndResumeGoOnFromTheByteReached() {
        val bean = queueDownload("res27")
        val file = fileOf(bean)
        assertTrue(waitFor { io { dao.getById(bean.id) }!!.currentBytes > 0 })
        // what the download tab's pause/resume button calls
        SerialDownloadHub.requestPause(bean.id)
        assertTrue(waitFor { io { dao.getById(bean.id) }!!.status == 4 && stopped(bean.id) })
        assertTrue(file.length() in 1 until bean.size.toLong())
        // a byte already on disk is marked: a download that starts over would overwrite it
        val first = RandomAccessFile(file, "rw").use { it.read().toByte().also { b -> it.seek(0); it.write(b.toInt().inv()) } }
        becomeVip()
        // The paused task is moved to VIP before it is started again.
        io { DownloadVIPManager.upgradeAllToVip(app) }
        SerialDownloadHub.requestStart(bean.id)
        assertTrue(waitFor(20_000) { io { dao.getById(bean.id) } == null })
        val expected = URL(bean.address).readBytes()
        val got = file.readBytes()
        assertEquals(expected.size, got.size)
        // first is the original byte, and the file now holds its complement: 0x41 becomes 0xBE,
        // for example. A resume from the byte reached keeps 0xBE, while a restart from zero would
        // write 0x41 back.
        assertEquals(first.toInt().inv().toByte(), got[0])
        // Every byte after the marked one must still match the source.
        assertArrayEquals(expected.copyOfRange(1, expected.size), got.copyOfRange(1, got.size))
    }

    @Test
    fun theFloatIconOpensTheMainWindowOnTheDownloadTabWithItsSignInButton() {
        ShadowSettings.setCanDrawOverlays(true)
        val icon = Robolectric.buildService(FloatService::class.java).create().startCommand(0, 1).get()
        // tap clicks the last view added to the service's window manager and returns the intent
        // that click started.
        val tap = {
            Shadow.extract<ShadowWindowManagerImpl>(icon.getSystemService(WindowManager::class.java)).views.last().performClick()
            shadowOf(app).nextStartedActivity
        }
        // a main window living on the home tab
        assertEquals(0, uncoverMainWindow().binding.mViewPager.currentItem)
        // The intent goes to the main window already alive; both the bottom bar and the pager must
        // move to tab 2.
        val living = deliverToMainWindow(tap())
        assertEquals(listOf(2, 2), listOf(living.binding.bottomBar.currentTab, living.binding.mViewPager.currentItem))
        closeMainWindows() // left with the back key; the icon stays
        // With no main window left, the same tap builds a new MainActivity from the intent.
        val window = Robolectric.buildActivity(MainActivity::class.java, tap()).setup()
        val main = window.get()
        assertEquals(listOf(2, 2), listOf(main.binding.bottomBar.currentTab, main.binding.mViewPager.currentItem))
        val sign = main.supportFragmentManager.fragments.filterIsInstance<CloudFragment>().single().binding.ivSign
        assertTrue(sign.isShown && sign.width > 0 && sign.drawable != null)
        window.pause().stop().destroy()
    }

    @Test
    fun aRunningTaskIsPausedResumedAndDeletedWithItsFileFromItsRowInTheDownloadTab() {
        val bean = queueDownload("res27")
        val file = fileOf(bean)
        assertTrue(waitFor { file.length() > 0 })
        val main = uncoverMainWindow()
        main.switchTab(2)
        // the main window in front goes idle between its timed tasks
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<CloudFragment>().single().binding.recycler
        // the row shows its speed while running
        val running = { list.getChildAt(0)?.findViewById<View>(R.id.tv_speed)?.visibility == View.VISIBLE }
        assertTrue(waitFor { list.childCount == 1 && running() })
        // The first row's toggle pauses the task: its work stops, the speed is hidden, and the
        // row's status becomes 4.
        list.getChildAt(0).findViewById<View>(R.id.btnToggle).performClick()
        assertTrue(waitFor { stopped(bean.id) && !running() })
        assertEquals(4, io { dao.getById(bean.id) }!!.status)
        list.getChildAt(0).findViewById<View>(R.id.btnToggle).performClick()
        assertTrue(waitFor { running() })
        // A long click on the row opens the delete dialog, and the 300 ms wait gives it time to
        // appear.
        list.getChildAt(0).performLongClick()
        waitFor(300) { false }
        // the delete dialog, over the pop-up a resume off wifi shows
        (main.window.decorView as ViewGroup).children.last().findViewById<View>(R.id.btn_confirm).performClick()
        // Deleting removes the task row, the file on disk and the list row.
        assertTrue(waitFor { io { dao.getById(bean.id) } == null && !file.exists() && list.childCount == 0 })
    }

    /** [bytes] uploaded as [name], then downloaded as resource [id] pointed at them, with [name]'s type: the file it ends in. */
    private fun downloadUpload(id: String, name: String, bytes: ByteArray): File {
        // The field name file[] matches the one MainViewModel.upload uses.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file[]", name, bytes.toRequestBody()).build()
        // The path the server gives for the first uploaded file becomes both addresses of the
        // queued resource, so the download fetches exactly these bytes.
        val url = io { ApiFactory.api.upload(body) }.data!![0].file_path
        return fileOf(queueDownload(id) { it.copy(address = url, vip_address = url, ext = File(name).extension) })
    }

    @Test
    fun aDownloadedApkWithoutInstallPermissionAsksForItOnTheMainThread() {
        // The apk's target path comes from resource res1 before downloading, so the package
        // manager can be told that this path holds an archive and that install requests are not
        // allowed.
        val apk = fileOf(io { ApiFactory.api.getResourceInfo("res1") }.data!!)
        shadowOf(app.packageManager).apply { setPackageArchiveInfo(apk.absolutePath, PackageInfo()); setCanRequestPackageInstalls(false) }
        downloadUpload("res1", "a.apk", ByteArray(64))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "请授予安装未知应用权限" })
        // Walks the started intents until the unknown-app-sources settings page; first throws if
        // none of them is that page.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
        assertEquals("package:${app.packageName}", page.dataString)
    }

    @Test
    fun aDownloadedZipIsUnpackedIntoItsFolder() {
        // Two entries, one in a subfolder, each holding its own name as text, so the unpacked
        // contents can be checked against the names.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z -> listOf("a.txt", "sub/b.txt").forEach { z.putNextEntry(ZipEntry(it)); z.write(it.toByteArray()) } }
        }.toByteArray()
        val name = downloadUpload("res13", "a.zip", zip).nameWithoutExtension
        // The unpacked files are expected under Downloads/JinNiu, in a folder named after the zip
        // file without its extension.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JinNiu/$name")
        assertTrue(waitFor { File(dir, "sub/b.txt").isFile })
        assertEquals("a.txt", File(dir, "a.txt").readText())
        assertEquals("sub/b.txt", File(dir, "sub/b.txt").readText())
    }

    @Test
    fun aDownloadedRarIsKeptAsItIs() {
        val file = downloadUpload("res14", "a.rar", ByteArray(64) { it.toByte() })
        // stopped is also true before any work exists, so the empty task table is waited for as
        // well; single then requires exactly one work item.
        assertTrue(waitFor { stopped(14) && io { dao.getAllSync() }.isEmpty() })
        assertEquals(WorkInfo.State.SUCCEEDED, wm.getWorkInfosForUniqueWork("download_14").get().single().state)
        assertArrayEquals(ByteArray(64) { it.toByte() }, file.readBytes())
    }

    @Test
    fun aNonVipUserRunsTwoDownloadsAtOnceAVipThree() {
        val running = { io { dao.getDownloadingCount() } }
        listOf("res27", "res29", "res30").forEach { queueDownload(it) }
        // Three tasks are queued, but only two may download at once for a user who is not VIP; the
        // fixed wait then shows the count stays at 2.
        assertTrue(waitFor { io { dao.getAllSync() }.size == 3 && running() == 2 })
        waitFor(1_000) { false }
        assertEquals(2, running())
        becomeVip()
        // After becoming VIP a fourth task is queued; three run, and one stays in status 0.
        queueDownload("res28")
        assertTrue(waitFor { running() == 3 })
        waitFor(1_000) { false }
        assertEquals(3, running())
        assertEquals(1, io { dao.getByStatus(0) }.size)
    }

    @Test
    fun theDetailScreenShowsTheResourceItsSharerRecommendationsAndFolder() {
        val bean = io { ApiFactory.api.getResourceInfo("res6") }.data!!
        val b = detail(bean).binding
        assertEquals(bean.name, b.tvName.text.toString())
        // The sharer's nickname appears masked in this form.
        assertEquals("小***", b.tvNickName.text.toString())
        assertTrue(waitFor { b.rvRecommend.adapter?.itemCount == 4 })
        // Clicking the info area shows the folder list of three items and hides the info area.
        b.clInfo.performClick()
        assertTrue(waitFor { b.rvList.adapter?.itemCount == 3 })
        assertEquals(View.GONE, b.clInfo.visibility)
    }

    @Test
    fun theSpeedDownloadOfANonVipUserOffersVipAndQueuesNothing() {
        val detail = detail(io { ApiFactory.api.getResourceInfo("res21") }.data!!)
        // For a user who is not VIP, the speed button puts SpeedSvipPop in the window and stores
        // no task.
        detail.binding.rlSpeed.performClick()
        waitFor(500) { false }
        assertTrue((detail.window.decorView as ViewGroup).children.any { it is SpeedSvipPop })
        assertTrue(io { dao.getAllSync() }.isEmpty())
    }

    @Test
    fun aTransferOpensItsDetailScreen() {
        // The transfer entry fetched for res21 gives the id that the opened detail screen must
        // carry.
        val bean = io { ApiFactory.api.getHtmlResourceInfo("", "res21") }.data!!
        val screen = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        assertTrue(waitFor { list.childCount == 1 })
        list.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DownLinkDealActivity::class.java.name, next.component!!.className)
        assertEquals(bean.id, (next.getSerializableExtra("historyBean") as HistoryBean).id)
    }
}
