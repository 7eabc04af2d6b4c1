// Stand-in for the ByteDance novel SDK's config: it only stores the values.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.IDJXPrivacyController;

public class NovSdkConfig {
    public final boolean debug, newUser;
    public IDJXPrivacyController privacyController;

    private NovSdkConfig(Builder b) {
        debug = b.debug;
        newUser = b.newUser;
    }

    public void setPrivacyController(IDJXPrivacyController controller) {
        privacyController = controller;
    }

    public static class Builder {
        private boolean debug, newUser;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder newUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public NovSdkConfig build() {
            return new NovSdkConfig(this);
        }
    }
}
