/*
 * Shows a short message in an XPopup attach popup anchored to a view. The constructor stores the
 * text and a color flag, and onCreate writes them into the tv view of the custom_attach_popup
 * layout. When the flag is set, the text takes the list_del_bg color.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jaldezo.module_device.R;

public class CustomAttachPopup extends AttachPopupView {

    /**
     * The one-argument constructor leaves this null.
     */
    String msg;

    boolean isRedColor;

    public CustomAttachPopup(@NonNull Context context) {
        super(context);

    }

    /**
     * Sets both fields before onCreate reads them.
     */
    public CustomAttachPopup(@NonNull Context context, String msg, boolean isRedColor) {
        super(context);
        this.msg = msg;
        this.isRedColor = isRedColor;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv = findViewById(R.id.tv);
        tv.setText(msg);
        if (isRedColor) {
            tv.setTextColor(getResources().getColor(R.color.list_del_bg));
        }

    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        ScrollScaleAnimator animator;
        // Whether the popup opens above or below the target, and to the left or right, the
        // animator always gets PopupAnimation.NoAnimation.
        if (isShowUpToTarget()) {
            animator = new ScrollScaleAnimator(getPopupContentView(),
                    getAnimationDuration(),
                    isShowLeft ? PopupAnimation.NoAnimation : PopupAnimation.NoAnimation);


        } else {
            animator = new ScrollScaleAnimator(getPopupContentView(),
                    getAnimationDuration(),
                    isShowLeft ? PopupAnimation.NoAnimation : PopupAnimation.NoAnimation);

        }

        return animator;
    }
}
