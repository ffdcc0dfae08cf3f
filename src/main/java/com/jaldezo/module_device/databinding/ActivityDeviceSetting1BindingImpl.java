/*
 * Binds a device settings screen to a DeviceSettingViewModel and a
 * DeviceSetting1Activity.ViewClick. Setters and observed-field callbacks set bits in mDirtyFlags
 * under the object lock. executeBindings then takes and clears those bits in one locked step and
 * pushes the row texts, the delete button's visibility and the click listeners. The five
 * ObservableFields read from the view model are registered as local fields 0 to 4, so a change in
 * any of them sets 0x8 shifted by its index and leads back into executeBindings. Views with ids go
 * to the base class; the root, the delete button and the room row are kept as fields here.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayoutSetting;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceSettingViewModel;
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity;

/**
 * Binds activity_device_setting1: the rows show the model's name, device number and Wi-Fi, and each row calls its
 * ViewClick action. The delete button (tag binding_14) shows only when vm.isShowDelete is true; the room row (tag
 * binding_15) shows vm.deviceLocation and opens the room choice.
 */
public class ActivityDeviceSetting1BindingImpl extends ActivityDeviceSetting1Binding {

    /**
     * No included layouts, so mapBindings has nothing to merge into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-13 are the id'd views in field order; slot 14 is the tagged delete button, slot 15 the room row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advanced_setting, 1);
        sViewsWithIds.put(R.id.air_rl, 2);
        sViewsWithIds.put(R.id.alarm_rl, 3);
        sViewsWithIds.put(R.id.blue_tooth_ll, 4);
        sViewsWithIds.put(R.id.copy_iv, 5);
        sViewsWithIds.put(R.id.loitering, 6);
        sViewsWithIds.put(R.id.my_devie_info, 7);
        sViewsWithIds.put(R.id.my_devie_name, 8);
        sViewsWithIds.put(R.id.reset, 9);
        sViewsWithIds.put(R.id.rl_sync, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.wifi_state_ml, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 14 has no entry in the id table, so mapBindings finds it by its binding tag.
     * executeBindings drives its visibility and its deleteDevice click.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Slot 15 is found by tag as well. It is the only row whose right text comes from
     * deviceLocation.
     */
    @NonNull
    private final MyRelativeLayoutSetting mboundView15;

    /**
     * Maps the inflated tree into a 16-slot array: slot 0 is the root, slots 1-13 come from the id
     * table and slots 14-15 from tags. The private constructor then unpacks the array.
     */
    public ActivityDeviceSetting1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSetting1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and matches the five updateRegistration
        // slots in executeBindings. Array slots are passed in the order of the base-class fields.
        super(bindingComponent, root, 5
            , (MyRelativeLayoutSetting) bindings[1]
            , (MyRelativeLayoutSetting) bindings[2]
            , (MyRelativeLayoutSetting) bindings[3]
            , (MyRelativeLayoutSetting) bindings[4]
            , (ImageView) bindings[5]
            , (MyRelativeLayoutSetting) bindings[6]
            , (MyRelativeLayoutSetting) bindings[7]
            , (MyRelativeLayoutSetting) bindings[8]
            , (MyRelativeLayoutSetting) bindings[9]
            , (MyRelativeLayoutSetting) bindings[10]
            , (MyToolbar) bindings[11]
            , (View) bindings[12]
            , (MyRelativeLayoutSetting) bindings[13]
            );
        // Each kept view has the tag it was found by cleared once it is held in a field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MyRelativeLayoutSetting) bindings[15];
        this.mboundView15.setTag(null);
        // Ties the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer has set all ones, and narrows the flags to the single
        // full-rebind bit for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit above the three variables (vm 0x1, click 0x2, view 0x4) and the five
                // observed fields (0x8-0x80): rebind everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter, field change or invalidateAll until the next executeBindings clears
     * the flags.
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
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DeviceSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((DeviceSetting1Activity.ViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vm is accepted, but executeBindings then skips the text block, so the views keep
     * their previous values.
     */
    @Override
    public void setVm(@Nullable DeviceSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable DeviceSetting1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    /**
     * Only a whole-object change (BR._all) counts. Example: wifiName is local field 2, so its
     * change sets 0x8 << 2 = 0x20 and returns true, which makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0-4: deviceName, deviceNumber, wifiName, isShowDelete, deviceLocation.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= (0x8L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingViewModel vm = mVm;
        final DeviceSetting1Activity.ViewClick click = mClick;

        // 0x1f9 is vm (0x1), the five fields (0xf8) and full rebind (0x100); a click-only change
        // (0x2) skips this block. Example: a deviceName change sets 0x8, and 0x8 & 0x1f9 is not 0,
        // so all five fields are read again.
        if ((dirtyFlags & 0x1f9L) != 0 && vm != null) {
            ObservableField<String> name = vm.getDeviceName();
            ObservableField<String> number = vm.getDeviceNumber();
            ObservableField<String> wifi = vm.getWifiName();
            ObservableField<Boolean> showDelete = vm.isShowDelete();
            ObservableField<String> location = vm.getDeviceLocation();
            // updateRegistration keeps the observer on a slot if it is given the same field, and
            // moves it when a new vm supplies different fields.
            updateRegistration(0, name);
            updateRegistration(1, number);
            updateRegistration(2, wifi);
            updateRegistration(3, showDelete);
            updateRegistration(4, location);
            myDevieName.setRightText(name.get());
            myDevieInfo.setRightText(number.get());
            wifiStateMl.setRightText(wifi.get());
            mboundView15.setRightText(location.get());
            // Boolean.TRUE.equals treats a null value as false, so the button stays hidden until
            // the flag is set to true.
            mboundView14.setVisibility(Boolean.TRUE.equals(showDelete.get()) ? View.VISIBLE : View.GONE);
        }
        // 0x102 is click (0x2) or full rebind (0x100); vm and field changes do not reattach
        // listeners.
        if ((dirtyFlags & 0x102L) != 0) {
            // Returning early here skips nothing else because this is the last block. Listeners
            // attached by an earlier handler stay in place.
            if (click == null) return;
            // Each lambda captures this click, so a replacement handler takes effect only when
            // setClick sets 0x2 and this block runs again.
            myDevieName.setOnClickListener(v -> click.editName());
            myDevieInfo.setOnClickListener(v -> click.deviceFirmware());
            wifiStateMl.setOnClickListener(v -> click.changeWifi());
            reset.setOnClickListener(v -> click.reset());
            rlSync.setOnClickListener(v -> click.dataSync());
            advancedSetting.setOnClickListener(v -> click.advancedSetting());
            airRl.setOnClickListener(v -> click.airSetting());
            alarmRl.setOnClickListener(v -> click.alarmCaptureSetting());
            blueToothLl.setOnClickListener(v -> click.blueToothSetting());
            loitering.setOnClickListener(v -> click.toDetectionSetting());
            copyIv.setOnClickListener(v -> click.deviceIdCopy());
            mboundView14.setOnClickListener(v -> click.deleteDevice());
            mboundView15.setOnClickListener(v -> click.changeRoom());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
