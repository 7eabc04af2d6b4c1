// Stand-in for the pay wrapper library's WeChat Pay request: the fields of a WeChat PayReq.
package com.pay.wx;

public class WxPayRequest {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
