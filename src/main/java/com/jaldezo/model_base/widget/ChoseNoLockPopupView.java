/*
 * Bottom popup inflated from pop_chose_no_lock whose only wired action is the cancel button, which
 * dismisses it; an optional title is shown when one is set.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;

public class ChoseNoLockPopupView extends BottomPopupView {
    String title;
    private TextView textView;
    public ChoseNoLockPopupView(@NonNull Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_chose_no_lock;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        textView=findViewById(R.id.title);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // The title view changes only when title is non-empty; otherwise it keeps the visibility
        // set by the layout.
        if(!TextUtils.isEmpty(title)){
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }

    }
    /**
     * This and the other overrides below only return the BottomPopupView defaults.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }
}
