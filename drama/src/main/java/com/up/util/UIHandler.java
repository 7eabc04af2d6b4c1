/*
 * One Handler on the main looper, made when the class loads; the private constructor leaves get()
 * as the only way to reach it.
 */
package com.up.util;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class UIHandler extends Handler {
    private static final UIHandler INSTANCE = new UIHandler();

    private UIHandler() {
        super(Looper.getMainLooper());
    }

    public static UIHandler get() {
        return INSTANCE;
    }
}
