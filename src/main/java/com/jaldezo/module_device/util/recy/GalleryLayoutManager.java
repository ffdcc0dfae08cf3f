/*
 * attach connects everything: it installs this manager and a LinearSnapHelper on the RecyclerView,
 * adds a scroll listener and queues a scroll to the start position. Selection is reported from two
 * places, once after the first completed layout and then each time scrolling goes idle. Both go
 * through select, which keeps selectedPosition and drops repeats. transformChildren reapplies the
 * ItemTransformer after every layout pass and every scroll step. Set the listener before the first
 * layout, or the initial selection callback is lost.
 */
package com.jaldezo.module_device.util.recy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式 LayoutManager：横向（或纵向）排列，滑动停止时把离中心最近的一项吸附到中心并作为选中项回调；
 * 每次布局和滑动后用 ItemTransformer 按各项离中心的距离（-1..1）变换它们。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    /**
     * item can be null on the first selection if findViewByPosition finds no view for that
     * position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    /**
     * fraction is negative before the center, positive after it, and 0 when the item is exactly
     * centered.
     */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    /**
     * findSnapView asks this helper for the child nearest the center, the same child it settles
     * flings on.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Holds NO_POSITION until the first selection.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Clamped to at least 0 here and to the last item in onLayoutCompleted.
     */
    private int initialPosition;

    /** @param orientation 0 横向，1 纵向 */
    public GalleryLayoutManager(int orientation) {
        // Any value other than 0 gives a vertical layout, and the layout is never reversed.
        super(null, orientation == 0 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
    }

    /** 绑定到 RecyclerView，并从 position 那一项开始 */
    public void attach(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.initialPosition = Math.max(position, 0);
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the settled position is reported, not the ones passed during a drag or
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(GalleryLayoutManager.this);
                    if (snap != null) select(snap, getPosition(snap));
                }
            }
        });
        // scrollToPosition only records a pending position; the layout and the initial selection
        // follow in onLayoutCompleted.
        scrollToPosition(initialPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurSelectedPosition() {
        return selectedPosition;
    }

    private void select(@Nullable View item, int position) {
        // A drag that snaps back onto the same item fires nothing.
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(recyclerView, item, position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        // 第一次布局后回调初始选中项
        if (selectedPosition == RecyclerView.NO_POSITION && getItemCount() > 0) {
            // Example: initialPosition 5 with 3 items selects position 2.
            int position = Math.min(initialPosition, getItemCount() - 1);
            select(findViewByPosition(position), position);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after super, so children are at their new places; the return value can be
        // less than dx at either end.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == RecyclerView.HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Example: a 200px child centered at 700 in a 1000px view gives (700-500)/200 = 1, and
            // one centered at 550 gives 0.25. A zero size gives 0, so there is no division by
            // zero.
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }
}
