/*
 * Holds one tab's title and its selected and unselected icons, and returns them unchanged through
 * the CustomTabEntity getters used by the tab layout.
 */
package com.lb.ykzyonline.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    var title: String
    /**
     * Icons are plain Int values, returned exactly as stored, with no lookup here.
     */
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
