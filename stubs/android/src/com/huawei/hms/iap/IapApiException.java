// Stand-in for Huawei IAP's IapApiException: the failure the IAP stand-in reports.
package com.huawei.hms.iap;

import com.huawei.hms.iap.entity.Status;

public class IapApiException extends Exception {
    private final int statusCode;

    public IapApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Status getStatus() {
        return new Status();
    }
}
