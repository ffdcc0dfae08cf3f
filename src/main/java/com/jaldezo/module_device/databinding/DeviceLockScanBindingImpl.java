/*
 * Concrete binding for device_lock_scan. A static table assigns each id-bearing view a slot index.
 * The public constructor walks the inflated hierarchy into an array of twelve slots (root at 0,
 * eleven ids after it). It hands the views to the parent constructor and then requests a first
 * rebind. The two variables are stored through plain setters or through setVariable. mDirtyFlags,
 * guarded by synchronizing on this, is the shared state: invalidateAll raises it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceLockScanBindingImpl extends DeviceLockScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.cs_device_scan_add_err is slot 6, and bindings[6] becomes csDeviceScanAddErr.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_device_scaning, 1);
        sViewsWithIds.put(R.id.iv_scaning, 2);
        sViewsWithIds.put(R.id.device_scan_timer, 3);
        sViewsWithIds.put(R.id.device_scan_device_num, 4);
        sViewsWithIds.put(R.id.device_scan_add_toolbar, 5);
        sViewsWithIds.put(R.id.cs_device_scan_add_err, 6);
        sViewsWithIds.put(R.id.device_scan_err_img, 7);
        sViewsWithIds.put(R.id.device_scan_err, 8);
        sViewsWithIds.put(R.id.device_scan_err_title, 9);
        sViewsWithIds.put(R.id.device_scan_err_tips, 10);
        sViewsWithIds.put(R.id.device_scan_research, 11);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceLockScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven ids in sViewsWithIds. A new id needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceLockScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are pulled by slot to match the parent's parameter order, not the table order.
        // For example, csDeviceScaning comes from bindings[1] but is the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root, so bind
        // calls on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending for hasPendingBindings.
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
        // Dispatches on BR ids. An unknown id returns false and leaves both fields unchanged.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceLockScanActivity.ViewClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.DeviceLockScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceLockScanActivity.ViewClick Click) {
        // Stores the handler only. mDirtyFlags is left alone, so no rebind is scheduled here.
        this.mClick = Click;
    }
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.DeviceLockScanningViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so every change notification is
        // reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run right after super() returns, so the
     * constructor body's invalidateAll later overwrites this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
