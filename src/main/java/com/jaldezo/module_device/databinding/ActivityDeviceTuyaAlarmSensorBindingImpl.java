/*
 * Binds the alarm sensor screen's views to a view model and a click handler. Each LiveData change
 * or setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the LiveData whose bits are set, and pushes
 * text, titles and visibilities into the views. Bits 0x1 to 0x10 belong to the five LiveData
 * fields numbered 0 to 4 in onFieldChange, 0x20 to the view model, 0x40 to the click handler and
 * 0x80 to a full invalidation. Four click listeners, created once in the constructor, route by id
 * through _internalCallbackOnClick to whatever click handler is current when the click happens.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that the four per-view OnClickListener instances
 * can all call back into one method, each passing its own numeric id.
 */
public class ActivityDeviceTuyaAlarmSensorBindingImpl extends ActivityDeviceTuyaAlarmSensorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, so these views are collected by id.
        // The slots 10 to 18 used here are the same indices the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 10);
        sViewsWithIds.put(R.id.ll_online_state, 11);
        sViewsWithIds.put(R.id.dianliang, 12);
        sViewsWithIds.put(R.id.tv_alarm_time, 13);
        sViewsWithIds.put(R.id.tvAlarmDurationTitle, 14);
        sViewsWithIds.put(R.id.tvAlarmModeTitle, 15);
        sViewsWithIds.put(R.id.btnAlarmMode, 16);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 17);
        sViewsWithIds.put(R.id.device_sensor_rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 2, 6 and 9 are kept here instead of as base-class fields. Slot 2 shows the battery
     * text, slot 6 takes the alarm-type click and slot 9 follows the empty state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener carries the id used in _internalCallbackOnClick: 77 has id 1, 78 has id 2, 79
     * has id 3 and 80 has id 4.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Collects the layout's views into one array of 19 slots, 0 to 18, and hands it to the private
     * constructor. The count must cover the largest slot used, 18.
     */
    public ActivityDeviceTuyaAlarmSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaAlarmSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed LiveData fields, matching cases 0 to 4 in
        // onFieldChange. Each cast index below must match the slot that mapBindings filled for
        // that view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views collected by tag once they are in the array; views found
        // through sViewsWithIds are not touched.
        this.btnAlarmDuration.setTag(null);
        this.deleteIcon.setTag(null);
        this.deviceInfraredImg.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataImg.setTag(null);
        this.tvInfraredCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 3);
        // Listener ids: 1 for the infrared image, 2 for the alarm-duration button, 3 for view 6
        // and 4 for the delete icon, as attached in executeBindings.
        mCallback77 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 4);
        mCallback78 = new OnClickListener(this, 2);
        // Leaves only bit 0x80 set, replacing the all-ones start value of mDirtyFlags. The first
        // executeBindings therefore fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x80 is part of every mask that gates a
                // LiveData read, so no other bit adds anything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x40, which feeds no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and click, signalling that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceAlarmSensorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceAlarmSensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model makes executeBindings
            // re-read and re-register all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings. The listeners read mClick only when
            // a click happens, so swapping the handler redraws nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isOpen, 1 isEmpty, 2
        // batteryValue, 3 isDeleteIconVisible and 4 deviceRoughBean. Each handler sets the
        // matching bit, 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBatteryValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsDeleteIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, and returning false reports that no rebind is
        // needed.
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and changes
        // nothing. The four handlers below follow the same rule.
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
    private boolean onChangeVmBatteryValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBatteryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeleteIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDeleteIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive while the views are being
        // updated then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm and mClick once into locals, so every step of this pass sees the same objects
        // even if a setter runs meanwhile.
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceAlarmSensorViewModel vm = mVm;
        java.lang.String vmIsOpenTvInfraredAndroidStringTextViewTvInfraredJavaLangStringTvInfraredAnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        java.lang.Boolean vmIsOpenGetValue = null;
        com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick click = mClick;
        java.lang.String vmBatteryValueJavaLangObjectNullAndroidStringPlusOutputCSText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryValue = null;
        java.lang.Boolean vmIsEmptyGetValue = null;
        java.lang.Boolean vmIsDeleteIconVisibleGetValue = null;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanJavaLangObjectNullBoolean = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        int vmDeviceRoughBeanGetOnline = 0;
        boolean vmDeviceRoughBeanGetOnlineInt0 = false;
        int vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewVISIBLEViewINVISIBLE1 = 0;
        int deleteIconVisibility = 0;
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDeleteIconVisible = null;
        boolean vmIsOpenGetValueJavaLangObjectNullJavaLangObjectNull = false;
        boolean vmIsEmptyGetValueBoolean = false;
        boolean vmIsDeleteIconVisibleGetValueBoolean = false;

        // 0xbf is every input bit except 0x40, so a change of the click handler alone skips all
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


                // Runs when isOpen (0x1), the view model (0x20) or a full invalidation (0x80) is
                // dirty.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.isOpen
                            vmIsOpen = vm.isOpen();
                        }
                        // Registering even a null LiveData replaces whatever slot 0 observed
                        // before, so a new or null view model stops changes from the old one from
                        // reaching this binding.
                        updateLiveDataRegistration(0, vmIsOpen);


                        if (vmIsOpen != null) {
                            // read vm.isOpen.getValue()
                            vmIsOpenGetValue = vmIsOpen.getValue();
                        }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmIsOpenGetValue != null? vmIsOpenGetValue:false) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read vm.isOpen.getValue() ? "声光\n报警" : "点击\n报警"
                        vmIsOpenGetValueJavaLangObjectNullJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenGetValue);
                        // A null view model, LiveData or value unboxes to false and picks the
                        // second label; true picks the first. tvInfraredCenter receives this text
                        // at the end of the pass.
                        vmIsOpenTvInfraredAndroidStringTextViewTvInfraredJavaLangStringTvInfraredAnd = ((vmIsOpenGetValueJavaLangObjectNullJavaLangObjectNull) ? ("声光\n报警") : ("点击\n报警"));
                }
                // 0xaa adds isDeleteIconVisible (0x8) to the isEmpty triggers, because the delete
                // icon's visibility is computed from both values.
                if ((dirtyFlags & 0xaaL) != 0) {


                        if (vm != null) {
                            // read vm.isEmpty
                            vmIsEmpty = vm.isEmpty();
                        }
                        updateLiveDataRegistration(1, vmIsEmpty);


                        if (vmIsEmpty != null) {
                            // read vm.isEmpty.getValue()
                            vmIsEmptyGetValue = vmIsEmpty.getValue();
                        }
                    if((dirtyFlags & 0xaaL) != 0) {
                        // When isEmpty is false or null, bit 0x100 is set, and only that bit makes
                        // the later block read isDeleteIconVisible. While the list is empty, that
                        // LiveData is neither read nor re-registered.
                        if(vmIsEmptyGetValue != null? vmIsEmptyGetValue:false) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.isEmpty.getValue()
                        vmIsEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(vmIsEmptyGetValueBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Example: isEmpty true gives VISIBLE for noDataImg and mboundView9, while
                    // false or null gives INVISIBLE, so both views keep their space in the layout.
                    if((dirtyFlags & 0xa2L) != 0) {

                            // read vm.isEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
                            vmIsEmptyViewVISIBLEViewINVISIBLE = ((vmIsEmptyGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                }
                // Runs when batteryValue (0x4), the view model or a full invalidation is dirty.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (vm != null) {
                            // read vm.batteryValue
                            vmBatteryValue = vm.getBatteryValue();
                        }
                        updateLiveDataRegistration(2, vmBatteryValue);


                        // If the view model, the LiveData or its value is null, the string stays
                        // null and the append below yields "null%". A value of "80" yields "80%".
                        if (vmBatteryValue != null) {
                            // read vm.batteryValue.getValue()
                            vmBatteryValueJavaLangObjectNullAndroidStringPlusOutputCSText = vmBatteryValue.getValue();
                        }


                        // read (vm.batteryValue.getValue()) + ("%")
                        vmBatteryValueJavaLangObjectNullAndroidStringPlusOutputCSText = (vmBatteryValueJavaLangObjectNullAndroidStringPlusOutputCSText) + ("%");
                }
                // 0xb0 covers deviceRoughBean (0x10), the view model and a full invalidation. The
                // same bean value drives both the toolbar title and the offline cover.
                if ((dirtyFlags & 0xb0L) != 0) {


                        if (vm != null) {
                            // read vm.deviceRoughBean
                            vmDeviceRoughBean = vm.getDeviceRoughBean();
                        }
                        updateLiveDataRegistration(4, vmDeviceRoughBean);


                        if (vmDeviceRoughBean != null) {
                            // read vm.deviceRoughBean.getValue()
                            vmDeviceRoughBeanJavaLangObjectNullBoolean = vmDeviceRoughBean.getValue();
                        }


                        // With no bean, the online value stays 0 and the name stays null. The
                        // toolbar title is then cleared and the offline cover is shown.
                        if (vmDeviceRoughBeanJavaLangObjectNullBoolean != null) {
                            // read vm.deviceRoughBean.getValue().getOnline()
                            vmDeviceRoughBeanGetOnline = vmDeviceRoughBeanJavaLangObjectNullBoolean.getOnline();
                            // read vm.deviceRoughBean.getValue().getDeviceName()
                            vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanJavaLangObjectNullBoolean.getDeviceName();
                        }


                        // read (vm.deviceRoughBean.getValue().getOnline()) == (0)
                        vmDeviceRoughBeanGetOnlineInt0 = ((vmDeviceRoughBeanGetOnline) == (0));
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(vmDeviceRoughBeanGetOnlineInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // An online value of 0 shows includeOfflineCover; any other value, such as 1,
                    // makes it GONE so it takes no space.
                    if((dirtyFlags & 0xb0L) != 0) {

                            // read (vm.deviceRoughBean.getValue().getOnline()) == (0) ? View.VISIBLE : View.GONE
                            viewVISIBLEViewINVISIBLE1 = ((vmDeviceRoughBeanGetOnlineInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
        }

        // Set earlier in this pass only when isEmpty is false or null. The bit lives in the local
        // copy and is never stored in mDirtyFlags.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.isDeleteIconVisible
                    vmIsDeleteIconVisible = vm.isDeleteIconVisible();
                }
                updateLiveDataRegistration(3, vmIsDeleteIconVisible);


                if (vmIsDeleteIconVisible != null) {
                    // read vm.isDeleteIconVisible.getValue()
                    vmIsDeleteIconVisibleGetValue = vmIsDeleteIconVisible.getValue();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(vmIsDeleteIconVisibleGetValue != null? vmIsDeleteIconVisibleGetValue:false) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.isDeleteIconVisible.getValue()
                vmIsDeleteIconVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDeleteIconVisibleGetValue);

                // read vm.isDeleteIconVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = ((vmIsDeleteIconVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Example: isEmpty false with isDeleteIconVisible true gives VISIBLE, and with
        // isDeleteIconVisible false or null gives INVISIBLE. isEmpty true gives INVISIBLE whatever
        // the other value is.
        if ((dirtyFlags & 0xaaL) != 0) {

                // read vm.isEmpty.getValue() ? View.INVISIBLE : (vm.isDeleteIconVisible.getValue() ? View.VISIBLE : View.INVISIBLE)
                deleteIconVisibility = ((vmIsEmptyGetValueBoolean) ? (android.view.View.INVISIBLE) : (vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE));
        }

        // Listeners are attached only on a full invalidation, such as the one the constructor
        // requests. They do not need replacing when the handler changes, because they read mClick
        // at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAlarmDuration.setOnClickListener(mCallback78);
            this.deleteIcon.setOnClickListener(mCallback80);
            this.deviceInfraredImg.setOnClickListener(mCallback77);
            this.mboundView6.setOnClickListener(mCallback79);
        }
        // Each view write is gated by the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed in this pass.
        if ((dirtyFlags & 0xaaL) != 0) {

            this.deleteIcon.setVisibility(deleteIconVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanDeviceName);
            this.includeOfflineCover.setVisibility(viewVISIBLEViewINVISIBLE1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBatteryValueJavaLangObjectNullAndroidStringPlusOutputCSText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView9.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraredCenter, vmIsOpenTvInfraredAndroidStringTextViewTvInfraredJavaLangStringTvInfraredAnd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. Each case reads mClick
        // into a local and calls its method only if that local is non-null, so clicks before
        // setClick do nothing.
        switch(sourceId) {
            // Id 1, the infrared image.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick clickTuyaControlClickCommand = mClick;
                // click != null
                boolean javaLangObjectNullClickTuyaControlClickCom = false;


                javaLangObjectNullClickTuyaControlClickCom = (clickTuyaControlClickCommand) != (null);
                if (javaLangObjectNullClickTuyaControlClickCom) {



                    clickTuyaControlClickCommand.tuyaControlClickCommand();
                }
                break;
            }
            // Id 3, the view in slot 6.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick clickAlarmTypeClickCommand = mClick;
                // click != null
                boolean javaLangObjectNullClickAlarmTypeClickCom = false;


                javaLangObjectNullClickAlarmTypeClickCom = (clickAlarmTypeClickCommand) != (null);
                if (javaLangObjectNullClickAlarmTypeClickCom) {



                    clickAlarmTypeClickCommand.alarmTypeClickCommand();
                }
                break;
            }
            // Id 4, the delete icon.
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick clickOnRightIconClick = mClick;
                // click != null
                boolean javaLangObjectNullClickOnRightIconClick = false;


                javaLangObjectNullClickOnRightIconClick = (clickOnRightIconClick) != (null);
                if (javaLangObjectNullClickOnRightIconClick) {



                    clickOnRightIconClick.onRightIconClick();
                }
                break;
            }
            // Id 2, the alarm-duration button.
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.ViewClick clickCloseDelayTimeClickCommand = mClick;
                // click != null
                boolean javaLangObjectNullClickCloseDelayTimeClick = false;


                javaLangObjectNullClickCloseDelayTimeClick = (clickCloseDelayTimeClickCommand) != (null);
                if (javaLangObjectNullClickCloseDelayTimeClick) {



                    clickCloseDelayTimeClickCommand.closeDelayTimeClickCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
