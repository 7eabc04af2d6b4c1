// Stand-in for the ByteDance DJX content SDK's privacy controller, which the app subclasses.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
