/*
 * Reads the ANDROID_ID secure setting through the application's content resolver.
 */
package com.up.util;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

public class TelephoneUtil {
    public static String getAndroidId() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
