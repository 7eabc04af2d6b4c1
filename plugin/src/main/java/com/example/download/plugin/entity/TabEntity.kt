package com.example.download.plugin.entity

import f3.a_2

/**
 * Properties are var, so each getter reflects later reassignment.
 */
class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : a_2 {
    override val tabSelectedIcon: Int
        get() = selectedIcon
    override val tabTitle: String
        get() = title

    override val tabUnselectedIcon: Int
        get() = unSelectedIcon

}
