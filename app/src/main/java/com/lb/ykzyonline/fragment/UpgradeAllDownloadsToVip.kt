package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.down.DownloadVIPManager

/**
 * Delegates to DownloadVIPManager.upgradeAllToVip with the fragment's context.
 */
suspend fun upgradeAllDownloadsToVip(fragment: CloudFragment) {
    DownloadVIPManager.upgradeAllToVip(fragment.requireContext())
}
