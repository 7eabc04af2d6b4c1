package com.lb.ykzyonline

import androidx.work.WorkManager
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startMainProgram()
    }

    @After
    fun tearDown() = resetApp()

    @Test
    fun aUserWithoutSvipIsRefusedVideoBackup() {
        val album = Robolectric.buildActivity(AlbumBackupActivity::class.java).setup().get()
        album.binding.ivVideoCheck.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(album).nextStartedActivity.component!!.className)
        assertFalse(album.binding.ivVideoCheck.isSelected)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("video_backup").get().isEmpty())
    }
}
