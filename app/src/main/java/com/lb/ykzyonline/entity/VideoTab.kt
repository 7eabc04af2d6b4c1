package com.lb.ykzyonline.entity

import androidx.fragment.app.Fragment
import com.lb.ykzyonline.fragment.JingXuanFragment
import com.lb.ykzyonline.fragment.ShortVideoFragment

/** VideoFragment's tabs, in order: picks (a feed of drama players) and the drama list. */
enum class VideoTab(val title: String, private val create: () -> Fragment) {
    JINGXUAN("精选", ::JingXuanFragment),
    DRAMA("短剧", ::ShortVideoFragment);

    /** A new fragment for each VideoFragment. */
    fun createFragment(): Fragment = create()
}
