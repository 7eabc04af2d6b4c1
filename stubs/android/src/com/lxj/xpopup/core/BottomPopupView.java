// Stand-in for XPopup's BottomPopupView: the popup's layout sits at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }
}
