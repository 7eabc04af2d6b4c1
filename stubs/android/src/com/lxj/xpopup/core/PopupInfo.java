// Stand-in for XPopup's PopupInfo: the options a Builder gives to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
