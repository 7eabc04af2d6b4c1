package com.lb.ykzyonline

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import androidx.work.impl.WorkManagerImpl
import com.lb.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.time.LocalDate

/** The stub backend, one per test JVM; the app reaches it through the "api.base.url" setting. */
val server: StubServer by lazy {
    StubServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
}

/** Pays the order, as only a test may (nothing in the server or the programs pays): its user gets the plan's VIP level for its days. */
fun payOrder(orderNo: String) = synchronized(server) {
    val o = serverState("orders")[orderNo]!!
    o["paid"] = true
    serverState("users")[o["user_id"]]!!.putAll(mapOf("vip_level" to o["level"], "vip_end" to LocalDate.now().plusDays((o["days"] as Number).toLong()).toString()))
}

@Suppress("UNCHECKED_CAST")
private fun serverState(name: String) = StubServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as MutableMap<String, MutableMap<String, Any?>>

/**
 * Robolectric makes a new Application per test but keeps statics: close the database and clear
 * WorkManager's singletons, or the next test's onCreate gets the old ones.
 */
fun resetApp() {
    closeMainWindows()
    runCatching { MyApplication.instance.db.close() }
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper, its clock going on, until [done] holds or about [ms] pass (background work posts back to it). */
fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
    repeat((ms / 20).toInt()) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return done()
}

/** The program's start as the system makes it: the launcher (splash), consent when asked, then the main window. */
fun startMainProgram(): MainActivity = startMainProgram("device-robolectric")

/** The same, on a device of its own (so its own user on the server). */
fun startMainProgram(device: String): MainActivity {
    server
    // a device has an Android id; Robolectric's has none until one is set
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, device)
    val splash = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
    splash.window.decorView.findViewById<View>(R.id.tv_confirm)?.performClick()
    var next: Intent? = null
    check(waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }) { "the splash did not open the main window" }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { mainWindows += it }.get()
}

private val mainWindows = mutableListOf<ActivityController<MainActivity>>()

/** The test's main windows close (observers of the app's static LiveData go with them). */
fun closeMainWindows() = mainWindows.onEach { runCatching { it.pause().stop().destroy() } }.clear()

/** The main windows go to the background, as under a screen opened over them (their banners stop looping). */
fun coverMainWindows() = mainWindows.forEach { it.pause().stop() }

/** The main window back in front (the last one started). */
fun uncoverMainWindow(): MainActivity = mainWindows.last().restart().resume().get()

/** A start of the main window delivered to the one in front, as the system does for its singleTask. */
fun deliverToMainWindow(intent: Intent): MainActivity = mainWindows.last().pause().newIntent(intent).resume().get()

/** The resource's detail screen (its bean as [edit] leaves it), its normal download tapped: the task is queued and the main window opens. */
fun queueDownload(resourceId: String, edit: (HistoryBean) -> HistoryBean = { it }): HistoryBean {
    val app = RuntimeEnvironment.getApplication()
    // "all files access": Robolectric has no external storage dir until one is added
    ShadowEnvironment.addExternalDir("sd")
    val bean = edit(runBlocking(Dispatchers.IO) { ApiFactory.api.getResourceInfo(resourceId) }.data!!)
    val intent = Intent(app, DownLinkDealActivity::class.java).putExtra("historyBean", bean)
    val detail = Robolectric.buildActivity(DownLinkDealActivity::class.java, intent).setup()
    detail.get().binding.lineDown.performClick()
    check(shadowOf(detail.get()).nextStartedActivity.component!!.className == MainActivity::class.java.name)
    // its task is stored on its own scope in the background, which the system would let finish before destroying it
    check(waitFor { runBlocking(Dispatchers.IO) { MyApplication.instance.db.taskDao().getById(bean.id) } != null }) { "the task was not stored" }
    // it finished itself: the system destroys it (its endless animation stops)
    detail.pause().stop().destroy()
    return bean
}
