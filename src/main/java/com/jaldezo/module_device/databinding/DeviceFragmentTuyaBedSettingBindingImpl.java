/*
 * Binds the bed settings screen: it finds the views in a 19-slot array, attaches six click
 * listeners on the first binding pass, and forwards each click by its numeric source id to
 * whatever ViewClick handler is set when the tap happens. A long of dirty flags records pending
 * work. Bit 0x4 means the listeners must be attached and bit 0x2 means the click handler changed.
 * Setters and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the bits under the object's lock. The vm variable is only stored and drives nothing.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener interface so each listener object can call back into
 * _internalCallbackOnClick with its own id.
 */
public class DeviceFragmentTuyaBedSettingBindingImpl extends DeviceFragmentTuyaBedSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the array that mapBindings fills. Slot 0 is the root. Slots 1
        // to 6 are missing because those six views carry binding expressions and are located
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 7);
        sViewsWithIds.put(R.id.card_view_setting, 8);
        sViewsWithIds.put(R.id.device_setting_type, 9);
        sViewsWithIds.put(R.id.card_view_bed_opt, 10);
        sViewsWithIds.put(R.id.card_view_snore, 11);
        sViewsWithIds.put(R.id.ll_stop_snore_right, 12);
        sViewsWithIds.put(R.id.stop_snore_check_right_title, 13);
        sViewsWithIds.put(R.id.switch_stop_right_snore, 14);
        sViewsWithIds.put(R.id.setting_viewline, 15);
        sViewsWithIds.put(R.id.ll_stop_left_snore, 16);
        sViewsWithIds.put(R.id.stop_snore_check_left_title, 17);
        sViewsWithIds.put(R.id.switch_stop_left_snore, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback249;
    /**
     * Listener ids run from 1 to 6, but the field suffixes are not in id order: mCallback249 has
     * id 1, this one has id 5 and mCallback250 has id 2.
     */
    private final View.OnClickListener mCallback253;
    private final View.OnClickListener mCallback251;
    private final View.OnClickListener mCallback254;
    private final View.OnClickListener mCallback252;
    private final View.OnClickListener mCallback250;

    public DeviceFragmentTuyaBedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold indices 0 to 18, and 18 is the highest slot in sViewsWithIds, so a layout
        // with more views needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaBedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked. The casts pick slots in the
        // parent constructor's parameter order. Reordering either side puts views in the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[4]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[7]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[14]
            );
        // Clears the tags used to locate the six expression views. setRootTag then stores this
        // binding on the root so it can be found again from that view.
        this.bedMassageAdjustmentSetting.setTag(null);
        this.bedOptHotSetting.setTag(null);
        this.deviceSettingDelete.setTag(null);
        this.deviceSettingInfo.setTag(null);
        this.deviceSettingName.setTag(null);
        this.deviceSettingRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback253 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback251 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback254 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback252 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback250 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Replaces the all-bits-set starting value with 0x4 and schedules the first pass, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 bit is dropped. Nothing is lost,
                // because 0x2 alone triggers no work in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass runs, and again after each setClick or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An object of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without storing anything.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel Vm) {
        // Stores the model but sets no dirty bit and requests no rebind, and executeBindings never
        // reads mVm, so setting it changes no view.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.ViewClick Click) {
        // After the 0x2 bit, notification and rebind, the pass attaches nothing new. The listeners
        // read mClick at tap time, so a handler swapped in later takes effect on the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during the pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.ViewClick click = mClick;
        // Only bit 0x4 attaches listeners, which happens on the first pass and after
        // invalidateAll, not after setClick alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bedMassageAdjustmentSetting.setOnClickListener(mCallback252);
            this.bedOptHotSetting.setOnClickListener(mCallback253);
            this.deviceSettingDelete.setOnClickListener(mCallback254);
            this.deviceSettingInfo.setOnClickListener(mCallback251);
            this.deviceSettingName.setOnClickListener(mCallback249);
            this.deviceSettingRoom.setOnClickListener(mCallback250);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // The handler is read at tap time; when none is set, the tap is ignored rather than
        // throwing.
        com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.ViewClick click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // sourceId is the listener's id. For example, a tap on deviceSettingInfo goes through
        // mCallback251 with id 3 and calls click.deviceInfo(). Ids outside 1 to 6 do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.editName();
                }
                break;
            }
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.settingRoom();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.deviceInfo();
                }
                break;
            }
            case 4: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.adjustmentSetting();
                }
                break;
            }
            case 5: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.opthotSetting();
                }
                break;
            }
            case 6: {
                // click != null
                if (clickJavaLangObjectNull) {




                    click.unbind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
