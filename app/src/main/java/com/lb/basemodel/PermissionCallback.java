package com.lb.basemodel;

import java.util.List;

/** The answer to a PermissionUtils request. */
public interface PermissionCallback {
    void onGranted();

    void onDenied();

    /** Some were refused for good: only the settings page can grant them now. */
    default void onNeverAskAgain(List<String> permissions) {
        onDenied();
    }
}
