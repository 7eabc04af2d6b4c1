package com.lb.ykzyonline.backup

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * One album entry: bucket name, image count, and cover image Uri.
 */
data class AlbumInfo(
    val name: String,
    val count: Int,
    val coverUri: Uri // 专辑封面图的 Uri
)

/**
 * The images of one bucket, counted, with the newest as
 * cover (Uri.EMPTY when the bucket is empty or absent).
 */
fun getAlbumInfo(ctx: Context, bucket: String): AlbumInfo {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ctx.contentResolver.query(
        collection,
        arrayOf(MediaStore.Images.Media._ID),
        "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME}=?",
        arrayOf(bucket),
        "${MediaStore.Images.Media.DATE_ADDED} DESC"
    )?.use { c ->
        val cover = if (c.moveToFirst()) ContentUris.withAppendedId(collection, c.getLong(0)) else Uri.EMPTY
        return AlbumInfo(bucket, c.count, cover)
    }
    return AlbumInfo(bucket, 0, Uri.EMPTY)
}
