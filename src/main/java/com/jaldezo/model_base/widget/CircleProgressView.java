/*
 * Draws a single-color progress arc inside a square taken from the view's measured size, and
 * setProgressPersent sets how far the arc sweeps.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jaldezo.model_base.R;

public class CircleProgressView extends View {
    private int width;
    private int height;
    private RectF mRectF;
    private Paint mPaint;
    private float persent = 0;
    private float lineWidth = 2;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 1dp, cut down to whole pixels, so density 2.625 gives 2.
        lineWidth = dp2px(context,1);
        initView();
    }

    public CircleProgressView(Context context) {
        super(context);
        lineWidth = dp2px(context,1);
        initView();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // The arc box uses the smaller side: 120 by 80 gives an 80 by 80 square in the top-left
        // corner.
        if (width != height) {
            width = Math.min(width, height);
            height = width;
        }
        // Insetting by half the stroke width keeps the whole line inside the square, so its outer
        // half is not clipped.
        mRectF.left = lineWidth / 2;
        mRectF.top = lineWidth / 2;
        mRectF.right = width - lineWidth / 2;
        mRectF.bottom = height - lineWidth / 2;

    }

    private void initView() {
        mRectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.result_points));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);//背景透明
        // The arc starts at 90 degrees, the bottom of the circle, because Android angles run
        // clockwise from the right; it sweeps persent times 350 degrees, so 0.5 gives 175.
        canvas.drawArc(mRectF, 90, persent * 350, false, mPaint);
    }


    /**
     * The value is stored as a multiplier for the sweep rather than as an angle, and invalidate
     * schedules a redraw.
     */
    public void setProgressPersent(float sweepAngle) {
        persent = sweepAngle;
        invalidate();
    }

    private int dp2px(Context mContext, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

}
