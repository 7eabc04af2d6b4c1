/*
 * Predicts a download's file extension before it starts by taking candidates from the URL path,
 * the Content-Disposition filename and a MIME-to-extension map supplied by FileTypeFixer.
 * predictFileType gathers the three candidates, picks one by a fixed priority and grades how well
 * they agree as a confidence level. The helpers keep no state, and each extracted extension is
 * lowercased with the default locale.
 */
package com.lb.ykzyonline.helper

import android.net.Uri
import java.util.Locale

class FileTypeValidator {

    companion object {
        /**
         * 预测文件类型（用于下载前分析）
         */
        fun predictFileType(
            url: String,
            mimeType: String?,
            contentDisposition: String?
        ): FileTypePrediction {
            val urlExt = getExtensionFromUrl(url)
            val dispositionExt = getExtensionFromContentDisposition(contentDisposition)
            // The MIME type is lowercased before the map lookup; a null MIME type, or one missing
            // from the map, leaves mimeExt null.
            val mimeExt = mimeType?.lowercase(Locale.getDefault())?.let {
                FileTypeFixer.getMimeTypeToExtension()[it]
            }

            return FileTypePrediction(
                urlExtension = urlExt,
                dispositionExtension = dispositionExt,
                mimeExtension = mimeExt,
                suggestedExtension = determineSuggestedExtension(urlExt, dispositionExt, mimeExt),
                confidence = calculatePredictionConfidence(urlExt, dispositionExt, mimeExt)
            )
        }

        /**
         * 计算预测置信度
         */
        private fun calculatePredictionConfidence(
            urlExt: String?,
            dispositionExt: String?,
            mimeExt: String?
        ): FileTypeFixer.FileTypeConfidence {
            // Branches are tried in order. Disposition "pdf" with URL "pdf" gives HIGH.
            // Disposition "pdf" with URL "zip" still gives MEDIUM, because any disposition
            // extension reaches the second branch. URL and MIME both "apk" with no disposition
            // gives MEDIUM. Only one of URL or MIME present gives LOW.
            return when {
                dispositionExt != null && urlExt != null && dispositionExt == urlExt ->
                    FileTypeFixer.FileTypeConfidence.HIGH
                dispositionExt != null -> FileTypeFixer.FileTypeConfidence.MEDIUM
                urlExt != null && mimeExt != null && urlExt == mimeExt ->
                    FileTypeFixer.FileTypeConfidence.MEDIUM
                urlExt != null || mimeExt != null -> FileTypeFixer.FileTypeConfidence.LOW
                else -> FileTypeFixer.FileTypeConfidence.UNKNOWN
            }
        }

        private fun determineSuggestedExtension(
            urlExt: String?,
            dispositionExt: String?,
            mimeExt: String?
        ): String {
            // The disposition extension outranks the URL's, which outranks the MIME's; "bin" is
            // used when all three are null.
            return dispositionExt ?: urlExt ?: mimeExt ?: "bin"
        }

        private fun getExtensionFromContentDisposition(contentDisposition: String?): String? {
            if (contentDisposition == null) return null
            // Accepts both filename= and filename*=, taking the quoted value (group 1) or else the
            // text up to the next semicolon (group 2); only the first match is used.
            val filenameRegex = """filename\*?=(?:\"([^\"]*)\"|([^;]*))""".toRegex()
            val matchResult = filenameRegex.find(contentDisposition)
            val filename = matchResult?.let { it.groups[1]?.value ?: it.groups[2]?.value } ?: return null
            return getExtensionFromFileName(filename)
        }

        private fun getExtensionFromFileName(fileName: String): String? {
            val dotIndex = fileName.lastIndexOf('.')
            // A name with no dot, or one that ends in a dot, yields null; "report." gives null and
            // "a.tar.gz" gives "gz".
            return if (dotIndex != -1 && dotIndex < fileName.length - 1) {
                fileName.substring(dotIndex + 1).lowercase(Locale.getDefault())
            } else {
                null
            }
        }

        private fun getExtensionFromUrl(url: String): String? {
            return try {
                val uri = Uri.parse(url)
                // Only the parsed path is examined, so query parameters never contribute; a path
                // ending in a dot gives an empty extension rather than null.
                uri.path?.let { path ->
                    val dotIndex = path.lastIndexOf('.')
                    if (dotIndex != -1) path.substring(dotIndex + 1).lowercase(Locale.getDefault()) else null
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Keeps each source's candidate beside the chosen extension so callers can see why it was
     * chosen.
     */
    data class FileTypePrediction(
        val urlExtension: String?,
        val dispositionExtension: String?,
        val mimeExtension: String?,
        val suggestedExtension: String,
        val confidence: FileTypeFixer.FileTypeConfidence
    )
}
