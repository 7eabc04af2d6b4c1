// Stand-in for the Pangle/CSJ ads SDK entry point: every ad load reports no fill.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static final int NO_FILL = 20001;
    private static final TTAdManager MANAGER = context -> new NoFill();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Starts at once: the callback hears success. */
    public static void init(android.content.Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) callback.success();
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static class NoFill implements TTAdNative {
        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, "no fill");
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, "no fill");
        }
    }
}
