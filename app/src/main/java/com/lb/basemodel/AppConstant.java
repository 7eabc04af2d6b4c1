package com.lb.basemodel;

/** Constants of the app. */
public class AppConstant {
    /** WeChat Open Platform app id (to be filled in for a release) */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
