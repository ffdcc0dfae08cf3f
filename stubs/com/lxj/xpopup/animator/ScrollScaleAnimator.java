// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Grows the view from its top edge (scale and fade); NoAnimation leaves it as it is. */
public class ScrollScaleAnimator extends PopupAnimator {
    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private boolean animates() {
        return popupAnimation != PopupAnimation.NoAnimation;
    }

    @Override
    public void initAnimator() {
        if (!animates()) return;
        targetView.setPivotX(targetView.getWidth() / 2f);
        targetView.setPivotY(0);
        targetView.setAlpha(0f);
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
    }

    @Override
    public void animateShow() {
        if (!animates()) return;
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        if (!animates()) return;
        targetView.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(animationDuration).start();
    }
}
