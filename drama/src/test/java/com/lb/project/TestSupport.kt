package com.lb.project

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.callenor.biz.UserBiz
import com.lb.project.activity.LauncherActivity
import com.lb.project.activity.MainActivity
import com.lb.server.StubServer
import com.up.constant.AppConstant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate

/** The stub backend, one per test JVM; the app reaches it through the "api.base.url" setting. */
val server: StubServer by lazy {
    StubServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
}

/** Pays the drama app's order, as only a test may (nothing in the server or the app pays): its user is VIP for the plan's days, renewing if the plan withholds. */
fun payDramaOrder(orderNo: String) = synchronized(server) {
    val o = serverState("dramaOrders")[orderNo]!!
    o["paid"] = true
    serverState("dramaUsers")[o["user_id"]]!!.putAll(mapOf("is_vip" to 1, "vip_end" to LocalDate.now().plusDays((o["days"] as Number).toLong()).toString(),
        "renew" to ((o["is_withhold"] as Number).toInt() == 1)))
}

@Suppress("UNCHECKED_CAST")
private fun serverState(name: String) = StubServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as MutableMap<String, MutableMap<String, Any?>>

/** Runs the main looper, its clock going on, until [done] holds or about [ms] pass (answers of the server post back to it). */
fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
    repeat((ms / 20).toInt()) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return done()
}

private val opened = mutableListOf<ActivityController<*>>()

/** Builds and shows an activity; [closeAll] destroys it after the test (the tabs' fragments live as long as the process). */
fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

/** The first view of [cls] under [v] (pop-ups sit in their activity's decor view). */
fun <T> find(v: View, cls: Class<T>): T? = when {
    cls.isInstance(v) -> cls.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
    else -> null
}

fun closeAll() {
    opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
    AppConstant.UPDATE_ISFORCE = 0
}

/** The app's start as the system makes it: the launcher, then the main window once the device's user is known. */
fun startDramaApp(device: String = "device-drama"): MainActivity {
    server
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, device)
    val launcher = open(LauncherActivity::class.java)
    var next: Intent? = null
    check(waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }) { "the launcher did not go on" }
    check(next!!.component?.className == MainActivity::class.java.name) { "the launcher did not open the main window" }
    check(UserBiz.getInstance().uid != null) { "no user from the server" }
    return open(MainActivity::class.java, next)
}
