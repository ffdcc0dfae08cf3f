/*
 * Implements the kitchen settings binding. The constructor maps the view tree into an eight-slot
 * array, passes slots 1 to 7 to the superclass and keeps the root LinearLayout from slot 0. The
 * two variable setters only store their values, and executeBindings clears the dirty flags without
 * touching any view, so neither variable reaches the views through this class. Callers reach the
 * views only through the superclass fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceActivityKitchenSetBindingImpl extends DeviceActivityKitchenSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every view with an id gets its own slot from 1 to 7; slot 0 is the root.
        sViewsWithIds.put(R.id.head_bar, 1);
        sViewsWithIds.put(R.id.lock_info_ll, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.device_common_ll, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.device_info_ll, 6);
        sViewsWithIds.put(R.id.delete_lock_tv, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DeviceActivityKitchenSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceActivityKitchenSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange is never given a slot to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class uses; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller setting a variable this layout
        // lacks can detect it.
        if (BR.ranghoodSetVM == variableId) {
            setRanghoodSetVM((com.jaldezo.module_device.model.kitchen.DeviceKtichenSetModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.kitchen.KitchenSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRanghoodSetVM(@Nullable com.jaldezo.module_device.model.kitchen.DeviceKtichenSetModel RanghoodSetVM) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mRanghoodSetVM = RanghoodSetVM;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.kitchen.KitchenSettingActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
