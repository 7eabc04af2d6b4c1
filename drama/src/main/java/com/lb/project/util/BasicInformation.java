/*
 * Maps each app display name to its privacy-policy URL and user-agreement URL. XgAppUtils looks up
 * the installed app's name against getAppName() of each constant, in declaration order, and
 * returns the matching URL or a default when nothing matches. Many constants share the same
 * agreement URL, and XH and YQZ share one privacy URL, so several apps can map to one page.
 */
package com.lb.project.util;

/**
 * 基本信息
 */

public enum BasicInformation {
    /**
     * 大象短剧
     */
    DX("大象短剧", "https://docs.app.example/Privacy_dxdj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 土豆短剧
     */
    TD("土豆短剧", "http://video.app.example/video/agreementPrivacy-j1.html", "http://video.app.example/video/agreementPrivacy-j.html"),
    /**
     * 看看短剧
     */
    KK("看看短剧", "https://docs.app.example/Privacy_kkdj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 云朵短剧
     */
    YD("云朵短剧", "https://docs.app.example/Privacy_yddj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 一起追短剧
     */
    YQZ("一起追短剧", "https://docs.app.example/Privacy_xhdj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 土豆剧场
     */
    TDJC("土豆剧场", "https://docs.app.example/Privacy_ttz_sc_1604.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 阳光短剧
     */
    YG("阳光短剧", "https://docs.app.example/Privacy_ttz_sc_160101.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 星河短剧
     */
    XH("星河短剧", "https://docs.app.example/Privacy_xhdj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 爱看短剧
     */
    AK("爱看短剧", "https://docs.app.example/Privacy_yddj.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 天空短剧
     */
    TK("天空短剧", "https://docs.app.example/Privacy_ttz_sc_190101.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 来看短剧
     */
    LK("来看短剧", "https://docs.app.example/Privacy_ttz_sc_2201.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 天天追短剧
     */
    TTZ("天天追短剧", "https://docs.app.example/Privacy_ttz_sc_210101.html", "http://video.app.example/video/agreementPrivacy-ttz.html"),
    /**
     * 小狗短剧
     */
    XGDJ("小狗短剧", "https://docs.app.example/Privacy_ttz_sc_2301.html", "https://docs.app.example/agreementPrivacy_1604.html"),
    /**
     * 小猫短剧
     */
    XMDJ("小猫短剧", "https://docs.app.example/Privacy_ttz_sc_2401.html", "https://docs.app.example/agreementPrivacy_1604.html"),

    /**
     * The lone semicolon ends the constant list, and the trailing comma before it is legal, so a
     * new constant can be added above without editing its neighbour.
     */
    ;

    private String app_name;
    private String privacy_url;
    /**
     * Not final, unlike what its use suggests: setUserAgreement can replace it at run time.
     */
    private String userAgreement;

    /**
     * Enum constructors run once per constant when the class initializes, so each constant holds
     * exactly the three strings given in its declaration.
     */
    BasicInformation(String app_name, String privacy_url, String userAgreement) {
        this.app_name = app_name;
        this.privacy_url = privacy_url;
        this.userAgreement = userAgreement;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    /**
     * Constants are process-wide singletons, so a value set here is seen by every later caller,
     * including XgAppUtils.getUserAgreementUrl, until the process ends.
     */
    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    /**
     * Used as the lookup key and compared with String.equals, so it must match the installed app
     * name exactly, including case and spacing, or the default URL is used.
     */
    public String getAppName() {
        return this.app_name;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }
}
