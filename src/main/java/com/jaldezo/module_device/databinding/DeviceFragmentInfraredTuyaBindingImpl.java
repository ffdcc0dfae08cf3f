/*
 * Shows the device name from a view model's live data as the title of a layout's toolbar. The
 * public constructor gathers the layout's views into a seven-slot array and passes them to the
 * superclass, then schedules the first bind. Calls to setVm, and changes reported by the observed
 * live data, set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * takes and clears those bits, observes the current live data again, and pushes its device name,
 * or null, to the toolbar.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel;

public class DeviceFragmentInfraredTuyaBindingImpl extends DeviceFragmentInfraredTuyaBinding  {

    /**
     * Stays null because this layout embeds no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 and 1 (root and toolbar) are
        // not listed here, and slots 2 to 6 are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 2);
        sViewsWithIds.put(R.id.device_infrared_rv, 3);
        sViewsWithIds.put(R.id.device_infrared_img, 4);
        sViewsWithIds.put(R.id.device_infrared_add_btn_layout, 5);
        sViewsWithIds.put(R.id.device_infrared_add_btn, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentInfraredTuyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the size of the bindings array, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentInfraredTuyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the view model's live data, see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.deviceInfraredToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first bind reads fully assigned view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4; that bit lies in the 0x7 mask, so the
                // next bind recomputes the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but BR.vm, so the caller can tell that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so replacing the view model rereads its live data and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Only fieldId equal to BR._all sets bit 0x1; other ids return false.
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
        // Copies and clears the bits under the lock, so a change arriving mid-bind sets fresh bits
        // and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDeviceRoughBeanName = null;
        com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;

        // 0x7 covers the live data, the view model and invalidateAll; any one of them rebuilds the
        // title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // Runs even when the reference is null, so a null view model, or one without live
                // data, drops the observer left on slot 0.
                updateLiveDataRegistration(0, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                }


                // A null view model, live data or value each leave the name null, and the toolbar
                // gets a null title.
                if (vmDeviceRoughBeanGetValue != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    androidxDatabindingViewDataBindingSafeUnboxVmDeviceRoughBeanName = vmDeviceRoughBeanGetValue.getDeviceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.deviceInfraredToolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxVmDeviceRoughBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceRoughBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
