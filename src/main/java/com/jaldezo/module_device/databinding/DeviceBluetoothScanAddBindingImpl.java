/*
 * Binds the Bluetooth scan-and-add screen. The public constructor maps the inflated tree into four
 * slots, hands the toolbar and both text views to the base class, and then wires the rescan text
 * view to the click handler. Neither variable drives any view value, so a rebind only clears the
 * dirty bits. Setting either variable stores it without requesting a rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

/** device_bluetooth_scan_add: the root (slot 0), the toolbar, "finish" and "scan again" (ids); "scan again" calls click.scanAgain(). */
public class DeviceBluetoothScanAddBindingImpl extends DeviceBluetoothScanAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 stays the root, so the ids
        // start at 1 and the count passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldezo.module_device.R.id.device_scan_add_toolbar, 1);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.bt_finish_scan, 2);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.device_scan_research, 3);
    }

    public DeviceBluetoothScanAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceBluetoothScanAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The listener reads mClick on every tap rather than capturing it, so a handler set later
        // through setClick still takes effect, and a tap before any handler is set does nothing.
        this.deviceScanResearch.setOnClickListener(v -> {
            if (mClick != null) mClick.scanAgain();
        });
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run by this point, so this call
        // replaces its all-ones value with a single bit and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller learns this layout declares no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.DeviceBluetoothScanningViewModel) variable);
            return true;
        }
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity.ViewClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.DeviceBluetoothScanningViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
