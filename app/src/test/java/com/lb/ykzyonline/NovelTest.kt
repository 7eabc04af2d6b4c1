/*
 * Robolectric tests of the two novel screens. In NovelActivity a RecyclerView with id recycler
 * shows the book list, then a book's chapters, after which a tvContent view shows the chapter
 * text. The story portal leads through ListActivity and ReaderActivity to the SDK's
 * NovReaderActivity. Each step clicks a laid-out row and polls with waitFor until the expected
 * texts appear.
 */
package com.lb.ykzyonline

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.NovReaderActivity
import com.lb.ykzyonline.activity.ListActivity
import com.lb.ykzyonline.activity.ReaderActivity
import com.lb.ykzyonline.activity.StoryPortalActivity
import com.lb.ykzyonline.novel.NovelActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovelTest {
    @After
    fun tearDown() = resetApp()

    /**
     * The text of view id in each laid-out child, in order; a child without that view yields
     * "null".
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)?.text.toString() }

    @Test
    fun theNovelListOpensABookItsChaptersAndAChaptersPages() {
        server
        val novel = Robolectric.buildActivity(NovelActivity::class.java).setup().get()
        // Looked up on each call; the safe calls below cover a null result.
        fun list() = novel.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(waitFor { list()?.texts(R.id.tv_title) == listOf("山海行记", "星河旧事") })
        list().getChildAt(0).performClick()
        assertTrue(waitFor { list()?.texts(R.id.tv_chapter) == listOf("第一章 出发", "第二章 渡口", "第三章 山中") })
        list().getChildAt(1).performClick()
        assertTrue(waitFor { novel.findViewById<TextView>(R.id.tvContent)?.text.toString() == "第二章 渡口\n\n渡口的老人说，过了这条河就再也回不了头。" })
    }

    @Test
    fun theStoryPortalListsTheSdksStoriesByCategoryAndOpensTheReader() {
        MyApplication.getInstance().NovSdkInit()
        val portal = Robolectric.buildActivity(StoryPortalActivity::class.java).setup().get()
        portal.binding.btnCategory.performClick()
        // The portal's recorded start builds the list screen.
        val list = Robolectric.buildActivity(ListActivity::class.java, shadowOf(portal).nextStartedActivity).setup().get()
        val rv = list.binding.rv
        assertTrue(waitFor { rv.texts(R.id.tv_title) == listOf("都市", "玄幻", "悬疑") })
        rv.getChildAt(2).performClick()
        // Clicking the third category lists its stories in the same RecyclerView.
        assertTrue(waitFor { rv.texts(R.id.tv_title) == listOf("雨夜来客", "第七封信", "镜中人") })
        rv.getChildAt(1).performClick()
        Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The SDK reader's start is read from the application's queue, not from the
        // ReaderActivity's shadow.
        assertEquals(NovReaderActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
