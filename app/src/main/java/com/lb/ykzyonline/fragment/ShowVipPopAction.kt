/*
 * Shows the SVIP popup, then clears the fragment's isShowVIPTWO flag.
 */
package com.lb.ykzyonline.fragment

class ShowVipPopAction(private val fragment: CloudFragment) {
    fun run() {
        fragment.showSVIPPop()
        fragment.isShowVIPTWO = false
    }
}
