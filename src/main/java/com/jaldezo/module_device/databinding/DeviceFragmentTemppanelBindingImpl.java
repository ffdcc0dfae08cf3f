/*
 * Binds the temperature panel layout to a DeviceTempPanelViewModel. Seven observable values on the
 * view model each own one bit of mDirtyFlags: power state, device bean, target temperature,
 * heating state, current temperature, mode text and child lock. The vm variable owns 0x80 and a
 * full invalidation owns 0x100. Change callbacks and setVm only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads and re-registers only the sources
 * whose own bit, the vm bit or the invalidate bit is set, then pushes the derived text, drawables,
 * colours and visibilities into the matching views.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Concrete binding for the panel; the view fields it writes to are inherited and filled through
 * the superclass constructor call below.
 */
public class DeviceFragmentTemppanelBindingImpl extends DeviceFragmentTemppanelBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 15 of the bindings array; those views have ids but no binding
     * expressions, so mapBindings locates them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 15 follow the bound views in slots 0 to 10, which is why mapBindings is
        // asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_temp, 11);
        sViewsWithIds.put(R.id.arcSeekBar, 12);
        sViewsWithIds.put(R.id.tv_reduce, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
        sViewsWithIds.put(R.id.tv_clock, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view in slot 5 that shows the current temperature; it is held here because it
     * has no id of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 16-slot array, which the private
     * constructor then casts into typed fields.
     */
    public DeviceFragmentTemppanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTemppanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one slot per observable source, numbered 0 to 6 in
        // onFieldChange and the registration calls; the casts must follow the superclass
        // constructor's parameter order or views land in the wrong fields.
        super(bindingComponent, root, 7
            , (com.jaldezo.model_base.widget.ArcSeekBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views; setRootTag
        // then links the root to this binding.
        this.deviceSensorCircle.setTag(null);
        this.deviceSensorState.setTag(null);
        this.deviceToolbar.setTag(null);
        this.ivHeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.switchIv.setTag(null);
        this.tvChildlock.setTag(null);
        this.tvMode.setTag(null);
        this.tvTemp.setTag(null);
        this.viewOffline.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read every source and register its observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x100 is part of every section mask, so the next
                // pass recomputes and rewrites all views anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a source change, a new vm or invalidation, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that follows reads the new view model;
     * 0x80 is in every section mask, so all seven observers move to the new model's sources.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 isOpen, 1
        // deviceLiveData, 2 targetTempData, 3 isHeat, 4 currentTempData, 5 currentModeValue, 6
        // isChildLockOpen; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceLiveData((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 2 :
                return onChangeVmTargetTempData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsHeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentTempData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentModeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsChildLockOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change reported as BR._all sets bit 0x1; any other field id returns false
     * and schedules no rebind.
     */
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the ones after it follow the same rule with their own bit: device bean 0x2,
     * target temperature 0x4, heating 0x8, current temperature 0x10, mode 0x20, child lock 0x40.
     */
    private boolean onChangeVmDeviceLiveData(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetTempData(androidx.lifecycle.MutableLiveData<java.lang.String> VmTargetTempData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHeat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTempData(androidx.databinding.ObservableField<java.lang.String> VmCurrentTempData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentModeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentModeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChildLockOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsChildLockOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every section works from the same view model even if setVm runs
        // during the pass.
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel vm = mVm;
        // With a null vm every observable stays null and every derived value keeps its default
        // here: null, false or 0.
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceLiveDataGetValue = null;
        int vmDeviceLiveDataGetOnline1 = 0;
        boolean vmDeviceLiveDataGetOnline0Boolean1 = false;
        boolean vmDeviceLiveDataGetOnline1Boolean2 = false;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentTempData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsChildLockOpen = null;
        java.lang.Boolean vmIsChildLockOpenGetValue1 = null;
        boolean vmIsChildLockOpen1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTargetTempData = null;
        java.lang.String vmTargetTempDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHeat = null;
        java.lang.Boolean vmIsHeat1Value = null;
        boolean vmIsHeat1 = false;
        int vmIsHeat1ViewVISIBLEViewGONE = 0;
        int vmDeviceLiveDataGetOnline1ViewGoneViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        java.lang.Boolean vmIsOpen1Value = null;
        boolean vmIsOpen1 = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchcloseAndroidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchopen = null;
        java.lang.String vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetStringDeviceOnLineDeviceSensorStateResourcesGetStringDeviceOffLine = null;
        int vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetColorDeviceSensorStateContextCommonButtonBgDeviceSensorStateResourcesGetColorDeviceSensorStateContextDeviceColor1a1a1a = 0;
        java.lang.String vmDeviceLiveDataGetDeviceName = null;
        java.lang.String vmCurrentTempDataGet = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGreenAndroidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGray = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentModeValue = null;
        java.lang.String vmCurrentModeValueGetValue1 = null;
        android.graphics.drawable.Drawable childlockDrawable = null;

        // 0x1ff covers all nine source bits; when none is set, nothing is recomputed and no view
        // is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the isOpen bit with the vm and invalidate bits; every later section
            // mask has this same form with its own source bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.isOpen
                        vmIsOpen = vm.isOpen();
                    }
                    // Slot 0 must match case 0 in onFieldChange; registering null when vm is null
                    // drops any observer on the previous LiveData.
                    updateLiveDataRegistration(0, vmIsOpen);


                    if (vmIsOpen != null) {
                        // read vm.isOpen.getValue()
                        vmIsOpen1Value = vmIsOpen.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset value
                    // shows the switch-closed drawable.
                    vmIsOpen1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpen1Value);
                // Bits above 0x100 are set only on the local copy to note which branch was chosen;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmIsOpen1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.isOpen ? @drawable/device_ty_temppanel_switchopen : @drawable/device_ty_temppanel_switchclose
                    androidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchcloseAndroidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchopen = vmIsOpen1 ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(switchIv.getContext(), R.drawable.device_ty_temppanel_switchopen) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(switchIv.getContext(), R.drawable.device_ty_temppanel_switchclose);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.deviceLiveData
                        vmDeviceLiveData = vm.getDeviceLiveData();
                    }
                    // Slot 1 re-registers the observer on the device bean LiveData, which drives
                    // the name, online text, colour, circle and offline overlay.
                    updateLiveDataRegistration(1, vmDeviceLiveData);


                    if (vmDeviceLiveData != null) {
                        // read vm.deviceLiveData.getValue()
                        vmDeviceLiveDataGetValue = vmDeviceLiveData.getValue();
                    }


                    // With no bean, online stays 0 and the name stays null, so the panel shows an
                    // offline, untitled state.
                    if (vmDeviceLiveDataGetValue != null) {
                        // read vm.deviceLiveData.getValue().getDeviceName()
                        vmDeviceLiveDataGetDeviceName = vmDeviceLiveDataGetValue.getDeviceName();
                        // read vm.deviceLiveData.getValue().getOnline()
                        vmDeviceLiveDataGetOnline1 = vmDeviceLiveDataGetValue.getOnline();
                    }


                    // Example: online 0 gives the off-line text, gray circle, colour
                    // device_color_1a1a1a and a VISIBLE overlay; online 1 gives the on-line text,
                    // green circle, common_button_bg and GONE. A value such as 2 fails both tests,
                    // so it gets the on-line text, green circle and GONE, but the 1a1a1a colour.
                    vmDeviceLiveDataGetOnline0Boolean1 = (vmDeviceLiveDataGetOnline1==0);
                    vmDeviceLiveDataGetOnline1Boolean2 = (vmDeviceLiveDataGetOnline1==1);
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmDeviceLiveDataGetOnline0Boolean1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmDeviceLiveDataGetOnline1Boolean2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.deviceLiveData.getValue().getOnline() == 0 ? @string/device_off_line : @string/device_on_line
                    vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetStringDeviceOnLineDeviceSensorStateResourcesGetStringDeviceOffLine = ((vmDeviceLiveDataGetOnline1)==(0)) ? (deviceSensorState.getResources().getString(R.string.device_off_line)) : (deviceSensorState.getResources().getString(R.string.device_on_line));
                    // read vm.deviceLiveData.getValue().getOnline() == 0 ? @drawable/device_ic_shape_circle_gray : @drawable/device_ic_shape_circle_green
                    androidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGreenAndroidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGray = ((vmDeviceLiveDataGetOnline1)==(0)) ?
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSensorCircle.getContext(), R.drawable.device_ic_shape_circle_gray)) :
                        (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSensorCircle.getContext(), R.drawable.device_ic_shape_circle_green));
                    // read vm.deviceLiveData.getValue().getOnline() == 1 ? @color/common_button_bg : @color/device_color_1a1a1a
                    vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetColorDeviceSensorStateContextCommonButtonBgDeviceSensorStateResourcesGetColorDeviceSensorStateContextDeviceColor1a1a1a = getColorFromResource(deviceSensorState, ((vmDeviceLiveDataGetOnline1)==(1)) ? (R.color.common_button_bg) : (R.color.device_color_1a1a1a));
                    // read vm.deviceLiveData.getValue().getOnline() == 0 ? View.VISIBLE : View.GONE
                    vmDeviceLiveDataGetOnline1ViewGoneViewVISIBLE = ((vmDeviceLiveDataGetOnline1)==(0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // The target temperature string reaches tvTemp unchanged; it is null when the vm or
            // its value is missing.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.targetTempData
                        vmTargetTempData = vm.getTargetTempData();
                    }
                    updateLiveDataRegistration(2, vmTargetTempData);


                    if (vmTargetTempData != null) {
                        // read vm.targetTempData.getValue()
                        vmTargetTempDataGetValue = vmTargetTempData.getValue();
                    }
            }

            // isHeat follows the same path as isOpen: a null or false value hides ivHeat with
            // GONE, and true shows it.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.isHeat
                        vmIsHeat = vm.isHeat();
                    }
                    updateLiveDataRegistration(3, vmIsHeat);


                    if (vmIsHeat != null) {
                        // read vm.isHeat.getValue()
                        vmIsHeat1Value = vmIsHeat.getValue();
                    }


                    vmIsHeat1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHeat1Value);
                if((dirtyFlags & 0x188L) != 0) {
                    if(vmIsHeat1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.isHeat ? View.VISIBLE : View.GONE
                    vmIsHeat1ViewVISIBLEViewGONE = vmIsHeat1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // currentTempData is an ObservableField rather than LiveData, so it is registered with
            // updateRegistration and read with get().
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.currentTempData
                        vmCurrentTempData = vm.getCurrentTempData();
                    }
                    updateRegistration(4, vmCurrentTempData);


                    if (vmCurrentTempData != null) {
                        // read vm.currentTempData.get()
                        vmCurrentTempDataGet = vmCurrentTempData.get();
                    }
            }

            // The mode string in slot 5 is passed to tvMode as is.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.currentModeValue
                        vmCurrentModeValue = vm.getCurrentModeValue();
                    }
                    updateLiveDataRegistration(5, vmCurrentModeValue);


                    if (vmCurrentModeValue != null) {
                        // read vm.currentModeValue.getValue()
                        vmCurrentModeValueGetValue1 = vmCurrentModeValue.getValue();
                    }
            }

            // Child lock true selects the childlock_close drawable; false or null selects the
            // childlock drawable.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.isChildLockOpen
                        vmIsChildLockOpen = vm.isChildLockOpen();
                    }
                    updateLiveDataRegistration(6, vmIsChildLockOpen);


                    if (vmIsChildLockOpen != null) {
                        // read vm.isChildLockOpen.getValue()
                        vmIsChildLockOpenGetValue1 = vmIsChildLockOpen.getValue();
                    }


                    // safeUnbox again maps a missing value to false.
                    vmIsChildLockOpen1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChildLockOpenGetValue1);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmIsChildLockOpen1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vm.isChildLockOpen ? @drawable/device_ty_temppanel_childlock_close : @drawable/device_ty_temppanel_childlock
                    childlockDrawable = vmIsChildLockOpen1 ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChildlock.getContext(), R.drawable.device_ty_temppanel_childlock_close) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChildlock.getContext(), R.drawable.device_ty_temppanel_childlock);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceSensorCircle, androidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGreenAndroidxAppCompatResourcesGetDrawableDeviceSensorCircleContextDeviceIcShapeCircleGray);
            // Each view is written only when its section mask matched, and the same mask gated the
            // computation above, so the locals used here always hold freshly derived values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSensorState, vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetStringDeviceOnLineDeviceSensorStateResourcesGetStringDeviceOffLine);
            this.deviceSensorState.setTextColor(vmDeviceLiveDataGetOnline1DeviceSensorStateResourcesGetColorDeviceSensorStateContextCommonButtonBgDeviceSensorStateResourcesGetColorDeviceSensorStateContextDeviceColor1a1a1a);
            // The toolbar title is the bean's device name, null when no bean is present.
            this.deviceToolbar.setTitle(vmDeviceLiveDataGetDeviceName);
            // The offline overlay is VISIBLE only for online == 0.
            this.viewOffline.setVisibility(vmDeviceLiveDataGetOnline1ViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.ivHeat.setVisibility(vmIsHeat1ViewVISIBLEViewGONE);
        }
        // The current temperature goes to the unnamed slot-5 text view.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentTempDataGet);
        }
        // Swaps the switch image between the open and closed drawables.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchIv, androidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchcloseAndroidxAppCompatResourcesGetDrawableSwitchIvContextDeviceTyTemppanelSwitchopen);
        }
        // Replaces only the top compound drawable of tvChildlock.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvChildlock, childlockDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, vmCurrentModeValueGetValue1);
        }
        // The target temperature from slot 2 is set last; the order of these writes does not
        // matter because each targets a different view.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, vmTargetTempDataGetValue);
        }
    }
}
