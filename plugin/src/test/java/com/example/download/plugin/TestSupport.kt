package com.example.download.plugin

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.example.download.plugin.activity.MainActivity
import com.example.download.plugin.base.PluginBaseActivity
import com.example.util.PrivacyUtils
import com.lb.server.StubServer
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The stub backend, one per test JVM; the plugin reaches it through the "api.base.url" setting. */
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

/** Runs the main looper, its clock going on, until [done] holds or about [ms] pass (background work posts back to it). */
fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
    repeat((ms / 20).toInt()) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return done()
}

/**
 * The host app's part and no more: its storage set up, the plugin's Resources made from the plugin's package
 * (here the one the build compiled) and set on the plugin's start screen before it inflates, then that screen opened.
 * On a first start the user agrees to the privacy pop-up it shows.
 */
fun hostOpensPlugin(): MainActivity {
    server
    val app = RuntimeEnvironment.getApplication()
    // a device has an Android id; Robolectric's has none until one is set
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-robolectric")
    MMKV.initialize(app)
    val firstStart = !PrivacyUtils.isAgree()
    return hostStarts(MainActivity::class.java, null).also {
        if (firstStart) checkNotNull(it.window.decorView.findViewById<View>(R.id.tv_confirm)) { "no privacy pop-up" }.performClick()
    }
}

/** A plugin screen as the host starts it: with the plugin's Resources set before it inflates. */
fun <T : PluginBaseActivity> hostStarts(cls: Class<T>, intent: Intent?): T {
    val app = RuntimeEnvironment.getApplication()
    val controller = Robolectric.buildActivity(cls, intent)
    controller.get().pluginResources = Resources(app.assets, app.resources.displayMetrics, app.resources.configuration)
    return controller.setup().get()
}

/** The plugin screen [from] opened last, started the host's way; fails unless it is a [cls]. */
fun <T : PluginBaseActivity> next(from: Activity, cls: Class<T>): T {
    var intent: Intent? = null
    check(waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }) { "nothing was opened" }
    check(intent!!.component?.className == cls.name) { "opened ${intent!!.component?.className}" }
    return hostStarts(cls, intent)
}
