package com.lb.ykzyonline.util

import android.os.Environment
import java.io.File
import java.util.Locale

/** Downloaded files, kept under Download/JinNiu of the shared storage. */
object JinNiuStore {
    /** The same folder name DownloadWorker unpacks archives into. */
    const val FOLDER = "JinNiu"

    private fun root(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER)

    /** The folder Download/JinNiu/name (the root for ""), made if missing. */
    fun folderInDownload(name: String): File = File(root(), name).apply { mkdirs() }

    /** The file Download/JinNiu/name; null for a blank name. */
    fun fileInDownload(name: String): File? =
        if (name.isBlank()) null else File(folderInDownload(""), name)

    /** Download/JinNiu/name.ext; ext is not added twice. */
    fun filePath(name: String, ext: String): File =
        File(root(), if (name.endsWith(".$ext", true)) name else "$name.$ext")

    /** 1536 becomes "1.50 KB". */
    fun toHumanSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes.coerceAtLeast(0)} B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var v = bytes / 1024.0
        var i = 0
        while (v >= 1024 && i < units.size - 1) {
            v /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f %s", v, units[i])
    }
}
