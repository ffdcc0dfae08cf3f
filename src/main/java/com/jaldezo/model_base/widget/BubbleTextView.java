/*
 * Speech-bubble widget: a FrameLayout that stacks a rounded, bordered white background view, a
 * padded TextView and a TriangleBubbleView pointer. init builds the three children in that order
 * and then calls setDirection, which moves the pointer by layout gravity and doubles the text
 * padding on one side. The fill, border and corner setters edit the background's GradientDrawable,
 * and the fill and border setters also pass the color to the triangle. All sizes are given in dp
 * and turned into pixels by dpToPx.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BubbleTextView extends FrameLayout {
    private static final int DEFAULT_CORNER_RADIUS = 8; // dp
    private static final int DEFAULT_PADDING = 12; // dp
    private static final int DEFAULT_TRIANGLE_SIZE = 12; // dp

    private TextView mTextView;
    private View mBubbleBackground;
    private TriangleBubbleView mTriangleView;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 创建气泡背景
        mBubbleBackground = new View(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.WHITE);
        // The border is 2dp wide; setBubbleBorderColor sets the same width again when it changes
        // the color.
        background.setStroke(dpToPx(2), Color.BLACK);
        background.setCornerRadius(dpToPx(DEFAULT_CORNER_RADIUS));
        mBubbleBackground.setBackground(background);

        // 创建文本视图
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setPadding(dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING),
                dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING));

        // 创建三角形
        mTriangleView = new TriangleBubbleView(context);
        // The pointer box is twice as wide as it is tall: 24dp by 12dp.
        LayoutParams triangleParams = new LayoutParams(
                dpToPx(DEFAULT_TRIANGLE_SIZE * 2),
                dpToPx(DEFAULT_TRIANGLE_SIZE));
        // setDirection(1) at the end of init replaces this gravity straight away.
        triangleParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        // 添加视图层次结构
        addView(mBubbleBackground);
        addView(mTextView);
        // Added last, so it is drawn over the background and the text.
        addView(mTriangleView, triangleParams);

        // 默认方向
        setDirection(1);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setText(int resId) {
        mTextView.setText(resId);
    }

    public void setTextSize(float size) {
        mTextView.setTextSize(size);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setDirection(int direction) {
        // The direction reaches the triangle before the switch, so a value outside 0 to 3 still
        // goes to the triangle while the gravity and padding keep their previous values.
        mTriangleView.setDirection(direction);

        // 调整布局参数以匹配方向
        LayoutParams triangleParams = (LayoutParams) mTriangleView.getLayoutParams();
        LayoutParams textParams = (LayoutParams) mTextView.getLayoutParams();

        switch (direction) {
            case 0:
                triangleParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // Each case gives one side 24dp of padding instead of 12dp; for example, direction
                // 1 puts the pointer at the top and the extra padding at the bottom.
                mTextView.setPadding(dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING * 2),
                        dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING));
                break;
            case 1:
                triangleParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                mTextView.setPadding(dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING),
                        dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING * 2));
                break;
            case 2:
                triangleParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                mTextView.setPadding(dpToPx(DEFAULT_PADDING * 2), dpToPx(DEFAULT_PADDING),
                        dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING));
                break;
            case 3:
                triangleParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                mTextView.setPadding(dpToPx(DEFAULT_PADDING), dpToPx(DEFAULT_PADDING),
                        dpToPx(DEFAULT_PADDING * 2), dpToPx(DEFAULT_PADDING));
                break;
        }

        // Setting the params again and requesting layout makes the new gravity take effect.
        mTriangleView.setLayoutParams(triangleParams);
        requestLayout();
    }

    public void setBubbleFillColor(int color) {
        // The cast relies on the GradientDrawable that init sets as the background.
        GradientDrawable background = (GradientDrawable) mBubbleBackground.getBackground();
        if (background != null) {
            background.setColor(color);
        }
        mTriangleView.setFillColor(color);
    }

    public void setBubbleBorderColor(int color) {
        GradientDrawable background = (GradientDrawable) mBubbleBackground.getBackground();
        if (background != null) {
            background.setStroke(dpToPx(2), color);
        }
        mTriangleView.setBorderColor(color);
    }

    /**
     * radius is in dp, like the 8dp default, and only the rectangle is rounded; the pointer does
     * not change.
     */
    public void setCornerRadius(float radius) {
        GradientDrawable background = (GradientDrawable) mBubbleBackground.getBackground();
        if (background != null) {
            background.setCornerRadius(dpToPx(radius));
        }
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 12dp at density 1.33 is 15.96 pixels, and adding 0.5 before
        // truncating gives 16 rather than 15.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
