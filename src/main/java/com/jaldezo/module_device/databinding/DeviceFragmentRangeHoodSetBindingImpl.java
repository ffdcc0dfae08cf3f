/*
 * Binds the range hood settings layout to a DeviceRangeHoodSetModel, writing the device name and
 * room name from the model's deviceRoughBean LiveData into two text views. setVm and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, re-reads the model, re-registers the LiveData in local slot 0 and
 * sets both texts. A change of the LiveData's value reaches onFieldChange, which sets bit 0x1 so
 * that the next pass refreshes the texts.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentRangeHoodSetBindingImpl extends DeviceFragmentRangeHoodSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each view that has an id but no
        // binding expression to its fixed index in the bindings array, here 3 to 9. Indexes 0 to 2
        // are the root and the two bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bar, 3);
        sViewsWithIds.put(R.id.volume_setting_ll, 4);
        sViewsWithIds.put(R.id.volume_level_tv, 5);
        sViewsWithIds.put(R.id.door_bell_sb, 6);
        sViewsWithIds.put(R.id.lock_info_ll, 7);
        sViewsWithIds.put(R.id.device_common_ll, 8);
        sViewsWithIds.put(R.id.delete_lock_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.TextView deviceNameTv;
    @NonNull
    private final android.widget.TextView roomNameTv;

    /**
     * Bit 0x1 means the LiveData changed, 0x2 that the model was replaced, and 0x4 a full
     * invalidate. Starting at -1 marks every bit dirty until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public DeviceFragmentRangeHoodSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentRangeHoodSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single
        // LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.deviceNameTv = (android.widget.TextView) bindings[1];
        this.deviceNameTv.setTag(null);
        this.roomNameTv = (android.widget.TextView) bindings[2];
        this.roomNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are written (null when no model is set yet)
        // before any setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from setVm, a LiveData change or invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false, so the caller
        // learns that the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.range_hood.DeviceRangeHoodSetModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.range_hood.DeviceRangeHoodSetModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read deviceRoughBean from the new model and move the
            // slot 0 registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Only the BR._all notification marks the texts dirty, and returning true lets the base
        // class schedule the rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes the pending bits and clears them under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        com.jaldezo.module_device.model.range_hood.DeviceRangeHoodSetModel vm = mVm;
        java.lang.String vmDeviceRoughBeanRoomName = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;

        // 0x7 covers all three bits, so any pending change re-reads the whole chain. For example,
        // setVm with a model whose LiveData holds no value leaves both strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // Points slot 0 at the current model's LiveData, or at nothing when vm is null, so
                // later value changes arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanValue = vmDeviceRoughBean.getValue();
                }


                // A null model, LiveData or value leaves both names null, and the text views are
                // then set to null.
                if (vmDeviceRoughBeanValue != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanValue.getDeviceName();
                    // read vm.deviceRoughBean.getValue().roomName
                    vmDeviceRoughBeanRoomName = vmDeviceRoughBeanValue.getRoomName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, vmDeviceRoughBeanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameTv, vmDeviceRoughBeanRoomName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.deviceRoughBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
