package com.lb.ykzyonline.biz;

import com.blankj.utilcode.util.GsonUtils;
import com.lb.data.OnlineConfigBean;
import com.tencent.mmkv.MMKV;

/** The online config fetched at start, kept as JSON under the MMKV key "ONLINE_CONFIG". */
public class OnlineBiz {
    private static final OnlineBiz INSTANCE = new OnlineBiz();

    public static OnlineBiz getInstance() {
        return INSTANCE;
    }

    /** The saved config; its defaults before the first fetch. */
    public OnlineConfigBean getOnlineConfig() {
        String json = MMKV.defaultMMKV().decodeString("ONLINE_CONFIG", "");
        OnlineConfigBean config = json == null || json.isEmpty() ? null : GsonUtils.fromJson(json, OnlineConfigBean.class);
        return config == null ? new OnlineConfigBean() : config;
    }

    public void saveConfigInfo(String json) {
        MMKV.defaultMMKV().encode("ONLINE_CONFIG", json);
    }
}
