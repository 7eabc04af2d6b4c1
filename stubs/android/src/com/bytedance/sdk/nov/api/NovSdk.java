// Stand-in for the ByteDance novel SDK: records its init config; there is no reader, so openReader does nothing.
package com.bytedance.sdk.nov.api;

import android.content.Context;

public class NovSdk {
    private static String appId;
    private static NovSdkConfig config;
    private static final INovWidgetFactory FACTORY = params -> { };

    public static void init(Context context, String id, NovSdkConfig sdkConfig) {
        appId = id;
        config = sdkConfig;
    }

    public static INovWidgetFactory factory() {
        return FACTORY;
    }
}
