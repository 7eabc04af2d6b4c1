package com.lb.ykzyonline.down

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Finished downloads, for the "download complete" toast: (task id, message). */
object DownloadEvent {
    private val _toast = MutableLiveData<Pair<Int, String>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    val toast: LiveData<Pair<Int, String>> = _toast

    fun postToast(id: Int, name: String) {
        val value = id to "下载完成：$name"
        mainHandler.post { _toast.value = value }
    }
}
