/*
 * Implements the settings binding with one dirty bit per input and refreshes only what changed.
 * Two LiveData booleans on the view model, isHandPulled and isForward, are observed as local
 * fields 0 and 1. Each change sets its own bit, so executeBindings redraws only that row's switch
 * image. Four click callbacks, numbered 1 to 4, are attached during a full rebind and all lead
 * into _internalCallbackOnClick, which dispatches by number to the current ViewClick. Setting vm
 * marks both switch rows dirty, while setting click only records the handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaDreamCurtainSettingBindingImpl extends ActivityDeviceTuyaDreamCurtainSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar needs an id lookup (slot 5). Slots 0 to 4, the root LinearLayout and the
     * four rows, are located by binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback510 carries number 1 (direction), mCallback511 carries 2 (hand-pulled),
     * mCallback512 carries 3 (remote control) and mCallback513 carries 4 (set limit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback512;
    @Nullable
    private final android.view.View.OnClickListener mCallback510;
    @Nullable
    private final android.view.View.OnClickListener mCallback511;
    @Nullable
    private final android.view.View.OnClickListener mCallback513;
    /**
     * The bits mean: 0x1 isHandPulled changed, 0x2 isForward changed, 0x4 vm set, 0x10 click set,
     * 0x20 full rebind. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceTuyaDreamCurtainSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaDreamCurtainSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1 for the two observed LiveData values.
        super(bindingComponent, root, 2
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            );
        this.machineDirection.setTag(null);
        this.machineHandpulled.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteControl.setTag(null);
        this.setLimit.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // listeners
        mCallback512 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback510 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback511 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback513 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Schedules the first bind, which attaches the listeners and draws both switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in masks 0x25 and 0x26 and is the listener mask itself, so a full
                // rebind refreshes everything.
                mDirtyFlags = 0x20L;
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
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainSettingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is in both 0x25 and 0x26, so both LiveData values are read again and
     * subscribed on the new vm.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stored only, because no expression reads it, so no bit is set and no rebind is requested.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x10 is in no mask, so no view is touched; the callbacks read mClick at tap time.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is isHandPulled and 1 is isForward, matching the updateLiveDataRegistration
        // calls. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsHandPulled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsForward((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsHandPulled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHandPulled, int fieldId) {
        // Only whole-value notifications (BR._all, which LiveData changes use) count. Returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsForward(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsForward, int fieldId) {
        // Same rule as for isHandPulled, but sets bit 0x2, which only mask 0x26 tests.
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
        // Copies and clears the flags under the lock, so changes that arrive mid-bind set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmIsHandPulledGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsHandPulledGetValueR0Drawable6DrawableSwitchOnDrawableSwitchOff = null;
        java.lang.Boolean vmIsHandPulledGetValue = null;
        java.lang.Boolean vmIsForwardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHandPulled = null;
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainSettingViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick click = mClick;
        boolean vmIsHandPulledGetValueBooleanTrue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsForward = null;
        boolean vmIsForwardGetValueBooleanTrue = false;
        android.graphics.drawable.Drawable vmIsForwardGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsForwardGetValueR0Drawable7DrawableSwitchOn1DrawableSwitchOff = null;

        // 0x25 combines a full rebind, a vm change and an isHandPulled change. An isForward-only
        // change (0x2) skips this block.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.isHandPulled
                    vmIsHandPulled = vm.isHandPulled();
                }
                // Registers even a null value, so the observer on a previous vm's LiveData is
                // detached.
                updateLiveDataRegistration(0, vmIsHandPulled);


                if (vmIsHandPulled != null) {
                    // read vm.isHandPulled.getValue()
                    vmIsHandPulledGetValue = vmIsHandPulled.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing vm or a LiveData with no
                // value yet shows switch_off.
                vmIsHandPulledGetValueBooleanTrue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHandPulledGetValue);
            if ((dirtyFlags & 0x25L) != 0) {
                if(vmIsHandPulledGetValueBooleanTrue2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(machineHandpulled.getContext(), vmIsHandPulledGetValue == Boolean.TRUE ? R.drawable.switch_on : R.drawable.switch_off)
                vmIsHandPulledGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsHandPulledGetValueR0Drawable6DrawableSwitchOnDrawableSwitchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(machineHandpulled.getContext(), vmIsHandPulledGetValueBooleanTrue2 ? com.jaldezo.module_device.R.drawable.switch_on : com.jaldezo.module_device.R.drawable.switch_off);
        }
        // Mirrors the block above for isForward. For example, if isForward posts true, bit 0x2 is
        // set and only this block runs: the direction row gets switch_on and the hand-pulled image
        // is left as it was.
        if ((dirtyFlags & 0x26L) != 0) {



                if (vm != null) {
                    // read vm.isForward
                    vmIsForward = vm.isForward();
                }
                updateLiveDataRegistration(1, vmIsForward);


                if (vmIsForward != null) {
                    // read vm.isForward.getValue()
                    vmIsForwardGetValue = vmIsForward.getValue();
                }
                vmIsForwardGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsForwardGetValue);
            if ((dirtyFlags & 0x26L) != 0) {
                if(vmIsForwardGetValueBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(machineDirection.getContext(), vmIsForward.getValue() == Boolean.TRUE ? R.drawable.switch_on : R.drawable.switch_off)
                vmIsForwardGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsForwardGetValueR0Drawable7DrawableSwitchOn1DrawableSwitchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(machineDirection.getContext(), vmIsForwardGetValueBooleanTrue ? com.jaldezo.module_device.R.drawable.switch_on : com.jaldezo.module_device.R.drawable.switch_off);
        }
        // Listeners and arrows are set only on a full rebind, so LiveData changes never attach
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {

            // The two toggle rows take callbacks 1 and 2 through rightImageClick. The two
            // navigation rows take 3 and 4 as whole-row click listeners and show a right arrow.
            this.machineDirection.rightImageClick(mCallback510);
            this.machineHandpulled.rightImageClick(mCallback511);
            this.remoteControl.setOnClickListener(mCallback512);
            this.remoteControl.showRightArrow(true);
            this.setLimit.setOnClickListener(mCallback513);
            this.setLimit.showRightArrow(true);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Each drawable was resolved above using its own row's context.
            this.machineDirection.setRightImage(vmIsForwardGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsForwardGetValueR0Drawable7DrawableSwitchOn1DrawableSwitchOff);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.machineHandpulled.setRightImage(vmIsHandPulledGetValueBooleanTrueAndroidxAppcompatContentResContextCompatGetDrawableVmIsHandPulledGetValueR0Drawable6DrawableSwitchOnDrawableSwitchOff);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local, checks it for null, then calls one ViewClick
        // method. A sourceId outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            // Callback 1, attached through machineDirection's rightImageClick.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click) != (null);
                // A tap before setClick has run, or after it was given null, is ignored.
                if (clickJavaLangObjectNull6) {



                    click.machineDirection();
                }
                break;
            }
            // Callback 3, the whole remoteControl row.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {



                    click.remoteControl();
                }
                break;
            }
            // Callback 4, the whole setLimit row.
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {



                    click.setLimit();
                }
                break;
            }
            // Callback 2, attached through machineHandpulled's rightImageClick.
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;



                clickJavaLangObjectNull6 = (click) != (null);
                if (clickJavaLangObjectNull6) {



                    click.machineHandpulled();
                }
                break;
            }
        }
    }
}
