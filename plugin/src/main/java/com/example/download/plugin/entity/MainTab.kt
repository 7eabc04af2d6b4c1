/*
 * Each constant pairs a title and two drawable ids with a private factory lambda, so adding a tab
 * needs only a new constant.
 */
package com.example.download.plugin.entity

import androidx.fragment.app.Fragment
import com.example.download.plugin.R
import com.example.download.plugin.fragment.GameFragment
import com.example.download.plugin.fragment.HomeFragment
import com.example.download.plugin.fragment.MineFragment

/** The main screen's bottom tabs; each read of fragment makes a new page. */
enum class MainTab(val title: String, val selectIds: Int, val unselectIds: Int, private val page: () -> Fragment) {
    HOME("首页", R.drawable.tab_home_sel, R.drawable.tab_home, { HomeFragment() }),
    GAME("游戏", R.drawable.tab_game_sel, R.drawable.tab_game, { GameFragment.newInstance(1) }),
    MINE("我的", R.drawable.tab_mine_sel, R.drawable.tab_mine, { MineFragment() });

    /**
     * The getter runs the lambda on every read, so a caller that reads it twice gets two separate
     * fragments.
     */
    val fragment: Fragment
        get() = page()
}
