package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.viewmodel.MainViewModel

/**
 * Asks the view model for the current history page, only when toType is 1.
 */
fun loadHistory(fragment: CloudFragment) {
    if (fragment.toType == 1) {
        (fragment.vm as MainViewModel?)?.getHistory(fragment.page, fragment.pageSize)
    }
}
