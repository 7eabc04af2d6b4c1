/*
 * Streams an HTTP GET response into a file on a new thread per call, using one OkHttpClient shared
 * by all downloads. Progress, the finished File or the error go to the callbacks on that thread.
 * Everything runs inside runCatching, so a non-2xx status, a missing body or an I/O failure all
 * end in onError.
 */
package com.lb.ykzyonline.down

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/** Plain one-file download on a background thread; the callbacks run on that thread. */
object ApkDownloader {
    private val client = OkHttpClient()

    /** onProgress hears each new whole percent (only when the size is known); a failure deletes the partial file. */
    fun download(
        url: String,
        savePath: String,
        onProgress: (Int) -> Unit,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        thread(name = "apk-download") {
            val file = File(savePath)
            val result = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                    if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                    val body = resp.body ?: throw IOException("empty body")
                    // contentLength is -1 when the server sends no length. Then pct stays -1,
                    // never exceeds last, and onProgress is never called.
                    val total = body.contentLength()
                    // The parent directory is created so opening the output stream does not fail
                    // on a missing folder.
                    file.parentFile?.mkdirs()
                    var done = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                // Example: 300,000 of 1,000,000 bytes gives 30. Further reads that
                                // stay within 30 percent are skipped by the pct > last check.
                                val pct = if (total > 0) (done * 100 / total).toInt() else -1
                                if (pct > last) {
                                    last = pct
                                    onProgress(pct)
                                }
                            }
                        }
                    }
                }
                file
            }
            result.onSuccess(onSuccess).onFailure {
                // Removes whatever lies at savePath, including a file that existed before this
                // call if the failure came before any writing.
                file.delete()
                onError(it)
            }
        }
    }
}
