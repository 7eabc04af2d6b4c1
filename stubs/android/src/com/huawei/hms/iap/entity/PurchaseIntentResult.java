// Stand-in for Huawei IAP's PurchaseIntentResult (never produced: the stand-in's purchases fail).
package com.huawei.hms.iap.entity;

public class PurchaseIntentResult {
    public Status getStatus() {
        return new Status();
    }
}
