// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview, not served by the registry): the members this app calls.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.TreeMap;

/**
 * A wheel of values minValue..maxValue, shown as the displayed values (or the numbers) in rows (five, or npv_ShowCount) with the
 * picked one in the middle and the hint text beside it. Dragging up or down moves the pick one row at a time
 * (going round when wrapSelectorWheel), and the listener hears each change the user makes. The layout's app:npv_*
 * attributes (declared by the app as the NumberPickerView styleable) set the texts, range, row count and colours.
 */
public class NumberPickerView extends View {
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private int rows = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private boolean wrapSelectorWheel = true;
    private String hintText;
    private int hintTextColor = 0xFF333333;
    private int selectedTextColor = 0xFF333333;
    private int normalTextColor = 0xFFAAAAAA;
    private OnValueChangeListener listener;
    private float lastY;
    private float dragOffset;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = paint.getTextSize() * 2.4f;
        if (attrs != null) readAttributes(context, attrs);
    }

    /** Reads the app's npv_* attributes, found by name so that the stand-in needs no R class. */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Only these attributes are read, so other npv_* attributes, such as text sizes or divider
        // colour, have no effect here, unlike in the library.
        String[] names = {"npv_ShowCount", "npv_TextArray", "npv_MinValue", "npv_MaxValue", "npv_WrapSelectorWheel",
                "npv_HintText", "npv_TextColorNormal", "npv_TextColorSelected"};
        TreeMap<Integer, String> byId = new TreeMap<>();
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) byId.put(id, name);
        }
        if (byId.isEmpty()) return;
        int[] ids = new int[byId.size()];
        int i = 0;
        for (int id : byId.keySet()) ids[i++] = id;
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            i = 0;
            for (Map.Entry<Integer, String> e : byId.entrySet()) {
                int index = i++;
                if (!a.hasValue(index)) continue;
                switch (e.getValue()) {
                    case "npv_ShowCount": rows = Math.max(1, a.getInt(index, rows) | 1); break;
                    case "npv_TextArray":
                        CharSequence[] texts = a.getTextArray(index);
                        if (texts != null) {
                            displayedValues = new String[texts.length];
                            for (int t = 0; t < texts.length; t++) displayedValues[t] = texts[t].toString();
                            maxValue = minValue + texts.length - 1;
                        }
                        break;
                    case "npv_MinValue": minValue = a.getInt(index, minValue); break;
                    case "npv_MaxValue": maxValue = a.getInt(index, maxValue); break;
                    case "npv_WrapSelectorWheel": wrapSelectorWheel = a.getBoolean(index, wrapSelectorWheel); break;
                    case "npv_HintText": hintText = a.getString(index); break;
                    case "npv_TextColorNormal": normalTextColor = a.getColor(index, normalTextColor); break;
                    case "npv_TextColorSelected": selectedTextColor = a.getColor(index, selectedTextColor); break;
                    default: break;
                }
            }
        } finally {
            a.recycle();
        }
        value = clamp(value);
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values;
        invalidate();
    }

    /** New displayed values, with the range set to them and the value kept inside it. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values;
        minValue = 0;
        maxValue = values == null ? 0 : Math.max(0, values.length - 1);
        value = clamp(value);
        requestLayout();
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        value = clamp(value);
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        invalidate();
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        requestLayout();
        invalidate();
    }

    public void setHintTextColor(int color) {
        hintTextColor = color;
        invalidate();
    }

    /** The typeface of the row texts (the hint keeps the same paint). */
    public void setContentTextTypeface(android.graphics.Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public android.graphics.Typeface getContentTextTypeface() {
        return paint.getTypeface();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** The text shown for the picked value. */
    public String getContentByCurrValue() {
        return textOf(value);
    }

    private int clamp(int v) {
        if (maxValue < minValue) return minValue;
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private String textOf(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) return displayedValues[index];
        return String.valueOf(v);
    }

    /** The value {@code steps} rows away, or null past an end when the wheel doesn't wrap. */
    private Integer valueAt(int steps) {
        int count = maxValue - minValue + 1;
        int v = value + steps;
        if (count <= 0) return null;
        if (v < minValue || v > maxValue) {
            if (!wrapSelectorWheel) return null;
            v = minValue + Math.floorMod(v - minValue, count);
        }
        return v;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = paint.measureText("00");
        for (int v = minValue; v <= maxValue && v - minValue < 200; v++) widest = Math.max(widest, paint.measureText(textOf(v)));
        float hint = hintText == null ? 0 : paint.measureText(hintText) * 2;
        int w = (int) (widest + hint + rowHeight) + getPaddingLeft() + getPaddingRight();
        int h = (int) (rowHeight * rows) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        for (int i = -rows / 2 - 1; i <= rows / 2 + 1; i++) {
            Integer v = valueAt(i);
            if (v == null) continue;
            float y = cy + i * rowHeight + dragOffset;
            float distance = Math.min(1f, Math.abs(y - cy) / (rowHeight * (rows / 2f)));
            paint.setColor(i == 0 && Math.abs(dragOffset) < rowHeight / 2 ? selectedTextColor : normalTextColor);
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(textOf(v), cx, y + baseline, paint);
        }
        if (hintText != null) {
            paint.setColor(hintTextColor);
            paint.setTextAlign(Paint.Align.LEFT);
            float valueWidth = paint.measureText(getContentByCurrValue());
            canvas.drawText(hintText, cx + valueWidth / 2f + rowHeight / 6f, cy + baseline, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset >= rowHeight / 2 && step(-1)) dragOffset -= rowHeight;
                while (dragOffset <= -rowHeight / 2 && step(1)) dragOffset += rowHeight;
                dragOffset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, dragOffset));
                invalidate();
                return true;
            // Letting go drops the leftover offset at once, with no fling or settling scroll as in
            // the library.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the pick by one row; false at an end of a wheel that doesn't wrap. */
    private boolean step(int direction) {
        Integer next = valueAt(direction);
        if (next == null || next == value) return false;
        int old = value;
        value = next;
        // The listener hears each row passed during a drag, so a three-row drag gives three calls;
        // the library reports once, when the scroll settles.
        if (listener != null) listener.onValueChange(this, old, value);
        return true;
    }
}
