// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.enums;

/** How a popup's content enters: the ones this app names, plus the defaults of the popup kinds. */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
