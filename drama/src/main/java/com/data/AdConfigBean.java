package com.data;

/** The ad configuration: the GroMore slot ids. */
public class AdConfigBean {
    private Gromore gromore;

    public Gromore getGromore() {
        return gromore;
    }

    public static class Gromore {
        public String rewardedAdId;
        public String bannerAdId;
    }
}
