/*
 * Keeps the visibility of a device settings screen's rows and cards in step with boolean flags
 * exposed by the view model passed to setVm. Each flag is an observable or LiveData registered
 * under a local id from 0 to 22. A change to one sets that id's bit in mDirtyFlags, setVm sets bit
 * 23 and invalidateAll sets bit 24, and each of these paths then asks for a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the flags whose masks
 * are hit, turns them into VISIBLE or GONE, and applies them to the views. Several rows depend on
 * OR chains of the bed flags, evaluated with short-circuit reads that record each branch taken in
 * spare high bits of local copies of the dirty words.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Extends the layout's binding class, which holds the typed view fields assigned in the
 * constructor, and adds the observable wiring for one variable, vm. The instance state added here
 * is the two dirty words and two views that have no field in the parent.
 */
public class DeviceFragmentSettingTuyaBindingImpl extends DeviceFragmentSettingTuyaBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 39 to 73 of the bindings array, which mapBindings fills by
     * finding those ids under the root. The constructor casts each slot to a view type, so a slot
     * number here must match the cast that reads it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_toolbar, 39);
        sViewsWithIds.put(R.id.card_view, 40);
        sViewsWithIds.put(R.id.cs_top_view, 41);
        sViewsWithIds.put(R.id.device_setting_name, 42);
        sViewsWithIds.put(R.id.device_setting_type, 43);
        sViewsWithIds.put(R.id.device_setting_room, 44);
        sViewsWithIds.put(R.id.device_setting_info, 45);
        sViewsWithIds.put(R.id.tv_device_bound_device, 46);
        sViewsWithIds.put(R.id.device_category, 47);
        sViewsWithIds.put(R.id.cl_ipcamera1, 48);
        sViewsWithIds.put(R.id.ll_bed_opt, 49);
        sViewsWithIds.put(R.id.bed_massage_adjustment_setting, 50);
        sViewsWithIds.put(R.id.count_down, 51);
        sViewsWithIds.put(R.id.count_down_title, 52);
        sViewsWithIds.put(R.id.air_switch_count_down, 53);
        sViewsWithIds.put(R.id.stop_child_lock_air, 54);
        sViewsWithIds.put(R.id.air_stop_child_lock_title, 55);
        sViewsWithIds.put(R.id.air_switch_stop_child_lock, 56);
        sViewsWithIds.put(R.id.stop_snore_check_title, 57);
        sViewsWithIds.put(R.id.switch_stop_snore, 58);
        sViewsWithIds.put(R.id.right_stop_snore_check_title, 59);
        sViewsWithIds.put(R.id.right_switch_stop_snore, 60);
        sViewsWithIds.put(R.id.left_stop_snore_check_title, 61);
        sViewsWithIds.put(R.id.left_switch_stop_snore, 62);
        sViewsWithIds.put(R.id.stop_child_lock_title, 63);
        sViewsWithIds.put(R.id.switch_stop_child_lock, 64);
        sViewsWithIds.put(R.id.stop_silence_title, 65);
        sViewsWithIds.put(R.id.switch_stop_silence, 66);
        sViewsWithIds.put(R.id.siren_switch, 67);
        sViewsWithIds.put(R.id.card_view_5, 68);
        sViewsWithIds.put(R.id.card_view_6, 69);
        sViewsWithIds.put(R.id.find_device, 70);
        sViewsWithIds.put(R.id.restore_factory, 71);
        sViewsWithIds.put(R.id.device_setting_update, 72);
        sViewsWithIds.put(R.id.device_setting_update_fourinch, 73);
    }
    /**
     * Bit n, for n from 0 to 22, marks that local observable id as changed; bit 23 marks a new vm
     * and bit 24 a full invalidation. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows the word to bit 24.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. The stored value is only ever -1 at first and 0 after invalidateAll or a
     * bind pass; executeBindings writes its branch markers into a local copy, never back here.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Root scroll view from slot 0, kept only so its tag can be cleared; no visibility rule
     * targets it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Plain view from slot 26 whose visibility follows isShowSirev, together with catEyeSirenLl.
     */
    @NonNull
    private final android.view.View mboundView26;

    /**
     * Entry point used when inflating: mapBindings walks the root and returns a 74-slot array,
     * slots 0 to 73, holding each bound view and each id-mapped view listed in sViewsWithIds.
     */
    public DeviceFragmentSettingTuyaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array. The 23 passed up is the number of local observable ids, 0 to 22,
     * that onFieldChange and executeBindings use, so adding a flag means changing that count as
     * well.
     */
    private DeviceFragmentSettingTuyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's field order, and each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 23
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[53]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[56]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[50]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[34]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[47]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[4]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[35]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[31]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[45]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[30]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[29]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[42]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[28]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[37]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[44]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[39]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[43]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[72]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[73]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[61]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[62]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[71]
            , (android.widget.TextView) bindings[59]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[60]
            , (android.view.View) bindings[12]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[57]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[64]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[66]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[58]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[46]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so no
        // view keeps that marker after binding.
        this.airPurifierCountDown.setTag(null);
        this.airPurifierLock.setTag(null);
        this.bedOptHotSetting.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.cardViewBedOpt.setTag(null);
        this.catEyeSirenLl.setTag(null);
        this.ceSpeakModelView.setTag(null);
        this.clIpcamera.setTag(null);
        this.countDownTime.setTag(null);
        this.deviceAutowindow.setTag(null);
        this.deviceBedSide.setTag(null);
        this.deviceBedType.setTag(null);
        this.deviceCapsuleInformation.setTag(null);
        this.deviceCurtain.setTag(null);
        this.deviceDreamSetting.setTag(null);
        this.deviceScentUpdate.setTag(null);
        this.deviceSettingAlarm.setTag(null);
        this.deviceSettingDelete.setTag(null);
        this.deviceSettingFallAlarmWhite.setTag(null);
        this.deviceSettingIpc.setTag(null);
        this.deviceSettingLight.setTag(null);
        this.deviceSettingMulti.setTag(null);
        this.deviceSettingOpen.setTag(null);
        this.deviceSettingRebot.setTag(null);
        this.deviceSettingStorage.setTag(null);
        this.deviceShareSetting.setTag(null);
        this.lStopSnore.setTag(null);
        this.lightGroupSetting.setTag(null);
        this.llSmartBedStopSnore.setTag(null);
        this.llStopSnore.setTag(null);
        // Slots 0 and 26 have no parent field, so they are cast and stored here before their tags
        // are cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.rStopSnore.setTag(null);
        this.settingViewline.setTag(null);
        this.stopChildLock.setTag(null);
        this.stopSilence.setTag(null);
        this.tyCatEyeLl.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views get their visibility
        // before any flag changes.
        invalidateAll();
    }

    /**
     * Sets bit 24 alone, which every field mask in executeBindings includes, so the next pass
     * rereads and re-registers all 23 flags. Bit 24 on its own also triggers the card view adapter
     * calls, which setVm does not.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
                // Clearing the second word drops any old markers; markers are only ever rebuilt
                // inside executeBindings.
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock; requestRebind asks the library to schedule executeBindings
        // rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true while either dirty word is nonzero; both are read under the same lock
     * executeBindings holds when it takes and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. BR.vm goes to setVm, and any other
     * id returns false without changing state. For BR.vm, an object that is not the settings view
     * model throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, possibly null, then sets bit 23. Because bit 23 is in every field
     * mask, the next pass refetches each observable from the new vm, and updateRegistration moves
     * the listeners off the old ones. With null, every flag reads false.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners of this binding's vm property; this is separate from the view rebind
        // requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered under localFieldId reports a change. The
     * ids match the registration calls in executeBindings, so renumbering one side alone would
     * route changes to the wrong bit. A true return makes the library request a rebind; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowDreamCurtainSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowShare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsShowAirPurifier((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsShowSmartYBedRalvenia((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                // Ids 4, 5, 6, 11, 12 and 13 are LiveData; their changes arrive through the
                // lifecycle-aware registration made by updateLiveDataRegistration.
                return onChangeVmIsShowLlight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsFallAlarmWhiteShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsShowCountDown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowSmartBedRalvenia((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsShowStorage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsShowBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmIsShowSpeakModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmIsShowMulti((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsSpecaiShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsShowGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                // Id 14 is an ObservableField holding a boxed Boolean rather than an
                // ObservableBoolean, so its value may be null; executeBindings unboxes it, with
                // null meaning false.
                return onChangeVmIsShowDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsCapsuleInformation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmIsShowSmartAgYBed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmIsShowSmartBed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmIsShowAutoWindow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVmIsShowReboot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeVmIsShowSmartYBed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmIsShowSirev((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmIsShowCurtainDirection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape: a whole-object change (BR._all) sets the bit whose
     * position equals its id, here bit 0, and returns true; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeVmIsShowDreamCurtainSet(androidx.databinding.ObservableBoolean VmIsShowDreamCurtainSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowShare(androidx.databinding.ObservableBoolean VmIsShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAirPurifier(androidx.databinding.ObservableBoolean VmIsShowAirPurifier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is part of several masks, so a change here reaches lStopSnore, rStopSnore,
     * stopChildLock, stopSilence, bedOptHotSetting and the three bed option views.
     */
    private boolean onChangeVmIsShowSmartYBedRalvenia(androidx.databinding.ObservableBoolean VmIsShowSmartYBedRalvenia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowLlight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFallAlarmWhiteShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFallAlarmWhiteShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCountDown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds the stop-snore, child-lock, bed-option and hot-setting masks.
     * isShowSmartBedRalvenia itself is only read in executeBindings when an OR before it came out
     * false.
     */
    private boolean onChangeVmIsShowSmartBedRalvenia(androidx.databinding.ObservableBoolean VmIsShowSmartBedRalvenia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowStorage(androidx.databinding.ObservableBoolean VmIsShowStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBase(androidx.databinding.ObservableBoolean VmIsShowBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSpeakModel(androidx.databinding.ObservableBoolean VmIsShowSpeakModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMulti(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowMulti, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpecaiShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSpecaiShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCapsuleInformation(androidx.databinding.ObservableBoolean VmIsCapsuleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 reaches settingViewline, bedOptHotSetting and the bed option views through masks
     * 0x1810000, 0x1810088 and 0x1930088.
     */
    private boolean onChangeVmIsShowSmartAgYBed(androidx.databinding.ObservableBoolean VmIsShowSmartAgYBed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 reaches deviceBedSide through its own mask 0x1820000, and the stop-snore and bed
     * option views through 0x1920080 and 0x1930088.
     */
    private boolean onChangeVmIsShowSmartBed(androidx.databinding.ObservableBoolean VmIsShowSmartBed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAutoWindow(androidx.databinding.ObservableBoolean VmIsShowAutoWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowReboot(androidx.databinding.ObservableBoolean VmIsShowReboot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 appears only in the stop-snore and bed option masks. isShowSmartYBed is read only
     * after isShowSmartBed came out false, so with isShowSmartBed true its registration is not
     * updated on that pass.
     */
    private boolean onChangeVmIsShowSmartYBed(androidx.databinding.ObservableBoolean VmIsShowSmartYBed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives catEyeSirenLl and mboundView26 directly, and tyCatEyeLl through the OR with
     * isShowSpeakModel.
     */
    private boolean onChangeVmIsShowSirev(androidx.databinding.ObservableBoolean VmIsShowSirev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 affects only deviceCurtain.
     */
    private boolean onChangeVmIsShowCurtainDirection(androidx.databinding.ObservableBoolean VmIsShowCurtainDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    // Flag bits above the field bits record which branch each condition took, so that the
    // operands of the combined conditions are only read when they are needed.
    @Override
    protected void executeBindings() {
        // The locals receive a snapshot of both dirty words. The fields are zeroed under the same
        // lock, so a change that arrives mid-pass sets fresh bits and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so every getter below sees the same view model even if setVm runs during the
        // pass; setVm then sets bit 23 again for the next pass.
        com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel vm = mVm;
        // Visibility locals start at 0, which is View.VISIBLE. A value is applied to a view only
        // when the same mask that computes it is set, so a default never reaches a view without
        // being recomputed.
        int vmIsShowDreamCurtainSetVisibility = 0;
        int vmIsShowShareVisibility = 0;
        int vmIsShowAirPurifierVisibility = 0;
        // The observable and value locals for the bed flags are declared out here, unlike the
        // others, because later OR steps reuse them after the first read.
        androidx.databinding.ObservableBoolean vmIsShowSmartYBedRalvenia = null;
        boolean vmIsShowSmartYBedRalveniaGetValue = false;
        int vmIsShowSmartYBedRalveniaVisibility = 0;
        int vmIsShowLlightVisibility = 0;
        int vmIsFallAlarmWhiteShowVisibility = 0;
        int vmIsShowCountDownVisibility = 0;
        int vmIsShowStorageVisibility = 0;
        int vmIsShowBaseVisibility = 0;
        boolean vmIsShowSpeakModelGetValue = false;
        int vmIsShowSpeakModelVisibility = 0;
        int vmIsShowMultiVisibility = 0;
        int vmIsSpecaiShowVisibility = 0;
        int vmIsShowGroupVisibility = 0;
        int vmIsShowDeleteVisibility = 0;
        int vmIsCapsuleInformationVisibility = 0;
        androidx.databinding.ObservableBoolean vmIsShowSmartAgYBed = null;
        boolean vmIsShowSmartAgYBedGetValue = false;
        int settingViewlineVisibility = 0;
        boolean vmIsShowSmartBedGetValue = false;
        int vmIsShowSmartBedVisibility = 0;
        int vmIsShowAutoWindowVisibility = 0;
        int vmIsShowRebootVisibility = 0;
        androidx.databinding.ObservableBoolean vmIsShowSirev = null;
        boolean vmIsShowSirevGetValue = false;
        int vmIsShowSirevVisibility = 0;
        int vmIsShowCurtainDirectionVisibility = 0;

        // Any of bits 0 to 24 set means at least one flag or the vm changed; each per-flag block
        // inside tests its own mask.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // Mask 0x1800001 is bit 0 plus bits 23 and 24, so this flag is reread when it changes,
            // when vm is replaced, or on a full invalidation. Example: isShowDreamCurtainSet
            // false, or no observable at all, gives GONE for deviceDreamSetting.
            if ((dirtyFlags & 0x1800001L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowDreamCurtainSet = null;
                if (vm != null) {
                    vmIsShowDreamCurtainSet = vm.isShowDreamCurtainSet();
                }
                // Points local id 0 at the current observable; passing null, as happens with no
                // vm, drops the listener on whatever was registered before.
                updateRegistration(0, vmIsShowDreamCurtainSet);

                boolean vmIsShowDreamCurtainSetGetValue = false;
                if (vmIsShowDreamCurtainSet != null) {
                    vmIsShowDreamCurtainSetGetValue = vmIsShowDreamCurtainSet.get();
                }
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(vmIsShowDreamCurtainSetGetValue) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                vmIsShowDreamCurtainSetVisibility = ((vmIsShowDreamCurtainSetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for isShowShare on bit 1; the result is applied only to
            // deviceShareSetting.
            if ((dirtyFlags & 0x1800002L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowShare = null;
                if (vm != null) {
                    vmIsShowShare = vm.isShowShare();
                }
                updateRegistration(1, vmIsShowShare);

                boolean vmIsShowShareGetValue = false;
                if (vmIsShowShare != null) {
                    vmIsShowShareGetValue = vmIsShowShare.get();
                }
                if((dirtyFlags & 0x1800002L) != 0) {
                    if(vmIsShowShareGetValue) {
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                vmIsShowShareVisibility = ((vmIsShowShareGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // One value from bit 2 drives both air purifier rows, the count down and the lock.
            if ((dirtyFlags & 0x1800004L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowAirPurifier = null;
                if (vm != null) {
                    vmIsShowAirPurifier = vm.isShowAirPurifier();
                }
                updateRegistration(2, vmIsShowAirPurifier);

                boolean vmIsShowAirPurifierGetValue = false;
                if (vmIsShowAirPurifier != null) {
                    vmIsShowAirPurifierGetValue = vmIsShowAirPurifier.get();
                }
                if((dirtyFlags & 0x1800004L) != 0) {
                    if(vmIsShowAirPurifierGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                vmIsShowAirPurifierVisibility = ((vmIsShowAirPurifierGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1800088 adds bit 7 (isShowSmartBedRalvenia) to this field's bit 3. Child lock and
            // silence depend on both flags, so a change to either rereads this value.
            if ((dirtyFlags & 0x1800088L) != 0) {
                // Written to the outer local so later OR steps can use it without fetching again,
                // unless their own branch forces the second read further down.
                if (vm != null) {
                    vmIsShowSmartYBedRalvenia = vm.isShowSmartYBedRalvenia();
                }
                updateRegistration(3, vmIsShowSmartYBedRalvenia);

                if (vmIsShowSmartYBedRalvenia != null) {
                    vmIsShowSmartYBedRalveniaGetValue = vmIsShowSmartYBedRalvenia.get();
                }
                // Bit 33 (0x200000000) marks this value false. The later read of
                // isShowSmartBedRalvenia tests it, since only a false value lets that second
                // operand matter.
                if((dirtyFlags & 0x1800088L) != 0) {
                    if(vmIsShowSmartYBedRalveniaGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1800008L) != 0) {
                    if(vmIsShowSmartYBedRalveniaGetValue) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                // Only the false case assigns GONE. When true, the local keeps its initial 0,
                // which equals View.VISIBLE, so lStopSnore and rStopSnore show.
                if ((dirtyFlags & 0x1800008L) != 0 && !vmIsShowSmartYBedRalveniaGetValue) {
                    vmIsShowSmartYBedRalveniaVisibility = android.view.View.GONE;
                }
            }

            // isShowLlight is LiveData, so updateLiveDataRegistration ties the listener for local
            // id 4 to the binding's lifecycle owner.
            if ((dirtyFlags & 0x1800010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLlight = null;
                if (vm != null) {
                    vmIsShowLlight = vm.isShowLlight();
                }
                updateLiveDataRegistration(4, vmIsShowLlight);

                // safeUnbox turns a null LiveData value, or no LiveData at all, into false.
                boolean vmIsShowLlightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowLlight != null ? vmIsShowLlight.getValue() : null);
                if((dirtyFlags & 0x1800010L) != 0) {
                    if(vmIsShowLlightGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                vmIsShowLlightVisibility = ((vmIsShowLlightGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isFallAlarmWhiteShow on id 5 drives only deviceSettingFallAlarmWhite.
            if ((dirtyFlags & 0x1800020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFallAlarmWhiteShow = null;
                if (vm != null) {
                    vmIsFallAlarmWhiteShow = vm.isFallAlarmWhiteShow();
                }
                updateLiveDataRegistration(5, vmIsFallAlarmWhiteShow);

                boolean vmIsFallAlarmWhiteShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFallAlarmWhiteShow != null ? vmIsFallAlarmWhiteShow.getValue() : null);
                if((dirtyFlags & 0x1800020L) != 0) {
                    if(vmIsFallAlarmWhiteShowGetValue) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                vmIsFallAlarmWhiteShowVisibility = ((vmIsFallAlarmWhiteShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 6, isShowCountDown, drives countDownTime.
            if ((dirtyFlags & 0x1800040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowCountDown = null;
                if (vm != null) {
                    vmIsShowCountDown = vm.isShowCountDown();
                }
                updateLiveDataRegistration(6, vmIsShowCountDown);

                boolean vmIsShowCountDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCountDown != null ? vmIsShowCountDown.getValue() : null);
                if((dirtyFlags & 0x1800040L) != 0) {
                    if(vmIsShowCountDownGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                vmIsShowCountDownVisibility = ((vmIsShowCountDownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 8 drives both deviceSettingAlarm and deviceSettingStorage with one visibility.
            if ((dirtyFlags & 0x1800100L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowStorage = null;
                if (vm != null) {
                    vmIsShowStorage = vm.isShowStorage();
                }
                updateRegistration(8, vmIsShowStorage);

                boolean vmIsShowStorageGetValue = false;
                if (vmIsShowStorage != null) {
                    vmIsShowStorageGetValue = vmIsShowStorage.get();
                }
                if((dirtyFlags & 0x1800100L) != 0) {
                    if(vmIsShowStorageGetValue) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                vmIsShowStorageVisibility = ((vmIsShowStorageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 9, isShowBase, controls deviceSettingIpc.
            if ((dirtyFlags & 0x1800200L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowBase = null;
                if (vm != null) {
                    vmIsShowBase = vm.isShowBase();
                }
                updateRegistration(9, vmIsShowBase);

                boolean vmIsShowBaseGetValue = false;
                if (vmIsShowBase != null) {
                    vmIsShowBaseGetValue = vmIsShowBase.get();
                }
                if((dirtyFlags & 0x1800200L) != 0) {
                    if(vmIsShowBaseGetValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                vmIsShowBaseVisibility = ((vmIsShowBaseGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1a00400 is bit 10 plus bit 21, because tyCatEyeLl shows for isShowSpeakModel
            // or isShowSirev and needs this first operand whenever either changes.
            if ((dirtyFlags & 0x1a00400L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowSpeakModel = null;
                if (vm != null) {
                    vmIsShowSpeakModel = vm.isShowSpeakModel();
                }
                updateRegistration(10, vmIsShowSpeakModel);

                if (vmIsShowSpeakModel != null) {
                    vmIsShowSpeakModelGetValue = vmIsShowSpeakModel.get();
                }
                if((dirtyFlags & 0x1800400L) != 0) {
                    if(vmIsShowSpeakModelGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Second-word bit 0x2000 marks this value false. Only then does the OR need
                // isShowSirev, which is read again in the block that tests that bit.
                if((dirtyFlags & 0x1a00400L) != 0) {
                    if(vmIsShowSpeakModelGetValue) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                // Only the narrower mask assigns GONE. When true, the local stays 0 (View.VISIBLE)
                // for ceSpeakModelView.
                if ((dirtyFlags & 0x1800400L) != 0 && !vmIsShowSpeakModelGetValue) {
                    vmIsShowSpeakModelVisibility = android.view.View.GONE;
                }
            }

            // LiveData flag on id 11, applied only to deviceSettingMulti.
            if ((dirtyFlags & 0x1800800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowMulti = null;
                if (vm != null) {
                    vmIsShowMulti = vm.isShowMulti();
                }
                updateLiveDataRegistration(11, vmIsShowMulti);

                boolean vmIsShowMultiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowMulti != null ? vmIsShowMulti.getValue() : null);
                if((dirtyFlags & 0x1800800L) != 0) {
                    if(vmIsShowMultiGetValue) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                vmIsShowMultiVisibility = ((vmIsShowMultiGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isSpecaiShow on id 12 decides deviceSettingOpen.
            if ((dirtyFlags & 0x1801000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSpecaiShow = null;
                if (vm != null) {
                    vmIsSpecaiShow = vm.isSpecaiShow();
                }
                updateLiveDataRegistration(12, vmIsSpecaiShow);

                boolean vmIsSpecaiShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpecaiShow != null ? vmIsSpecaiShow.getValue() : null);
                if((dirtyFlags & 0x1801000L) != 0) {
                    if(vmIsSpecaiShowGetValue) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                vmIsSpecaiShowVisibility = ((vmIsSpecaiShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 13 decides lightGroupSetting.
            if ((dirtyFlags & 0x1802000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowGroup = null;
                if (vm != null) {
                    vmIsShowGroup = vm.isShowGroup();
                }
                updateLiveDataRegistration(13, vmIsShowGroup);

                boolean vmIsShowGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGroup != null ? vmIsShowGroup.getValue() : null);
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(vmIsShowGroupGetValue) {
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000L;
                    }
                }
                vmIsShowGroupVisibility = ((vmIsShowGroupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // ObservableField on id 14: it is registered with updateRegistration like the
            // ObservableBoolean flags, but its value is boxed, so safeUnbox maps null to false.
            if ((dirtyFlags & 0x1804000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowDelete = null;
                if (vm != null) {
                    vmIsShowDelete = vm.isShowDelete();
                }
                updateRegistration(14, vmIsShowDelete);

                boolean vmIsShowDeleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowDelete != null ? vmIsShowDelete.get() : null);
                if((dirtyFlags & 0x1804000L) != 0) {
                    if(vmIsShowDeleteGetValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                vmIsShowDeleteVisibility = ((vmIsShowDeleteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 15 shows or hides deviceCapsuleInformation and deviceScentUpdate together.
            if ((dirtyFlags & 0x1808000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsCapsuleInformation = null;
                if (vm != null) {
                    vmIsCapsuleInformation = vm.isCapsuleInformation();
                }
                updateRegistration(15, vmIsCapsuleInformation);

                boolean vmIsCapsuleInformationGetValue = false;
                if (vmIsCapsuleInformation != null) {
                    vmIsCapsuleInformationGetValue = vmIsCapsuleInformation.get();
                }
                if((dirtyFlags & 0x1808000L) != 0) {
                    if(vmIsCapsuleInformationGetValue) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                vmIsCapsuleInformationVisibility = ((vmIsCapsuleInformationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1810088 is bits 24, 23, 16, 7 and 3. isShowSmartAgYBed, isShowSmartBedRalvenia and
            // isShowSmartYBedRalvenia all feed bedOptHotSetting, so a change to any of them rereads
            // this value.
            if ((dirtyFlags & 0x1810088L) != 0) {
                // Stored in the outer local. If this block does not run, the read further down
                // under bit 47 supplies the value when the bed OR needs it.
                if (vm != null) {
                    vmIsShowSmartAgYBed = vm.isShowSmartAgYBed();
                }
                updateRegistration(16, vmIsShowSmartAgYBed);

                if (vmIsShowSmartAgYBed != null) {
                    vmIsShowSmartAgYBedGetValue = vmIsShowSmartAgYBed.get();
                }
                // Bit 51 (0x8000000000000) marks this value false; together with bit 53 it
                // triggers the later read of isShowSmartYBedRalvenia.
                if((dirtyFlags & 0x1810088L) != 0) {
                    if(vmIsShowSmartAgYBedGetValue) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // This narrower mask leaves out bits 3 and 7 because the divider depends only on
                // isShowSmartAgYBed. Example: false, or no vm, gives VISIBLE.
                if((dirtyFlags & 0x1810000L) != 0) {
                    if(vmIsShowSmartAgYBedGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                    // the divider is hidden while the smart AG Y bed is shown
                    settingViewlineVisibility = ((vmIsShowSmartAgYBedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }

            // Mask 0x1930088 covers all five bed flags (bits 3, 7, 16, 17 and 20) plus bits 23 and
            // 24. isShowSmartBed is the first operand of every bed OR chain, so it must be current
            // whenever any of them is recomputed.
            if ((dirtyFlags & 0x1930088L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowSmartBed = null;
                if (vm != null) {
                    vmIsShowSmartBed = vm.isShowSmartBed();
                }
                updateRegistration(17, vmIsShowSmartBed);

                if (vmIsShowSmartBed != null) {
                    vmIsShowSmartBedGetValue = vmIsShowSmartBed.get();
                }
                // Bit 39 (0x8000000000) marks isShowSmartBed false; only then is isShowSmartYBed
                // read, in the block that tests that bit.
                if((dirtyFlags & 0x1930088L) != 0) {
                    if(vmIsShowSmartBedGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Bits 17, 23 and 24 alone decide deviceBedSide, which follows isShowSmartBed by
                // itself.
                if((dirtyFlags & 0x1820000L) != 0) {
                    if(vmIsShowSmartBedGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // As with the other partial visibilities, only false writes GONE; true leaves 0,
                // which is View.VISIBLE.
                if ((dirtyFlags & 0x1820000L) != 0 && !vmIsShowSmartBedGetValue) {
                    vmIsShowSmartBedVisibility = android.view.View.GONE;
                }
            }

            // Id 18 decides deviceAutowindow.
            if ((dirtyFlags & 0x1840000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowAutoWindow = null;
                if (vm != null) {
                    vmIsShowAutoWindow = vm.isShowAutoWindow();
                }
                updateRegistration(18, vmIsShowAutoWindow);

                boolean vmIsShowAutoWindowGetValue = false;
                if (vmIsShowAutoWindow != null) {
                    vmIsShowAutoWindowGetValue = vmIsShowAutoWindow.get();
                }
                if((dirtyFlags & 0x1840000L) != 0) {
                    if(vmIsShowAutoWindowGetValue) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
                vmIsShowAutoWindowVisibility = ((vmIsShowAutoWindowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 19 decides deviceSettingRebot.
            if ((dirtyFlags & 0x1880000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowReboot = null;
                if (vm != null) {
                    vmIsShowReboot = vm.isShowReboot();
                }
                updateRegistration(19, vmIsShowReboot);

                boolean vmIsShowRebootGetValue = false;
                if (vmIsShowReboot != null) {
                    vmIsShowRebootGetValue = vmIsShowReboot.get();
                }
                if((dirtyFlags & 0x1880000L) != 0) {
                    if(vmIsShowRebootGetValue) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                vmIsShowRebootVisibility = ((vmIsShowRebootGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // First read of isShowSirev, run when it changes, when vm changes, or on invalidation.
            // It gives the visibility of catEyeSirenLl and mboundView26 and the second operand of
            // the speak-model OR.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (vm != null) {
                    vmIsShowSirev = vm.isShowSirev();
                }
                updateRegistration(21, vmIsShowSirev);

                if (vmIsShowSirev != null) {
                    vmIsShowSirevGetValue = vmIsShowSirev.get();
                }
                if((dirtyFlags & 0x1a00000L) != 0) {
                    if(vmIsShowSirevGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                vmIsShowSirevVisibility = ((vmIsShowSirevGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Id 22 decides deviceCurtain.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowCurtainDirection = null;
                if (vm != null) {
                    vmIsShowCurtainDirection = vm.isShowCurtainDirection();
                }
                updateRegistration(22, vmIsShowCurtainDirection);

                boolean vmIsShowCurtainDirectionGetValue = false;
                if (vmIsShowCurtainDirection != null) {
                    vmIsShowCurtainDirectionGetValue = vmIsShowCurtainDirection.get();
                }
                if((dirtyFlags & 0x1c00000L) != 0) {
                    if(vmIsShowCurtainDirectionGetValue) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                vmIsShowCurtainDirectionVisibility = ((vmIsShowCurtainDirectionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // holds isShowSmartYBed first, then isShowSmartBed || isShowSmartYBed
        boolean vmIsShowSmartBedOrSmartYBed = false;
        // Runs only when isShowSmartBed came out false, so isShowSmartYBed is read and registered
        // under id 20 only while the OR still depends on it. Example: with isShowSmartBed true
        // this is skipped, and the OR below is true anyway.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            androidx.databinding.ObservableBoolean vmIsShowSmartYBed = null;
            if (vm != null) {
                vmIsShowSmartYBed = vm.isShowSmartYBed();
            }
            updateRegistration(20, vmIsShowSmartYBed);

            if (vmIsShowSmartYBed != null) {
                vmIsShowSmartBedOrSmartYBed = vmIsShowSmartYBed.get();
            }
        }
        // Second-word bit 0x2000 means isShowSpeakModel was false, so isShowSirev decides the OR.
        // The read repeats here because the earlier isShowSirev block tests 0x1a00000 and skips
        // any pass where only bit 10 changed.
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            if (vm != null) {
                vmIsShowSirev = vm.isShowSirev();
            }
            updateRegistration(21, vmIsShowSirev);

            if (vmIsShowSirev != null) {
                vmIsShowSirevGetValue = vmIsShowSirev.get();
            }
            // Branch markers are set again only under isShowSirev's own mask, matching the earlier
            // block.
            if((dirtyFlags & 0x1a00000L) != 0) {
                if(vmIsShowSirevGetValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Completes isShowSmartBed || isShowSmartYBed. A true isShowSmartBed overrides; otherwise
        // the value read from isShowSmartYBed stands, or false if that flag was not read.
        if ((dirtyFlags & 0x1930088L) != 0) {
            if (vmIsShowSmartBedGetValue) {
                vmIsShowSmartBedOrSmartYBed = true;
            }
            if((dirtyFlags & 0x1930088L) != 0) {
                if(vmIsShowSmartBedOrSmartYBed) {
                        // Bit 47 (0x800000000000) marks this OR false and triggers the
                        // isShowSmartAgYBed read below.
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // Mask 0x1920080 drops bits 3 and 16, which the stop-snore OR does not use, so its
            // markers are set only when one of its own inputs, vm or invalidation is dirty.
            if((dirtyFlags & 0x1920080L) != 0) {
                if(vmIsShowSmartBedOrSmartYBed) {
                        dirtyFlags_1 |= 0x100L;
                }
                else {
                        dirtyFlags_1 |= 0x80L;
                }
            }
        }
        else {
            // Outside the bed mask this OR is not needed and stays false.
            vmIsShowSmartBedOrSmartYBed = false;
        }

        // isShowSpeakModel || isShowSirev
        int speakModelOrSirevVisibility = 0;
        // vmIsShowSirevGetValue is reused to hold the OR result. Example: isShowSpeakModel true
        // and isShowSirev false gives true, so tyCatEyeLl is VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x1a00400L) != 0) {
            if (vmIsShowSpeakModelGetValue) {
                // catEyeSirenLl and mboundView26 keep the plain isShowSirev value because their
                // visibility was already computed earlier in this pass.
                vmIsShowSirevGetValue = true;
            }
            if((dirtyFlags & 0x1a00400L) != 0) {
                if(vmIsShowSirevGetValue) {
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags_1 |= 0x800L;
                }
            }
            speakModelOrSirevVisibility = ((vmIsShowSirevGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Declared here because its first read happens below. It is read at no more than two
        // points, each gated on a false result from an OR that comes before it.
        androidx.databinding.ObservableBoolean vmIsShowSmartBedRalvenia = null;
        boolean vmIsShowSmartBedRalveniaGetValue = false;
        // Second-word bit 0x80 means isShowSmartBed || isShowSmartYBed came out false. Only then
        // does the stop-snore row need isShowSmartBedRalvenia.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            // Registers under id 7, matching onFieldChange, so a later change to
            // isShowSmartBedRalvenia sets bit 7.
            if (vm != null) {
                vmIsShowSmartBedRalvenia = vm.isShowSmartBedRalvenia();
            }
            updateRegistration(7, vmIsShowSmartBedRalvenia);

            if (vmIsShowSmartBedRalvenia != null) {
                vmIsShowSmartBedRalveniaGetValue = vmIsShowSmartBedRalvenia.get();
            }
        }
        // Bit 47 means isShowSmartBed || isShowSmartYBed was false. The first isShowSmartAgYBed
        // read tests 0x1810088, which lacks bits 17 and 20, so when only one of those changed,
        // this read supplies the value.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (vm != null) {
                vmIsShowSmartAgYBed = vm.isShowSmartAgYBed();
            }
            updateRegistration(16, vmIsShowSmartAgYBed);

            if (vmIsShowSmartAgYBed != null) {
                vmIsShowSmartAgYBedGetValue = vmIsShowSmartAgYBed.get();
            }
            // Markers are set again only under the first read's own mask.
            if((dirtyFlags & 0x1810088L) != 0) {
                if(vmIsShowSmartAgYBedGetValue) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        // isShowSmartBed || isShowSmartYBed || isShowSmartAgYBed
        boolean smartBedOrSmartYBedOrSmartAgYBed = false;
        // Three-way OR: isShowSmartAgYBed counts only when the first two flags are false. Example:
        // only isShowSmartAgYBed true gives true and sets bit 54.
        if ((dirtyFlags & 0x1930088L) != 0) {
            smartBedOrSmartYBedOrSmartAgYBed = (vmIsShowSmartBedOrSmartYBed) ? true : vmIsShowSmartAgYBedGetValue;
            if((dirtyFlags & 0x1930088L) != 0) {
                if(smartBedOrSmartYBedOrSmartAgYBed) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }

        // isShowSmartBed || isShowSmartYBed || isShowSmartBedRalvenia
        int stopSnoreVisibility = 0;
        // Mask 0x1920080 is bits 24, 23, 20, 17 and 7: the flags that make up the stop-snore OR,
        // plus vm and invalidation.
        if ((dirtyFlags & 0x1920080L) != 0) {
            // Same short-circuit: isShowSmartBedRalvenia matters only when isShowSmartBed ||
            // isShowSmartYBed is false. Example: only isShowSmartBedRalvenia true shows llStopSnore.
            boolean stopSnoreShown = (vmIsShowSmartBedOrSmartYBed) ? true : vmIsShowSmartBedRalveniaGetValue;
            if((dirtyFlags & 0x1920080L) != 0) {
                if(stopSnoreShown) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
            stopSnoreVisibility = ((stopSnoreShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x28000000000000 joins the two "false" bits for the three-way bed OR and for
        // isShowSmartAgYBed, the two ORs that consult isShowSmartYBedRalvenia next. The earlier read
        // of it runs only on its own mask, not when another bed flag changed.
        if ((dirtyFlags & 0x28000000000000L) != 0) {
            // Uses id 3 again. Example: with only bit 17 set, the first read's mask 0x1800088 is
            // not hit, so when the three-way OR is false, the value comes from here.
            if (vm != null) {
                vmIsShowSmartYBedRalvenia = vm.isShowSmartYBedRalvenia();
            }
            updateRegistration(3, vmIsShowSmartYBedRalvenia);

            if (vmIsShowSmartYBedRalvenia != null) {
                vmIsShowSmartYBedRalveniaGetValue = vmIsShowSmartYBedRalvenia.get();
            }
            // Markers here are set only under the first read's masks, so bit 33, which triggers
            // the later isShowSmartBedRalvenia read, still comes only from those masks.
            if((dirtyFlags & 0x1800088L) != 0) {
                if(vmIsShowSmartYBedRalveniaGetValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x1800008L) != 0) {
                if(vmIsShowSmartYBedRalveniaGetValue) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }
        }

        // isShowSmartAgYBed || isShowSmartYBedRalvenia
        boolean smartAgYBedOrSmartYBedRalvenia = false;
        // Mask 0x1810088 covers isShowSmartAgYBed, isShowSmartYBedRalvenia and
        // isShowSmartBedRalvenia, the three inputs of bedOptHotSetting. Example: isShowSmartAgYBed
        // false and isShowSmartYBedRalvenia true gives true.
        if ((dirtyFlags & 0x1810088L) != 0) {
            smartAgYBedOrSmartYBedRalvenia = (vmIsShowSmartAgYBedGetValue) ? true : vmIsShowSmartYBedRalveniaGetValue;
            if((dirtyFlags & 0x1810088L) != 0) {
                if(smartAgYBedOrSmartYBedRalvenia) {
                        // Second-word bit 0x800000 marks this OR false, one of the cases that
                        // triggers the isShowSmartBedRalvenia read further down.
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000L;
                }
            }
        }

        // isShowSmartBed || isShowSmartYBed || isShowSmartAgYBed || isShowSmartYBedRalvenia
        boolean smartBedOrAnyYBed = false;
        if ((dirtyFlags & 0x1930088L) != 0) {
            // isShowSmartYBedRalvenia is consulted only when the three-way bed OR is false; the read
            // above guarantees it is current in that case.
            smartBedOrAnyYBed = (smartBedOrSmartYBedOrSmartAgYBed) ? true : vmIsShowSmartYBedRalveniaGetValue;
            // Bit 57 (0x200000000000000) marks the four-way OR false; the next read tests it.
            if((dirtyFlags & 0x1930088L) != 0) {
                if(smartBedOrAnyYBed) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
        }

        // Reads isShowSmartBedRalvenia when a later OR still needs it. That is the case when the
        // four-way bed OR (bit 57), isShowSmartYBedRalvenia (bit 33) or isShowSmartAgYBed ||
        // isShowSmartYBedRalvenia (second-word bit 0x800000) came out false. It uses local id 7, the
        // same as the read above.
        if ((dirtyFlags & 0x200000200000000L) != 0 || (dirtyFlags_1 & 0x800000L) != 0) {
            // Overwrites whatever the stop-snore read stored, so the child-lock, bed-option and
            // hot-setting steps below use this later value.
            if (vm != null) {
                vmIsShowSmartBedRalvenia = vm.isShowSmartBedRalvenia();
            }
            updateRegistration(7, vmIsShowSmartBedRalvenia);

            if (vmIsShowSmartBedRalvenia != null) {
                vmIsShowSmartBedRalveniaGetValue = vmIsShowSmartBedRalvenia.get();
            }
        }

        // isShowSmartYBedRalvenia || isShowSmartBedRalvenia
        int childLockVisibility = 0;
        // Mask 0x1800088 is bits 3 and 7 plus vm and invalidation. Example:
        // isShowSmartYBedRalvenia false and isShowSmartBedRalvenia true gives VISIBLE; both false
        // gives GONE.
        if ((dirtyFlags & 0x1800088L) != 0) {
            boolean childLockShown = (vmIsShowSmartYBedRalveniaGetValue) ? true : vmIsShowSmartBedRalveniaGetValue;
            if((dirtyFlags & 0x1800088L) != 0) {
                if(childLockShown) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            childLockVisibility = ((childLockShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // any bed type shown
        int bedOptVisibility = 0;
        // Adds isShowSmartBedRalvenia as the fifth operand, read only when the four-way OR was
        // false. Example: with no vm, every flag is false, so the three bed option views are GONE.
        if ((dirtyFlags & 0x1930088L) != 0) {
            boolean bedOptShown = (smartBedOrAnyYBed) ? true : vmIsShowSmartBedRalveniaGetValue;
            if((dirtyFlags & 0x1930088L) != 0) {
                if(bedOptShown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            bedOptVisibility = ((bedOptShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // hidden when isShowSmartAgYBed || isShowSmartYBedRalvenia || isShowSmartBedRalvenia
        int bedOptHotSettingVisibility = 0;
        // vmIsShowSmartBedRalveniaGetValue is overwritten here with isShowSmartAgYBed ||
        // isShowSmartYBedRalvenia || isShowSmartBedRalvenia. Every other reader of the plain
        // isShowSmartBedRalvenia value (stop snore, child lock, bed options) sits above this block,
        // so this must remain the last one. If moved earlier, a smart AG Y bed alone would show
        // stopChildLock and stopSilence. Example: all three false gives VISIBLE, and only
        // isShowSmartBedRalvenia true gives GONE.
        if ((dirtyFlags & 0x1810088L) != 0) {
            // Once this runs, the variable no longer holds isShowSmartBedRalvenia alone, so no
            // later line may read it as that flag.
            if (smartAgYBedOrSmartYBedRalvenia) {
                vmIsShowSmartBedRalveniaGetValue = true;
            }
            if((dirtyFlags & 0x1810088L) != 0) {
                if(vmIsShowSmartBedRalveniaGetValue) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // Inverted mapping: true gives GONE and false gives VISIBLE, the opposite of most rows
            // here.
            bedOptHotSettingVisibility = ((vmIsShowSmartBedRalveniaGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Apply phase: each view is updated only when its mask is set, using the value computed
        // under that same mask above.
        if ((dirtyFlags & 0x1800004L) != 0) {
            this.airPurifierCountDown.setVisibility(vmIsShowAirPurifierVisibility);
            this.airPurifierLock.setVisibility(vmIsShowAirPurifierVisibility);
        }
        // Any of bits 16, 7 and 3, or vm or invalidation, refreshes the hot-setting row.
        if ((dirtyFlags & 0x1810088L) != 0) {
            this.bedOptHotSetting.setVisibility(bedOptHotSettingVisibility);
        }
        // Tests bit 24 alone, so these CardViewBindingAdapters.autoAdjustByChildVisibility calls
        // run on invalidateAll, including the first bind, but not on setVm or a flag change.
        if ((dirtyFlags & 0x1000000L) != 0) {
            com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.CardViewBindingAdapters.autoAdjustByChildVisibility(this.cardView2, true);
            com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.CardViewBindingAdapters.autoAdjustByChildVisibility(this.cardView3, true);
            com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.CardViewBindingAdapters.autoAdjustByChildVisibility(this.cardView4, true);
            com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.CardViewBindingAdapters.autoAdjustByChildVisibility(this.cardViewBedOpt, true);
            com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.CardViewBindingAdapters.autoAdjustByChildVisibility(this.clIpcamera, true);
        }
        // These three views share one visibility. They are visible when any of isShowSmartBed,
        // isShowSmartYBed, isShowSmartAgYBed, isShowSmartYBedRalvenia or isShowSmartBedRalvenia is true.
        if ((dirtyFlags & 0x1930088L) != 0) {
            this.cardViewBedOpt.setVisibility(bedOptVisibility);
            this.deviceBedType.setVisibility(bedOptVisibility);
            this.llSmartBedStopSnore.setVisibility(bedOptVisibility);
        }
        // isShowSirev on its own, not the speak-model OR, decides these two views.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.catEyeSirenLl.setVisibility(vmIsShowSirevVisibility);
            this.mboundView26.setVisibility(vmIsShowSirevVisibility);
        }
        // Uses the narrow speak-model mask, so a change to isShowSirev alone leaves this view
        // untouched.
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.ceSpeakModelView.setVisibility(vmIsShowSpeakModelVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.countDownTime.setVisibility(vmIsShowCountDownVisibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            this.deviceAutowindow.setVisibility(vmIsShowAutoWindowVisibility);
        }
        // Follows isShowSmartBed alone, unlike the bed option views, which use the five-way OR.
        if ((dirtyFlags & 0x1820000L) != 0) {
            this.deviceBedSide.setVisibility(vmIsShowSmartBedVisibility);
        }
        // One visibility for both capsule-related rows.
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.deviceCapsuleInformation.setVisibility(vmIsCapsuleInformationVisibility);
            this.deviceScentUpdate.setVisibility(vmIsCapsuleInformationVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.deviceCurtain.setVisibility(vmIsShowCurtainDirectionVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.deviceDreamSetting.setVisibility(vmIsShowDreamCurtainSetVisibility);
        }
        // The storage flag also decides the alarm row.
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.deviceSettingAlarm.setVisibility(vmIsShowStorageVisibility);
            this.deviceSettingStorage.setVisibility(vmIsShowStorageVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.deviceSettingDelete.setVisibility(vmIsShowDeleteVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.deviceSettingFallAlarmWhite.setVisibility(vmIsFallAlarmWhiteShowVisibility);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.deviceSettingIpc.setVisibility(vmIsShowBaseVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.deviceSettingLight.setVisibility(vmIsShowLlightVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.deviceSettingMulti.setVisibility(vmIsShowMultiVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.deviceSettingOpen.setVisibility(vmIsSpecaiShowVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.deviceSettingRebot.setVisibility(vmIsShowRebootVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.deviceShareSetting.setVisibility(vmIsShowShareVisibility);
        }
        // Mask 0x1800008 leaves out bit 7, so a change to isShowSmartBedRalvenia alone does not
        // touch these two rows.
        if ((dirtyFlags & 0x1800008L) != 0) {
            // The left and right stop-snore rows follow isShowSmartYBedRalvenia alone and are visible
            // unless it is false.
            this.lStopSnore.setVisibility(vmIsShowSmartYBedRalveniaVisibility);
            this.rStopSnore.setVisibility(vmIsShowSmartYBedRalveniaVisibility);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.lightGroupSetting.setVisibility(vmIsShowGroupVisibility);
        }
        // llStopSnore uses the stop-snore OR over bits 20, 17 and 7, so it ignores
        // isShowSmartAgYBed and isShowSmartYBedRalvenia.
        if ((dirtyFlags & 0x1920080L) != 0) {
            this.llStopSnore.setVisibility(stopSnoreVisibility);
        }
        // The divider follows only isShowSmartAgYBed, with the mapping inverted.
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.settingViewline.setVisibility(settingViewlineVisibility);
        }
        if ((dirtyFlags & 0x1800088L) != 0) {
            // Both rows are shown when isShowSmartYBedRalvenia or isShowSmartBedRalvenia is true.
            this.stopChildLock.setVisibility(childLockVisibility);
            this.stopSilence.setVisibility(childLockVisibility);
        }
        // tyCatEyeLl uses the speak-model OR, refreshed on bit 10 or 21 as well as on vm or
        // invalidation. Example: isShowSirev true alone shows it.
        if ((dirtyFlags & 0x1a00400L) != 0) {
            this.tyCatEyeLl.setVisibility(speakModelOrSirevVisibility);
        }
    }
}
