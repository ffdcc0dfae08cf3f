/*
 * Connects the temperature panel layout to a DeviceTempPanelViewModel and a ViewClick handler. The
 * constructor looks up 25 views, creates eight click listeners and calls invalidateAll, which
 * schedules executeBindings. Setters and changes in observed view-model fields also set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears
 * them, re-reads only the view-model values whose bits are set, and writes text and text colours
 * into the views. Clicks come back through _internalCallbackOnClick, which turns the listener's
 * source id into an integer code for the current ViewClick.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceActivityTemppanelBindingImpl extends DeviceActivityTemppanelBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here, each with the slot it gets in
        // the array that mapBindings fills: slots 11 to 24 of the 25 requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 11);
        sViewsWithIds.put(R.id.device_rgb_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.kit_open, 14);
        sViewsWithIds.put(R.id.temperatureProgress, 15);
        sViewsWithIds.put(R.id.kv, 16);
        sViewsWithIds.put(R.id.unit_tv, 17);
        sViewsWithIds.put(R.id.change_tv, 18);
        sViewsWithIds.put(R.id.guideline_vertical, 19);
        sViewsWithIds.put(R.id.tv_mode, 20);
        sViewsWithIds.put(R.id.tv_low_air, 21);
        sViewsWithIds.put(R.id.open_text, 22);
        sViewsWithIds.put(R.id.air_open, 23);
        sViewsWithIds.put(R.id.light_tab_three, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each listener in this group wraps this object with a fixed source id from 1 to 8, set in the
     * constructor. The digits in a field's name are not its id: mCallback142 carries 1 and
     * mCallback149 carries 8.
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback143;
    /**
     * Bit meanings: 0x1 means vm.isOpen() changed, 0x2 means vm.showCurrent changed, 0x4 means vm
     * was replaced, 0x10 means click was replaced and 0x20 means a full rebind. The all-ones start
     * value counts as pending until the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceActivityTemppanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 25-slot array, placing the listed ids by
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DeviceActivityTemppanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.isOpen() and slot 1 for
        // vm.getShowCurrent(), the same slots onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldezo.model_base.ui.ThermostatKnobView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.jaldezo.model_base.ui.TemppanelCircleProgress) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings found these views through their layout tags; clearing the tags leaves them
        // free once the views are stored.
        this.clRoot.setTag(null);
        this.ivMode.setTag(null);
        this.ivSpeed.setTag(null);
        this.kitAddIv.setTag(null);
        this.kitOpenTv.setTag(null);
        this.kitReduceIv.setTag(null);
        this.lightTabOne.setTag(null);
        // The base class has no field for this TextView, so it is kept here to receive its text
        // colour in executeBindings.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbarAlarm.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarSet.setTag(null);
        // Marks the root with this binding, so a later lookup of a binding on the same root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        // All listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback146 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback147 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback145 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit and schedules the first pass, which attaches every
        // listener and reads every vm value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings, so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, observed change or invalidateAll until executeBindings
            // has consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id and returns false for ids this layout does not use, so the
        // caller can tell it was ignored. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the next pass re-read both isOpen and showCurrent from the new vm and move
            // both observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // No expression in executeBindings reads mView, so this sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The listeners read mClick at the moment of
            // the click, so a new handler applies from the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. Any other fieldId returns false and
        // leaves the bits untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCurrent(androidx.databinding.ObservableField<java.lang.String> VmShowCurrent, int fieldId) {
        // As with isOpen, only BR._all counts, and it marks bit 0x2 so the next pass re-reads the
        // text.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsOpenGetValue = null;
        boolean vmIsOpenGetValueUnboxed = false;
        int vmIsOpenCoreLibrariesDesugarJavaUtilObjectsIsNullVmIsOpenGetValueInt0ColorC9cdd4Int0Color4E5969 = 0;
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceTempPanelViewModel vm = mVm;
        java.lang.String vmShowCurrentGet = null;
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
        int boundView5Int0ColorC9cdd4Int0ColorGray86909c = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        androidx.databinding.ObservableField<java.lang.String> vmShowCurrent = null;

        // 0x27 combines full rebind (0x20), new vm (0x4), isOpen change (0x1) and showCurrent
        // change (0x2). If none of these is set, no vm value is read.
        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 is 0x20 | 0x4 | 0x1, so the isOpen branch is skipped when only showCurrent
            // changed.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.isOpen()
                        vmIsOpen = vm.isOpen();
                    }
                    // Moves the slot-0 observer to the LiveData the current vm holds. With a null
                    // vm, vmIsOpen stays null and is registered as such.
                    updateLiveDataRegistration(0, vmIsOpen);


                    if (vmIsOpen != null) {
                        // read vm.isOpen().getValue()
                        vmIsOpenGetValue = vmIsOpen.getValue();
                    }
                    // a missing value counts as false
                    vmIsOpenGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsOpenGetValue);
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmIsOpenGetValueUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isOpen().getValue() ? @color/color_4e5969 : @color/color_c9cdd4
                    vmIsOpenCoreLibrariesDesugarJavaUtilObjectsIsNullVmIsOpenGetValueInt0ColorC9cdd4Int0Color4E5969 = vmIsOpenGetValueUnboxed ? getColorFromResource(kitOpenTv, R.color.color_4e5969) : getColorFromResource(kitOpenTv, R.color.color_c9cdd4);
                    // read vm.isOpen().getValue() ? @color/gray_86909c : @color/color_c9cdd4
                    boundView5Int0ColorC9cdd4Int0ColorGray86909c = vmIsOpenGetValueUnboxed ? getColorFromResource(mboundView5, R.color.gray_86909c) : getColorFromResource(mboundView5, R.color.color_c9cdd4);
            }
            // 0x26 is 0x20 | 0x4 | 0x2, so the text is re-read on a full rebind, a new vm or a
            // showCurrent change, but not when only isOpen changed.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.showCurrent
                        vmShowCurrent = vm.getShowCurrent();
                    }
                    // From here on, changes to this ObservableField reach onChangeVmShowCurrent
                    // and set 0x2.
                    updateRegistration(1, vmShowCurrent);


                    // A null vm or null field leaves vmShowCurrentGet null, and that null is what
                    // setText receives below.
                    if (vmShowCurrent != null) {
                        // read vm.showCurrent.get()
                        vmShowCurrentGet = vmShowCurrent.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind: the first
        // pass and any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivMode.setOnClickListener(mCallback147);
            this.ivSpeed.setOnClickListener(mCallback148);
            this.kitAddIv.setOnClickListener(mCallback146);
            this.kitReduceIv.setOnClickListener(mCallback145);
            this.lightTabOne.setOnClickListener(mCallback149);
            this.toolbarAlarm.setOnClickListener(mCallback144);
            this.toolbarBack.setOnClickListener(mCallback142);
            this.toolbarSet.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kitOpenTv, vmShowCurrentGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Example: isOpen holding true gives kitOpenTv color_4e5969 and mboundView5
            // gray_86909c. False, or a null value, LiveData or vm, gives both views color_c9cdd4.
            this.kitOpenTv.setTextColor(vmIsOpenCoreLibrariesDesugarJavaUtilObjectsIsNullVmIsOpenGetValueInt0ColorC9cdd4Int0Color4E5969);
            this.mboundView5.setTextColor(boundView5Int0ColorC9cdd4Int0ColorGray86909c);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id to view to code: 1 toolbarBack → 6, 2 toolbarSet → 8, 3 toolbarAlarm → 9, 4
        // kitReduceIv → 2, 5 kitAddIv → 3, 6 ivMode → 4, 7 ivSpeed → 5, 8 lightTabOne → 1. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no ViewClick set, the tap is dropped, and the same holds in every case
                // below.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from toolbarBack.
                    click.click(6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from toolbarSet.
                    click.click(8);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from toolbarAlarm.
                    click.click(9);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from kitReduceIv.
                    click.click(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from kitAddIv.
                    click.click(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from ivMode.
                    click.click(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from ivSpeed.
                    click.click(5);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from lightTabOne.
                    click.click(1);
                }
                break;
            }
            default:
                break;
        }
    }
}
