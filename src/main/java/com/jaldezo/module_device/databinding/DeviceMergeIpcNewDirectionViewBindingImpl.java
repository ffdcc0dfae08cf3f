/*
 * Concrete binding for device_merge_ipc_new_direction_view. A static table gives five id-bearing
 * views their slots, the constructor maps the hierarchy into six slots and passes them to the
 * parent, and a first rebind is requested. Here the root ConstraintLayout is passed as
 * directionWheelCl rather than kept in a separate field. With no variables or observed fields,
 * executeBindings only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads
 * under a lock on this.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public class DeviceMergeIpcNewDirectionViewBindingImpl extends DeviceMergeIpcNewDirectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes start at 1 because slot 0 is the root. For example, R.id.down_arrow_iv is
        // slot 5, which becomes downArrowIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.direction_background_view, 1);
        sViewsWithIds.put(R.id.left_arrow_iv, 2);
        sViewsWithIds.put(R.id.up_arrow_iv, 3);
        sViewsWithIds.put(R.id.right_arrow_iv, 4);
        sViewsWithIds.put(R.id.down_arrow_iv, 5);
    }

    public DeviceMergeIpcNewDirectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceMergeIpcNewDirectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as directionWheelCl. The other views follow the
        // parent's parameter order, not their slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the plain tag on the root container before setRootTag attaches this binding to
        // root.
        this.directionWheelCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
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
            // Returns true for any id and stores nothing, as the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
