/*
 * Keeps a no-data text and image in step with the view model's isEmpty LiveData. setVm marks bit
 * 0x2 and requests a rebind. executeBindings then reads vm.isEmpty(), registers it as observed
 * field 0, and shows both views when its value is true, or makes them INVISIBLE (still taking
 * space) otherwise. When that LiveData changes later, onChangeVmIsEmpty marks bit 0x1, so the next
 * pass reads the new value.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceActivityAirInfraDailyBatteryBindingImpl extends DeviceActivityAirInfraDailyBatteryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 3 to 5; slots 0 to 2 hold the tagged root, text view and image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text in slot 2, whose visibility executeBindings sets together with noDataImg.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_scroll, 4);
        sViewsWithIds.put(R.id.device_sensor_rv, 5);
    }

    /**
     * mapBindings fills 6 slots from root before the private constructor unpacks them.
     */
    public DeviceActivityAirInfraDailyBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceActivityAirInfraDailyBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the isEmpty
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which gives both empty-state views their initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xb mask that executeBindings checks, so a full
                // invalidation always recomputes visibility.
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

    /**
     * Casts to the setter's type for known BR ids, so a wrong type throws ClassCastException.
     * Returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the next pass reads isEmpty from the new view model. A null view model is
     * allowed and leaves both views INVISIBLE.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the handler without marking a dirty bit; executeBindings here reads nothing from it.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.ViewClick Click) {
        this.mClick = Click;
    }

    /**
     * Local field 0 is the isEmpty LiveData registered in executeBindings. Other ids report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind.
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
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel vm = mVm;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        java.lang.Boolean vmIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = false;

        // 0xb combines 0x1 (isEmpty changed), 0x2 (setVm) and 0x8 (invalidateAll), so any one of
        // them forces a recompute.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty();
                }
                // Runs even when vmIsEmpty is null, which drops the earlier observation. Replacing
                // or clearing the view model therefore stops watching the old LiveData.
                updateLiveDataRegistration(0, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyGetValue = vmIsEmpty.getValue();
                }


                // a null value counts as false
                androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsEmptyViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views get the same value. For example, isEmpty holding true gives VISIBLE to
            // each, while false, a null value or a null vm gives INVISIBLE.
            this.mboundView2.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
    }
}
