package com.lb.data;

/** The ad configuration: whether ads show, and the ad unit ids. */
public class AdConfigBean {
    private int is_show;
    private ToponBean gromore;

    public int getIs_show() { return is_show; }
    public ToponBean getGromore() { return gromore; }

    public static class ToponBean {
        private String bannerAdId = "";
        private String drawAdId = "";

        public String getBannerAdId() { return bannerAdId; }
        public String getDrawAdId() { return drawAdId; }
    }
}
