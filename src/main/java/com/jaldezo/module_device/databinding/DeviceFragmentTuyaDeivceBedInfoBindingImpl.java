/*
 * Maps each view of the bed info layout once and hands the views to the parent's fields. The
 * layout has no variables, expressions or listeners, so a binding pass only clears the dirty flag.
 * A static table assigns each of the 19 ids a slot in a 20-slot array, and slot 0 is the root
 * ConstraintLayout.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.R;

public class DeviceFragmentTuyaDeivceBedInfoBindingImpl extends DeviceFragmentTuyaDeivceBedInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each view at its slot. For example, R.id.carview_left lands in slot
        // 13, which the constructor passes as the first view argument, carviewLeft.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_info_toolbar, 1);
        sViewsWithIds.put(R.id.ll_radiogroup, 2);
        sViewsWithIds.put(R.id.radiogroup_bed, 3);
        sViewsWithIds.put(R.id.radiobutton_right, 4);
        sViewsWithIds.put(R.id.radiobutton_left, 5);
        sViewsWithIds.put(R.id.carview_right, 6);
        sViewsWithIds.put(R.id.ll_main_right, 7);
        sViewsWithIds.put(R.id.tv_device_right_model, 8);
        sViewsWithIds.put(R.id.tv_device_right_id, 9);
        sViewsWithIds.put(R.id.tv_device_right_type, 10);
        sViewsWithIds.put(R.id.tv_right_gateway, 11);
        sViewsWithIds.put(R.id.right_device_version, 12);
        sViewsWithIds.put(R.id.carview_left, 13);
        sViewsWithIds.put(R.id.ll_main_left, 14);
        sViewsWithIds.put(R.id.tv_device_left_model, 15);
        sViewsWithIds.put(R.id.tv_device_left_id, 16);
        sViewsWithIds.put(R.id.tv_device_left_type, 17);
        sViewsWithIds.put(R.id.tv_left_gateway, 18);
        sViewsWithIds.put(R.id.left_device_version, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentTuyaDeivceBedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 20 slots: slot 0 for the root plus slots 1 to 19 from sViewsWithIds. The count must
        // exceed the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaDeivceBedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. For example,
        // radiobuttonLeft takes slot 5 and radiobuttonRight slot 4, because radiobutton_right is
        // listed first in the table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[12]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[16]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[15]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[17]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[18]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which has nothing to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is accepted, nothing is stored, and the method returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The whole pass is clearing the flags under the lock; no view depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
