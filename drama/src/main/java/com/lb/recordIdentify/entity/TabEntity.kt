package com.lb.recordIdentify.entity

import com.flyco.tablayout.listener.CustomTabEntity

/** A bottom tab: title and its two icons. */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unSelectedIcon
}
