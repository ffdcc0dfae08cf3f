/*
 * Binds the battery screen's view model to its views. Six MutableLiveData values fill five
 * TextViews and set the visibility of an empty-state text and image. The constructor unpacks the
 * inflated layout into a fixed slot array and queues a first full bind. After that, setVm and
 * LiveData change callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. Each LiveData
 * holds an observer slot from 0 to 5, and that number links updateLiveDataRegistration to
 * onFieldChange.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceActivityAirInfraBatteryBindingImpl extends DeviceActivityAirInfraBatteryBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, mapping each id to its index in
     * the bindings array. Indices 8 to 13 come from here, while 0 to 7 hold the root and the views
     * that take expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_scroll, 9);
        sViewsWithIds.put(R.id.ac_today_battery, 10);
        sViewsWithIds.put(R.id.ac_total_battery, 11);
        sViewsWithIds.put(R.id.ac_current_data, 12);
        sViewsWithIds.put(R.id.device_sensor_rv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView noDataText;

    /**
     * mapBindings walks the root and fills a 14-entry array, indices 0 to 13, which the private
     * constructor then unpacks into typed fields.
     */
    public DeviceActivityAirInfraBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceActivityAirInfraBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It must equal the number of LiveData slots, 0
        // to 5, that executeBindings registers.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout at index 0 and the empty-state text at index 7 are kept in this class
        // because the base constructor does not take them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.noDataText = (android.widget.TextView) bindings[7];
        this.noDataText.setTag(null);
        this.noDataImg.setTag(null);
        this.tvCurrentElectric.setTag(null);
        this.tvCurrentPower.setTag(null);
        this.tvCurrentVoltage.setTag(null);
        this.tvTodayBattery.setTag(null);
        this.tvTotalBattery.setTag(null);
        // setRootTag links the root view to this binding instance. invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. Every group mask in executeBindings includes
     * 0x100, so the next pass re-reads all six LiveData values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting, that is, between a setter or LiveData change
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. It returns false for any id other than vm
     * and click, so callers can tell the variable was not applied. An object of the wrong type for
     * a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcBatteryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcBatteryActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which appears in every group mask. A new view model, or null, therefore
     * makes executeBindings fetch and re-register all six LiveData fields again.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcBatteryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mClick.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcBatteryActivity.ViewClick Click) {
        this.mClick = Click;
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, and slots 0 to 5 map
     * to dirty bits 0x1 to 0x20. Returning true tells the base class to schedule a rebind. Any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTodayBattery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurrentElectric((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrentVoltage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTotalBattery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all. Any other fieldId is ignored and returns false.
     * The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmTodayBattery(androidx.lifecycle.MutableLiveData<java.lang.String> VmTodayBattery, int fieldId) {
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
    private boolean onChangeVmCurrentElectric(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentElectric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPower(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentVoltage(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalBattery(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalBattery, int fieldId) {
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
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated then sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTodayBatteryGetValue = null;
        com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcBatteryViewModel vm = mVm;
        java.lang.String vmCurrentElectricGetValue = null;
        java.lang.String vmCurrentPowerGetValue = null;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmTotalBatteryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTodayBattery = null;
        java.lang.String vmCurrentVoltageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentPower = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentElectric = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalBattery = null;
        boolean vmIsEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentVoltage = null;

        // 0x17f covers bits 0 to 6 plus 0x100. Each group below tests its own bit together with
        // 0x40 (new vm) and 0x100 (full invalidate).
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: posting a new todayBattery value sets 0x1. Then 0x1 & 0x141 is nonzero, so
            // only this group and the tvTodayBattery update at the end run, and the other
            // TextViews keep their text.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.todayBattery
                        vmTodayBattery = vm.getTodayBattery();
                    }
                    // Moves the slot 0 observer onto the current LiveData so that later posts
                    // reach onFieldChange with localFieldId 0. When vm is null the argument is
                    // null and slot 0 is left with nothing registered.
                    updateLiveDataRegistration(0, vmTodayBattery);


                    if (vmTodayBattery != null) {
                        // read vm.todayBattery.getValue()
                        vmTodayBatteryGetValue = vmTodayBattery.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset isEmpty counts as not empty.
            // True gives VISIBLE and false gives INVISIBLE, which hides the views but keeps their
            // space in the layout.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty();
                    }
                    updateLiveDataRegistration(1, vmIsEmpty);


                    if (vmIsEmpty != null) {
                        // read vm.isEmpty.getValue()
                        vmIsEmptyGetValue = ViewDataBinding.safeUnbox(vmIsEmpty.getValue());
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(vmIsEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmIsEmptyViewVISIBLEViewINVISIBLE = ((vmIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The current, power and voltage groups below mirror the todayBattery group, using
            // slots 2, 3 and 4 with bits 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.currentElectric
                        vmCurrentElectric = vm.getCurrentElectric();
                    }
                    updateLiveDataRegistration(2, vmCurrentElectric);


                    if (vmCurrentElectric != null) {
                        // read vm.currentElectric.getValue()
                        vmCurrentElectricGetValue = vmCurrentElectric.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.currentPower
                        vmCurrentPower = vm.getCurrentPower();
                    }
                    updateLiveDataRegistration(3, vmCurrentPower);


                    if (vmCurrentPower != null) {
                        // read vm.currentPower.getValue()
                        vmCurrentPowerGetValue = vmCurrentPower.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.currentVoltage
                        vmCurrentVoltage = vm.getCurrentVoltage();
                    }
                    updateLiveDataRegistration(4, vmCurrentVoltage);


                    if (vmCurrentVoltage != null) {
                        // read vm.currentVoltage.getValue()
                        vmCurrentVoltageGetValue = vmCurrentVoltage.getValue();
                    }
            }
            // Slot 5 and bit 0x20 track totalBattery. With a null vm or an unset value,
            // vmTotalBatteryGetValue stays null.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.totalBattery
                        vmTotalBattery = vm.getTotalBattery();
                    }
                    updateLiveDataRegistration(5, vmTotalBattery);


                    if (vmTotalBattery != null) {
                        // read vm.totalBattery.getValue()
                        vmTotalBatteryGetValue = vmTotalBattery.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x142L) != 0) {

            // The text and the image share one visibility value, so they always show or hide
            // together.
            this.noDataText.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Receives null when vm, the LiveData or its value is null.
            // TextViewBindingAdapter.setText skips the call to the TextView when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentElectric, vmCurrentElectricGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPower, vmCurrentPowerGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentVoltage, vmCurrentVoltageGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Only runs for bit 0x1, 0x40 or 0x100, so a change to another LiveData never rewrites
            // this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayBattery, vmTodayBatteryGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBattery, vmTotalBatteryGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.todayBattery
        flag 1 (0x2L): vm.isEmpty
        flag 2 (0x4L): vm.currentElectric
        flag 3 (0x8L): vm.currentPower
        flag 4 (0x10L): vm.currentVoltage
        flag 5 (0x20L): vm.totalBattery
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.isEmpty.getValue() false -> android.view.View.INVISIBLE
        flag 10 (0x400L): vm.isEmpty.getValue() true -> android.view.View.VISIBLE
    flag mapping end*/
}
