/*
 * Creates the device-page binding from an inflated tree. mapBindings fills two slots, and the
 * private constructor passes slot 1 to the superclass, tags the root and schedules a first rebind.
 * One dirty flag records pending work, and executeBindings only clears it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.R;

/**
 * The grid is found by id (slot 0 is the root). There are no variables, so nothing is bound.
 */
public class FragmentScenesPanelLinkDeviceBindingImpl extends FragmentScenesPanelLinkDeviceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The 1 here must match bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.choose_device_srv, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentScenesPanelLinkDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the grid at 1; null for included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentScenesPanelLinkDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setRootTag(root);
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
        // Every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Example: invalidateAll leaves 0x1, this sets 0, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
