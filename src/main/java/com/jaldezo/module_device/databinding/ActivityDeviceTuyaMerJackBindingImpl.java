/*
 * Binds a device screen's view model and click handler to an inflated layout. The constructor maps
 * the layout into 26 view slots, creates two click callbacks and marks every binding dirty.
 * Setters and observable-change callbacks OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits, reads only the model values
 * they mark, and writes the switch image, three value texts and the toolbar title. While the
 * switch is off, each of the three texts shows the model's valuenull instead of its reading.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityDeviceTuyaMerJackBindingImpl extends ActivityDeviceTuyaMerJackBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 25 come from this map. The root and the six views with binding expressions or
        // click callbacks fill the remaining slots 0 to 6.
        sViewsWithIds.put(R.id.include_offline_cover, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.device_info, 9);
        sViewsWithIds.put(R.id.power_desc, 10);
        sViewsWithIds.put(R.id.power_desc2, 11);
        sViewsWithIds.put(R.id.today_elec, 12);
        sViewsWithIds.put(R.id.today_elec_desc, 13);
        sViewsWithIds.put(R.id.today_elec_desc2, 14);
        sViewsWithIds.put(R.id.second_line, 15);
        sViewsWithIds.put(R.id.month_elec, 16);
        sViewsWithIds.put(R.id.month_elec_desc, 17);
        sViewsWithIds.put(R.id.month_elec_desc2, 18);
        sViewsWithIds.put(R.id.device_control, 19);
        sViewsWithIds.put(R.id.power_icon, 20);
        sViewsWithIds.put(R.id.power_switch_text, 21);
        sViewsWithIds.put(R.id.device_jack_select, 22);
        sViewsWithIds.put(R.id.device_icon, 23);
        sViewsWithIds.put(R.id.associated_device_text, 24);
        sViewsWithIds.put(R.id.associated_device_desc, 25);
    }
    /**
     * Reports source id 2, which _internalCallbackOnClick routes to deviceJackSelect; it is
     * attached to addDeviceIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Reports source id 1, which is routed to onChange; it is attached to ivSwitch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    // each bit marks a binding expression that needs to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and fills a 26-element array, indexed by slot, that the
     * private constructor unpacks.
     */
    public ActivityDeviceTuyaMerJackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaMerJackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Each cast assumes its slot holds the view type the layout declares; otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.addDeviceIcon.setTag(null);
        this.ivSwitch.setTag(null);
        this.monthElecValue.setTag(null);
        this.powerValue.setTag(null);
        this.rootLayout.setTag(null);
        this.todayElecValue.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Both callbacks are created once and are installed only when the full-refresh bit 0x80 is
        // processed.
        mCallback205 = new OnClickListener(this, 2);
        mCallback204 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass recomputes every view and reinstalls both click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceTYMerJackViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTYMerJackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every view mask except the listener mask 0x80, so a new model
            // refreshes the image, the three texts and the title, and re-registers every
            // observable it reads.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, because the click callbacks read mClick at
            // tap time rather than from a bound value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration, so each case must keep the same id and type used there.
        // Unknown ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentMonthEle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInstantaneousPower((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDayEle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOnoff((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentMonthEle(androidx.databinding.ObservableField<java.lang.String> VmCurrentMonthEle, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true lets the base class request a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInstantaneousPower(androidx.databinding.ObservableField<java.lang.String> VmInstantaneousPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDayEle(androidx.databinding.ObservableField<java.lang.String> VmCurrentDayEle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnoff(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnoff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the month, power, day, on/off and title observables;
     * 0x20 marks the model, 0x40 the click handler and 0x80 a full refresh. Each pair from
     * 0x100/0x200 up to 0x4000/0x8000 records the off or on branch chosen for the image, power,
     * day and month views in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceTYMerJackViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.ViewClick state = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentMonthEle = null;
        androidx.databinding.ObservableField<java.lang.String> vmInstantaneousPower = null;
        android.graphics.drawable.Drawable vmOnoffBooleanVmSwitchOnVmSwitchOffDrawableVmSwitchOn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnoff = null;
        java.lang.String vmCurrentMonthEleGet = null;
        java.lang.String vmTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;
        java.lang.String vmCurrentDayEleGet = null;
        boolean vmOnoffBoolean = false;
        java.lang.String vmInstantaneousPowerGet = null;
        java.lang.String valuenull = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentDayEle = null;

        // 0xaf covers the model, full refresh, on/off and the three reading fields. Each of these
        // needs the current on/off value, because the texts depend on it.
        if ((dirtyFlags & 0xafL) != 0) {



                if (vm != null) {
                    // read vm.onoff
                    vmOnoff = vm.getOnoff();
                }
                // Moves the observer for slot 3 to whichever LiveData the current model returns,
                // or drops it if there is none. Later changes to that LiveData arrive at
                // onChangeVmOnoff.
                updateLiveDataRegistration(3, vmOnoff);


                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // shows the switch as off.
                if (vmOnoff != null) {
                    // read vm.onoff.getValue()
                    vmOnoffBoolean = ViewDataBinding.safeUnbox(vmOnoff.getValue());
                }
            // Each view's mask, together with the on/off value, sets one bit of a branch pair. For
            // example, with dirty bits 0x1 and on/off true, only 0xa9 matches, 0x8000 is set, and
            // only the month field is read below.
            if((dirtyFlags & 0xa8L) != 0) {
                if(vmOnoffBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaaL) != 0) {
                if(vmOnoffBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xacL) != 0) {
                if(vmOnoffBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa9L) != 0) {
                if(vmOnoffBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // Both drawables are resolved with the switch view's own context, so theme attributes
            // follow that view.
            if ((dirtyFlags & 0xa8L) != 0) {
                // read vm.onoff ? R.drawable.switch_on : R.drawable.switch_off
                vmOnoffBooleanVmSwitchOnVmSwitchOffDrawableVmSwitchOn = ((vmOnoffBoolean) ? (AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.switch_off)));
            }
        }
        // 0xb0 covers the model, the title LiveData and a full refresh.
        if ((dirtyFlags & 0xb0L) != 0) {



                if (vm != null) {
                    // read vm.titleText
                    vmTitleText = vm.getTitleText();
                }
                updateLiveDataRegistration(4, vmTitleText);


                if (vmTitleText != null) {
                    // read vm.titleText.getValue()
                    vmTitleTextGetValue = vmTitleText.getValue();
                }
        }
        // The month observable is read, and its registration updated, only when the on branch is
        // taken. With the switch off its value would not be shown.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (vm != null) {
                    // read vm.currentMonthEle
                    vmCurrentMonthEle = vm.getCurrentMonthEle();
                }
                updateRegistration(0, vmCurrentMonthEle);


                if (vmCurrentMonthEle != null) {
                    // read vm.currentMonthEle.get()
                    vmCurrentMonthEleGet = vmCurrentMonthEle.get();
                }
        }
        // Power is read only in its on branch, under the same rule as month.
        if ((dirtyFlags & 0x800L) != 0) {



                if (vm != null) {
                    // read vm.instantaneousPower
                    vmInstantaneousPower = vm.getInstantaneousPower();
                }
                updateRegistration(1, vmInstantaneousPower);


                if (vmInstantaneousPower != null) {
                    // read vm.instantaneousPower.get()
                    vmInstantaneousPowerGet = vmInstantaneousPower.get();
                }
        }
        // Day is read only in its on branch, under the same rule as month.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (vm != null) {
                    // read vm.currentDayEle
                    vmCurrentDayEle = vm.getCurrentDayEle();
                }
                updateRegistration(2, vmCurrentDayEle);


                if (vmCurrentDayEle != null) {
                    // read vm.currentDayEle.get()
                    vmCurrentDayEleGet = vmCurrentDayEle.get();
                }
        }
        // 0x5400 is the union of the off-branch bits for power, day and month, so valuenull is
        // read only when at least one text will show it.
        if ((dirtyFlags & 0x5400L) != 0) {



                if (vm != null) {
                    // read vm.valuenull
                    valuenull = vm.getValuenull();
                }
        }
        // Listeners are set only on a full refresh. They stay valid across later passes because
        // they look up mClick when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addDeviceIcon.setOnClickListener(mCallback205);
            this.ivSwitch.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, vmOnoffBooleanVmSwitchOnVmSwitchOffDrawableVmSwitchOn);
        }
        // When off, power shows valuenull. When on, it shows the power reading, which is null if
        // the model or its field is missing.
        if ((dirtyFlags & 0xaaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerValue, ((vmOnoffBoolean) ? (vmInstantaneousPowerGet) : (valuenull)));
        }
        if ((dirtyFlags & 0xacL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayElecValue, ((vmOnoffBoolean) ? (vmCurrentDayEleGet) : (valuenull)));
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthElecValue, ((vmOnoffBoolean) ? (vmCurrentMonthEleGet) : (valuenull)));
        }
        // The title follows the LiveData value, and null is passed through as is when there is no
        // model or value.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.toolbar.setTitle(vmTitleTextGetValue);
        }
    }
    /**
     * Reads mClick once into a local, so a concurrent setClick cannot change it between the null
     * check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.ViewClick state = mClick;



        // Source ids are those given to the OnClickListener instances in the constructor. With no
        // click handler set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    // state.onChange()
                    state.onChange();
                }
                break;
            }
            case 2: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    // state.deviceJackSelect()
                    state.deviceJackSelect();
                }
                break;
            }
        }
    }
}
