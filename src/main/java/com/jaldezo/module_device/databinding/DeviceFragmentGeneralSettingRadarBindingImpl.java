/*
 * Binds a radar general-settings layout to a view model and a click handler through the androidx
 * data binding runtime. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set. Two LiveData strings, alarm and sensitivityValue, supply the
 * value text of two setting rows and are observed through local slots 0 and 1. Six rows share one
 * dispatcher, _internalCallbackOnClick, which turns each row's callback id into a fixed argument
 * for setSensitivity on the current click object.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentGeneralSettingRadarBindingImpl extends DeviceFragmentGeneralSettingRadarBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views with ids fixed slots 9 to 26 of the bindings array; slots 0 to 8 are the
        // bound views not listed here, which is why mapBindings is asked for 27 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_stagnation, 11);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_remain, 12);
        sViewsWithIds.put(R.id.ll_smart_bed_stop_snore, 13);
        sViewsWithIds.put(R.id.ll_stop_snore, 14);
        sViewsWithIds.put(R.id.stop_snore_check_title, 15);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_no_activity, 16);
        sViewsWithIds.put(R.id.prevent_fall_settings_tv_control, 17);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_device_switch, 18);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_test_mode, 19);
        sViewsWithIds.put(R.id.tv_adaptive_lighting_title, 20);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_adaptive_lighting, 21);
        sViewsWithIds.put(R.id.prevent_fall_settings_lighting_level, 22);
        sViewsWithIds.put(R.id.rb_weak, 23);
        sViewsWithIds.put(R.id.rb_medium, 24);
        sViewsWithIds.put(R.id.rb_strong, 25);
        sViewsWithIds.put(R.id.prevent_fall_settings_item_installation_height, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These rows are held only so executeBindings can attach click listeners to them; the base
     * class does not expose them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback467;
    /**
     * Each callback wraps this object with a source id from 1 to 6. The numeric suffix in the
     * field name does not follow that order, so match callbacks by the id given in the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback468;
    @Nullable
    private final android.view.View.OnClickListener mCallback470;
    @Nullable
    private final android.view.View.OnClickListener mCallback466;
    @Nullable
    private final android.view.View.OnClickListener mCallback469;
    @Nullable
    private final android.view.View.OnClickListener mCallback471;

    /**
     * mapBindings walks the inflated tree once and fills a 27-slot array, which the private
     * constructor then casts into typed fields.
     */
    public DeviceFragmentGeneralSettingRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentGeneralSettingRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, one for vm.alarm and one for
        // vm.sensitivityValue. Each cast index must match the slot numbers in sViewsWithIds, so a
        // change to that map needs the same change here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[21]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[26]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[12]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (android.widget.RadioGroup) bindings[22]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.deviceSettingDelete.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.preventFallSettingsItemFall.setTag(null);
        this.preventFallSettingsSensitivity.setTag(null);
        this.settingsSensitivity.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // listeners
        mCallback467 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback468 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback470 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback466 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback469 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback471 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Forces the first full pass. Bit 0x10 is inside every mask that executeBindings checks,
        // so both values are read and all six listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier partial bits are folded into one full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the vm or click bit on its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a vm or click value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.radar.RadarGeneralSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0x15 and 0x16 masks. A new view model therefore makes the next pass
     * re-read alarm and sensitivityValue and move both LiveData observations to the new model's
     * objects.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.radar.RadarGeneralSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * _internalCallbackOnClick reads mClick at tap time, so a new handler applies to the next tap
     * even before a rebind runs.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for vm.alarm and 1 for
        // vm.sensitivityValue. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlarm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSensitivityValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlarm(androidx.lifecycle.MutableLiveData<java.lang.String> VmAlarm, int fieldId) {
        // Only fieldId BR._all marks bit 0x1 and returns true to request a rebind; any other id
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensitivityValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmSensitivityValue, int fieldId) {
        // Same rule as for alarm, but it sets bit 0x2, which only the 0x16 mask contains.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.radar.RadarGeneralSettingViewModel vm = mVm;
        java.lang.String vmAlarmGet = null;
        com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity.ViewClick click = mClick;
        java.lang.String vmSensitivityValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAlarm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSensitivityValue = null;

        // Mask 0x15 joins the alarm bit, the vm bit and the full-refresh bit. For example, an
        // alarm update alone sets 0x1, so this block runs, the 0x16 block is skipped, and
        // preventFallSettingsSensitivity keeps its text.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.alarm
                    vmAlarm = vm.getAlarm();
                }
                // Runs even when vm is null, so the slot 0 registration always follows whatever vm
                // now holds.
                updateLiveDataRegistration(0, vmAlarm);


                // With no view model or no LiveData, vmAlarmGet stays null, and that null is
                // passed to setValueStr below.
                if (vmAlarm != null) {
                    // read vm.alarm.getValue()
                    vmAlarmGet = vmAlarm.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.sensitivityValue
                    vmSensitivityValue = vm.getSensitivityValue();
                }
                // Slot 1 must match the case 1 branch of onFieldChange.
                updateLiveDataRegistration(1, vmSensitivityValue);


                if (vmSensitivityValue != null) {
                    // read vm.sensitivityValue.getValue()
                    vmSensitivityValueGet = vmSensitivityValue.getValue();
                }
        }
        // Listeners are attached only on a full refresh, that is, after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // Row to setSensitivity argument, traced through the callback ids: mboundView1 passes
            // 0, mboundView3 passes 1, mboundView4 passes 2, settingsSensitivity passes 4,
            // mboundView7 passes 8 and deviceSettingDelete passes 9.
            this.deviceSettingDelete.setOnClickListener(mCallback471);
            this.mboundView1.setOnClickListener(mCallback466);
            this.mboundView3.setOnClickListener(mCallback467);
            this.mboundView4.setOnClickListener(mCallback468);
            this.mboundView7.setOnClickListener(mCallback470);
            this.settingsSensitivity.setOnClickListener(mCallback469);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same mask as the read above, so the text is replaced only when alarm, vm or
            // a full refresh is dirty.
            this.preventFallSettingsItemFall.setValueStr(vmAlarmGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.preventFallSettingsSensitivity.setValueStr(vmSensitivityValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity.ViewClick click = mClick;



        // Checked once per tap; if no click handler is set, every source id does nothing.
        clickJavaLangObjectNull = (click) != (null);
        // sourceId is the id given to the OnClickListener in the constructor. For example, a tap
        // on mboundView7 arrives through mCallback470 as id 5 and calls setSensitivity(8).
        switch (sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(0);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(1);
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(2);
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(4);
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(8);
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.setSensitivity(9);
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.alarm
        flag 1 (0x2L): vm.sensitivityValue
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
