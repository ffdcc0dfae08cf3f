// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** A popup beside popupInfo.atView: on its right when there is room, else on its left, centred on it vertically. */
public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onPopupLayout() {
        int[] t = targetBounds();
        if (t == null) return;
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        int right = t[0] + t[2] + popupInfo.offsetX;
        int x = right + w <= getWidth() ? right : t[0] - w - popupInfo.offsetX;
        int y = t[1] + (t[3] - h) / 2 + popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        popupContainer.layout(x, y, x + w, y + h);
    }
}
