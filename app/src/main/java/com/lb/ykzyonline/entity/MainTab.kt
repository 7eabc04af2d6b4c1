package com.lb.ykzyonline.entity

import androidx.fragment.app.Fragment
import com.lb.ykzyonline.R
import com.lb.ykzyonline.fragment.CloudFragment
import com.lb.ykzyonline.fragment.MineFragment
import com.lb.ykzyonline.fragment.NewHomeCateFragment
import com.lb.ykzyonline.fragment.ShortPlayFragment

/** The main window's bottom tabs, in order: home (with the upload "+"), short drama, downloads, mine. */
enum class MainTab(val title: String, val selectIds: Int, val unselectIds: Int, private val create: () -> Fragment) {
    HOME("首页", R.drawable.ic_tab_home_sel, R.drawable.ic_tab_home, ::NewHomeCateFragment),
    DRAMA("短剧", R.drawable.ic_tab_drama_sel, R.drawable.ic_tab_drama, ::ShortPlayFragment),
    DOWNLOAD("下载", R.drawable.ic_tab_download_sel, R.drawable.ic_tab_download, ::CloudFragment),
    MINE("我的", R.drawable.ic_tab_mine_sel, R.drawable.ic_tab_mine, ::MineFragment);

    /** A new fragment for each main window. */
    val fragment: Fragment get() = create()
}
