// Stand-in for the Pangle/CSJ ads SDK's mediation manager of a native ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
