// Stand-in for the pay wrapper library's Alipay channel.
package com.pay.ali;

public class AliPayOption {
}
