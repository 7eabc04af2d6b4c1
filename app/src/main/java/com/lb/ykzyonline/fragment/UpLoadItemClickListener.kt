/*
 * Opens a viewer for an uploaded file when its row is clicked, choosing the activity from the
 * extension of file_path. The button argument is not read.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.adapter.UpLoadAdapter

    internal class UpLoadItemClickListener(
        private val items: List<UpLoadInfoBean>,
        private val fragment: CloudFragment
    ) : UpLoadAdapter.OnItemClickListener {
        override fun onItemClick(button: Int, position: Int) {
            // substringAfterLast falls back to apk when the path has no dot, so such files reach
            // UpRecordActivity. For example, photo.JPG lowercases to jpg and opens
            // ShowPictureActivity.
            when (items[position].file_path.substringAfterLast('.', "apk").lowercase()) {
                "jpg", "png", "gif", "bmp", "jpeg", "webp" -> ShowPictureActivity.start(
                    fragment.requireContext(), items[position]
                )

                "mp4" -> ShowVideoActivity.start(fragment.requireContext(), items[position])
                else -> UpRecordActivity.start(fragment.requireContext(), items[position])
            }

        }
    }
