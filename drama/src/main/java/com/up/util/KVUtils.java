/*
 * Typed get and put pairs over one private preferences file named "kv", reached through a single
 * shared instance; each get returns the given default when the key is absent.
 */
package com.up.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's key-value store. */
public class KVUtils {
    private static final KVUtils INSTANCE = new KVUtils();

    public static KVUtils get() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
