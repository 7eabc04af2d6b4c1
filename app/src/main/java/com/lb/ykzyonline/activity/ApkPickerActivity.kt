/*
 * Lets the user pick .apk files from shared storage and upload them with type "6", using the
 * shared picker's scan, selection and upload flow.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.adapter.APKAdapter

/** Installation packages for upload (type "6"). */
class ApkPickerActivity : FilePickerActivity() {
    /**
     * The scan lower-cases display names before matching, so "APP.APK" is found too.
     */
    override val extensions = listOf("apk")
    override val fileType = "6"
    override val emptyText = "暂无安装包文件"
    override fun adapter(files: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) = APKAdapter(files, onChecked)

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, ApkPickerActivity::class.java))
    }
}
