// Stand-in for the ByteDance DJX content SDK's config; it holds no settings.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    private DJXSdkConfig() {
    }

    public static class Builder {
        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
