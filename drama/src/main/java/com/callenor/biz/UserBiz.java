/*
 * A single shared instance that keeps the user and the app config as JSON strings in the KV store.
 * Every getter parses the stored JSON again, so a save is seen by the next read; nothing is cached
 * in memory.
 */
package com.callenor.biz;

import com.blankj.utilcode.util.GsonUtils;
import com.data.AppConfigBean;
import com.data.UserMesBean;
import com.evsarix.ApiFactory;
import com.up.constant.MMKVConstant;
import com.up.util.ChannelUtils;
import com.up.util.KVUtils;



/** The signed-in user (from api/v2/user/me) and the app config, kept in the KV store. */
public class UserBiz {
    private static final UserBiz INSTANCE = new UserBiz();

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    public UserMesBean getUserMes() {
        // A missing entry reads as an empty string; if it parses to null, an empty bean is
        // returned instead, so callers never get null here.
        UserMesBean bean = GsonUtils.fromJson(KVUtils.get().getString(MMKVConstant.USER_MES, ""), UserMesBean.class);
        return bean == null ? new UserMesBean() : bean;
    }

    public void saveUserMes(UserMesBean bean) {
        // Keeps the stored token when the new bean comes without one, e.g. a user answer that
        // carries no token.
        if (bean.getToken() == null) bean.setToken(getToken());
        KVUtils.get().putString(MMKVConstant.USER_MES, GsonUtils.toJson(bean));
    }

    public String getUid() {
        return getUserMes().getId();
    }

    public String getToken() {
        return getUserMes().getToken();
    }

    /** VIP while the server says so (it drops the level once vip_end has passed). */
    public boolean isVip() {
        return getUserMes().getIs_vip() == 1;
    }

    public AppConfigBean getAppInit() {
        // Unlike getUserMes, this has no fallback and returns whatever parsing the stored string
        // gives, null included.
        return GsonUtils.fromJson(KVUtils.get().getString(MMKVConstant.APP_INIT_BEAN, ""), AppConfigBean.class);
    }

    public void saveAppInit(AppConfigBean bean) {
        KVUtils.get().putString(MMKVConstant.APP_INIT_BEAN, GsonUtils.toJson(bean));
    }

    /** Statistics: page, type, event, content (api/v1/statistics). */
    public void saveStatistics(String page, String type, String event, String content) {
        // A missing uid is sent as an empty string; the request's result is ignored.
        String uid = getUid();
        com.evsarix.flow.FlowExtKt.launchFlow(null, c -> ApiFactory.getApi().sendDataInfo(uid == null ? "" : uid, page, event, type, ChannelUtils.getChannel(), content, c), d -> kotlin.Unit.INSTANCE);
    }
}
