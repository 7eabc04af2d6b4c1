package com.lb.ykzyonline.backup

import android.net.Uri

/**
 * One album entry: bucket name, image count, and cover image Uri.
 */
data class AlbumInfo(
    val name: String,
    val count: Int,
    val coverUri: Uri // 专辑封面图的 Uri
)
