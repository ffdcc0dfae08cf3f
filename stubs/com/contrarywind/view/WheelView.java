// Stand-in for WheelView 4.1 (com.contrarywind, not served by the registry): the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of the adapter's items: the current one in the middle between two divider lines, the others above
 * and below it. Dragging moves it one item per row height (round past the ends when cyclic); the listener hears
 * the item it stops on.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 5;
    private boolean cyclic;
    private float lineSpacingMultiplier = 2f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int gravity = Gravity.CENTER;
    private float lastY;
    private float dragOffset;
    private int dragStartItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setItemsVisibleCount(int count) { visibleCount = Math.max(1, count | 1); requestLayout(); }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = Math.max(1f, multiplier); requestLayout(); }

    /** Whether the items go round past the ends. */
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setGravity(int gravity) { this.gravity = gravity; invalidate(); }

    /** How an item is written: its toString(). */
    protected String textOf(Object item) {
        return item == null ? "" : item.toString();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int item) {
        return count() == 0 ? Math.max(0, item) : Math.max(0, Math.min(count() - 1, item));
    }

    private float rowHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        int w = (int) (paint.getTextSize() * 6) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, paint);
        canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic && count() > 0) index = Math.floorMod(index, count());
            if (index < 0 || index >= count()) continue;
            String text = textOf(adapter.getItem(index));
            float y = cy + i * row + dragOffset;
            paint.setColor(Math.abs(y - cy) < row / 2 ? textColorCenter : textColorOut);
            float w = paint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - w
                    : (getWidth() - w) / 2f;
            canvas.drawText(text, x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragStartItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                while (dragOffset >= row / 2 && (cyclic || currentItem > 0) && count() > 0) {
                    currentItem = Math.floorMod(currentItem - 1, count());
                    dragOffset -= row;
                }
                while (dragOffset <= -row / 2 && (cyclic || currentItem < count() - 1) && count() > 0) {
                    currentItem = (currentItem + 1) % count();
                    dragOffset += row;
                }
                dragOffset = Math.max(-row / 2, Math.min(row / 2, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go puts the wheel straight back on the middle item, with no settling
                // animation and no fling. The real WheelView flings with the release velocity and
                // animates to the nearest item, and a tap on an outer row scrolls that row to the
                // middle.
                dragOffset = 0;
                invalidate();
                if (currentItem != dragStartItem) onItemPicked(currentItem);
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

    /** The user left the wheel on this item. */
    protected void onItemPicked(int index) {
        if (listener != null) listener.onItemSelected(index);
    }
}
