/*
 * Robolectric tests of application start-up: the application instance with its database and
 * WorkManager, device login against the test server, and the exit events sent when a logged-in
 * user's screen stops and returns. Each test starts by touching server and ends with resetApp.
 */
package com.lb.ykzyonline

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lb.provider.ApiFactory
import com.lb.ykzyonline.activity.SettingActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() {
        // Only reads server, so whatever its initializer or getter does has happened before any
        // test body runs.
        server
    }

    @After
    fun tearDown() = resetApp()

    @Test
    fun applicationStartsWithDatabaseAndWorkManager() = runBlocking {
        assertTrue(MyApplication.instance === app)
        val dao = app.db.taskDao()
        // A task row with id 7 is stored before the worker for id 99 runs, so the final count of 1
        // shows the failing worker left that row in place.
        withContext(Dispatchers.IO) { dao.insert(DownloadTask(7, "a.zip", 0, "u", "u", "u", "/tmp/a.zip", status = 2)) }
        val wm = WorkManager.getInstance(app)
        // a worker for a task that no longer exists runs and fails
        val req = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("id" to 99)).build()
        wm.enqueue(req)
        assertTrue(waitFor { wm.getWorkInfoById(req.id).get()?.state?.isFinished == true })
        assertEquals(WorkInfo.State.FAILED, wm.getWorkInfoById(req.id).get()!!.state)
        assertEquals(1, withContext(Dispatchers.IO) { dao.getAllSync().size })
    }

    @Test
    fun deviceLoginGetsTheUserAndTokenTheServerIssued() = runBlocking {
        val response = ApiFactory.api.temporaryLogin("device-1", "ua", "")
        assertTrue(response.isSuccess())
        val user = response.data!!
        // The returned token must equal the one the server recorded for this user id.
        assertEquals(user.token, server.user(user.id)!!["token"])
        UserBiz.getInstance().saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(user))
        assertEquals(user.id, UserBiz.getInstance().userId)
        // the same device logs in as the same user, with a new token
        val again = ApiFactory.api.temporaryLogin("device-1", "ua", "").data!!
        assertEquals(user.id, again.id)
        // takeIf gives null when the token equals the first one, so this assertion fails unless a
        // new token was issued.
        assertNotNull(again.token.takeIf { it != user.token })
    }

    @Test
    fun aLoggedInUserLeavingTheAppIsOneExitAndComingBackNone() {
        val user = runBlocking { ApiFactory.api.temporaryLogin("device-exit", "ua", "").data!! }
        UserBiz.getInstance().saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(user))
        val exits = { server.exitEvents().count { it["user_id"] == user.id } }
        val window = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // A condition that never holds makes waitFor a fixed one-second wait, so a stray exit
        // event has time to arrive before the count is checked.
        waitFor(1_000) { false }
        assertEquals(0, exits())
        // Pausing and stopping the only screen counts as leaving: exactly one exit event for this
        // user is expected.
        window.pause().stop()
        assertTrue(waitFor { exits() == 1 })
        window.restart().resume()
        waitFor(1_000) { false }
        assertEquals(1, exits())
    }
}
