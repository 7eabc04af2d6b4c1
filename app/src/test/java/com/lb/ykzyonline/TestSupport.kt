package com.lb.ykzyonline

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.lb.server.StubServer
import org.robolectric.Shadows.shadowOf

/** The stub backend, one per test JVM; the app reaches it through the "api.base.url" setting. */
val server: StubServer by lazy {
    StubServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
}

/**
 * Robolectric makes a new Application per test but keeps statics: close the database and clear
 * WorkManager's singletons, or the next test's onCreate gets the old ones.
 */
fun resetApp() {
    runCatching { MyApplication.instance.db.close() }
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper until [done] holds or [ms] pass (background work posts back to it). */
fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return done()
}
