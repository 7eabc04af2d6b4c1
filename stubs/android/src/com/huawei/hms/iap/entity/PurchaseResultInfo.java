// Stand-in for Huawei IAP's PurchaseResultInfo: always "failed" (-1), nothing bought.
package com.huawei.hms.iap.entity;

public class PurchaseResultInfo {
    public int getReturnCode() {
        return -1;
    }

    public String getInAppDataSignature() {
        return null;
    }

    public String getInAppPurchaseData() {
        return null;
    }

    public String getSignatureAlgorithm() {
        return null;
    }
}
