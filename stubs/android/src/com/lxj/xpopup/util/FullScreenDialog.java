// Stand-in for XPopup's FullScreenDialog: the popup here is an overlay, so this keeps only whether back may close it.
package com.lxj.xpopup.util;

public class FullScreenDialog {
    private boolean cancelable = true;

    public void setCancelable(boolean flag) {
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
