// Stand-in for HMS's Status: no resolution (no store UI to open).
package com.huawei.hms.iap.entity;

import android.app.Activity;
import android.content.IntentSender;

public class Status {
    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no HMS");
    }
}
