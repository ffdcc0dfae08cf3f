/*
 * A LinearLayoutManager that reports it can scroll in neither direction, so a RecyclerView using
 * it does not scroll its items by touch; the constructors only pass their arguments to the parent.
 */
package com.jaldezo.module_device.adapter.scent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {
    // 设置RecyclerView禁止滑动
    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NonScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // 直接return false
        return false;
    }

    /**
     * Both axes return false, so a horizontal orientation given to the second constructor stays
     * fixed too.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
