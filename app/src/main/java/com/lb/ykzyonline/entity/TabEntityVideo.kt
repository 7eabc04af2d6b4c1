package com.lb.ykzyonline.entity

import com.flyco.tablayout.listener.CustomTabEntity

/** A text-only tab of VideoFragment: no icons. */
class TabEntityVideo(var title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
