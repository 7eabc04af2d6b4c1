/*
 * Handles the three choices of OpenPcPop for one history entry. Download asks MainViewModel for
 * getMod, open passes the entry to openSystemDownloadFolder, and the video choice starts
 * ShowMlqActivity.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.ShowMlqActivity
import com.lb.ykzyonline.dialog.OpenPcPop
import com.lb.ykzyonline.viewmodel.MainViewModel

 internal class OpenPcListener(
        private val fragment: CloudFragment,
        private val items: List<HistoryBean>,
        private val position: Int,
    ) : OpenPcPop.OnConfirmListener {
        override fun onDown() {
            (fragment.vm as? MainViewModel)?.getMod()
        }

        override fun onOpen() {
            // Unlike DownPopListener, this passes the bare name with no extension appended.
            fragment.openSystemDownloadFolder(fragment.requireContext(),items[position].name)
        }

        override fun onShowVideo() {
            ShowMlqActivity.start(fragment.requireContext())
        }
    }
