// Stand-in for ConsecutiveScroller 4.6 (com.donkingliang.consecutivescroller, not served by the registry): the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Children stacked top to bottom and scrolled as one column; a child whose height is match_parent gets the
 * visible height, so the headers scroll away and a last list or pager fills the screen. A drag is taken from the
 * children while the column can still move that way (and the touched child can't scroll up itself when pulling
 * down). Children with LayoutParams.isSticky stay at the top once scrolled past it.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnStickyChangeListener {
        void onStickyChange(View oldStickyView, View newStickyView);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs != null) {
                isSticky = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "layout_isSticky", false);
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final int touchSlop;
    private OnScrollChangeListener scrollListener;
    private OnStickyChangeListener stickyListener;
    private View stickyView;
    private int scrollRange;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downY;
    private float lastY;
    private View downChild;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        stickyListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeight = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()
                    - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // Wrapping its content, it is as tall as its children, up to the room it is given.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = total;
        else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) height = Math.min(total, height);
        scrollRange = Math.max(0, total - height);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        if (getScrollY() > scrollRange) scrollTo(0, scrollRange);
        updateSticky();
    }

    private View childAt(float y) {
        float contentY = y + getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && contentY >= c.getTop() && contentY < c.getBottom()) return c;
        }
        return null;
    }

    private boolean canMove(float dy) {
        if (dy < 0) return getScrollY() < scrollRange;
        if (dy > 0) return getScrollY() > 0 && (downChild == null || !downChild.canScrollVertically(-1));
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                downChild = childAt(ev.getY());
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canMove(dy)) {
                    lastY = ev.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                downChild = childAt(ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                // Only this layout's own scroll offset moves here, and a scrollable child scrolls
                // only through its own touch handling. The real ConsecutiveScrollerLayout also
                // scrolls the content of scrollable children as part of one continuous column.
                scrollTo(0, getScrollY() + dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In this stub, letting go stops the column at once. The real layout flings it
                // with the release velocity and reports a settling state while it moves.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(scrollRange, y));
        int old = getScrollY();
        if (clamped == old) return;
        super.scrollTo(0, clamped);
        updateSticky();
        if (scrollListener != null) scrollListener.onScrollChange(this, clamped, old, scrollState);
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (scrollListener != null) scrollListener.onScrollChange(this, getScrollY(), getScrollY(), state);
    }

    private void updateSticky() {
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.setTranslationY(0);
            if (c.getVisibility() != GONE && ((LayoutParams) c.getLayoutParams()).isSticky && c.getTop() <= getScrollY()) {
                current = c;
            }
        }
        if (current != null) {
            current.setTranslationY(getScrollY() - current.getTop());
        }
        if (current != stickyView) {
            View old = stickyView;
            stickyView = current;
            if (stickyListener != null) stickyListener.onStickyChange(old, current);
        }
    }

    /** The sticky child is drawn last, over the ones scrolling under it. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        int sticky = stickyView == null ? -1 : indexOfChild(stickyView);
        if (sticky < 0) return drawingPosition;
        if (drawingPosition == childCount - 1) return sticky;
        return drawingPosition >= sticky ? drawingPosition + 1 : drawingPosition;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
