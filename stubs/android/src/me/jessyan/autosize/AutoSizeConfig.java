// Stand-in for AndroidAutoSize's AutoSizeConfig: the screen width at start and the design width of the manifest.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static AutoSizeConfig instance;
    private final int initScreenWidthDp;
    private final float initDensity;
    private final float initScaledDensity;
    private final int designWidthInDp;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        initScreenWidthDp = (int) (metrics.widthPixels / metrics.density);
        designWidthInDp = readDesignWidth();
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) instance = new AutoSizeConfig();
        return instance;
    }

    public int getInitScreenWidthDp() {
        return initScreenWidthDp;
    }

    /** The manifest's "design_width_in_dp" meta-data; without it, the screen itself (no scaling). */
    public int getDesignWidthInDp() {
        // Without that meta-data, the library's getter throws and asks for design_width_in_dp in
        // the manifest. This stub falls back instead.
        return designWidthInDp > 0 ? designWidthInDp : initScreenWidthDp;
    }

    boolean isDesignWidthSet() {
        return designWidthInDp > 0;
    }

    float getInitScaledRatio() {
        return initScaledDensity / initDensity;
    }

    private static int readDesignWidth() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) return 0;
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp", 0);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
