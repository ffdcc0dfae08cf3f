/*
 * Implements the air-conditioner remote binding. It keeps the power-switch image in step with the
 * view model's chooseSwitch LiveData. setVm and LiveData change callbacks set dirty bits and
 * schedule a rebind. executeBindings then re-reads chooseSwitch, moves the LiveData observation to
 * the current instance, and picks the on or off drawable. A missing model, missing LiveData or
 * null value all show the off drawable.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentTyAcBindingImpl extends DeviceFragmentTyAcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 21 are found by view id. Slot 0 (the root) and slot 1 (ivSwitch) are found by
        // binding tag, since they carry a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_infrared_toolbar, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.iv_aircondition, 5);
        sViewsWithIds.put(R.id.tv_aircondition_status, 6);
        sViewsWithIds.put(R.id.cl_circle, 7);
        sViewsWithIds.put(R.id.cpbv, 8);
        sViewsWithIds.put(R.id.tv_aricondition_temperature, 9);
        sViewsWithIds.put(R.id.tv_aircondition_type, 10);
        sViewsWithIds.put(R.id.tv_aircondition_grade, 11);
        sViewsWithIds.put(R.id.tv_aircondition_dir, 12);
        sViewsWithIds.put(R.id.ll_control, 13);
        sViewsWithIds.put(R.id.ll_mode, 14);
        sViewsWithIds.put(R.id.iv_mode, 15);
        sViewsWithIds.put(R.id.tv_mode, 16);
        sViewsWithIds.put(R.id.ll_switch, 17);
        sViewsWithIds.put(R.id.tv_switch, 18);
        sViewsWithIds.put(R.id.ll_low_air, 19);
        sViewsWithIds.put(R.id.iv_speed, 20);
        sViewsWithIds.put(R.id.tv_low_air, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeviceFragmentTyAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTyAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange and
        // updateLiveDataRegistration use for vm.chooseSwitch.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.CustomProgressBarView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears ivSwitch's binding tag, which was only needed to find it during mapBindings.
        this.ivSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the switch drawable even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; executeBindings tests the mask 0x7, so this bit alone
                // re-reads everything.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable belongs to this layout; any other BR id returns false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACViewModel Vm) {
        // Replacing the model does not itself drop the old LiveData observer. The next
        // executeBindings pass moves the observation to the new model's chooseSwitch.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a model change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the vm property, then schedules the pass that reads the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the chooseSwitch LiveData registered in executeBindings; other ids are not
        // watched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChooseSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChooseSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChooseSwitch, int fieldId) {
        // LiveData updates come in with BR._all, so only that id marks the field dirty. Returning
        // true lets the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 marks a new chooseSwitch value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock shared with the setters, so a
            // change during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmChooseSwitchGetValue = null;
        android.graphics.drawable.Drawable ivSwitchAndroidDrawableIphoneOnVmChooseSwitchGetValueIvSwitchAndroidDrawableIphoneOff = null;
        boolean vmChooseSwitchGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChooseSwitch = null;
        com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACViewModel vm = mVm;

        // Any of bits 0x1, 0x2 or 0x4 means the switch state may differ, so the whole chain is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves vmChooseSwitch null, which unregisters the observer and
                // leads to the off drawable.
                if (vm != null) {
                    // read vm.chooseSwitch
                    vmChooseSwitch = vm.getChooseSwitch();
                }
                // Points observed slot 0 at the current LiveData, so later value changes call
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, vmChooseSwitch);


                // When the LiveData is present its value may still be null. safeUnbox turns null
                // into false, so true shows on and false or null shows off.
                if (vmChooseSwitch != null) {
                    // read vm.chooseSwitch.getValue()
                    vmChooseSwitchGetValue = vmChooseSwitch.getValue();
                }


                // read vm.chooseSwitch.getValue()
                vmChooseSwitchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseSwitchGetValue);
            // Records the chosen branch as bit 0x10 (true) or 0x8 (false) in the local copy only;
            // these bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmChooseSwitchGetValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.chooseSwitch.getValue() ? device_ic_device_switch_on : device_ic_device_switch_off
                ivSwitchAndroidDrawableIphoneOnVmChooseSwitchGetValueIvSwitchAndroidDrawableIphoneOff = vmChooseSwitchGetValue1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.device_ic_device_switch_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.device_ic_device_switch_off);
        }
        // Same mask as the read above, so the drawable is only replaced when it was just
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the drawable chosen above to ivSwitch, loaded through AppCompatResources
            // with ivSwitch's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ivSwitchAndroidDrawableIphoneOnVmChooseSwitchGetValueIvSwitchAndroidDrawableIphoneOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chooseSwitch
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
