package com.lb.ykzyonline.entity

import g2.a_2

/**
 * Holds one tab's title and its selected and unselected icons as Ints; the getters return them
 * unchanged.
 */
class TabEntity : a_2 {
    var title: String
    var selectedIcon: Int
    var unSelectedIcon: Int

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
