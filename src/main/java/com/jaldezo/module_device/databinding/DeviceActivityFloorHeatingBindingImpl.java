/*
 * Binds the floor-heating screen's views to a DeviceFloorHeatingViewModel and a ViewClick handler,
 * shown in two text fields and handled in four click targets. Setters and LiveData observers
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits and refreshes only the views that depend on them. The temperature and humidity
 * LiveData are watched through local field slots 0 and 1. Clicks pass through generated
 * OnClickListener objects into _internalCallbackOnClick, which reads the current mClick at click
 * time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Implements the generated listener interface so that each OnClickListener built with this object
 * and a source id calls back into _internalCallbackOnClick.
 */
public class DeviceActivityFloorHeatingBindingImpl extends DeviceActivityFloorHeatingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 7 to 19 of the
        // 20-entry array. Slots 0 to 6 are the views that carry binding tags, with the root
        // ConstraintLayout at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.temperatureProgress, 8);
        sViewsWithIds.put(R.id.kv, 9);
        sViewsWithIds.put(R.id.guideline_vertical, 10);
        sViewsWithIds.put(R.id.ll_section_weather, 11);
        sViewsWithIds.put(R.id.tv_du_end, 12);
        sViewsWithIds.put(R.id.home_weather_img, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.ll_humidity, 15);
        sViewsWithIds.put(R.id.tv_humidity_end, 16);
        sViewsWithIds.put(R.id.tv_humidity_tips, 17);
        sViewsWithIds.put(R.id.open_text, 18);
        sViewsWithIds.put(R.id.air_open, 19);
    }
    // listeners
    private final View.OnClickListener mCallback437;
    /**
     * These listeners, together with mCallback437 above, are created once in the constructor with
     * source ids 1 to 4. In executeBindings each is attached to one clickable view.
     */
    private final View.OnClickListener mCallback439;
    private final View.OnClickListener mCallback440;
    private final View.OnClickListener mCallback438;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceActivityFloorHeatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total number of views mapBindings collects. The result array is handed to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeviceActivityFloorHeatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one for each LiveData slot used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.jaldezo.model_base.ui.ThermostatKnobView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.jaldezo.model_base.ui.TemppanelCircleProgress) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that the layout placed on the bound views, so they carry no
        // leftover tag once they are mapped.
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.kitAddIv.setTag(null);
        this.kitReduceIv.setTag(null);
        this.lightTabOne.setTag(null);
        this.tvDu.setTag(null);
        this.tvHumidity.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback437 = new OnClickListener(this, 1);
        mCallback439 = new OnClickListener(this, 3);
        mCallback440 = new OnClickListener(this, 4);
        mCallback438 = new OnClickListener(this, 2);
        // Runs last so the listeners already exist when the first full rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full rebind. 0x1 and 0x2 mark changes to the temperature and
                // humidity LiveData, 0x4 a new vm and 0x10 a new click handler.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of updating views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. View values must match the cast types, or a ClassCastException
        // is thrown.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both the 0x25 and 0x26 masks, so a new vm refreshes both text
            // fields and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in none of executeBindings' masks. The click callbacks read mClick when a
            // click happens, so a new handler works without rebinding any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the temperature LiveData and slot 1 the humidity LiveData, matching the
        // indexes passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTempData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHumidityData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTempData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTempData, int fieldId) {
        // Only a whole-object change counts. Any other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was recorded, so a rebind is requested.
            return true;
        }
        return false;
    }
    private boolean onChangeVmHumidityData(androidx.lifecycle.MutableLiveData<java.lang.String> VmHumidityData, int fieldId) {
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
        // Copies and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentTempDataGet = null;
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick click = mClick;
        java.lang.String vmHumidityDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentTempData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHumidityData = null;

        // 0x25 is 0x20, 0x4 and 0x1 combined. For example, a humidity-only change (0x2 & 0x25 = 0)
        // skips this block entirely.
        if ((dirtyFlags & 0x25L) != 0) {


                if (vm != null) {
                    // read vm.currentTempData
                    vmCurrentTempData = vm.getCurrentTempData();
                }
                // Points slot 0 at the current vm's LiveData. When vm is null, null is passed, so
                // the earlier source stops driving this binding.
                updateLiveDataRegistration(0, vmCurrentTempData);


                if (vmCurrentTempData != null) {
                    // read vm.currentTempData.getValue()
                    vmCurrentTempDataGet = vmCurrentTempData.getValue();
                }
        }
        // 0x26 combines full rebind, vm change and the humidity bit 0x2. A temperature-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x26L) != 0) {


                if (vm != null) {
                    // read vm.humidityData
                    vmHumidityData = vm.getHumidityData();
                }
                updateLiveDataRegistration(1, vmHumidityData);


                if (vmHumidityData != null) {
                    // read vm.humidityData.getValue()
                    vmHumidityDataGet = vmHumidityData.getValue();
                }
        }
        // Listeners are attached only on a full rebind. Later vm or click changes leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback437);
            this.kitAddIv.setOnClickListener(mCallback439);
            this.kitReduceIv.setOnClickListener(mCallback438);
            this.lightTabOne.setOnClickListener(mCallback440);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null vm or a null LiveData value leaves vmCurrentTempDataGet null, which is passed
            // on to the text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDu, vmCurrentTempDataGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, vmHumidityDataGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map to click codes: 1 (ivClose) gives 0, 2 (kitReduceIv) gives 2, 3
        // (kitAddIv) gives 3 and 4 (lightTabOne) gives 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // If no click handler is set, the click is dropped without error.
                    click.click(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from kitReduceIv, because mCallback438 carries source id 2.
                    click.click(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from kitAddIv through mCallback439, which carries source id 3.
                    click.click(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from lightTabOne through mCallback440. Its click code 1 differs from
                    // its source id 4.
                    click.click(1);
                }
                break;
            }
        }
    }
}
