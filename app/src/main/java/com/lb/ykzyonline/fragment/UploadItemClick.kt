/*
 * Opens a clicked upload item in a screen chosen by its file extension. Image extensions go to the
 * picture viewer, mp4 goes to the video player, and every other extension goes to the upload
 * record screen.
 */
package com.lb.ykzyonline.fragment

import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.adapter.UpLoadAdapter

class UploadItemClick(
    private val list: MutableList<UpLoadInfoBean>,
    private val fragment: CloudFragment
) : UpLoadAdapter.OnItemClickListener {
    override fun onItemClick(id: Int, position: Int) {
        // A path with no dot falls back to "apk", so it reaches the else branch. Lowercasing makes
        // "photo.JPG" become "jpg", which opens the picture viewer.
        val ext = list[position].file_path.substringAfterLast('.', "apk").lowercase()
        when (ext) {
            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                ShowPictureActivity.start(fragment.requireContext(), list[position])
            }

            "mp4" -> {
                ShowVideoActivity.start(fragment.requireContext(), list[position])
            }

            else -> {
                UpRecordActivity.start(fragment.requireContext(), list[position])
            }
        }
    }
}
