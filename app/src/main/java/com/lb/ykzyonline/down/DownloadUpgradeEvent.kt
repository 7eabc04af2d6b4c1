package com.lb.ykzyonline.down

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Ids of tasks whose user just became VIP: their downloads move to the VIP address. */
object DownloadUpgradeEvent {
    private val _channel = MutableSharedFlow<Int>(extraBufferCapacity = 64)
    val channel: SharedFlow<Int> = _channel

    fun post(id: Int) {
        _channel.tryEmit(id)
    }
}
