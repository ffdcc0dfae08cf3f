/*
 * Tracks what needs redoing in a five-bit mask whose bits are listed at the end of the class.
 * setVm and setClick set their bit and request a rebind, and onFieldChange sets the bit of the
 * LiveData that changed. executeBindings takes and clears the mask under the lock, then reruns
 * only the blocks whose test masks overlap it. invalidateAll sets only 0x4, which every test mask
 * includes, so a full pass rewrites both texts and all five listeners.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Views are reached by id. The room temperature and humidity follow vm.currentTempData and vm.humidityData; the power row, minus, plus, mode and fan speed call click.click with the types 1, 2, 3, 4 and 5 that ViewClick handles.
 */
public class DeviceActivityAcConditingBindingImpl extends DeviceActivityAcConditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are slot indexes 1 to 18, with the root at 0, which is why mapBindings is asked
        // for 19 slots; each must match the cast at the same index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.air_open, 1);
        sViewsWithIds.put(R.id.iv_mode, 2);
        sViewsWithIds.put(R.id.iv_speed, 3);
        sViewsWithIds.put(R.id.kit_add_iv, 4);
        sViewsWithIds.put(R.id.kit_reduce_iv, 5);
        sViewsWithIds.put(R.id.kv, 6);
        sViewsWithIds.put(R.id.light_tab_one, 7);
        sViewsWithIds.put(R.id.ll_mode, 8);
        sViewsWithIds.put(R.id.ll_speed, 9);
        sViewsWithIds.put(R.id.open_text, 10);
        sViewsWithIds.put(R.id.temperatureProgress, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_low_air, 13);
        sViewsWithIds.put(R.id.tv_mode, 14);
        sViewsWithIds.put(R.id.tv_current_temp, 15);
        sViewsWithIds.put(R.id.tv_du_end, 16);
        sViewsWithIds.put(R.id.tv_humidity, 17);
        sViewsWithIds.put(R.id.tv_humidity_end, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceActivityAcConditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeviceActivityAcConditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field slot 0 for currentTempData and slot 1 for humidityData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.jaldezo.model_base.ui.ThermostatKnobView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.ui.TemperatureCircleProgress) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is enough because 0x4 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, which tells the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 reruns both LiveData blocks, moving the observers to the new vm's LiveData; with
            // a null vm, both texts become null.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself Observable, and this notifies its own property listeners of the
        // change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 reruns only the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is vm.currentTempData, field 1 vm.humidityData
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Marks only the temperature block; returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel vm = mVm;
        // 0xd is vm 0x1, full 0x4 and currentTempData 0x8. Example: a new temperature sets only
        // 0x8; 0x8 & 0xd is 0x8, while 0x8 & 0x15 and 0x8 & 0x6 are 0, so only tvCurrentTemp is
        // rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<String> temp = vm != null ? vm.getCurrentTempData() : null;
            // Moves the slot-0 observer to this LiveData, or drops it when null, so updates from a
            // replaced vm stop arriving.
            updateLiveDataRegistration(0, temp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTemp, temp != null ? temp.getValue() : null);
        }
        // 0x15 is vm 0x1, full 0x4 and humidityData 0x10.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.MutableLiveData<String> humidity = vm != null ? vm.getHumidityData() : null;
            updateLiveDataRegistration(1, humidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, humidity != null ? humidity.getValue() : null);
        }
        final com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick click = mClick;
        // 0x6 is click 0x2 and full 0x4, so a vm change leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each lambda captures the local click, so a later setClick takes effect only after
            // this block runs again; a null handler removes the listener.
            this.lightTabOne.setOnClickListener(click == null ? null : v -> click.click(1));
            this.kitReduceIv.setOnClickListener(click == null ? null : v -> click.click(2));
            this.kitAddIv.setOnClickListener(click == null ? null : v -> click.click(3));
            this.llMode.setOnClickListener(click == null ? null : v -> click.click(4));
            this.llSpeed.setOnClickListener(click == null ? null : v -> click.click(5));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.currentTempData
        flag 4 (0x10L): vm.humidityData
    flag mapping end*/
    //end
}
