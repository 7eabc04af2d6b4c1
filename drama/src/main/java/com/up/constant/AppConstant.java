/*
 * Holds app-wide settings as static fields. Keys and pay-type codes are final. Update settings,
 * VIP popup prices, ad unlock counts and the external storage path are mutable statics, so any
 * code in the process can reassign them and every reader sees the change.
 */
package com.up.constant;

import java.util.ArrayList;
import java.util.List;

public class AppConstant {
    public static final String UM_APPKEY = "YOUR_UMENG_APPKEY";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String appSecret = "YOUR_APP_SECRET";
    public static final String productNum = "0001";
    public static final int HUAWEI_PAY_CODE = 6666;
    public static final int PAYTYPE_WEIXIN = 1;
    public static final int PAYTYPE_HUAWEI = 100;
    public static final int PAYTYPE_ALI = 2;
    public static int WX_APP_PAY = 0;
    public static int ALI_APP_PAY = 1;
    //激励广告，赠送次数
    public static final int UnlockIndexMap = 3;
    //激励广告，已获得到次数
    public static List<Integer> mHasUnlockIndexMap = new ArrayList<>();
    public static final int AD_TIME_OUT = 5 * 1000;   //开屏广告超时时间
    /**
     * This field has no initializer, so it is still null when the apkPath initializer runs at
     * class load, which makes apkPath start out as "null/apk".
     */
    public static String externalFile;  //外部存储路劲

    public static boolean ME_QXDY = false;

    public static String UPDATE_CONTENT = "优化部分内容提升用户体验";
    public static int UPDATE_ISFORCE = 0; //是否强制更新
    public static String UPDATE_DOWNURL = "";

    public static String VIP_POP_PRICE2 = "98";
    public static String VIP_POP_PRICE1 = "0.1";
    public static int IS_POP_AGREEMENT = 0; //是否展示自动续费

    public static int AD_UNLOCK_NUM = 3; //激励广告观看次数
    public static boolean UPDATE_HOME_DEAL = true; //升级弹窗处理

    /**
     * Evaluated once when the class loads; MyApplication sets it again once externalFile is known.
     */
    public static String apkPath = externalFile + "/apk";

}
