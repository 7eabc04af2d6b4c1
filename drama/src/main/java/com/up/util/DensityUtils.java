/*
 * Pixel helpers that read the system's display metrics rather than an app context's.
 */
package com.up.util;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(int dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
