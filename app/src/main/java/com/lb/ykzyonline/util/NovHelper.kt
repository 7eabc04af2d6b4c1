package com.lb.ykzyonline.util

import android.util.Log
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.NovService
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovStory

/** Novel SDK content requests; each result list arrives in the callback on the main thread (pages start at 1). */
object NovHelper {
    fun getFeed(page: Int, size: Int, done: (List<NovStory>) -> Unit) =
        NovSdk.service().requestFeed(page, size, callback(done))

    fun getCategory(done: (List<NovCategory>) -> Unit) =
        NovSdk.service().requestCategories(callback(done))

    fun getStoryByCategory(id: Int, page: Int, size: Int, done: (List<NovStory>) -> Unit) =
        NovSdk.service().requestStoryByCategory(id, page, size, callback(done))

    fun search(q: String, page: Int, size: Int, done: (List<NovStory>) -> Unit) =
        NovSdk.service().searchStory(q, page, size, callback(done))

    /** A failed request is only logged, so the list stays as it was. */
    private fun <T> callback(done: (List<T>) -> Unit) = object : NovService.Callback<T> {
        override fun onSuccess(data: List<T>) = done(data)
        override fun onError(code: Int, msg: String?) {
            Log.w("NovHelper", "$code $msg")
        }
    }
}
