/*
 * Robolectric tests of uploading and album backup that drive the real activities and workers by
 * clicking their views. Each test starts the main program under a fresh name and registers the
 * in-memory Media provider under the authority "media", so MediaStore Uris resolve into its table.
 * media() adds one row there and gives its Uri a byte stream of the declared size. Tests then
 * check the server's upload records, WorkManager's unique work or the transfer table, and tearDown
 * resets the app after each one.
 */
package com.lb.ykzyonline

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.UploadActivity
import com.lb.ykzyonline.activity.VipActivity
import com.lb.ykzyonline.activity.ZipPickActivity
import com.lb.ykzyonline.backup.AlbumPref
import com.lb.ykzyonline.backup.ScanWorker
import com.lb.ykzyonline.backup.TransferEntity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.provider.ApiFactory
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter: it reaches MyApplication.instance only when used, which is after setUp has
     * started the main program.
     */
    private val dao get() = MyApplication.instance.db.transferDao()
    /**
     * Runs the suspend block on the IO dispatcher and blocks the test thread until it returns,
     * handing back its value.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun setUp() {
        // The nanoTime suffix makes the name differ between tests, e.g. "up-123456789".
        startMainProgram("up-${System.nanoTime()}")
        // "media" is the authority of MediaStore's Uris, so resolver calls on MediaStore.Files and
        // MediaStore.Images collections land in this provider's single table.
        Robolectric.setupContentProvider(Media::class.java, "media")
    }

    /** A file of the device's media store under [collection], with [size] bytes; its Uri. */
    private fun media(collection: Uri, name: String, bucket: String, mime: String, size: Int = 100): String {
        val uri = app.contentResolver.insert(collection, contentValuesOf(
            "_display_name" to name, "bucket_display_name" to bucket, "mime_type" to mime, "_size" to size))!!
        // The resolver has no real file behind the Uri; this supplier answers each open with size
        // zero bytes, matching the _size column.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(ByteArray(size)) }
        return uri.toString()
    }

    @After
    fun tearDown() = resetApp()

    @Test
    fun aUserWithoutSvipIsRefusedVideoBackup() {
        val album = Robolectric.buildActivity(AlbumBackupActivity::class.java).setup().get()
        album.binding.ivVideoCheck.performClick()
        // The click must open VipActivity, leave the tick unselected and queue no "video_backup"
        // work.
        assertEquals(VipActivity::class.java.name, shadowOf(album).nextStartedActivity.component!!.className)
        assertFalse(album.binding.ivVideoCheck.isSelected)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("video_backup").get().isEmpty())
    }

    @Test
    fun anAlbumTickShowsAnotherPictureWhenTicked() {
        val tick = Robolectric.buildActivity(AlbumBackupActivity::class.java).setup().get().binding.ivCameraCheck
        // The drawable's constant state before the click; a different state afterwards means
        // another picture is shown.
        val off = tick.drawable.current.constantState
        tick.performClick()
        assertTrue(tick.isSelected)
        assertNotEquals(off, tick.drawable.current.constantState)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: the page's pictures leave the list room
    fun aPictureAndAnArchiveReachTheServerAndShowInTheListAndTheViewerDeletesOne() {
        // signed in, SVIP (archives need it; only a test pays), all-files access granted on a device with shared storage
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        io {
            // Creates an order through the API and pays it, then stores the refreshed user info so
            // UserBiz sees the new level.
            payOrder(ApiFactory.api.buyVip(2, 1).data!!.orderNo)
            UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(ApiFactory.api.userInfo().data))
        }
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val files = MediaStore.Files.getContentUri("external")
        // A 300-byte zip in bucket Download and a 200-byte png in Camera; both sizes reappear in
        // the expected server records below.
        media(files, "a.zip", "Download", "application/zip", 300)
        val pic = media(files, "cat.png", "Camera", "image/png", 200)

        val up = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        up.binding.tvZip.performClick()
        // Built from the intent UploadActivity started, so the picker gets the same extras a real
        // start would.
        val zip = Robolectric.buildActivity(ZipPickActivity::class.java, shadowOf(up).nextStartedActivity).setup().get()
        // The list fills asynchronously; the test waits until it shows exactly one row.
        assertTrue(waitFor { zip.binding.rvZip.childCount == 1 })
        zip.binding.rvZip.getChildAt(0).performClick()
        zip.binding.btnOk.performClick()
        assertTrue(waitFor { zip.isFinishing })
        up.binding.tvPicture.performClick()
        // Calls the picture selector's result listener directly with a LocalMedia whose path is
        // the png's content Uri, as if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = pic; mimeType = "image/png" }))
        val me = UserBiz.getInstance().userId
        assertTrue(waitFor { up.binding.rvUp.adapter?.itemCount == 2 })
        // Each record is shown as "name file_type size", e.g. "a.zip 5 300" for the 300-byte
        // archive.
        assertEquals(listOf("a.zip 5 300", "cat.png 1 200"), server.uploads(me).map { "${it["file_name"]} ${it["file_type"]} ${it["file_size"]}" })

        // Drops intents still queued from earlier clicks, so nextStartedActivity below returns the
        // viewer's intent.
        shadowOf(up).clearNextStartedActivities()
        up.binding.rvUp.getChildAt(0).performClick()
        val viewer = Robolectric.buildActivity(ShowPictureActivity::class.java, shadowOf(up).nextStartedActivity).setup().get()
        viewer.binding.tvDel.performClick()
        assertTrue(waitFor { viewer.isFinishing })
        // After the viewer's delete, only a.zip is left among the user's uploads.
        assertEquals(listOf("a.zip"), server.uploads(me).map { it["file_name"] })
    }

    @Test
    fun theScanQueuesOnlyTheNewImagesOfTheChosenAlbums() {
        // Rows inserted under this Uri get media_type 1 in Media.insert, so the images query sees
        // only them.
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val fresh = media(images, "1.jpg", "Camera", "image/jpeg")
        val sent = media(images, "2.jpg", "Pictures", "image/jpeg")
        media(images, "3.jpg", "QQ", "image/jpeg")
        // Inserted under Files, this video gets no media_type and never matches an images query.
        media(MediaStore.Files.getContentUri("external"), "4.mp4", "Camera", "video/mp4")
        // A transfer row already holds 2.jpg, so the scan must not add it a second time.
        io { dao.insert(TransferEntity(0, "backup", sent, "2.jpg", 100, "image/jpeg", 2, 100)) }
        AlbumPref.saveSelectedBuckets(app, AlbumPref.SYSTEM_BUCKETS)
        // The builder makes the worker without WorkManager scheduling it, so doWork runs right
        // here.
        val scan = TestListenableWorkerBuilder.from(app, ScanWorker::class.java).build()
        // "has_new" true means the scan found an image not yet in the transfer table.
        assertTrue(io { scan.doWork() }.outputData.getBoolean("has_new", false))
        waitFor(2000) { false } // the rows are written in the background
        // Both lists are sorted because the DAO's order is not part of the check; 3.jpg must not
        // appear.
        assertEquals(listOf(fresh, sent).sorted(), io { dao.getDoneUris() }.sorted())
    }
}

/** The device's media store: one table of files, images being media_type 1. */
private class Media : ContentProvider() {
    /**
     * SQLite.create(null) makes a database in memory, so each provider instance starts empty; the
     * untyped columns accept whatever the tests insert.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE f(_id INTEGER PRIMARY KEY, _display_name, bucket_display_name, mime_type, _size, media_type, relative_path, date_added)")
    }

    override fun onCreate() = true

    /**
     * The WHERE clause joins, each in parentheses and with AND: the caller's selection,
     * "media_type=1" for Uris with an images segment, and "_id=n" when the last segment is a
     * number. For example, .../images/media/7 with no selection gives "(media_type=1) AND
     * (_id=7)", while .../external/file with none gives null, i.e. every row. The !! throws for a
     * Uri without a path.
     */
    override fun query(uri: Uri, proj: Array<String>?, sel: String?, args: Array<String>?, order: String?) = db.query("f", proj,
        listOfNotNull(sel, "media_type=1".takeIf { "images" in uri.pathSegments }, uri.lastPathSegment!!.toLongOrNull()?.let { "_id=$it" })
            .joinToString(" AND ") { "($it)" }.ifEmpty { null }, args, null, null, order)

    override fun insert(uri: Uri, v: ContentValues?): Uri {
        // Only inserts through an images Uri are marked, so a png inserted through the Files
        // collection stays invisible to images queries.
        if ("images" in uri.pathSegments) v!!.put("media_type", 1)
        // SQLite's insert returns the new row id, or -1 if it fails, which would give a Uri ending
        // in -1.
        return ContentUris.withAppendedId(uri, db.insert("f", null, v))
    }

    /**
     * The other operations do nothing: no type, and delete and update report zero rows changed.
     */
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, sel: String?, args: Array<String>?) = 0
}
