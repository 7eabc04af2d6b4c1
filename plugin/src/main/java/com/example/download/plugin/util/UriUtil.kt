package com.example.download.plugin.util

/** Helpers for shown names. */
object UriUtil {
    /** The first and last characters with "**" between, e.g. "张三丰" → "张**丰"; one character stays. */
    fun maskAuthor(name: String): String = if (name.length < 2) name else name.first() + "**" + name.last()
}
