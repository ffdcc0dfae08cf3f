/*
 * Sizes a video view to a stored width-to-height ratio, scaling it so it covers the space offered
 * by the parent. setAspectRatio records the ratio and onMeasure uses it; a zero in either part
 * turns the ratio off and the view takes the offered size as is.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galsania.avlib.widget.VideoPlayView;

public class WJAVideoView extends VideoPlayView {
    /**
     * The Ratio width.
     */
    private int mRatioWidth = 0;
    /**
     * The Ratio height.
     */
    private int mRatioHeight = 0;

    public WJAVideoView(Context context) {
        super(context);
    }

    public WJAVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WJAVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the ratio without calling the parent version; negative values are ignored and keep
     * the old ratio.
     */
    @Override
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            return;
        }
        mRatioWidth = width;
        mRatioHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Keeps whichever side makes the result cover the full spec, e.g. 1080x600 with 16:9
            // gives 1080x607, since 600*16/9 is 1066, below 1080; integer division truncates.
            if (width > height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                // For example 1080x1920 with 16:9 gives 3413x1920, wider than the offered width.
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }
}
