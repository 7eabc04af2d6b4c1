// Stand-in for JiGuang JVerification (one-tap login): one-tap is never available, so callers fall back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    static final String UNAVAILABLE = "one-tap unavailable";
    private static boolean debug;
    private static JVerifyUIConfig portraitConfig, landscapeConfig;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(8004, UNAVAILABLE);
    }

    /**
     * Always false in this stub; in JVerification it is true once init has succeeded.
     */
    public static boolean isInitSuccess() {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(7001, UNAVAILABLE, null);
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) listener.onResult(6001, UNAVAILABLE, null, null);
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(0, "no auth page");
    }
}
