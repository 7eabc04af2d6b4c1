// Stand-in for the Pangle/CSJ ads SDK's start-up settings: it only stores the values.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public final String appId, appName;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static class Builder {
        private String appId, appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
