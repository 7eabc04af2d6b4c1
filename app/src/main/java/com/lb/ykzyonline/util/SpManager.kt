package com.lb.ykzyonline.util

import com.bytedance.sdk.nov.api.model.NovStory
import com.google.gson.Gson
import com.lb.util.MMKVUtils

/** Novel reading history and favourites, kept as JSON in MMKV. */
object SpManager {
    private const val KEY_HISTORY = "nov_history"
    private const val KEY_FAVORITES = "nov_favorites"

    /** Latest first. */
    val history: List<NovStory> get() = load(KEY_HISTORY)
    val favorites: List<NovStory> get() = load(KEY_FAVORITES)

    /** Moves the story to the front of history (no duplicates, at most 50). */
    fun saveHistory(story: NovStory) {
        val list = listOf(story) + history.filter { it.id != story.id }
        MMKVUtils.put(KEY_HISTORY, Gson().toJson(list.take(50)))
    }

    private fun load(key: String): List<NovStory> =
        MMKVUtils.getString(key, null)?.let { Gson().fromJson(it, Array<NovStory>::class.java).toList() } ?: emptyList()
}
