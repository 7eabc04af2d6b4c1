/*
 * Lets the user pick office documents and text files and upload them with type "3", using the
 * shared picker's scan and upload flow.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lb.data.FileItem
import com.lb.ykzyonline.adapter.DocAdapter

/** Documents for upload (type "3"). */
class DocPickerActivity : FilePickerActivity() {
    /**
     * Each extension becomes one LIKE pattern, so the storage query ORs eight of them.
     */
    override val extensions = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
    override val fileType = "3"
    override val emptyText = "暂无文档文件"
    override fun adapter(files: List<FileItem>, onChecked: (List<Pair<Uri, String>>) -> Unit) = DocAdapter(files, onChecked)

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, DocPickerActivity::class.java))
    }
}
