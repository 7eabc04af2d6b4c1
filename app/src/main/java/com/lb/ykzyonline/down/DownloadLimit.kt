package com.lb.ykzyonline.down

import com.tencent.mmkv.MMKV

/** Downloaded traffic, kept across restarts: all of it (currencyBytes) and what VIP tasks took (totalBytes). */
object DownloadLimit {
    private val kv get() = MMKV.defaultMMKV()

    var currencyBytes: Long
        get() = kv.decodeLong("download_currency_bytes", 0L)
        set(value) {
            kv.encode("download_currency_bytes", value)
        }

    var totalBytes: Long
        get() = kv.decodeLong("download_total_bytes", 0L)
        set(value) {
            kv.encode("download_total_bytes", value)
        }

    /** The quota pop-ups were shown (reset when the download tab opens). */
    var dialogShown = false
    var postDialogShown = false
}
