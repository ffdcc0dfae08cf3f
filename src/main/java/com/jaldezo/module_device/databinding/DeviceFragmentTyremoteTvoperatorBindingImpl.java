/*
 * Concrete binding for the TV operator layout: a toolbar, cl_bottom, the text view iv_isnull and
 * four lists. The constructor maps the root and seven id views and hands them to the base class.
 * It then clears the root's layout tag, tags the root with this binding and requests a rebind.
 * setVariable accepts and stores the vm variable, and executeBindings only clears the dirty flag,
 * so no view gets a value from this binding.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * The views are found by id (slot 0 is the root). No view carries an expression: the view model is only kept.
 */
public class DeviceFragmentTyremoteTvoperatorBindingImpl extends DeviceFragmentTyremoteTvoperatorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The lists take slots 4 to 7 in province, city, area, operater order. The base
        // constructor takes them as area (6), city (5), operater (7), province (4), so each cast
        // index must follow this table, not the argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 1);
        sViewsWithIds.put(R.id.cl_bottom, 2);
        sViewsWithIds.put(R.id.iv_isnull, 3);
        sViewsWithIds.put(R.id.rl_province, 4);
        sViewsWithIds.put(R.id.rl_city, 5);
        sViewsWithIds.put(R.id.rl_area, 6);
        sViewsWithIds.put(R.id.rl_operater, 7);
    }

    /**
     * Non-zero from the start, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DeviceFragmentTyremoteTvoperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DeviceFragmentTyremoteTvoperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four lists are RecyclerViews, so a wrong index still casts and only shows up as data
        // going to the wrong list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
        // Only BR.vm is known. Returning true tells the caller the value was taken, and any other
        // id gets false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvOperatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvOperatorViewModel vm) {
        // Stores the model without a dirty bit or a rebind, because no view in this layout reads
        // it.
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
