package com.lb.ykzyonline.novel

import com.google.gson.Gson
import com.lb.data.Book
import com.lb.util.MMKVUtils

/** Books opened in the novel reader, kept as JSON in MMKV, and the chapter being read. */
object Repo {
    private const val KEY_HISTORY = "novel_history"
    private const val KEY_PROGRESS = "novel_read_progress"

    /** Index of the chapter being read in its chapter list. */
    var readProgress: Int
        get() = MMKVUtils.getInt(KEY_PROGRESS)
        set(value) = MMKVUtils.put(KEY_PROGRESS, value)

    /** Latest first. */
    val history: List<Book>
        get() = MMKVUtils.getString(KEY_HISTORY, null)?.let { Gson().fromJson(it, Array<Book>::class.java).toList() } ?: emptyList()

    /** Moves the book to the front of history (no duplicates, at most 50). */
    fun addHistory(book: Book) {
        val list = listOf(book) + history.filter { it._id != book._id }
        MMKVUtils.put(KEY_HISTORY, Gson().toJson(list.take(50)))
    }
}
