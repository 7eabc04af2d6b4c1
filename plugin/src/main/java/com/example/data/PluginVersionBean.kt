package com.example.data

/**
 * 插件版本信息Bean
 */
data class PluginVersionBean(
    /** 版本号 */
    val version: Int = 0,
    /** 下载地址 */
    val download_url: String = "",
    /** 文件大小(字节) */
    val file_size: Long = 0,
    /** MD5校验值 */
    val md5: String = "",
    /** 是否强制更新 */
    val force_update: Boolean = false,
    /** 更新日志 */
    val changelog: String = ""
)
