package com.lb.ykzyonline.helper

import android.content.Context
import android.net.Uri
import java.io.File

/** Gives a downloaded file the extension its MIME type calls for, when its name lacks it. */
class FileTypeFixer(private val context: Context) {

    enum class FileTypeConfidence { HIGH, MEDIUM, LOW, UNKNOWN }

    /** The file's Uri after the fix (the same one when nothing had to change); null when it can't be renamed. */
    fun fixDownloadedFile(uri: Uri, fileName: String, mimeType: String?): Uri? {
        val ext = mimeType?.lowercase()?.let { getMimeTypeToExtension()[it] } ?: return uri
        if (fileName.endsWith(".$ext", ignoreCase = true) || uri.scheme != "file") return uri
        val file = File(uri.path ?: return null)
        val fixed = File(file.parentFile, "${file.nameWithoutExtension}.$ext")
        return if (file.renameTo(fixed)) Uri.fromFile(fixed) else null
    }

    companion object {
        private val MIME_TO_EXTENSION = mapOf(
            "application/vnd.android.package-archive" to "apk",
            "application/zip" to "zip",
            "application/x-rar-compressed" to "rar",
            "application/x-7z-compressed" to "7z",
            "application/pdf" to "pdf",
            "text/plain" to "txt",
            "image/jpeg" to "jpg",
            "image/png" to "png",
            "image/gif" to "gif",
            "video/mp4" to "mp4",
            "audio/mpeg" to "mp3"
        )

        fun getMimeTypeToExtension(): Map<String, String> = MIME_TO_EXTENSION
    }
}
