/*
 * Creates the device-room binding from an inflated tree. mapBindings fills four slots, with the
 * ConstraintLayout root in 0 and the three id'd views in 1–3, and the private constructor casts
 * and reorders them for the parent. No variables are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.module_device.R;

public class FragmentBindDeviceRoomBindingImpl extends FragmentBindDeviceRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: ccrollerLayout gets slot 1 and is passed first to super. no_data gets slot 3
        // and is passed second, ahead of recyclerView_device in slot 2.
        sViewsWithIds.put(R.id.ccrollerLayout, 1);
        sViewsWithIds.put(R.id.recyclerView_device, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBindDeviceRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are enough for the root at 0 and the highest mapped index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBindDeviceRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConsecutiveScrollerLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root's plain tag to null. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first frame runs executeBindings and hasPendingBindings
        // reports true until then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true; the value is neither checked nor kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
