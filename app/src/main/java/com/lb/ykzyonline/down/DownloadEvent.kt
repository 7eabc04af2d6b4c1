package com.lb.ykzyonline.down

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lb.util.UIHandler

/** Finished downloads, for the "download complete" toast: (task id, message). */
object DownloadEvent {
    private val _toast = MutableLiveData<Pair<Int, String>>()
    val toast: LiveData<Pair<Int, String>> = _toast

    fun postToast(id: Int, name: String) {
        UIHandler.get().post { _toast.value = id to "下载完成：$name" }
    }
}
