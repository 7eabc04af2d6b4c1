// Stand-in for the pay wrapper library's WeChat Pay channel.
package com.pay.wx;

public class WxFactory {
    public static WxFactory create() {
        return new WxFactory();
    }
}
