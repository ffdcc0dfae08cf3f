/*
 * Keeps a FrameLayout square by letting the width's measure spec decide the height as well.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 正方形布局：高度跟随宽度（相册格子）
 */
public class SquareNewLayout extends FrameLayout {

    public SquareNewLayout(Context context) {
        super(context);
    }

    public SquareNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec; with an exact 300px width, the height is
        // also 300px, and children are measured against the same square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
