/*
 * Supplies a tab's title and its selected and unselected icon resources to the tab layout through
 * CustomTabEntity.
 */
package com.example.download.plugin.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabTitle(): String = title

    override fun getTabUnselectedIcon(): Int = unSelectedIcon

}
