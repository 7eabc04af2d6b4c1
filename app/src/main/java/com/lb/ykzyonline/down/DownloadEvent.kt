package com.lb.ykzyonline.down

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Finished downloads, for the "download complete" toast: (task id, message). */
object DownloadEvent {
    private val _toast = MutableLiveData<Pair<Int, String>>()
    val toast: LiveData<Pair<Int, String>> = _toast

    fun postToast(id: Int, name: String) {
        _toast.postValue(id to "下载完成：$name")
    }
}
