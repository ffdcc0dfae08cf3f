/*
 * Digit-box code input built on EditText. The real text stays in the Editable, but it is painted
 * transparent, and onDraw draws maxLength outlined boxes with a dot in each filled one instead. A
 * TextWatcher reports every change to the single listener and also reports completion once the
 * length reaches maxLength. setMaxLength keeps the length filter, the box count and the completion
 * check on the same number.
 */
package com.jaldezo.model_base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格密码输入框：按最大长度画出等宽的格子，每格显示一个圆点；输完最大长度时回调 onTextInputCompleted
 */
public class SplitEditText extends AppCompatEditText {

    public interface OnTextInputListener {
        void onTextInputCompleted(String text);

        void onTextInputChanged(String text, int currentLength);
    }

    private int maxLength = 6;
    private OnTextInputListener onTextInputListener;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the standard EditText style attributes.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
        boxPaint.setColor(Color.parseColor("#C9CDD4"));
        dotPaint.setColor(Color.parseColor("#1D2129"));
        setBackground(null);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setMaxLength(maxLength);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, changes are dropped, so a listener added later does not
                // hear earlier input.
                if (onTextInputListener == null) return;
                String text = s.toString();
                onTextInputListener.onTextInputChanged(text, text.length());
                // Completion fires on any change that leaves exactly maxLength characters,
                // including setText with a full string, and always after onTextInputChanged.
                if (text.length() == maxLength) {
                    onTextInputListener.onTextInputCompleted(text);
                }
            }
        });
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every input filter on the view with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        invalidate();
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }

    /** 让本输入框成为焦点（键盘由调用方自己的数字键盘代替） */
    public void forceInputViewGetFocus() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so standard text and hint never appear; the boxes and dots
        // are the whole picture.
        float gap = 8f;
        // Each box gets an equal share of the width left after the gaps: a width of 328 with 6
        // boxes gives (328 - 5 * 8) / 6 = 48.
        float w = (getWidth() - gap * (maxLength - 1)) / maxLength;
        float h = getHeight();
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < maxLength; i++) {
            float left = i * (w + gap);
            // Inset by 1 px so the 2 px stroke is not cut off at the edges.
            box.set(left + 1, 1, left + w - 1, h - 1);
            canvas.drawRoundRect(box, 6f, 6f, boxPaint);
            if (i < length) {
                // The dot radius is an eighth of the smaller box side, so a 48 by 48 box gets a
                // radius of 6.
                canvas.drawCircle(left + w / 2, h / 2, Math.min(w, h) / 8, dotPaint);
            }
        }
    }
}
