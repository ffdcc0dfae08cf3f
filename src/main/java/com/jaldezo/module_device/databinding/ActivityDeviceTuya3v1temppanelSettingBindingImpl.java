/*
 * Binds the views of a device settings layout to a view model and a click handler through the
 * Android data binding library. The constructor places the inflated views into a 17-slot array,
 * creates eight numbered click callbacks and marks a full rebind. Setters and LiveData change
 * hooks OR bits into one shared dirty mask under this object's lock. executeBindings takes and
 * clears that mask, rereads only the LiveData whose bit, the vm bit or the full-rebind bit is set,
 * and pushes the values into row texts, two text views and one visibility. Clicks go through
 * _internalCallbackOnClick, which turns each callback's source id into a fixed call on the click
 * handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor with this
 * binding and a source id calls back into _internalCallbackOnClick.
 */
public class ActivityDeviceTuya3v1temppanelSettingBindingImpl extends ActivityDeviceTuya3v1temppanelSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 16 of the bindings array are reserved for views that have an id but take no
        // bound values; mapBindings places them there, and the private constructor reads them from
        // those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floor_heating_con, 13);
        sViewsWithIds.put(R.id.kt_switch_con, 14);
        sViewsWithIds.put(R.id.fresh_air_con, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array; these are bound views the base class
     * does not expose as named fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView4;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView5;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Each callback carries a source id from 1 to 8, and the number in the field name is not that
     * id: mCallback166 is id 1, and so on up to mCallback173, which is id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public ActivityDeviceTuya3v1temppanelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 17 slots, indices 0 to
        // 16. Views with an entry in sViewsWithIds go to their mapped index, and the null
        // sIncludes means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuya3v1temppanelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one for each view model LiveData; it
        // matches cases 0 to 8 in onFieldChange and the indices passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[16]
            );
        // Clearing the tags after mapping leaves the views without the markers that were used to
        // find them.
        this.machineDirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remoteControl.setTag(null);
        this.setLimit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback168 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback166 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback172 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback170 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback169 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback167 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback173 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback171 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Runs after every callback field is assigned, so the first bind installs real listeners
        // rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x1000 instead of ORing it in. Every test in
                // executeBindings includes 0x1000 (for example 0x1201), so this one bit rereads
                // all nine LiveData and resets the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the mask starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every per-LiveData mask, so a new vm rereads and re-registers all
            // nine LiveData. It is not part of the 0x1000-only listener test, so the listeners
            // stay as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit and no rebind request, so setting it alone refreshes
        // nothing.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x800 appears in no mask in executeBindings, so a new handler changes no view;
            // clicks read mClick when they happen.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration. For example,
        // index 7 is hibernate and sets 0x80, and index 8 is wj and sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRadar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowNwj((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSd1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTempCorrection((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAirMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNj((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHibernate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmWj((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRadar(androidx.lifecycle.MutableLiveData<java.lang.String> VmRadar, int fieldId) {
        // Only a BR._all change marks the field dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNwj(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNwj, int fieldId) {
        // Bit 0x2 drives the visibility of mboundView7, not a text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSd1(androidx.lifecycle.MutableLiveData<java.lang.String> VmSd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTempCorrection(androidx.lifecycle.MutableLiveData<java.lang.String> VmTempCorrection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAirMode(androidx.lifecycle.MutableLiveData<java.lang.String> VmAirMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNj(androidx.lifecycle.MutableLiveData<java.lang.String> VmNj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> VmDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHibernate(androidx.lifecycle.MutableLiveData<java.lang.String> VmHibernate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWj(androidx.lifecycle.MutableLiveData<java.lang.String> VmWj, int fieldId) {
        // wj is field 8 with bit 0x100, even though executeBindings reads it before hibernate,
        // which is field 7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRadarGetValue = null;
        int vmShowNwjViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSd1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowNwj = null;
        java.lang.String vmSd1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHibernate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTempCorrection = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDisplay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAirMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWj = null;
        java.lang.String vmTempCorrectionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNj = null;
        java.lang.String vmAirModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRadar = null;
        java.lang.String vmNjGetValue = null;
        java.lang.String vmDisplayGetValue = null;
        java.lang.String vmWjGetValue = null;
        java.lang.String vmHibernateGetValue = null;
        com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick click = mClick;

        // Runs when the radar bit 0x1, the vm bit 0x200 or the full bit 0x1000 is set; each later
        // block follows the same pattern with its own bit.
        if ((dirtyFlags & 0x1201L) != 0) {


                if (vm != null) {
                    // read vm.radar
                    vmRadar = vm.getRadar();
                }
                // Called even when vmRadar is null, so that after the vm is cleared the observer
                // on the previous LiveData is replaced and not kept.
                updateLiveDataRegistration(0, vmRadar);


                // The value stays null when there is no vm or the LiveData holds nothing, and
                // setLimit then receives null.
                if (vmRadar != null) {
                    // read vm.radar.getValue()
                    vmRadarGetValue = vmRadar.getValue();
                }
        }
        if ((dirtyFlags & 0x1202L) != 0) {


                if (vm != null) {
                    // read vm.showNwj
                    vmShowNwj = vm.getShowNwj();
                }
                updateLiveDataRegistration(1, vmShowNwj);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNwj.getValue())
                boolean vmShowNwjGetValueBoolean = false;
                // read vm.showNwj.getValue()
                java.lang.Boolean vmShowNwjGetValue = null;


                if (vmShowNwj != null) {
                    // read vm.showNwj.getValue()
                    vmShowNwjGetValue = vmShowNwj.getValue();
                }

                // safeUnbox maps a null Boolean to false, so an unset showNwj hides the row.
                vmShowNwjGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowNwjGetValue);
            if((dirtyFlags & 0x1202L) != 0) {
                if(vmShowNwjGetValueBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNwj.getValue()) ? View.VISIBLE : View.GONE
                vmShowNwjViewVISIBLEViewGONE = ((vmShowNwjGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1204L) != 0) {


                if (vm != null) {
                    // read vm.sd_1
                    vmSd1 = vm.getSd_1();
                }
                updateLiveDataRegistration(2, vmSd1);


                if (vmSd1 != null) {
                    // read vm.sd_1.getValue()
                    vmSd1GetValue = vmSd1.getValue();
                }
        }
        if ((dirtyFlags & 0x1208L) != 0) {


                if (vm != null) {
                    // read vm.temp_correction
                    vmTempCorrection = vm.getTemp_correction();
                }
                updateLiveDataRegistration(3, vmTempCorrection);


                if (vmTempCorrection != null) {
                    // read vm.temp_correction.getValue()
                    vmTempCorrectionGetValue = vmTempCorrection.getValue();
                }
        }
        if ((dirtyFlags & 0x1210L) != 0) {


                if (vm != null) {
                    // read vm.air_mode
                    vmAirMode = vm.getAir_mode();
                }
                updateLiveDataRegistration(4, vmAirMode);


                if (vmAirMode != null) {
                    // read vm.air_mode.getValue()
                    vmAirModeGetValue = vmAirMode.getValue();
                }
        }
        if ((dirtyFlags & 0x1220L) != 0) {


                if (vm != null) {
                    // read vm.nj
                    vmNj = vm.getNj();
                }
                updateLiveDataRegistration(5, vmNj);


                if (vmNj != null) {
                    // read vm.nj.getValue()
                    vmNjGetValue = vmNj.getValue();
                }
        }
        if ((dirtyFlags & 0x1240L) != 0) {


                if (vm != null) {
                    // read vm.display
                    vmDisplay = vm.getDisplay();
                }
                updateLiveDataRegistration(6, vmDisplay);


                if (vmDisplay != null) {
                    // read vm.display.getValue()
                    vmDisplayGetValue = vmDisplay.getValue();
                }
        }
        // Mask 0x1300 is the full bit 0x1000, the vm bit 0x200 and wj's own bit 0x100.
        if ((dirtyFlags & 0x1300L) != 0) {


                if (vm != null) {
                    // read vm.wj
                    vmWj = vm.getWj();
                }
                updateLiveDataRegistration(8, vmWj);


                if (vmWj != null) {
                    // read vm.wj.getValue()
                    vmWjGetValue = vmWj.getValue();
                }
        }
        if ((dirtyFlags & 0x1280L) != 0) {


                if (vm != null) {
                    // read vm.hibernate
                    vmHibernate = vm.getHibernate();
                }
                updateLiveDataRegistration(7, vmHibernate);


                if (vmHibernate != null) {
                    // read vm.hibernate.getValue()
                    vmHibernateGetValue = vmHibernate.getValue();
                }
        }
        // Listeners are set only on a full rebind, because the callback fields are final and never
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.machineDirection.setOnClickListener(mCallback166);
            this.mboundView10.setOnClickListener(mCallback173);
            this.mboundView4.setOnClickListener(mCallback169);
            this.mboundView5.setOnClickListener(mCallback170);
            this.mboundView6.setOnClickListener(mCallback171);
            this.mboundView8.setOnClickListener(mCallback172);
            this.remoteControl.setOnClickListener(mCallback167);
            this.setLimit.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            // machineDirection's right-hand text comes from vm.hibernate, so go by the LiveData
            // rather than the view's name.
            this.machineDirection.setRightText(vmHibernateGetValue);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless redraws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmNjGetValue);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView4.setRightText(vmTempCorrectionGetValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.mboundView5.setRightText(vmSd1GetValue);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            this.mboundView6.setRightText(vmAirModeGetValue);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // Uses the visibility worked out in the showNwj block; both blocks test the same mask,
            // so the value is always fresh here.
            this.mboundView7.setVisibility(vmShowNwjViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmWjGetValue);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            this.remoteControl.setRightText(vmDisplayGetValue);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // setLimit shows vm.radar, which is registered at field 0.
            this.setLimit.setRightText(vmRadarGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.ViewClick click = mClick;



        // With no click handler set, every click is silently ignored.
        clickJavaLangObjectNull = (click) != (null);
        // Source ids 1 to 3 and 6 call showBottomPop with the same number, and ids 4 and 5 call
        // showBottomPopSeek with the same number. Ids 7 and 8 pass 11 and 12 instead: tapping
        // mboundView8, which uses mCallback172 with id 7, calls showBottomPopSeek(11).
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPop(1)
                    click.showBottomPop(1);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPop(2)
                    click.showBottomPop(2);
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPop(3)
                    click.showBottomPop(3);
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPopSeek(4)
                    click.showBottomPopSeek(4);
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPopSeek(5)
                    click.showBottomPopSeek(5);
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPop(6)
                    click.showBottomPop(6);
                }
                break;
            }
            case 7: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPopSeek(11)
                    click.showBottomPopSeek(11);
                }
                break;
            }
            // Id 8 comes from mCallback173 on mboundView10 and passes 12.
            case 8: {
                if (clickJavaLangObjectNull) {
                    // click.showBottomPopSeek(12)
                    click.showBottomPopSeek(12);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L .. 0x100L: vm.radar, vm.showNwj, vm.sd_1, vm.temp_correction, vm.air_mode,
                        vm.nj, vm.display, vm.hibernate, vm.wj
        0x200L: vm
        0x800L: click
        0x1000L: full rebind
        0x2000L / 0x4000L: vm.showNwj false / true
    flag mapping end*/
}
