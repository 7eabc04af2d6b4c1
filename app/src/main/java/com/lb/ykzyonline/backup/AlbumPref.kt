/*
 * Saves the user's chosen image bucket names in private SharedPreferences and lists every bucket
 * name that holds images, so a picker can offer all buckets and store a choice that AutoScanWorker
 * reads on each scan.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.provider.MediaStore

object AlbumPref {
    private const val PREF_NAME = "album_selection"
    private const val KEY_SELECTED = "selected_buckets"

    // 系统相册
    val SYSTEM_BUCKETS = setOf("Camera", "Pictures")
    // 微信路径
    val WECHAT_BUCKETS = setOf(
        "微信", "WeChat", "Wechat", "wechat", "微信", "Weixin", "weixin",
        "微信图片", "WeChat Files", "WeChat/WeChat Files"
    )
    val QQ_BUCKETS = setOf("QQ", "Qq")

    /**
     * Returns an empty set when nothing has been saved yet, and AutoScanWorker then skips scanning
     * entirely.
     */
    fun getSelectedBuckets(ctx: Context): Set<String> {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getStringSet(KEY_SELECTED, setOf()) ?: setOf()
    }

    /**
     * The given set replaces any earlier selection as a whole, and apply() writes it in the
     * background.
     */
    fun saveSelectedBuckets(ctx: Context, buckets: Set<String>) {
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putStringSet(KEY_SELECTED, buckets).apply()
    }

    /**
     * The query returns one row per image, so repeated bucket names collapse in the set, and rows
     * with a null bucket name are dropped.
     */
    fun getAllBuckets(ctx: Context): Set<String> {
        val set = mutableSetOf<String>()
        ctx.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}",
            null, null
        )?.use { c ->
            while (c.moveToNext()) c.getString(0)?.let { set += it }
        }
        return set
    }
}
