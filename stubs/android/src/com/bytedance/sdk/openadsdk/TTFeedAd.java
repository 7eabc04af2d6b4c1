// Stand-in for the Pangle/CSJ ads SDK's feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
