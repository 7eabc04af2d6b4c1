// Stand-in for the ByteDance novel SDK's reader config: it only stores the values.
package com.bytedance.sdk.nov.api.params;

public class NovReaderConfig {
    public String rewardCodeId;
    public NovRewardAdMode rewardAdMode;

    public enum NovRewardAdMode { MODE_SDK }

    public void setRewardCodeId(String codeId) { rewardCodeId = codeId; }
    public void setRewardAdMode(NovRewardAdMode mode) { rewardAdMode = mode; }
}
