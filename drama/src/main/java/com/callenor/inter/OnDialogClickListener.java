package com.callenor.inter;

/**
 * Callback for a dialog's buttons; onCancel does nothing unless overridden.
 */
public interface OnDialogClickListener {
    void onConfirm();

    default void onCancel() {
    }
}
