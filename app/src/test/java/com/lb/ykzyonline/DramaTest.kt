package com.lb.ykzyonline

import android.widget.TextView
import com.lb.ykzyonline.adapter.HomeDramaListAdapter
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.fragment.ShortPlayFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DramaTest {
    @After
    fun tearDown() = resetApp()

    @Test
    fun theDramaTabListsTheServersDramasByType() {
        val main = startMainProgram("device-drama")
        main.switchTab(MainTab.DRAMA.ordinal)
        val page = main.supportFragmentManager.fragments.first { it is ShortPlayFragment } as ShortPlayFragment
        val list = page.binding.idRvDramaList
        fun titles() = (list.adapter as HomeDramaListAdapter).items.map { it.title }
        assertTrue(waitFor { titles().size == 6 })
        val types = page.binding.idRvDramaType
        types.scrollToPosition(3)
        fun type(name: String) = (0 until types.childCount).map { types.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.id_tv_drama_type).text == name }
        assertTrue(waitFor { type("古装") != null })
        type("古装")!!.performClick()
        assertTrue(waitFor { titles() == listOf("长安旧梦", "青云志异") })
    }
}
