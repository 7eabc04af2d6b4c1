// Stand-in for the app's pay wrapper library (billing is not rebuilt): every payment ends unpaid.
package com.pay.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pay.callback.PayListener;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager instance() {
        return INSTANCE;
    }

    public Payment pay(Object request) {
        return new Payment();
    }

    /** One payment being set up; start() reports that no payment could be made. */
    public static class Payment {
        private PayListener listener;

        public Payment activity(Activity activity) {
            return this;
        }

        public Payment option(Object option) {
            return this;
        }

        public Payment listener(PayListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.failed(-1, "支付不可用"));
            }
        }
    }
}
