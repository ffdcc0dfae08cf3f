/*
 * Custom view that draws a triangle spanning its whole bounds, pointing up, down, left or right.
 * onDraw rebuilds one shared Path on each pass from the current width, height and direction. It
 * paints that path twice, filled first and then stroked, so the border lies over the fill. The
 * setters update the matching Paint and call invalidate to trigger a redraw.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleBubbleView extends View {
    // 填充颜色和边框颜色
    private int mFillColor;
    private int mBorderColor;
    // 边框宽度
    private float mBorderWidth;
    // 填充画笔和边框画笔
    private Paint mFillPaint;
    private Paint mBorderPaint;
    // 路径
    private Path mPath;
    // 方向
    private int mDirection;

    // 方向常量
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    public TriangleBubbleView(Context context) {
        this(context, null);
    }

    public TriangleBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Defaults are a white fill, a black 2-pixel border and the upward direction.
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(2);

        mPath = new Path();
        mDirection = DIRECTION_TOP; // 默认方向为向上
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same Path is reused on every draw, so it must be reset first or each pass would add
        // another triangle.
        mPath.reset();
        int width = getWidth();
        int height = getHeight();
        switch (mDirection) {
            case DIRECTION_TOP:
                // Example for a 40 x 20 view: apex at (20, 0), base from (0, 20) to (40, 20).
                mPath.moveTo(width / 2f, 0);
                mPath.lineTo(0, height);
                mPath.lineTo(width, height);
                break;
            case DIRECTION_BOTTOM:
                mPath.moveTo(0, 0);
                mPath.lineTo(width, 0);
                mPath.lineTo(width / 2f, height);
                break;
            case DIRECTION_LEFT:
                mPath.moveTo(0, height / 2f);
                mPath.lineTo(width, 0);
                mPath.lineTo(width, height);
                break;
            case DIRECTION_RIGHT:
                mPath.moveTo(0, 0);
                mPath.lineTo(0, height);
                mPath.lineTo(width, height / 2f);
                break;
        }
        // close adds the edge back to the start point, so the stroke outlines all three sides.
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
        // The stroke is centred on the path, so along the view's edges half of the border width
        // lies outside the bounds.
        canvas.drawPath(mPath, mBorderPaint);
    }

    public void setDirection(int direction) {
        mDirection = direction;
        invalidate();
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        // The width is in pixels, as with any Paint stroke width.
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

}
