/*
 * Concrete binding for the tuyaremote settings layout: it finds the layout's views once, stores
 * them in the inherited fields and tracks pending work in a dirty-flag long guarded by the
 * object's own lock. A static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 as the root, and the constructor casts each slot to its field type. No
 * expression reads the view model, so storing one changes no view and executeBindings only clears
 * the flags.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentSettingTuyaremoteBindingImpl extends DeviceFragmentSettingTuyaremoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.cl_top is stored with 2, so mapBindings puts that view in bindings[2],
        // which the constructor casts to ConstraintLayout for clTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.device_setting_name, 3);
        sViewsWithIds.put(R.id.device_setting_room, 4);
        sViewsWithIds.put(R.id.device_setting_type, 5);
        sViewsWithIds.put(R.id.device_setting_delete, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentSettingTuyaremoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus slots 1 to 6 from the table. A new id
        // needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSettingTuyaremoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; bindings[6], the delete
        // text view, is passed second. The 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag before setRootTag stores this binding on the root view,
        // so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and stores nothing. A non-null
        // value that is not a TuyaDeviceSettingViewModel fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel Vm) {
        // Only stores the reference for getVm; no flag is set and no rebind requested, since
        // executeBindings updates no view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to zero under the lock that invalidateAll and hasPendingBindings use, so they
            // never see a partly written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
