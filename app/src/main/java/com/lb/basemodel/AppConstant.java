package com.lb.basemodel;

import java.util.ArrayList;
import java.util.List;

/** Constants of the app. */
public class AppConstant {
    /** WeChat Open Platform app id (to be filled in for a release) */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** Episodes one unlock opens in the drama detail screens. */
    public static final int UnlockIndexMap = 3;
    /** Episodes unlocked so far in the drama detail screens. */
    public static final List<Integer> mHasUnlockIndexMap = new ArrayList<>();
}
