/*
 * Suspends while DownloadVIPManager.upgradeAllToVip runs with the fragment's context.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadVIPManager

class UpgradeVipAction(private val fragment: CloudFragment) {
    suspend fun run() {
        DownloadVIPManager.upgradeAllToVip(fragment.requireContext())
    }
}
