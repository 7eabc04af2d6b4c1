/*
 * Handles the DownPop dialog's choices for the history entry at position. Delete and download each
 * launch a delHistoryRecord request through launchFlow, followed by a handler that refreshes the
 * list. Open picks how to show the file from its extension. The server requests index items1,
 * while getSetPer and the open branch index items, so position must be valid in both lists.
 */
package com.lb.ykzyonline.fragment

import com.lb.basemodel.extension.XPopupExtensions
import com.lb.data.HistoryBean
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.dialog.DownPop
import com.lb.ykzyonline.dialog.OpenPcPop
import com.lb.ykzyonline.util.UriUtil

    internal class DownPopListener(
        private val items: List<HistoryBean>,
        private val position: Int,
        private val fragment: CloudFragment,
        private val items1: List<HistoryBean>,
    ) : DownPop.OnConfirmListener {
        /**
         * Collect and share do nothing.
         */
        override fun onCollect(id: Int) {
        }

        override fun onDelete(id: Int) {
            launchFlow(requestCall = DeleteHistoryCall(items1, position)::invoke, successBlock = DeleteDoneHandler(fragment))
        }

        override fun onDown(id: Int) {
            fragment.getSetPer(items[position])
            // After getSetPer receives the entry, the same record is removed from history, and
            // DownDoneHandler then reloads the page.
            launchFlow(requestCall = DownHistoryCall(items1, position)::invoke, successBlock = DownDoneHandler(fragment))
        }

        override fun onOpen(id: Int) {
            // The safeExt result picks the branch. For apk, the folder is opened at name.apk. For
            // the listed document types, the file name is built from the entry's own ext field.
            val fileExt = UriUtil.safeExt(items[position])
            when (fileExt) {
                "apk" -> {
                    fragment.openSystemDownloadFolder(
                        fragment.requireContext(), "${items[position].name}.apk"
                    )

                }
                "doc", "xls", "ppt", "txt", "pdf", "xlsx", "docx", "pptx" -> {
                    fragment.openSystemDownloadFolder(
                        fragment.requireContext(), "${items[position].name}.${items[position].ext}"
                    )
                }

                else -> {
                    // Any other extension shows OpenPcPop, whose choices go to OpenPcListener for
                    // the same entry.
                    XPopupExtensions.builder(fragment.requireContext()).asCustom(
                        OpenPcPop(
                            fragment.requireContext(),
                            OpenPcListener(fragment, items, position)
                        )
                    ).show()
                }
            }

        }

        override fun onShare(id: Int) {
        }
    }
