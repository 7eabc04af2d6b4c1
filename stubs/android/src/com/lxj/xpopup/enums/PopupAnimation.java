// Stand-in for XPopup's PopupAnimation: the show animations (only the one the app uses).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
