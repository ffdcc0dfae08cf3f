// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup under popupInfo.atView (above it when there is no room below), moved by offsetX/offsetY and kept on
 * the screen.
 */
public class AttachPopupView extends BasePopupView {
    private boolean upToTarget;
    /** Whether the popup was placed towards the left half of the screen (its target is right of the centre). */
    protected boolean isShowLeft;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        ((LayoutParams) popupContainer.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
    }

    /** Whether the popup sits above its view. */
    protected boolean isShowUpToTarget() {
        return upToTarget;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }

    /** Where the target view is, relative to this popup's window: left, top, width, height. */
    protected int[] targetBounds() {
        View at = popupInfo.atView;
        if (at == null) return null;
        int[] me = new int[2];
        int[] target = new int[2];
        getLocationOnScreen(me);
        at.getLocationOnScreen(target);
        return new int[]{target[0] - me[0], target[1] - me[1], at.getWidth(), at.getHeight()};
    }

    @Override
    protected void onPopupLayout() {
        int[] t = targetBounds();
        if (t == null) return;
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        int below = t[1] + t[3] + popupInfo.offsetY;
        upToTarget = below + h > getHeight() && t[1] - h - popupInfo.offsetY >= 0;
        int y = upToTarget ? t[1] - h - popupInfo.offsetY : below;
        int x = popupInfo.isCenterHorizontal ? t[0] + (t[2] - w) / 2 + popupInfo.offsetX : t[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - w));
        isShowLeft = t[0] + t[2] / 2 > getWidth() / 2;
        popupContainer.layout(x, y, x + w, y + h);
    }
}
