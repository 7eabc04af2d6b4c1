// Stand-in for the pay wrapper library's result callback.
package com.pay.callback;

public interface PayListener {
    void success();

    void failed(int code, String message);

    void cancel();
}
