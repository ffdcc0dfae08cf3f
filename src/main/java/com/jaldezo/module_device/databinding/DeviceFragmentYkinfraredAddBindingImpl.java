/*
 * Concrete binding for the IR add layout. The public constructor maps the root, the toolbar and
 * the list into three slots. The private one passes the two views up, tags the root and schedules
 * a rebind. setVariable sends BR.vm to setVm, which stores the model, and executeBindings only
 * clears the flag.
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
public class DeviceFragmentYkinfraredAddBindingImpl extends DeviceFragmentYkinfraredAddBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is slot 1 and the list is slot 2, so the constructor passes bindings[2]
        // first to match the list-first parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 1);
        sViewsWithIds.put(R.id.device_infrared_add_rv, 2);
    }

    /**
     * Non-zero from the start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DeviceFragmentYkinfraredAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DeviceFragmentYkinfraredAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns this
        // instance.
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
        // Only BR.vm is accepted, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel vm) {
        // Only stores the model. No dirty bit or rebind follows, because no view reads vm.
        this.mVm = vm;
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
