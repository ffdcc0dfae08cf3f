/*
 * Keeps five gradient rows of a light's settings page in step with five observable flags of the
 * view model. setVm stores the model, registers each flag as a local field and marks the binding
 * dirty. A later change to any flag comes back through onFieldChange, which marks the same bit.
 * executeBindings then recomputes all five visibilities at once, since one dirty bit covers every
 * flag.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

/**
 * device_fmty_light_gradient: the root (slot 0), the toolbar and five rows (ids). Each row is shown while its flag of
 * vm (one: switch-on, two: switch-off, three: white, four: colour, five: on/off gradient) is set.
 */
public class DeviceFmtyLightGradientBindingImpl extends DeviceFmtyLightGradientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6 behind the root at slot 0, matching the count of 7 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldezo.module_device.R.id.light_gradient_tl, 1);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.set_open_time, 2);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.set_close_time, 3);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.set_white_time, 4);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.set_color_time, 5);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.set_five_time, 6);
    }

    public DeviceFmtyLightGradientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFmtyLightGradientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per flag. The registrations made in setVm use ids 0 to 4 within
        // this count.
        super(bindingComponent, root, 5
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.ui.TuyaGradientSettingView) bindings[2]
            , (com.jaldezo.model_base.ui.TuyaGradientSettingView) bindings[3]
            , (com.jaldezo.model_base.ui.TuyaGradientSettingView) bindings[4]
            , (com.jaldezo.model_base.ui.TuyaGradientSettingView) bindings[5]
            , (com.jaldezo.model_base.ui.TuyaGradientSettingView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.light.vm.TuYaLightGradientViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.light.vm.TuYaLightGradientViewModel Vm) {
        this.mVm = Vm;
        // local fields 0..4 observe the flags one..five
        updateRegistration(0, Vm == null ? null : Vm.getOne());
        // Passing null when the model is null drops the earlier registration for that slot, so a
        // replaced model stops triggering rebinds.
        updateRegistration(1, Vm == null ? null : Vm.getTwo());
        updateRegistration(2, Vm == null ? null : Vm.getThree());
        updateRegistration(3, Vm == null ? null : Vm.getFour());
        updateRegistration(4, Vm == null ? null : Vm.getFive());
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field id maps to the same bit. For example, a change to flag four rebinds all five
        // rows, not only the colour row.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    private static int shown(@Nullable ObservableBoolean flag) {
        // A missing flag counts as false. Null gives GONE, a flag holding true gives VISIBLE, and
        // one holding false gives GONE, which frees the row's space rather than leaving a gap.
        return flag != null && flag.get() ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared in one synchronized block. A flag change arriving
            // during the view updates sets the bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.light.vm.TuYaLightGradientViewModel vm = mVm;
        // With vm null, the rows keep whatever visibility they last had; they are not hidden.
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            this.setOpenTime.setVisibility(shown(vm.getOne()));
            this.setCloseTime.setVisibility(shown(vm.getTwo()));
            this.setWhiteTime.setVisibility(shown(vm.getThree()));
            this.setColorTime.setVisibility(shown(vm.getFour()));
            this.setFiveTime.setVisibility(shown(vm.getFive()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
