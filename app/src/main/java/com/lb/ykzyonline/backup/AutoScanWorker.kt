/*
 * Background job that finds images in the user's selected buckets that are not yet recorded as
 * done and hands each one to TransferWorker.startBackup as a backup entity. It loads the done URIs
 * from the transfer DAO and the selected buckets from AlbumPref. It then queries MediaStore images
 * with an IN clause and compares each row's content URI string against the done set. Its output
 * data reports through KEY_HAS_NEW whether anything was handed off.
 */
package com.lb.ykzyonline.backup

import android.content.Context
import android.os.Build
import android.provider.MediaStore

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.lb.ykzyonline.MyApplication

open class AutoScanWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * Matching is an exact string comparison, so stored URIs must have the same form as the ones
     * built below with withAppendedId on EXTERNAL_CONTENT_URI.
     */
    override suspend fun doWork(): Result {
        // 获取已备份文件的 URI 集合
        val done = MyApplication.instance.db.transferDao().getDoneUris().toSet()

        val resolver = applicationContext.contentResolver
        val selectedBuckets = AlbumPref.getSelectedBuckets(applicationContext)

        // 如果用户没有选择任何相册，直接返回
        if (selectedBuckets.isEmpty()) {
            // An empty selection would build the invalid clause "IN ()", so the job returns early
            // and reports no new work.
            return Result.success(workDataOf(KEY_HAS_NEW to false))
        }

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // 构建需要查询的字段列表
        val proj = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            // 向下兼容 Android 10 以下没有 RELATIVE_PATH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.RELATIVE_PATH else ""
        ).filter{it.isNotEmpty()}.toTypedArray() // 过滤掉空字符串

        // Stays false unless at least one row passes the done check. The IN clause gets one "?"
        // per bucket, so {Camera, QQ} gives "IN (?,?)", bound to the same set in its own iteration
        // order.
        var hasNew = false

        // 构建查询选择条件（相册名通过参数传递）
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IN (" +
                        selectedBuckets.joinToString(",") { "?" } + ")"

        // 执行查询
        resolver.query(
            collection,
            proj,
            selection,
            selectedBuckets.toTypedArray(),
            null // 无需排序
        )?.use { c ->
            // 获取列索引
            val idColumn = c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Column indices are looked up once, outside the loop, and getColumnIndexOrThrow
            // throws if a column is absent from the projection.
            val nameColumn = c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val mimeColumn = c.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val bucketNameColumn = c.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

            // 遍历查询结果
            while (c.moveToNext()) {
                val id = c.getLong(idColumn)
                // A row with no display name is skipped entirely, while a missing MIME type
                // becomes an empty string.
                val displayName = c.getString(nameColumn) ?: continue
                val size = c.getLong(sizeColumn)
                val mimeType = c.getString(mimeColumn) ?: ""
                val bucketName = c.getString(bucketNameColumn)

                // 构造 URI
                val uri = android.content.ContentUris.withAppendedId(collection, id).toString()

                // 如果 URI 已经在列表中（已备份），则跳过
                if (uri in done) continue

                // The first argument and the two trailing arguments are passed as 0. The URI
                // string stored here is the value later compared against done URIs.
                val entity = TransferEntity(
                    0,
                    direction = "backup",
                    localUri = uri,
                    fileName = displayName,
                    totalBytes = size,
                    mime = mimeType,
                    0,
                    0
                )

                // 入队任务
                TransferWorker.startBackup(applicationContext, entity)
                // One handed-off row is enough to report new work.
                hasNew = true
            }
        }

        // A null cursor also ends here as success with hasNew still false.
        return Result.success(workDataOf(KEY_HAS_NEW to hasNew))
    }

    companion object {
        // 输出数据 Key：是否有新任务入队
        const val KEY_HAS_NEW = "has_new"
    }
}
