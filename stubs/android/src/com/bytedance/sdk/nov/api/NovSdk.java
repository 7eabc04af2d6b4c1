// Stand-in for the ByteDance novel SDK: after init it serves its catalogue and opens a plain reader screen.
package com.bytedance.sdk.nov.api;

import android.content.Context;
import android.content.Intent;

public class NovSdk {
    private static String appId;
    private static NovSdkConfig config;
    private static Context context;
    private static final NovService SERVICE = new NovService();
    private static final INovWidgetFactory FACTORY = params -> context.startActivity(
            new Intent(context, NovReaderActivity.class).putExtra("story", params.story).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    public static void init(Context ctx, String id, NovSdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        appId = id;
        config = sdkConfig;
    }

    /** Null until init, as the caller expects. */
    public static INovWidgetFactory factory() {
        return context == null ? null : FACTORY;
    }

    public static NovService service() {
        return SERVICE;
    }
}
