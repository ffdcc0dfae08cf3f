/*
 * Leaves a gap of size pixels under each row of a vertical list except the last, and paints the
 * gap in the builder's colour. getItemOffsets reserves the space and onDraw fills it, and both use
 * isLast to skip the final adapter item.
 */
package com.jaldezo.model_base.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表行与行之间的分隔线：粗细（像素）和颜色由 Builder 给出，最后一行下面不画
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        this.size = builder.size;
        paint.setColor(builder.color);
    }

    private boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Last means adapter position itemCount - 1, for example position 4 of 5 items; with no
        // adapter every row counts as last, so nothing is reserved or drawn.
        return adapter == null || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            // Starts at the child's layout bottom, inside the gap reserved above; translation is
            // ignored, so an animating row's divider stays at the row's resting place.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private int size = 1;
        private int color = Color.LTGRAY;

        public Builder(Context context) {
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
