/*
 * Binds an auto-open settings screen: seven MyRelativeLayout rows inside a LinearLayout show six
 * string settings from an AutoOpenSetViewModel, plus an on/off image driven by the device's
 * active_mode, and route taps to an AutoOpenSetActivity.ViewClick. All state changes go through
 * one mDirtyFlags bit set: setters and observable-field callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, rereads only the affected view-model values and
 * pushes them to the rows. Each row's listener carries a numeric id, which
 * _internalCallbackOnClick maps to one ViewClick method. The constructor wires every view and
 * listener before invalidateAll marks everything for the first full pass.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Dirty bits: 0x1 to 0x20 are the six observable fields under local ids 0 to 5 (openAngle,
 * waitCloseTime, openOrientation, openStop, closeSpeed, openSpeed), 0x40 is vm, 0x100 is click and
 * 0x200 is full invalidation. A mask such as 0x241 therefore means "this field, the vm, or
 * everything changed".
 */
public class ActivityAutoOpenSettingBindingImpl extends ActivityAutoOpenSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so no view is looked up by id and no layout is included; mapBindings
     * fills all eight slots from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 6 each show one setting as right-hand text and forward taps; row 7 shows the
     * switch image and takes its tap through rightImageClick.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView1;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView2;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView3;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView4;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView5;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView6;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback287;
    /**
     * Each listener holds this binding and a source id from 1 to 7; the field suffix is 280 plus
     * that id, so mCallback285 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback282;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityAutoOpenSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an eight-slot array whose indices 0 to 7 match
        // mboundView0 to mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAutoOpenSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, which are the ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback285 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback283 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback281 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback284 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback282 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last so the first pass finds every view and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 alone is enough: every mask tested in
            // executeBindings includes 0x200, so each value is reread and each row and listener is
            // set.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set after the last executeBindings
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller this layout declares no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.AutoOpenSetViewModel) variable);
        } else if (BR.view == variableId) {
            // Stores mView only; executeBindings never reads it, so no bit is set and no rebind is
            // requested.
            setView((android.view.View) variable);
        } else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.ViewClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.AutoOpenSetViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is in every field mask (0x241 through 0x260), so a new vm makes executeBindings
            // refetch all six fields and deviceInfo and move the registrations to the new
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x100 lies outside 0x27f, so a new handler triggers a pass that redraws nothing; the
            // listeners read mClick at tap time, so the swap still takes effect.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, for example 0
        // for openAngle; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmOpenAngle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmWaitCloseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmOpenOrientation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmOpenStop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmCloseSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmOpenSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOpenAngle(androidx.databinding.ObservableField<java.lang.String> VmOpenAngle, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitCloseTime(androidx.databinding.ObservableField<java.lang.String> VmWaitCloseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpenOrientation(androidx.databinding.ObservableField<java.lang.String> VmOpenOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpenStop(androidx.databinding.ObservableField<java.lang.String> VmOpenStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseSpeed(androidx.databinding.ObservableField<java.lang.String> VmCloseSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpenSpeed(androidx.databinding.ObservableField<java.lang.String> VmOpenSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change arriving during the pass
            // sets bits in the fresh mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOpenAngleGet = null;
        java.lang.String vmWaitCloseTimeGet = null;
        com.jaldezo.model_base.bean.NbDeviceBean vmGetDeviceInfo = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpenAngle = null;
        androidx.databinding.ObservableField<java.lang.String> vmWaitCloseTime = null;
        boolean vmDeviceInfoActiveModeInt1Boolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmOpenOrientation = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpenStop = null;
        androidx.databinding.ObservableField<java.lang.String> vmCloseSpeed = null;
        android.graphics.drawable.Drawable vmDeviceInfoActiveModeInt1Boolean1DrawableMboundView7AndroidAttrDrawableMboundView7AndroidDrawableSwitchOn = null;
        androidx.databinding.ObservableField<java.lang.String> vmOpenSpeed = null;
        java.lang.String vmOpenOrientationGet = null;
        java.lang.String vmOpenStopGet = null;
        // mVm and mClick are read once into locals so the whole pass uses one reference.
        com.jaldezo.module_device.model.AutoOpenSetViewModel vm = mVm;
        java.lang.String vmCloseSpeedGet = null;
        java.lang.String vmOpenSpeedGet = null;
        int vmDeviceInfoActiveModeInt1 = 0;
        com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.ViewClick click = mClick;

        // 0x27f covers 0x200, vm (0x40) and the field bits 0x1 to 0x20; a click-only change
        // (0x100) skips every value read.
        if ((dirtyFlags & 0x27fL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.openAngle
                        vmOpenAngle = vm.getOpenAngle();
                    }
                    // Runs even when vmOpenAngle is null: it moves the listener for id 0 onto the
                    // current observable, and a null argument drops the old listener, so a
                    // replaced vm's field no longer drives row 1.
                    updateRegistration(0, vmOpenAngle);


                    // A null vm or a null field leaves vmOpenAngleGet null, and that null is what
                    // setRightText receives.
                    if (vmOpenAngle != null) {
                        // read vm.openAngle.get()
                        vmOpenAngleGet = vmOpenAngle.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.waitCloseTime
                        vmWaitCloseTime = vm.getWaitCloseTime();
                    }
                    updateRegistration(1, vmWaitCloseTime);


                    if (vmWaitCloseTime != null) {
                        // read vm.waitCloseTime.get()
                        vmWaitCloseTimeGet = vmWaitCloseTime.get();
                    }
            }
            // deviceInfo is read from the vm, not registered as an observable, so only a new vm
            // (0x40) or full invalidation re-evaluates it; a change inside the bean alone does not
            // redraw row 7.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (vm != null) {
                        // read vm.deviceInfo
                        vmGetDeviceInfo = vm.getDeviceInfo();
                    }


                    // A null vm or deviceInfo leaves the mode at 0. The ternary below then picks
                    // the image: active_mode 1 selects switch_on, while 0, 2 or any other value
                    // selects switch_off.
                    if (vmGetDeviceInfo != null) {
                        // read vm.deviceInfo.getActive_mode()
                        vmDeviceInfoActiveModeInt1 = vmGetDeviceInfo.getActive_mode();
                    }


                    // read vm.deviceInfo.active_mode == 1
                    vmDeviceInfoActiveModeInt1Boolean = (vmDeviceInfoActiveModeInt1) == (1);
                if((dirtyFlags & 0x240L) != 0) {
                    if(vmDeviceInfoActiveModeInt1Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.deviceInfo.active_mode == 1 ? @drawable/switch_on : @drawable/switch_off
                    vmDeviceInfoActiveModeInt1Boolean1DrawableMboundView7AndroidAttrDrawableMboundView7AndroidDrawableSwitchOn = vmDeviceInfoActiveModeInt1Boolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.switch_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.switch_off);
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (vm != null) {
                        // read vm.openOrientation
                        vmOpenOrientation = vm.getOpenOrientation();
                    }
                    updateRegistration(2, vmOpenOrientation);


                    if (vmOpenOrientation != null) {
                        // read vm.openOrientation.get()
                        vmOpenOrientationGet = vmOpenOrientation.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.openStop
                        vmOpenStop = vm.getOpenStop();
                    }
                    updateRegistration(3, vmOpenStop);


                    if (vmOpenStop != null) {
                        // read vm.openStop.get()
                        vmOpenStopGet = vmOpenStop.get();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.closeSpeed
                        vmCloseSpeed = vm.getCloseSpeed();
                    }
                    updateRegistration(4, vmCloseSpeed);


                    if (vmCloseSpeed != null) {
                        // read vm.closeSpeed.get()
                        vmCloseSpeedGet = vmCloseSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (vm != null) {
                        // read vm.openSpeed
                        vmOpenSpeed = vm.getOpenSpeed();
                    }
                    updateRegistration(5, vmOpenSpeed);


                    if (vmOpenSpeed != null) {
                        // read vm.openSpeed.get()
                        vmOpenSpeedGet = vmOpenSpeed.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on full invalidation since they never change; row 7 gets
            // its callback through rightImageClick instead of setOnClickListener.
            this.mboundView1.setOnClickListener(mCallback281);
            this.mboundView2.setOnClickListener(mCallback282);
            this.mboundView3.setOnClickListener(mCallback283);
            this.mboundView4.setOnClickListener(mCallback284);
            this.mboundView5.setOnClickListener(mCallback285);
            this.mboundView6.setOnClickListener(mCallback286);
            this.mboundView7.rightImageClick(mCallback287);
        }
        // Each row updates only when its own field bit, vm (0x40) or full invalidation is set. For
        // example, openSpeed.set(...) sets 0x20, which matches 0x260 but not 0x241, so only row 2
        // is redrawn.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView1.setRightText(vmOpenAngleGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView2.setRightText(vmOpenSpeedGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.mboundView3.setRightText(vmCloseSpeedGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.mboundView4.setRightText(vmWaitCloseTimeGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView5.setRightText(vmOpenOrientationGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.mboundView6.setRightText(vmOpenStopGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView7.setRightImage(vmDeviceInfoActiveModeInt1Boolean1DrawableMboundView7AndroidAttrDrawableMboundView7AndroidDrawableSwitchOn);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.ViewClick click = mClick;


        // sourceId is the id each listener was built with, so ids 1 to 7 map to rows 1 to 7 in
        // order: angle, speedOpen, speedClose, time, openOrientation, openStop, antiPinch.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no click handler set, the tap is ignored; because the handler was read once
                // above, the check and the call see the same reference.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.angle();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {



                    click.speedOpen();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull2 = false;



                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {



                    click.speedClose();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull3 = false;



                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {



                    click.time();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull4 = false;



                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {



                    click.openOrientation();
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull5 = false;



                clickJavaLangObjectNull5 = (click) != (null);
                if (clickJavaLangObjectNull5) {



                    click.openStop();
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {



                    click.antiPinch();
                }
                break;
            }
        }
    }
}
