package com.lb.ykzyonline.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.lb.data.HistoryBean
import com.lb.ykzyonline.MyApplication

object UriUtil {
    /** The resolver's type, else the one of the file extension, else application/octet-stream. */
    fun getMimeType(uri: Uri): String =
        MyApplication.instance.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
            ?: "application/octet-stream"

    /** The display name of a content uri, else its last path segment. */
    fun getFileName(resolver: ContentResolver, uri: Uri): String {
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }
        }.getOrNull()
        return name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }

    /** Keeps the first character: "abc" becomes "a**". */
    fun maskAuthor(author: String?): String =
        if (author.isNullOrEmpty()) "" else author.take(1) + "*".repeat(author.length - 1)

    /** The bean's extension in lower case without a dot; a blank ext is taken from the name. */
    fun safeExt(bean: HistoryBean): String =
        bean.ext.ifBlank { bean.name.orEmpty().substringAfterLast('.', "") }.trim().trimStart('.').lowercase()
}
