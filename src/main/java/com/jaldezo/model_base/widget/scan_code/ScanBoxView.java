/*
 * Draws a scan overlay that dims everything outside a centred square and marks the square's
 * corners. Inside the square it either sweeps a line downward or, once showDot has received
 * points, draws a dot at each point. onSizeChanged fixes the square from the view size. onDraw
 * moves the line by redrawing the square every 16 ms. Showing points stops that loop, and passing
 * null restarts it through postInvalidate.
 */
package com.jaldezo.model_base.widget.scan_code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 扫码框：居中方框、四角和一条上下移动的扫描线；识别成功后在二维码位置画出角点
 */
public class ScanBoxView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrameRect = new Rect();
    /**
     * Points are in this view's coordinates; null or empty means the line keeps sweeping.
     */
    private Point[] mPoints;
    private float mLineTop;
    private final float mDensity;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(Color.parseColor("#66000000"));
        mCornerPaint.setColor(Color.parseColor("#23B7D2"));
        mCornerPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.parseColor("#23B7D2"));
        mLinePaint.setStrokeWidth(2 * mDensity);
        mDotPaint.setColor(Color.parseColor("#00D26A"));
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 显示识别到的二维码角点，传 null 清除
     */
    public void showDot(@Nullable Point[] points) {
        mPoints = points;
        // postInvalidate lets this be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 65% of the shorter side, raised by 60 dp: a 1080x1920 view at density 3 gets a 702 px
        // square at left 189 and top 609 - 180 = 429.
        int size = (int) (Math.min(w, h) * 0.65f);
        int left = (w - size) / 2;
        int top = (h - size) / 2 - (int) (60 * mDensity);
        // If raising the square would push it off the top, it is centred vertically instead.
        if (top < 0) {
            top = (h - size) / 2;
        }
        mFrameRect.set(left, top, left + size, top + size);
        // The sweep restarts at the top after each resize.
        mLineTop = mFrameRect.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Rect f = mFrameRect;
        // 方框外的半透明遮罩
        canvas.drawRect(0, 0, width, f.top, mMaskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, mMaskPaint);
        canvas.drawRect(f.right, f.top, width, f.bottom, mMaskPaint);
        canvas.drawRect(0, f.bottom, width, height, mMaskPaint);
        // 四角
        float len = 20 * mDensity;
        float thick = 3 * mDensity;
        canvas.drawRect(f.left, f.top, f.left + len, f.top + thick, mCornerPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + len, mCornerPaint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + thick, mCornerPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + len, mCornerPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + len, f.bottom, mCornerPaint);
        canvas.drawRect(f.left, f.bottom - len, f.left + thick, f.bottom, mCornerPaint);
        canvas.drawRect(f.right - len, f.bottom - thick, f.right, f.bottom, mCornerPaint);
        canvas.drawRect(f.right - thick, f.bottom - len, f.right, f.bottom, mCornerPaint);

        if (mPoints != null && mPoints.length > 0) {
            for (Point p : mPoints) {
                if (p != null) {
                    canvas.drawCircle(p.x, p.y, 6 * mDensity, mDotPaint);
                }
            }
            return;
        }
        // 扫描线
        canvas.drawLine(f.left + thick, mLineTop, f.right - thick, mLineTop, mLinePaint);
        // Moves 4 dp per frame and wraps after passing the bottom; at density 3 that is 12 px, so
        // a 702 px square takes about 59 frames per sweep.
        mLineTop += 4 * mDensity;
        if (mLineTop > f.bottom) {
            mLineTop = f.top;
        }
        // Only the square's area is invalidated for the next frame, about 60 times a second.
        postInvalidateDelayed(16, f.left, f.top, f.right, f.bottom);
    }
}
