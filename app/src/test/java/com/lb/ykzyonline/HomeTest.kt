/*
 * Robolectric tests of the home tab, the category and search screens, the web page bridge and
 * resource links. Screens are built through startMainProgram, or directly with buildActivity after
 * touching server, which starts it and sets api.base.url. Expected data is often fetched straight
 * from ApiFactory.api, so each screen is compared with the same server's answer. started drains
 * the recorded activity starts until one of the wanted class appears, and detailOf reads the
 * HistoryBean extra from it.
 */
package com.lb.ykzyonline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.activity.GameCateActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.adapter.TabFragListAdapter
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.fragment.NewHomeCateFragment
import com.lb.ykzyonline.fragment.TabFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = resetApp()

    /**
     * Read on each use, because Robolectric makes a new Application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next activity started of class [cls] (others started before it are passed over), or null. */
    private fun started(cls: Class<*>, ms: Long = 10_000): Intent? {
        // Set inside the lambda, since waitFor only returns a Boolean.
        var hit: Intent? = null
        waitFor(ms) {
            // generateSequence stops at the first null, so each poll takes every start recorded so
            // far; if the queue holds MainActivity then DownLinkDealActivity, both are consumed
            // and the second is returned.
            hit = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            hit != null
        }
        // Null when ms passed with no match.
        return hit
    }

    /**
     * Throws if the intent is null or lacks the historyBean extra.
     */
    private fun detailOf(intent: Intent?) = intent!!.getSerializableExtra("historyBean") as HistoryBean

    /** Binds row [position] of [list] as the list would show it and clicks it. */
    private fun click(list: RecyclerView, position: Int) {
        val adapter = list.adapter!!
        // Creating and binding the holder directly lets a position be clicked even when it is not
        // laid out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun theHomeRankGridPagesThroughTheServersResources() {
        val home = startMainProgram().supportFragmentManager.fragments.filterIsInstance<NewHomeCateFragment>().single()
        val grid = home.binding.recyclerView
        // The first page fills the grid with 20 items.
        assertTrue(waitFor { grid.adapter?.itemCount == 20 })
        // One request for up to 100 ranked items gives the full list that paging should reach.
        val all = runBlocking { ApiFactory.api.getRankList(1, 100).data!! }
        // autoLoadMore returns true when it starts a load.
        assertTrue(home.binding.refreshLayout.autoLoadMore())
        assertTrue(waitFor { grid.adapter?.itemCount == all.size })
        // the short second page was the last
        waitFor(500) { false }
        assertFalse(home.binding.refreshLayout.autoLoadMore())
        // The last row is bound and clicked without scrolling.
        click(grid, all.lastIndex)
        assertEquals(all.last(), detailOf(started(DownLinkDealActivity::class.java)))
    }

    @Test
    fun theHomeTabShowsItsBannerCardsAndCategoryRowsAndARowHeaderOpensItsCategory() {
        val home = startMainProgram().supportFragmentManager.fragments.filterIsInstance<NewHomeCateFragment>().single().binding
        val rows = home.recyclerCate
        // Waits for four category rows, a laid-out card area and a non-empty banner.
        assertTrue(waitFor { rows.childCount == 4 && home.clMlq.height > 0 && (home.banner.adapter?.itemCount ?: 0) > 0 })
        listOf(home.banner, home.clMlq, home.clAllGame, rows.getChildAt(0)).forEach { assertTrue(it.height > 0) }
        rows.getChildAt(0).findViewById<View>(R.id.line_name).performClick()
        // The header's click records a GameCateActivity start, and its intent builds that screen.
        val act = Robolectric.buildActivity(GameCateActivity::class.java, started(GameCateActivity::class.java)).setup().get()
        // The first category of list 0 is the one the first row shows.
        val cate = runBlocking { ApiFactory.api.getCateList(0).data!![0] }
        assertTrue(waitFor { act.supportFragmentManager.fragments.filterIsInstance<TabFragment>().isNotEmpty() })
        val tab = act.supportFragmentManager.fragments.filterIsInstance<TabFragment>().first { it.arguments?.getInt("cate_id") == cate.cate_id }
        // The lambda reads the adapter again on each call and gives an empty list while no
        // TabFragListAdapter is set.
        val items = { (tab.binding.idTabRv.adapter as? TabFragListAdapter)?.items.orEmpty().map { it.name } }
        assertTrue(waitFor { items().isNotEmpty() })
        // Only a prefix is compared, since the tab may hold more items than the category entry
        // lists.
        assertEquals(cate.list.map { it.name }, items().take(cate.list.size))
    }

    @Test
    fun aCategoryTabListsOnlyThatCategory() {
        server
        val intent = Intent(app, GameCateActivity::class.java).putExtra("cateName", "实用工具")
        val act = Robolectric.buildActivity(GameCateActivity::class.java, intent).setup().get()
        // Two tabs, and the named category selects the second one, index 1.
        assertTrue(waitFor { act.binding.idTabVp.adapter?.count == 2 })
        assertEquals(1, act.binding.idTabVp.currentItem)
        val tab = act.supportFragmentManager.fragments.filterIsInstance<TabFragment>().first { it.arguments?.getInt("cate_id") == 2 }
        val list = tab.binding.idTabRv
        assertTrue(waitFor { (list.adapter as TabFragListAdapter).items.isNotEmpty() })
        // Exact names in exact order.
        assertEquals(listOf("文件管家", "扫描助手", "录屏工具", "压缩包工具", "字体包", "工具集"), (list.adapter as TabFragListAdapter).items.map { it.name })
        click(list, 1)
        // Row 1 leads to the detail of resource "res11".
        assertEquals("res11", detailOf(started(DownLinkDealActivity::class.java)).resource_id)
    }

    @Test
    fun aSearchListsTheMatchingResourcesAndAHitOpensItsPage() {
        server
        val act = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // typing on within the debounce searches once, for the last text
        act.binding.edtSearch.setText("录屏")
        // About 300 ms of looper time separates the two texts.
        waitFor(300) { false }
        act.binding.edtSearch.setText("工具")
        assertTrue(waitFor { act.binding.rvSearch.adapter != null })
        assertEquals(3, act.binding.rvSearch.adapter!!.itemCount)
        // Reads the statistics events the server received and keeps the content of the search-term
        // events.
        val words = { server.statistics().filter { it["event_name"] == "搜索词" }.map { it["event_content"] } }
        assertTrue(waitFor { "工具" in words() })
        assertFalse("录屏" in words())
        click(act.binding.rvSearch, 0)
        // A search hit opens a WebViewActivity, not the detail screen, and its url ends with the
        // hit's id.
        val page = started(WebViewActivity::class.java)!!.getStringExtra("url")!!
        assertTrue(page, page.endsWith("id=12"))
        // a hot resource opens its detail
        assertTrue(waitFor { act.binding.rvList.adapter?.itemCount == 20 })
        click(act.binding.rvList, 0)
        // The hot list matches the first ranked page of 20.
        val hot = runBlocking { ApiFactory.api.getRankList(1, 20).data!! }
        assertEquals(hot[0], detailOf(started(DownLinkDealActivity::class.java)))
    }

    @Test
    fun aSearchWithoutHitsShowsTheEmptyView() {
        server
        val act = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        act.binding.edtSearch.setText("不存在的资源")
        assertTrue(waitFor { act.binding.clNull.visibility == View.VISIBLE })
        assertEquals(View.GONE, act.binding.rvSearch.visibility)
    }

    private fun webView(): WebViewActivity {
        // Opens the server's h5 page with the title passed in webTitle.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", server.baseUrl() + "h5").putExtra("webTitle", "资源")
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun theWebPageGetsTheUserAndItsBridgeOpensAResourceDetail() {
        startMainProgram()
        val web = webView()
        val user = UserBiz.getInstance()
        // After startMainProgram has made the user, the loaded URL carries its userId and token
        // and an empty keyWords.
        assertEquals("${server.baseUrl()}h5?userId=${user.userId}&token=${user.token}&keyWords=", shadowOf(web.binding.mWebView).lastLoadedUrl)
        // Calls the bridge method directly; rid "res4" should lead to the detail with id 4.
        web.goSomePage("11", """{"wid":"w1","rid":"res4"}""")
        assertEquals(4, detailOf(started(DownLinkDealActivity::class.java)).id)
    }

    @Test
    fun theBridgeServesOnlyTheStartPagesOrigin() {
        startMainProgram()
        val web = webView()
        val start = web.binding.mWebView.url
        // Another origin is loaded, so the bridge call below must not finish the screen.
        web.binding.mWebView.loadUrl("https://other.example/page")
        web.goSomePage("999", "{}")
        // Lets any posted work run before checking that the screen is still alive.
        waitFor(300) { false }
        assertFalse(web.isFinishing)
        // Back on the start page's URL, the same call finishes the screen.
        web.binding.mWebView.loadUrl(start!!)
        web.goSomePage("999", "{}")
        assertTrue(waitFor { web.isFinishing })
    }

    @Test
    fun aSavedResourceIdOpensItsDetailFromTheHomeTab() {
        server
        // Saved before the main window starts, so the home tab finds it at start.
        MMKVUtils.put("resource_id", "res3")
        startMainProgram()
        assertEquals(3, detailOf(started(DownLinkDealActivity::class.java)).id)
        // handled once
        assertEquals("", MMKVUtils.getString("resource_id", null))
    }

    @Test
    fun aLinkOpenedWhileTheMainWindowLivesOpensItsResource() {
        startMainProgram()
        // A plain start opens no detail within one second.
        assertNull(started(DownLinkDealActivity::class.java, 1_000))
        // A deep link reaches the app through the splash activity.
        Robolectric.buildActivity(FiringActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jinniu://open?resource_id=res3"))).setup()
        val next = started(MainActivity::class.java)!!
        // no second main window: the system brings the living one forward
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(next.component!!, 0).launchMode)
        // Sending the main window to the background and back lets it handle the link on its
        // return.
        coverMainWindows()
        uncoverMainWindow()
        assertEquals(3, detailOf(started(DownLinkDealActivity::class.java)).id)
    }

    @Test
    fun anUnknownSavedResourceIdOpensNothing() {
        server
        MMKVUtils.put("resource_id", "res999")
        startMainProgram()
        // Nothing opens within two seconds, yet the saved id is still cleared.
        assertNull(started(DownLinkDealActivity::class.java, 2_000))
        assertEquals("", MMKVUtils.getString("resource_id", null))
    }

    @Test
    fun clipboardTextThatIsNoLinkStaysOnTheClipboard() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see you at 8"))
        startMainProgram()
        // About 1.5 s of looper time passes, so any clipboard handling at start has run before the
        // check.
        waitFor(1_500) { false }
        assertEquals("see you at 8", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
