/*
 * Binds the luminance sensor screen layout to its view model. The constructor resolves the
 * layout's views into an 18-slot array, hands them to the superclass and then marks everything
 * dirty. Setting the view model, or a change in either of its two observed LiveData values, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed: the toolbar title shows the device name and the
 * text view in slot 2 shows the battery value with a percent sign.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaLumSensorBindingImpl extends ActivityDeviceTuyaLumSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 0 to 2 are left out because those views are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 3);
        sViewsWithIds.put(R.id.ll_online_state, 4);
        sViewsWithIds.put(R.id.dianliang, 5);
        sViewsWithIds.put(R.id.device_infrared_img, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.segmentBar, 8);
        sViewsWithIds.put(R.id.llLow, 9);
        sViewsWithIds.put(R.id.llMid, 10);
        sViewsWithIds.put(R.id.llHigh, 11);
        sViewsWithIds.put(R.id.tvLow, 12);
        sViewsWithIds.put(R.id.tvMid, 13);
        sViewsWithIds.put(R.id.tvHigh, 14);
        sViewsWithIds.put(R.id.iv_light_icon, 15);
        sViewsWithIds.put(R.id.tv_lux_value, 16);
        sViewsWithIds.put(R.id.tv_lux_unit, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDeviceTuyaLumSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the total slot count: the three tagged views in slots 0 to 2 plus the fifteen
        // id-mapped views in slots 3 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaLumSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the bound views are cleared once they have been resolved, so they are not
        // mistaken for binding tags later.
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the toolbar title and battery text are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in both masks tested in executeBindings (0x15 and 0x16), so
                // this one bit makes both the title and the battery text refresh.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than vm or click, so the caller can tell the
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceLumSensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceLumSensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceLumSensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rereads both LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the handler: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mClick.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceLumSensorActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration: 0 for the battery
        // value, 1 for the device bean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBatteryValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBatteryValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBatteryValue, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryValue = null;
        java.lang.String javaLangStringBatteryValue = null;
        java.lang.String javaLangStringBatteryValueGet = null;
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGet = null;
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceLumSensorViewModel vm = mVm;

        // Mask 0x15 covers the battery LiveData, the view model and the full invalidation. With a
        // value of "85" the text becomes "85%". If the view model, the LiveData or its value is
        // null, Java string concatenation yields "null%".
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.batteryValue
                    vmBatteryValue = vm.getBatteryValue();
                }
                // Called even with null, so the observer moves to the current view model's
                // LiveData or is dropped when there is none.
                updateLiveDataRegistration(0, vmBatteryValue);


                if (vmBatteryValue != null) {
                    // read vm.batteryValue.getValue()
                    javaLangStringBatteryValue = vmBatteryValue.getValue();
                }


                // read vm.batteryValue.getValue() + "%"
                javaLangStringBatteryValueGet = (javaLangStringBatteryValue) + ("%");
        }
        // Mask 0x16 covers the device bean LiveData, the view model and the full invalidation; the
        // title stays null if the view model, the LiveData or the bean is null.
        if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                updateLiveDataRegistration(1, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanGet = vmDeviceRoughBean.getValue();
                }


                if (vmDeviceRoughBeanGet != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanGet.getDeviceName();
                }
        }
        // The views are written only after both values have been computed, each guarded by the
        // same mask as its computation.
        if ((dirtyFlags & 0x16L) != 0) {

            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanDeviceName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringBatteryValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.batteryValue
        flag 1 (0x2L): vm.deviceRoughBean
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
