/*
 * Concrete binding for the environmental detector layout. It keeps a bit mask of dirty flags, sets
 * bits when the view model, the click handler or any of four observed LiveData values change, and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and reads only
 * the model values whose bits are set. It pushes them into the views: the toolbar title, five
 * reading texts, and the visibility of the delete icon and the no-data views. Taps on the delete
 * icon reach _internalCallbackOnClick through one shared listener, which forwards them to the
 * current click handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback listener interface so the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class ActivityDeviceTuyaEnvironmentalDetectorBindingImpl extends ActivityDeviceTuyaEnvironmentalDetectorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to their slots 10 to 18 in the bindings array.
     * Slots 0 to 9 hold the root and the views the expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so includeOfflineCover is kept as a plain View in slot
        // 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 10);
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.tv_pm, 12);
        sViewsWithIds.put(R.id.tv_co2, 13);
        sViewsWithIds.put(R.id.tv_formaldehyde, 14);
        sViewsWithIds.put(R.id.tv_temperature, 15);
        sViewsWithIds.put(R.id.tv_humidity, 16);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 17);
        sViewsWithIds.put(R.id.device_sensor_rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The humidity, formaldehyde and CO2 value texts (slots 4, 5, 6) have no id, so they are held
     * privately instead of as public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown and hidden together with noDataImg from the view model's empty flag.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback600;

    /**
     * Finds all 19 views of the layout in one pass over root, using sViewsWithIds for the id-only
     * views, and hands the array to the private constructor.
     */
    public ActivityDeviceTuyaEnvironmentalDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaEnvironmentalDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local ids 0 to 3 in
        // onFieldChange. Each array slot is cast to the type its field expects.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked these views for lookup are cleared once the views have been found.
        this.deleteIcon.setTag(null);
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataImg.setTag(null);
        this.tvPmValue.setTag(null);
        this.tvTemperatureValue.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can return it.
        setRootTag(root);
        // listeners
        mCallback600 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view and attaches the
        // delete icon listener built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every view block in executeBindings tests a mask
                // containing it, and it alone attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by value changes that have not
            // been bound yet.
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
            setVm((com.jaldezo.module_device.model.tuya.environmental_detector.TuyaEnvironmentalDetectorViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.environmental_detector.TuyaEnvironmentalDetectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread every LiveData from the new model and move
            // each observer to that model's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in no mask that executeBindings tests. No view depends on the handler at
            // bind time because the shared listener reads mClick when tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 empty flag, 1 air
        // readings, 2 delete icon visibility, 3 device. Returning true asks for a rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAirDetectorDataBeanMutableLiveData((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean>) object, fieldId);
            case 2 :
                return onChangeVmIsDeleteIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit. Other field ids return false and trigger
        // nothing; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAirDetectorDataBeanMutableLiveData(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean> VmAirDetectorDataBeanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeleteIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDeleteIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 empty flag, 0x2 air readings, 0x4 delete icon visibility, 0x8 device, 0x10 view
     * model, 0x20 click, 0x40 full refresh. 0x80 and 0x100 are added during this pass to record
     * whether the empty flag was false or true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanGetDeviceName = null;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanValue = null;
        boolean vmIsEmptyValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean> vmAirDetectorDataBeanMutableLiveData = null;
        com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean vmAirDetectorDataBeanMutableLiveDataValue = null;
        android.text.SpannableString vmAirDetectorDataBeanMutableLiveDataValueGetSelftemperature = null;
        android.text.SpannableString vmAirDetectorDataBeanMutableLiveDataValueGetformaldehyde = null;
        android.text.SpannableString vmAirDetectorDataBeanMutableLiveDataValueGetSelfhumidity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDeleteIconVisible = null;
        android.text.SpannableString vmAirDetectorDataBeanMutableLiveDataValueGetSelfPM25SpannableString = null;
        com.jaldezo.module_device.model.tuya.environmental_detector.TuyaEnvironmentalDetectorViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity.ViewClick click = mClick;
        android.text.SpannableString vmAirDetectorDataBeanMutableLiveDataValueGetSelfCO2 = null;
        boolean vmIsDeleteIconVisibleValue = false;
        int vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = 0;

        // 0x5f covers every input bit except click, so a change of click alone skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x55 covers empty flag, delete icon visibility, view model and full refresh. A
            // change in delete icon visibility also re-reads the empty flag, because the icon is
            // hidden whenever the list is empty.
            if ((dirtyFlags & 0x55L) != 0) {
                    if (vm != null) {
                        // read vm.isEmpty()
                        vmIsEmpty = vm.isEmpty();
                    }
                // Moves the slot-0 observer to the current LiveData. With no model it passes null,
                // which stops observing.
                updateLiveDataRegistration(0, vmIsEmpty);


                // safeUnbox turns a missing value into false, so an unset empty flag counts as not
                // empty.
                if (vmIsEmpty != null) {
                    // read vm.isEmpty().getValue()
                    vmIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty.getValue());
                }
                // Records the branch taken: 0x100 when empty, 0x80 otherwise. Only 0x80 lets the
                // delete icon flag be read below.
                if((dirtyFlags & 0x55L) != 0) {
                    if(vmIsEmptyValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsEmptyValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isEmpty().getValue() ? View.VISIBLE : View.INVISIBLE
                    vmIsEmptyViewVISIBLEViewINVISIBLE = ((vmIsEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x58 is device change, model change or full refresh. The title stays null if the
            // model, the LiveData or its value is missing.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                updateLiveDataRegistration(3, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanValue = vmDeviceRoughBean.getValue();
                }


                if (vmDeviceRoughBeanValue != null) {
                    // read vm.deviceRoughBean.getValue().getDeviceName()
                    vmDeviceRoughBeanGetDeviceName = vmDeviceRoughBeanValue.getDeviceName();
                }
            }
            // 0x52 is air readings change, model change or full refresh. All five texts stay null
            // together when there is no bean.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.airDetectorDataBeanMutableLiveData
                        vmAirDetectorDataBeanMutableLiveData = vm.getAirDetectorDataBeanMutableLiveData();
                    }
                updateLiveDataRegistration(1, vmAirDetectorDataBeanMutableLiveData);


                if (vmAirDetectorDataBeanMutableLiveData != null) {
                    // read vm.airDetectorDataBeanMutableLiveData.getValue()
                    vmAirDetectorDataBeanMutableLiveDataValue = vmAirDetectorDataBeanMutableLiveData.getValue();
                }


                if (vmAirDetectorDataBeanMutableLiveDataValue != null) {
                    // read vm.airDetectorDataBeanMutableLiveData.getValue().getSelftemperature()
                    vmAirDetectorDataBeanMutableLiveDataValueGetSelftemperature = vmAirDetectorDataBeanMutableLiveDataValue.getSelftemperature();
                    // read vm.airDetectorDataBeanMutableLiveData.getValue().getformaldehyde()
                    vmAirDetectorDataBeanMutableLiveDataValueGetformaldehyde = vmAirDetectorDataBeanMutableLiveDataValue.getformaldehyde();
                    // read vm.airDetectorDataBeanMutableLiveData.getValue().getSelfhumidity()
                    vmAirDetectorDataBeanMutableLiveDataValueGetSelfhumidity = vmAirDetectorDataBeanMutableLiveDataValue.getSelfhumidity();
                    // read vm.airDetectorDataBeanMutableLiveData.getValue().getSelfCO2()
                    vmAirDetectorDataBeanMutableLiveDataValueGetSelfCO2 = vmAirDetectorDataBeanMutableLiveDataValue.getSelfCO2();
                    // read vm.airDetectorDataBeanMutableLiveData.getValue().getSelfPM25SpannableString()
                    vmAirDetectorDataBeanMutableLiveDataValueGetSelfPM25SpannableString = vmAirDetectorDataBeanMutableLiveDataValue.getSelfPM25SpannableString();
                }
            }
        }
        // Reached only when the empty flag was false in this pass. While the list is empty, the
        // delete icon flag is not read and its slot-2 registration is left as it was.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.isDeleteIconVisible
                    vmIsDeleteIconVisible = vm.isDeleteIconVisible();
                }
            updateLiveDataRegistration(2, vmIsDeleteIconVisible);


            if (vmIsDeleteIconVisible != null) {
                // read vm.isDeleteIconVisible.getValue()
                vmIsDeleteIconVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDeleteIconVisible.getValue());
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(vmIsDeleteIconVisibleValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.isDeleteIconVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE = ((vmIsDeleteIconVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Example: with dirty 0x4 and the empty flag false, 0x80 is set; an icon flag of true
            // gives VISIBLE and 0x100 is clear, so the icon shows. With the empty flag true, 0x100
            // forces INVISIBLE whatever the icon flag holds.
            this.deleteIcon.setVisibility(((dirtyFlags & 0x100L) != 0) ? android.view.View.INVISIBLE : vmIsDeleteIconVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback600 never changes, so the listener is set only on a full refresh.
            this.deleteIcon.setOnClickListener(mCallback600);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.deviceSensorToolbar.setTitle(vmDeviceRoughBeanGetDeviceName);
        }
        // The bean supplies SpannableStrings, so any styling they carry reaches the texts as
        // built.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAirDetectorDataBeanMutableLiveDataValueGetSelfhumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAirDetectorDataBeanMutableLiveDataValueGetformaldehyde);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAirDetectorDataBeanMutableLiveDataValueGetSelfCO2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPmValue, vmAirDetectorDataBeanMutableLiveDataValueGetSelfPM25SpannableString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureValue, vmAirDetectorDataBeanMutableLiveDataValueGetSelftemperature);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // INVISIBLE rather than GONE, so the no-data views keep their space in the layout
            // while data is shown.
            this.mboundView9.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * sourceId is not checked because mCallback600, with id 1, is the only callback. A null
     * handler makes the tap a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity.ViewClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onRightIconClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
