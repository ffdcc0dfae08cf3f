// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/** A popup put at (offsetX, offsetY) from the top left, or centred across when isCenterHorizontal. */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
        ((LayoutParams) popupContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }

    @Override
    protected void onPopupLayout() {
        int w = popupContainer.getMeasuredWidth();
        int x = popupInfo.isCenterHorizontal ? (getWidth() - w) / 2 : popupInfo.offsetX;
        int y = popupInfo.offsetY;
        popupContainer.layout(x, y, x + w, y + popupContainer.getMeasuredHeight());
    }
}
