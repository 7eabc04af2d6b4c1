/*
 * Robolectric tests of the drama tab and its two detail screens, on a 360x800dp screen.
 * ancientDramas drives the main window to the drama tab, picks the 古装 type and returns the grid
 * cells. open taps one of those cells, checks which detail activity was started, builds it and
 * keeps its controller in detail, where choose, page and tearDown read it. choose works the
 * episode pop-up and passes the intent that the pop-up started back to the same controller. page
 * finds the resumed fragment whose player holds a given URL.
 */
package com.lb.ykzyonline

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.lb.basemodel.BaseMVVMActivity
import com.lb.ykzyonline.activity.DramaDetailActivity
import com.lb.ykzyonline.activity.DramaDetailSelfActivity
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.databinding.ActivityDramaDetailBinding
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.fragment.DramaDetailFragment
import com.lb.ykzyonline.fragment.ShortPlayFragment
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DramaTest {
    /**
     * Controller of the detail screen the current test opened, or null when none was opened;
     * tearDown winds it down before resetApp.
     */
    private var detail: ActivityController<out BaseMVVMActivity<*, ActivityDramaDetailBinding>>? = null

    @After
    fun tearDown() {
        // The safe calls skip this chain when no detail screen was opened, and resetApp still
        // runs.
        detail?.pause()?.stop()?.destroy()
        resetApp()
    }

    /** The drama tab with its type 古装 chosen: the grid shows that type's dramas, each with its cover whole. */
    private fun ancientDramas(): List<View> {
        val main = startMainProgram("device-drama")
        main.switchTab(MainTab.DRAMA.ordinal)
        // first throws if switchTab did not add a ShortPlayFragment.
        val page = main.supportFragmentManager.fragments.first { it is ShortPlayFragment } as ShortPlayFragment
        val list = page.binding.idRvDramaList
        // The first load must hold six items before the type row is used, so the later filter
        // change starts from a loaded list.
        assertTrue(waitFor { (list.adapter as HomeDramaListAdapter).items.size == 6 })
        val types = page.binding.idRvDramaType
        // type() only searches attached children, so scrolling the row lays out more type cells to
        // search.
        types.scrollToPosition(3)
        // Returns null while no laid-out cell carries that label.
        fun type(name: String) = types.children.firstOrNull { it.findViewById<TextView>(R.id.id_tv_drama_type).text == name }
        assertTrue(waitFor { type("古装") != null })
        type("古装")!!.performClick()
        // A cell counts only if its cover ends inside the list: for a cell top of 400, an image
        // bottom of 380 and a list height of 800, 780 ≤ 800 counts; partly cut cells are dropped.
        fun shown() = list.children.filter { it.top + it.findViewById<View>(R.id.id_iv_drama_img).bottom <= list.height }
            .map { it.findViewById<TextView>(R.id.id_tv_drama_title).text }.toList()
        assertTrue(waitFor { shown() == listOf("长安旧梦", "青云志异") })
        // Returns every attached cell, not only the wholly shown ones, so callers index by layout
        // position.
        return list.children.toList()
    }

    @Test
    fun theDramaTabListsTheServersDramasByType() {
        ancientDramas()
    }

    /** Taps the grid's [cell]: the detail screen that XgAppUtils starts for it. */
    private fun <A : BaseMVVMActivity<*, ActivityDramaDetailBinding>> open(cell: Int, screen: Class<A>): A {
        // Robolectric records the start instead of launching it, so the intent is read back from
        // the application's shadow.
        ancientDramas()[cell].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Builds the real screen from the recorded intent.
        return Robolectric.buildActivity(screen, intent).setup().also { detail = it }.get()
    }

    /**
     * Depth-first search that returns the first view matching p, v itself included, or null.
     */
    private fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, p) }

    /** Picks episode [n] in the episode pop-up, its cell with the VIP mark if [locked] is true; the screen (singleTop) gets the intent the pop-up starts. */
    private fun choose(n: Int, locked: Boolean? = null) {
        val screen = detail!!.get()
        screen.binding.llSelectNum.performClick()
        // The pop-up is searched under the window's decor view, with the episode cell matched by
        // its number text.
        fun cell() = find(screen.window.decorView) { it.id == R.id.id_tv_num && (it as TextView).text == "$n" }
        assertTrue(waitFor { cell() != null })
        // Checked only when locked is given; the VIP mark sits on the cell's parent.
        locked?.let { assertEquals(it, (cell()!!.parent as View).findViewById<View>(R.id.id_iv_vip).isShown) }
        (cell()!!.parent as View).performClick()
        // The click starts the detail activity again; newIntent on the same controller mirrors
        // singleTop delivery.
        detail!!.newIntent(shadowOf(screen).nextStartedActivity)
        // The pop-up counts as closed once no number cell can be found.
        assertTrue(waitFor { cell() == null })
    }

    /**
     * Reflective access to GSYVideoPlayer's private url field, which page reads to tell which
     * video a player holds.
     */
    private val url = GSYVideoPlayer::class.java.getDeclaredField("url").apply { isAccessible = true }

    /** The page on screen, if its player plays [video]. */
    private fun page(video: String) = detail!!.get().supportFragmentManager.fragments.filterIsInstance<DramaDetailFragment>()
        .firstOrNull { it.isResumed && it.binding.detailPlayer.isInPlayingState && url.get(it.binding.detailPlayer) == video }

    @Test
    fun aServersDramaShowsItsEpisodesAndPlaysTheChosenOne() {
        open(1, DramaDetailSelfActivity::class.java)
        fun video(n: Int) = "${server.baseUrl()}files/drama106_$n.mp4"
        assertTrue(waitFor { page(video(1)) != null })
        // past the free episodes (3) a non-VIP user sees the VIP mark
        choose(5, locked = true)
        assertTrue(waitFor { page(video(5)) != null })
        choose(4)
        assertTrue(waitFor { page(video(4)) != null })
        val like = page(video(4))!!.binding.detailPlayer.findViewById<ImageView>(R.id.id_iv_sc)
        like.performClick()
        // createdFromResId tells which drawable resource the icon now shows.
        assertTrue(waitFor { shadowOf(like.drawable).createdFromResId == R.drawable.ic_sc_act })
    }

    /** DramaDetailActivity blocks no episode (isNeedBlock), also past the free ones (KV_KEY_UnlockIndexMap, else 3). */
    @Test
    fun anSdkDramaPlaysAnyChosenEpisode() {
        val screen = open(0, DramaDetailActivity::class.java)
        // The first TextView inside the container holds the drama name and episode; null until one
        // exists.
        fun shown() = (find(screen.binding.flContainer) { it is TextView } as TextView?)?.text?.toString()
        assertTrue(waitFor { shown() == "长安旧梦  第1集" })
        choose(5)
        assertTrue(waitFor { shown() == "长安旧梦  第5集" && screen.binding.tvIndex.text == "第5集" })
    }
}
