/*
 * Process-wide hub for upload events. postProgress feeds a conflated channel exposed as a Flow, so
 * a slow collector sees only the latest update. postUpload publishes an id, name and type triple
 * through LiveData, and postUploadComplete shows a toast.
 */
package com.lb.ykzyonline.down

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lb.basemodel.extension.ToastUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object UploadEvent {
    data class Progress(val id: Int, val name: String, val percent: Int, val speed: String)

    // conflated channel (capacity -1)
    private val channel = Channel<Progress>(Channel.CONFLATED)

    /**
     * receiveAsFlow shares the values among collectors, so each update reaches only one of them.
     */
    val progress: Flow<Progress> = channel.receiveAsFlow()

    private val _upload = MutableLiveData<Triple<Int, String, Long>>()
    val upload: LiveData<Triple<Int, String, Long>> = _upload

    fun postProgress(id: Int, name: String, percent: Int, speed: String) {
        // trySend never suspends here. It replaces any value that has not yet been read.
        channel.trySend(Progress(id, name, percent, speed))
    }

    fun postUpload(id: Int, name: String, type: Long) {
        _upload.postValue(Triple(id, name, type))
    }

    fun postUploadComplete(ctx: Context, name: String) {
        ToastUtils.show("上传完成：$name")
    }
}
