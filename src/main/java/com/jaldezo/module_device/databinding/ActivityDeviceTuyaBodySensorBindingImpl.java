/*
 * Binds the Tuya body sensor activity layout to a TuyaDeviceBodySensorViewModel and a ViewClick
 * handler. Six LiveData values of the view model are observed under local field ids 0–5: motion
 * state, emptiness, light intensity, move direction, body motion value and the device bean. A
 * change to any of them sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags, re-reads only the LiveData whose bits are set, and pushes text and
 * visibility into the views. Three click listeners are attached once and forward to ViewClick
 * methods by source id.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Acts as the target of its own click listeners: each OnClickListener instance calls
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityDeviceTuyaBodySensorBindingImpl extends ActivityDeviceTuyaBodySensorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that need a field but have no binding expression to their slot in the
        // bindings array; these take slots 11–19, after the bound views in slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 11);
        sViewsWithIds.put(R.id.device_infrared_img, 12);
        sViewsWithIds.put(R.id.tv_alarm_time, 13);
        sViewsWithIds.put(R.id.gan_tan_hao_icon, 14);
        sViewsWithIds.put(R.id.tv_alarm_title, 15);
        sViewsWithIds.put(R.id.body_sensor_state, 16);
        sViewsWithIds.put(R.id.body_sensor_set, 17);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 18);
        sViewsWithIds.put(R.id.device_sensor_rv, 19);
    }
    /**
     * Bit set of pending work: 0x1–0x20 are one per observed LiveData in field id order, 0x40 is
     * vm, 0x80 is click and 0x100 is full invalidation; 0x200–0x1000 are only set on the local
     * copy in executeBindings. It starts at -1, so everything is pending, until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Listeners for mboundView7, deleteIcon and mboundView6; the int given to each in the
     * constructor (2, 3, 1) is the source id switched on in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback212;

    public ActivityDeviceTuyaBodySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 20 views from the root into an array: the bound views fill slots 0–10 and
        // sViewsWithIds supplies 11–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaBodySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0–5 of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that marked bound views in the inflated layout; setRootTag then ties the
        // root view to this binding.
        this.deleteIcon.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback214 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback212 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the listeners and
        // sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so any bits it replaces are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x80 for click, which no binding step uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all six LiveData masks, so a new view model makes every observed value be
            // re-read and re-registered on the next pass; the listener block, which tests only
            // 0x100, is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is tested by no mask in executeBindings: the listeners read mClick at click
            // time, so a new handler needs no view updates.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for the same LiveData; ids
        // outside 0–5 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHumanMotionState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLightIntensity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMoveDirectionLable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBodyMotionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHumanMotionState(androidx.lifecycle.MutableLiveData<java.lang.String> VmHumanMotionState, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class
        // that a rebind is needed. The five handlers below follow the same rule with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLightIntensity(androidx.lifecycle.MutableLiveData<java.lang.String> VmLightIntensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoveDirectionLable(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoveDirectionLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyMotionValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBodyMotionValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanDeviceNameJavaLangString = null;
        java.lang.String vmHumanMotionStateJavaLangString = null;
        int vmDeviceRoughBeanOnlineGetValue = 0;
        java.lang.Boolean vmIsEmptyValue = null;
        int vmDeviceRoughBeanOnlineViewGONEViewVISIBLE = 0;
        java.lang.String vmMoveDirectionLableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        int noDataImgViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        java.lang.String vmLightIntensityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHumanMotionState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLightIntensity = null;
        java.lang.String vmBodyMotionValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoveDirectionLable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBodyMotionValue = null;
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity.ViewClick click = mClick;

        // Runs when this LiveData, the view model or a full invalidation changed (0x1 | 0x40 |
        // 0x100); each block below uses the same pattern with its own LiveData bit.
        if ((dirtyFlags & 0x141L) != 0) {



                if (vm != null) {
                    // read vm.human_motion_state
                    vmHumanMotionState = vm.getHuman_motion_state();
                }
                // Observes the current LiveData under field id 0, so its later changes arrive in
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmHumanMotionState);


                // With no vm or no LiveData the string stays null, and setText on mboundView2
                // receives null.
                if (vmHumanMotionState != null) {
                    // read vm.human_motion_state.getValue()
                    vmHumanMotionStateJavaLangString = vmHumanMotionState.getValue();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {



                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty();
                }
                updateLiveDataRegistration(1, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyValue = vmIsEmpty.getValue();
                }
                // read ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                boolean vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue = ViewDataBinding.safeUnbox(vmIsEmptyValue);
            if((dirtyFlags & 0x142L) != 0) {
                if(vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.isEmpty.getValue()) ? View.VISIBLE : View.INVISIBLE
                noDataImgViewVISIBLEViewINVISIBLE = ((vmIsEmptyViewUtilsSafeUnboxVmIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x144L) != 0) {



                if (vm != null) {
                    // read vm.light_intensity
                    vmLightIntensity = vm.getLight_intensity();
                }
                updateLiveDataRegistration(2, vmLightIntensity);


                if (vmLightIntensity != null) {
                    // read vm.light_intensity.getValue()
                    vmLightIntensityGetValue = vmLightIntensity.getValue();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {



                if (vm != null) {
                    // read vm.move_direction_lable
                    vmMoveDirectionLable = vm.getMove_direction_lable();
                }
                updateLiveDataRegistration(3, vmMoveDirectionLable);


                if (vmMoveDirectionLable != null) {
                    // read vm.move_direction_lable.getValue()
                    vmMoveDirectionLableGetValue = vmMoveDirectionLable.getValue();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {



                if (vm != null) {
                    // read vm.body_motion_value
                    vmBodyMotionValue = vm.getBody_motion_value();
                }
                updateLiveDataRegistration(4, vmBodyMotionValue);


                if (vmBodyMotionValue != null) {
                    // read vm.body_motion_value.getValue()
                    vmBodyMotionValueGetValue = vmBodyMotionValue.getValue();
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                updateLiveDataRegistration(5, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                }


                // With no bean, online stays 0 and the name stays null, so the offline cover is
                // shown and the toolbar title is cleared.
                if (vmDeviceRoughBeanGetValue != null) {
                    // read vm.deviceRoughBean.getValue().getOnline()
                    vmDeviceRoughBeanOnlineGetValue = vmDeviceRoughBeanGetValue.getOnline();
                    // read vm.deviceRoughBean.getValue().getDeviceName()
                    vmDeviceRoughBeanDeviceNameJavaLangString = vmDeviceRoughBeanGetValue.getDeviceName();
                }


                // read (vm.deviceRoughBean.getValue().getOnline()) == (0)
                boolean vmDeviceRoughBeanOnlineJavaLangInt0 = (vmDeviceRoughBeanOnlineGetValue) == (0);
            if((dirtyFlags & 0x160L) != 0) {
                if(vmDeviceRoughBeanOnlineJavaLangInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (vm.deviceRoughBean.getValue().getOnline()) == (0) ? View.VISIBLE : View.GONE
                vmDeviceRoughBeanOnlineViewGONEViewVISIBLE = ((vmDeviceRoughBeanOnlineJavaLangInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation, which the constructor performs once;
        // they stay attached through later rebinds.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deleteIcon.setOnClickListener(mCallback214);
            this.mboundView6.setOnClickListener(mCallback212);
            this.mboundView7.setOnClickListener(mCallback213);
        }
        // The toolbar title and the offline cover share the 0x160 mask because both come from the
        // same bean read.
        if ((dirtyFlags & 0x160L) != 0) {

            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanDeviceNameJavaLangString);
            this.includeOfflineCover.setVisibility(vmDeviceRoughBeanOnlineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // mboundView10 and noDataImg both follow isEmpty.
            this.mboundView10.setVisibility(noDataImgViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(noDataImgViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmHumanMotionStateJavaLangString);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMoveDirectionLableGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBodyMotionValueGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLightIntensityGetValue);
        }
    }
    /**
     * Called by the OnClickListener instances with their source id: 1 from mboundView6 calls
     * sensitivenessSet, 2 from mboundView7 calls getHistory, and 3 from deleteIcon calls
     * onRightIconClick. A click before setClick, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity.ViewClick click = mClick;



        // mClick was read once into a local, so the null check and the call use the same object
        // even if setClick runs on another thread in between.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getHistory();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onRightIconClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.sensitivenessSet();
                }
                break;
            }
        }
    }
}
