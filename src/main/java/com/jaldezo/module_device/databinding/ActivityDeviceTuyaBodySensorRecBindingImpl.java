/*
 * Binds the body sensor record layout to a TuyaDeviceBodySensorRecViewModel. Only the view model's
 * isEmpty LiveData is observed, under local field 0. Its changes, a new view model, or a full
 * invalidation set bits in mDirtyFlags. executeBindings then re-reads isEmpty to show or hide the
 * no-data views and reads the plain title for the toolbar. The click variable is stored, but no
 * binding here reads it.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaBodySensorRecBindingImpl extends ActivityDeviceTuyaBodySensorRecBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids fill slots 4–6 of the seven-slot bindings array; slots 0–3 hold the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 4);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 5);
        sViewsWithIds.put(R.id.device_sensor_rv, 6);
    }
    /**
     * Bits: 0x1 is the isEmpty LiveData, 0x2 is vm and 0x8 is full invalidation; 0x10 and 0x20 are
     * only set on the local copy in executeBindings. It starts at -1 until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityDeviceTuyaBodySensorRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaBodySensorRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the isEmpty LiveData handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        // Makes the first pass set both the title and the no-data visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorRecViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorRecActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorRecViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both masks, so the next pass re-reads the title and re-registers isEmpty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorRecActivity.ViewClick Click) {
        // Stores the handler without setting a bit or requesting a rebind, since nothing in
        // executeBindings reads it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks isEmpty dirty; returning true asks for a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock lets a change that arrives during the pass set
            // fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorRecViewModel vm = mVm;
        java.lang.Boolean vmIsEmptyValue = null;
        int noDataImgViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty1 = null;

        // 0xb is full invalidation (0x8), vm (0x2) or isEmpty (0x1).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty1 = vm.isEmpty();
                }
                // Observes the current LiveData under field id 0, so its changes arrive in
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmIsEmpty1);


                if (vmIsEmpty1 != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyValue = vmIsEmpty1.getValue();
                }
                // read ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                boolean vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue = ViewDataBinding.safeUnbox(vmIsEmptyValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.isEmpty.getValue()) ? View.VISIBLE : View.INVISIBLE
                noDataImgViewVISIBLEViewINVISIBLE = ((vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xa leaves out the isEmpty bit: the title comes from a plain getter, not a LiveData, so
        // a changed title shows only after setVm or invalidateAll. With no vm, the toolbar title
        // is set to null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            this.deviceSensorToolbar.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView3 and noDataImg both follow isEmpty.
            this.mboundView3.setVisibility(noDataImgViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(noDataImgViewVISIBLEViewINVISIBLE);
        }
    }
}
