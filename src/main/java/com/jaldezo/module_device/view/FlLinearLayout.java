/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to LinearLayout, so
 * it lays out exactly as a LinearLayout does.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 回放页时间尺所在的一行（播放键、时间尺、时间段按钮），其高度计入视频区域的高度
 */
public class FlLinearLayout extends LinearLayout {
    public FlLinearLayout(Context context) {
        super(context);
    }

    public FlLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
