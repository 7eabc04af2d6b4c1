// Stand-in for Huawei IAP (com.huawei.hms.iap): no HMS here, so every purchase fails (billing: unpaid).
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import java.util.function.Consumer;

public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }

    public static class IapClient {
        public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
            return new Task<>(new IapApiException(60050, "HMS Core is not available"));
        }

        /** No purchase was made: the result says failed (-1). */
        public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
            return new PurchaseResultInfo();
        }
    }

    /** A task that has already failed. */
    public static class Task<T> {
        private final Exception error;

        Task(Exception error) {
            this.error = error;
        }

        public Task<T> addOnSuccessListener(Consumer<T> listener) {
            return this;
        }

        public Task<T> addOnFailureListener(Consumer<Exception> listener) {
            listener.accept(error);
            return this;
        }
    }
}
