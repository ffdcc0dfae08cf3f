/*
 * Keeps the sensor screen's views in step with a TuyaDeviceSensorViewModel and forwards
 * delete-icon taps to a ViewClick handler. A setter, a LiveData change or invalidateAll only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads just the view-model values they cover, and re-registers observers on the LiveData it read.
 * It then updates only the affected views. The four observed LiveData occupy local field slots 0
 * to 3, which onFieldChange turns back into flag bits. Flags are handled under the instance lock,
 * while view updates happen outside it.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceSensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity;

public class ActivityDeviceTuyaSensorBindingImpl extends ActivityDeviceTuyaSensorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No layout is handled as an included binding; the include_offline_cover view is mapped as a
     * plain View through sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 14 of the bindings array. Slots 0 through 5 hold the views
     * with bound expressions, which mapBindings locates through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 6);
        sViewsWithIds.put(R.id.ll_online_state, 7);
        sViewsWithIds.put(R.id.dianliang, 8);
        sViewsWithIds.put(R.id.device_infrared_img, 9);
        sViewsWithIds.put(R.id.tv_alarm_time, 10);
        sViewsWithIds.put(R.id.gan_tan_hao_icon, 11);
        sViewsWithIds.put(R.id.tv_alarm_title, 12);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 13);
        sViewsWithIds.put(R.id.device_sensor_rv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the battery text built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility follows isEmpty, together with noDataImg.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root's tree and fills a 15-slot array, one slot per indexed view.
     */
    public ActivityDeviceTuyaSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super reserves observer slots for isEmpty, isDeleteIconVisible, batteryValue
     * and deviceRoughBean. The bindings indexes must match the slots assigned by the id table and
     * the view tags.
     */
    private ActivityDeviceTuyaSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views carried tags only so that mapBindings could find them; those tags are
        // cleared once the views are captured.
        this.deleteIcon.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback275 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the invalidateAll bit alone. The first pass
        // therefore binds every expression and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough because that bit is part of every expression mask
                // tested in executeBindings.
                mDirtyFlags = 0x40L;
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
            setVm((TuyaDeviceSensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((TuyaDeviceSensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is in every expression mask, so a new view model makes the next pass re-read all
     * four LiveData and move the observers to the new instances.
     */
    public void setVm(@Nullable TuyaDeviceSensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x20 appears in no mask, so the rebind after setClick changes no view. The click
     * callback reads mClick when the tap happens instead.
     */
    public void setClick(@Nullable TuyaDeviceSensorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsDeleteIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBatteryValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, marking flag 0x1 so that the views depending on isEmpty are
     * recomputed.
     */
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2, which re-evaluates the delete-icon visibility on the next pass.
     */
    private boolean onChangeVmIsDeleteIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDeleteIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4, which rebuilds the battery text on the next pass.
     */
    private boolean onChangeVmBatteryValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBatteryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8, which refreshes the toolbar title and the offline cover on the next pass.
     */
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that changes arriving while the views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceSensorViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity.ViewClick click = mClick;
        boolean vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDeleteIconVisible = null;
        boolean vmIsDeleteIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmIsDeleteIconVisible = false;
        int vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = 0;
        int vmIsEmptyViewINVISIBLEVmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryValue = null;
        java.lang.String vmBatteryValueGetValue = null;
        java.lang.String vmBatteryValueGetValueString = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        int vmDeviceRoughBeanOnline = 0;
        boolean vmDeviceRoughBeanOnlineInt0 = false;
        java.lang.String vmDeviceRoughBeanGetValueDeviceName = null;
        int vmDeviceRoughBeanOnlineInt0ViewVISIBLEViewGONE = 0;

        // 0x5f covers every source bit except click. When none of them is set, no view-model read
        // below runs.
        if ((dirtyFlags & 0x5fL) != 0) {


            // isEmpty feeds both the empty hint (mask 0x51) and the delete icon (mask 0x53), so it
            // is read if either applies.
            if ((dirtyFlags & 0x53L) != 0) {
                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty();
                    }
                    // Moves observer slot 0 to the LiveData just read and drops any previous one;
                    // a null clears the slot.
                    updateLiveDataRegistration(0, vmIsEmpty);


                    // safeUnbox turns a missing or null Boolean into false.
                    if (vmIsEmpty != null) {
                        // read vm.isEmpty.getValue()
                        vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty.getValue());
                    }
                // Records which branch of the delete-icon ternary is taken. 0x200, set when the
                // list is not empty, makes the isDeleteIconVisible block below run. 0x400 skips
                // that block because the icon is hidden regardless.
                if((dirtyFlags & 0x53L) != 0) {
                    if(vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // For example, isEmpty true makes the no-data image and text VISIBLE. False makes
                // them INVISIBLE, which still keeps their space in the layout.
                if ((dirtyFlags & 0x51L) != 0) {
                    // read vm.isEmpty ? View.VISIBLE : View.INVISIBLE
                    vmIsEmptyViewVISIBLEViewINVISIBLE = ((vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // Re-reads the battery LiveData, observes it in slot 2 and appends a percent sign; for
            // example, a value of "75" shows as "75%".
            if ((dirtyFlags & 0x54L) != 0) {


                    if (vm != null) {
                        // read vm.batteryValue
                        vmBatteryValue = vm.getBatteryValue();
                    }
                    updateLiveDataRegistration(2, vmBatteryValue);


                    if (vmBatteryValue != null) {
                        // read vm.batteryValue.getValue()
                        vmBatteryValueGetValue = vmBatteryValue.getValue();
                    }


                    // read vm.batteryValue.getValue() + "%"
                    vmBatteryValueGetValueString = vmBatteryValueGetValue + "%";
            }
            // Reads name and online state from the bean. If the bean or its LiveData is null,
            // online stays 0 and the name stays null, so the offline cover shows and the toolbar
            // title is set to null.
            if ((dirtyFlags & 0x58L) != 0) {


                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                    updateLiveDataRegistration(3, vmDeviceRoughBean);


                    if (vmDeviceRoughBean != null) {
                        // read vm.deviceRoughBean.getValue()
                        vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                    }


                    if (vmDeviceRoughBeanGetValue != null) {
                        // read vm.deviceRoughBean.getValue().getOnline()
                        vmDeviceRoughBeanOnline = vmDeviceRoughBeanGetValue.getOnline();

                        // read vm.deviceRoughBean.getValue().getDeviceName()
                        vmDeviceRoughBeanGetValueDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                    }


                    // read vm.deviceRoughBean.online==0
                    vmDeviceRoughBeanOnlineInt0 = (vmDeviceRoughBeanOnline) == (0);
                // 0x100 marks the online==0 branch and 0x80 the other one. The cover becomes
                // VISIBLE for 0 and GONE for any other value.
                if((dirtyFlags & 0x58L) != 0) {
                    if(vmDeviceRoughBeanOnlineInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.deviceRoughBean.online==0 ? View.VISIBLE : View.GONE
                    vmDeviceRoughBeanOnlineInt0ViewVISIBLEViewGONE = ((vmDeviceRoughBeanOnlineInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when isEmpty was false in this pass. isDeleteIconVisible is therefore read and
        // observed in slot 1 only when its value can affect the icon.
        if ((dirtyFlags & 0x200L) != 0) {
                if (vm != null) {
                    // read vm.isDeleteIconVisible
                    vmIsDeleteIconVisible = vm.isDeleteIconVisible();
                }
                updateLiveDataRegistration(1, vmIsDeleteIconVisible);


                if (vmIsDeleteIconVisible != null) {
                    // read vm.isDeleteIconVisible.getValue()
                    vmIsDeleteIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmIsDeleteIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDeleteIconVisible.getValue());
                }
            // 0x1000 and 0x800 record which branch of the inner ternary holds.
            if((dirtyFlags & 0x200L) != 0) {
                if(vmIsDeleteIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmIsDeleteIconVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.isDeleteIconVisible ? View.VISIBLE : View.INVISIBLE
                vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = ((vmIsDeleteIconVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmIsDeleteIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // For example, isEmpty false with isDeleteIconVisible true gives VISIBLE. isEmpty true
        // gives INVISIBLE whatever isDeleteIconVisible holds.
        if ((dirtyFlags & 0x53L) != 0) {


                // read vm.isEmpty ? View.INVISIBLE : (vm.isDeleteIconVisible ? View.VISIBLE : View.INVISIBLE)
                vmIsEmptyViewINVISIBLEVmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = ((vmIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxVmIsEmpty) ? (android.view.View.INVISIBLE) : (vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is installed only on the invalidateAll pass and then stays attached. It
            // routes taps through mCallback275 with source id 1.
            this.deleteIcon.setOnClickListener(mCallback275);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.deleteIcon.setVisibility(vmIsEmptyViewINVISIBLEVmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Title and cover share the 0x58 mask because both come from the same deviceRoughBean
            // value.
            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanGetValueDeviceName);
            this.includeOfflineCover.setVisibility(vmDeviceRoughBeanOnlineInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The adapter leaves the TextView alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBatteryValueGetValueString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Both views share one visibility value, so the no-data image and its text always
            // appear and disappear together.
            this.mboundView5.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback275;

    /**
     * Reads mClick at tap time, so a handler set after binding still receives taps, and with no
     * handler the tap does nothing. sourceId is not checked because the delete icon is the only
     * view that uses this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity.ViewClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onRightIconClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm.isDeleteIconVisible
        flag 2 (0x4L): vm.batteryValue
        flag 3 (0x8L): vm.deviceRoughBean
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.deviceRoughBean.online==0 is false
        flag 8 (0x100L): vm.deviceRoughBean.online==0 is true
        flag 9 (0x200L): vm.isEmpty is false (delete icon)
        flag 10 (0x400L): vm.isEmpty is true (delete icon)
        flag 11 (0x800L): vm.isDeleteIconVisible is false
        flag 12 (0x1000L): vm.isDeleteIconVisible is true
        flag 13 (0x2000L): vm.isEmpty is false (empty hint)
        flag 14 (0x4000L): vm.isEmpty is true (empty hint)
    flag mapping end*/
}
