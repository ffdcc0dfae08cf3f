/*
 * Concrete binding for the tuya info layout: it finds the fifteen views listed by id, plus the
 * root, in one walk of the view tree and passes them to the abstract parent. The layout binds no
 * variables and observes no fields. The dirty flags therefore only record that a first rebind is
 * pending, and executeBindings does nothing beyond clearing them.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public class DeviceFragmentTuyaInfoBindingImpl extends DeviceFragmentTuyaInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so
        // cl_main, for example, lands in slot 2 and becomes the clMain argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_info_toolbar, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.device_setting_type, 3);
        sViewsWithIds.put(R.id.setting_deviceId, 4);
        sViewsWithIds.put(R.id.setting_deviceISn, 5);
        sViewsWithIds.put(R.id.four_inch_gateway_id, 6);
        sViewsWithIds.put(R.id.four_inch_ip, 7);
        sViewsWithIds.put(R.id.four_inch_gateway_version, 8);
        sViewsWithIds.put(R.id.four_inch_version_info, 9);
        sViewsWithIds.put(R.id.setting_device_type, 10);
        sViewsWithIds.put(R.id.device_setting_gateway, 11);
        sViewsWithIds.put(R.id.setting_deviceIp_line, 12);
        sViewsWithIds.put(R.id.setting_deviceIp, 13);
        sViewsWithIds.put(R.id.setting_version_line, 14);
        sViewsWithIds.put(R.id.setting_version, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentTuyaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 16 slots: one for the root and fifteen for
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots by the id map, but the argument order follows the parent
        // constructor; swapping two arguments would put a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[6]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[7]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[4]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that hasPendingBindings reports work until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock; with no variables bound, resetting them
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
