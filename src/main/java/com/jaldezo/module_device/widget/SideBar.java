/*
 * The strip is drawn as 27 equal rows, A to Z and then #, over the view's height.
 * dispatchTouchEvent maps the finger's y to a row, updates choose, informs the listener and the
 * optional hint TextView, and redraws. choose is shared with onDraw, which highlights that row,
 * and returns to -1 when the finger lifts or the gesture is cancelled. The view takes every touch
 * event itself.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 品牌列表右侧的字母索引条: 手指按到哪个字母就回调哪个字母, 并在 setTextView 给的提示框里显示它, 抬起后提示框隐藏。
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * The array order sets the rows from top to bottom, and its length sets the row height.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted row; -1 while nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // scaledDensity makes this 12sp, so the text follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Before layout the height is 0, and nothing is drawn.
        if (height == 0) return;
        float single = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF23B7D2") : Color.parseColor("#FF666666"));
            // Row i has its baseline at the bottom of the row. Example: at height 540 each row is
            // 20px, A sits at y 20 and # at 540.
            canvas.drawText(LETTERS[i], getWidth() / 2f, single * i + single, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: at height 540, y = 45 gives 45 / 540 * 27 = 2.25, so index 2, "C". The cast
        // truncates toward zero, so a y up to one row above the top also maps to 0; lower values,
        // and anything below the bottom, fall outside 0..26 and are ignored.
        int index = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) textDialog.setVisibility(View.GONE);
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        // Redraws on every event, even one that changed nothing.
        invalidate();
        // super is never called, so this view's onTouchEvent and click listeners never see these
        // events.
        return true;
    }
}
