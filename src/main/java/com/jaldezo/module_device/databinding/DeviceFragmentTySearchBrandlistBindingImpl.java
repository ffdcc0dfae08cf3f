/*
 * Concrete binding for the search brand list layout. The public constructor collects the root and
 * six id views with mapBindings. The private one casts them into the base class fields, tags the
 * root with this binding and marks the binding dirty. executeBindings then only clears the flag:
 * nothing is observed and no variable is accepted.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * The views are found by id (slot 0 is the root). No view carries an expression: the variables are only kept.
 */
public class DeviceFragmentTySearchBrandlistBindingImpl extends DeviceFragmentTySearchBrandlistBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids, not the field order: et_text is 1, while the constructor
        // takes dialog, from slot 5, first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 1);
        sViewsWithIds.put(R.id.iv_clean, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.dialog, 5);
        sViewsWithIds.put(R.id.sb_view, 6);
    }

    /**
     * Non-zero from the start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DeviceFragmentTySearchBrandlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. It passes null for includes because no binding layout is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DeviceFragmentTySearchBrandlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_cancel (3) and iv_clean (2) are both ImageViews. Swapping the indices would still
        // cast but would give each field the other icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jaldezo.module_device.widget.SideBar) bindings[6]
            );
        setRootTag(root);
        // Schedules a first pass of executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes 0 local fields, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
