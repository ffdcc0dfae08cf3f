/*
 * Concrete binding for device_merge_ipc_direction_view. A static table gives each of seven
 * id-bearing views a slot. The constructor maps the inflated hierarchy into eight slots (root at
 * 0), passes the views to the parent and schedules a first rebind. The layout has no variables or
 * observed fields. As a result, setVariable stores nothing, onFieldChange handles nothing, and
 * executeBindings only resets mDirtyFlags, the one piece of state that invalidateAll and
 * hasPendingBindings share under a lock on this.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public class DeviceMergeIpcDirectionViewBindingImpl extends DeviceMergeIpcDirectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes for the mapped array. For example, R.id.left_arrow_iv is slot 4, and
        // bindings[4] becomes leftArrowIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_view, 1);
        sViewsWithIds.put(R.id.direction_wheel_cl, 2);
        sViewsWithIds.put(R.id.direction_background_view, 3);
        sViewsWithIds.put(R.id.left_arrow_iv, 4);
        sViewsWithIds.put(R.id.up_arrow_iv, 5);
        sViewsWithIds.put(R.id.right_arrow_iv, 6);
        sViewsWithIds.put(R.id.down_arrow_iv, 7);
    }
    /**
     * The root ConstraintLayout, read from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceMergeIpcDirectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceMergeIpcDirectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot in the parent's parameter order. For example,
        // directionBackgroundView comes first but sits in bindings[3].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to root for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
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
            // Returns true for any id while storing nothing, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first. The constructor's invalidateAll replaces this with 0x1 right after
     * the field initializers run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
