// Stand-in for the pay wrapper library's Alipay request: the signed order string.
package com.pay.ali;

public class AliPayRequest {
    public String orderInfo;
}
