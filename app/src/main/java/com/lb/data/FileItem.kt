package com.lb.data

import android.net.Uri

/** A local file picked for upload. */
data class FileItem(val uri: Uri, val name: String, val size: Long)
