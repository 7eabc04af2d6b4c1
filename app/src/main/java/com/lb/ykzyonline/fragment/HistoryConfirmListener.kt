/*
 * Routes actions chosen in the DownPop dialog to CloudFragment for the history item at a fixed
 * position. Delete, download and open act on list[position]. Collect and share do nothing.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.ykzyonline.dialog.DownPop

class HistoryConfirmListener(
    private val fragment: CloudFragment,
    private val list: MutableList<HistoryBean>,
    private val position: Int
) : DownPop.OnConfirmListener {
    override fun onCollect(type: Int) {
    }

    override fun onDelete(type: Int) {
        // position is captured when the listener is made, so if the list changes before a click,
        // another item may be used or the index may be out of range.
        fragment.deleteHistory(list[position])
    }

    override fun onDown(type: Int) {
        fragment.getSetPer(list[position])
    }

    override fun onOpen(type: Int) {
        fragment.openFileByExt(list[position])
    }

    override fun onShare(type: Int) {
    }
}
