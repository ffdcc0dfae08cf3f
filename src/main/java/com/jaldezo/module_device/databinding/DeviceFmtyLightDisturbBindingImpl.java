/*
 * Concrete binding for the light do-not-disturb page. It maps the root and three id views into
 * four slots, passes the views to the base class and schedules a first rebind. Nothing here reads
 * vm, so setVm only stores the model and a rebind just clears the dirty bits.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

/** device_fmty_light_disturb: the root (slot 0), the toolbar, the switch and the explanation (ids). */
public class DeviceFmtyLightDisturbBindingImpl extends DeviceFmtyLightDisturbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the three id views take slots 1 to 3 and mapBindings is
        // asked for 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldezo.module_device.R.id.light_disturb_tl, 1);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.light_btn, 2);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.text_two, 3);
    }

    public DeviceFmtyLightDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceFmtyLightDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside the view model never reach
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // A mismatched id returns false without touching mVm. A matching id with an object of
        // another type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.light.vm.TuyaLightDisturbViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.light.vm.TuyaLightDisturbViewModel Vm) {
        this.mVm = Vm;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
