package com.example.download.plugin.biz;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.data.UserInfoBean;
import com.tencent.mmkv.MMKV;

/** The signed-in user, kept in MMKV as the backend's JSON, and its VIP state. */
public class UserBiz {
    private static final String KEY_USER = "USER_INFO";
    /** Also read as UserBiz.instance. */
    public static final UserBiz instance = new UserBiz();

    /** true while the user is VIP (or SVIP) */
    public final MutableLiveData<Boolean> liveVipState = new MutableLiveData<>();
    public final MutableLiveData<UserInfoBean> liveUserInfo = new MutableLiveData<>();

    public static UserBiz getInstance() {
        return instance;
    }

    public void saveUserInfo(String json) {
        MMKV.defaultMMKV().encode(KEY_USER, json);
    }

    /** The stored user; an empty one before the first login. */
    public UserInfoBean getUserInfoFromMMKV() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER, null);
        UserInfoBean user = json == null ? null : GsonUtils.fromJson(json, UserInfoBean.class);
        return user == null ? new UserInfoBean() : user;
    }

    public String getUserId() {
        return getUserInfoFromMMKV().getId();
    }

    public String getToken() {
        return getUserInfoFromMMKV().getToken();
    }

    public boolean getUserVipState() {
        return getUserInfoFromMMKV().getVip_level() >= 1;
    }

    public boolean getUserSVIP() {
        return getUserInfoFromMMKV().getVip_level() == 4;
    }

    /** The VIP traffic quota count saved at the last login ("vip_count"). */
    public int realtimeVipCount() {
        return MMKV.defaultMMKV().decodeInt("vip_count", getUserInfoFromMMKV().getVip_count());
    }

    public void refreshVipLiveData() {
        liveVipState.postValue(getUserVipState());
    }

    public void refreshUserLiveData() {
        liveUserInfo.postValue(getUserInfoFromMMKV());
    }
}
