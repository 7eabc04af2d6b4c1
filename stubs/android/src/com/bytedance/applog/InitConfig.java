// Stand-in for ByteDance AppLog's init config: it only stores the values.
package com.bytedance.applog;

public class InitConfig {
    public final String appId, channel;
    public int uriConfig;
    public boolean autoTrackEnabled, logEnable, enablePlay, autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public void setAutoTrackEnabled(boolean enabled) { autoTrackEnabled = enabled; }
    public void setLogEnable(boolean enable) { logEnable = enable; }
    public void setEnablePlay(boolean enable) { enablePlay = enable; }
    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
}
