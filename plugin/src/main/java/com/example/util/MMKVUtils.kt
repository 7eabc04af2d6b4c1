/*
 * Reads and writes app settings in MMKV's default instance, which init must set up with the
 * Application before any other call here.
 */
package com.example.util

import android.app.Application
import com.tencent.mmkv.MMKV

/** Key-value settings of the app, kept in the default MMKV. */
object MMKVUtils {
    @JvmStatic
    fun init(app: Application) {
        MMKV.initialize(app)
    }

    @JvmStatic
    fun put(key: String, value: Any?) {
        val kv = MMKV.defaultMMKV()
        // Null deletes the key; a String, Double or any other type is stored as its toString text,
        // readable only through getString.
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    @JvmStatic
    fun getBool(key: String, def: Boolean = false) = MMKV.defaultMMKV().decodeBool(key, def)

    @JvmStatic
    fun getInt(key: String, def: Int = 0) = MMKV.defaultMMKV().decodeInt(key, def)

    @JvmStatic
    fun getString(key: String, def: String? = "") = MMKV.defaultMMKV().decodeString(key, def)
}
