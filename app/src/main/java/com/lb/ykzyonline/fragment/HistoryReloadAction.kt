/*
 * Reloads the current history page through the view model, but only when the fragment's toType is
 * 1.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

class HistoryReloadAction(private val fragment: CloudFragment) {
    fun run() {
        if (fragment.toType == 1) {
            (fragment.vm as MainViewModel?)?.getHistory(fragment.page, fragment.pageSize)
        }
    }
}
