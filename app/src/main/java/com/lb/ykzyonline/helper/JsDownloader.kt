/*
 * Saves base64 file data handed over by page JavaScript into the shared Downloads collection
 * through MediaStore, and opens the system package installer when the saved file is an APK.
 * saveBlob is the bridge entry point: it decodes, inserts a MediaStore row, writes the bytes,
 * records the URI in currentApkUri, then posts either installApk or a toast to the main thread.
 * When the app may not yet request package installs, installApk opens the unknown-sources settings
 * screen instead. The host Activity must then call onInstallPermissionResult, which retries with
 * the remembered URI.
 */
package com.lb.ykzyonline.helper

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils

class JsDownloader(private val ctx: Context) {
   
    private val fileTypeFixer = FileTypeFixer(ctx);

    companion object {
        /**
         * Request code for the settings screen; the host's onActivityResult must match it before
         * calling onInstallPermissionResult.
         */
        const val INSTALL_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Writes the bytes into Downloads/Temp under a "temp_" prefixed name and returns the new
     * content URI. It returns null when the insert yields no row or any step throws;
     * MediaStore.Downloads and RELATIVE_PATH need API 29.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveTempFile(bytes: ByteArray, fileName: String, mimeType: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, "temp_$fileName")
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Temp")
        }

        val resolver = ctx.contentResolver
        return try {
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                // If no stream is opened, the row's URI is still returned with nothing written to
                // it.
                resolver.openOutputStream(it)?.use { os ->
                    os.write(bytes)
                    os.flush()
                }
            }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of a query on the URI. Returns null when there is no
     * cursor, no row, no such column, or the query throws.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return try {
            ctx.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        cursor.getString(nameIndex)
                    } else null
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

     

    fun installApk(apkUri: Uri, fileName: String) {
        try {
            // The Activity's package manager decides whether install requests are allowed yet;
            // without that, the installer intent is not started and the permission screen is shown
            // instead.
            if (!(ctx as Activity).packageManager.canRequestPackageInstalls()) {
                requestInstallPermission()
                return
            }
            
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The read grant lets the installer open the content URI, which belongs to this
                // app's MediaStore entry.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            ctx.startActivity(installIntent)
            Toast.makeText(ctx, "正在安装 $fileName", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(ctx, "安装失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFileSaved(fileUri: Uri, originalFileName: String, mimeType: String?) {
        // Prefers the name the resolver reports for the stored row, falling back to the name the
        // caller asked for.
        val fileName = getFileNameFromUri(fileUri) ?: originalFileName
        Toast.makeText(ctx, "文件已保存: $fileName", Toast.LENGTH_SHORT).show()

        // The APK check matches on MIME type or a case-insensitive suffix, so "Setup.APK" also
        // counts.
        if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", true)) {
            installApk(fileUri, fileName)
        }
    }

    /**
     * Set by saveBlob after every successful write, whatever the file type, and read by
     * onInstallPermissionResult to retry.
     */
    private var currentApkUri: Uri? = null
    private fun requestInstallPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            data = Uri.parse("package:${ctx.packageName}")
        }

        // Only an Activity gets a result back in onActivityResult; from another Context the screen
        // opens in a new task and nothing reports back.
        if (ctx is Activity) {
            ctx.startActivityForResult(intent, INSTALL_PERMISSION_REQUEST_CODE)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        Toast.makeText(ctx, "请允许安装未知应用权限", Toast.LENGTH_LONG).show()
    }

    // 在Activity中的onActivityResult处理结果
    fun onInstallPermissionResult(granted: Boolean) {
        // The retry runs on the main looper with the last saved URI; "app.apk" is used only in the
        // toast text.
        if (granted && currentApkUri != null) {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                installApk(currentApkUri!!, "app.apk")
            }
        } else {
            Toast.makeText(ctx, "需要安装权限才能自动安装APK", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs when page script calls the bridge, on a WebView binder thread, so every toast and
     * install step is posted to the main looper.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JavascriptInterface
    fun saveBlob(base64: String, fileName: String, mimeType: String) {
        // Decoding happens before any MediaStore row is created, so a bad string leaves no entry
        // behind.
        val bytes = Base64.decode(base64, Base64.DEFAULT)

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/MyApp")
        }

        val resolver = ctx.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        // A null insert result skips writing and shows no toast.
        uri?.let {
            try {
                resolver.openOutputStream(it)?.use { os ->
                    os.write(bytes)
                    os.flush()
                }
                currentApkUri = it

                LogUtils.d("mimeType---->>>", mimeType);
                LogUtils.d("fileName---->>>", fileName);
                // ✅ 自动检测 APK 文件
                if (mimeType == "application/vnd.android.package-archive" || fileName.endsWith(".apk", true)) {
                    // 直接安装 APK
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        installApk(it, fileName)
                    }
                } else {
                    // 非 APK 文件，弹出提示
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        Toast.makeText(ctx, "已保存到 下载/MyApp/$fileName", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    Toast.makeText(ctx, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
