package com.lb.ykzyonline.down

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lb.basemodel.extension.c_2
import kotlinx.coroutines.channels.e_2
import kotlinx.coroutines.channels.g_2
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.f_2

object UploadEvent {
    data class Progress(val id: Int, val name: String, val percent: Int, val speed: String)

    // conflated channel (capacity -1)
    private val channel: e_2<Progress> = g_2.b(-1, null, null, 6, null)

    val progress: d_2<Progress> = f_2.D(channel)

    private val _upload = MutableLiveData<Triple<Int, String, Long>>()
    /**
     * Callers get a read-only view; only postUpload changes the value.
     */
    val upload: LiveData<Triple<Int, String, Long>> = _upload

    fun postProgress(id: Int, name: String, percent: Int, speed: String) {
        channel.p(Progress(id, name, percent, speed))
    }

    fun postUpload(id: Int, name: String, type: Long) {
        // postValue may be called off the main thread. If several posts arrive before the main
        // thread runs, observers see only the last Triple.
        _upload.postValue(Triple(id, name, type))
    }

    fun postUploadComplete(ctx: Context, name: String) {
        c_2.a("上传完成：$name")
    }
}
