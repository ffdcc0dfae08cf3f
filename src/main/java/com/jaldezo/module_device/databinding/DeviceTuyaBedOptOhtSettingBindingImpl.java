/*
 * Concrete binding for the opt-oht setting layout. It looks up the layout's views once, passes
 * them to the parent constructor and keeps the root ConstraintLayout. A single dirty-flag word,
 * guarded by synchronized(this), is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, which writes to no view. The view model given through setTuyaSetVM or
 * setVariable is only stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceTuyaBedOptOhtSettingBindingImpl extends DeviceTuyaBedOptOhtSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Every index from 1 to 14 has an entry; index 0 is the root, which mapBindings fills
        // without one. For example, R.id.left_massage_position maps to 12, and bindings[12]
        // becomes leftMassagePosition.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_radio_group, 2);
        sViewsWithIds.put(R.id.radiogroup_bed, 3);
        sViewsWithIds.put(R.id.radiobutton_right, 4);
        sViewsWithIds.put(R.id.radiobutton_left, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.right_setting, 7);
        sViewsWithIds.put(R.id.right_massage_position, 8);
        sViewsWithIds.put(R.id.right_massage_strength, 9);
        sViewsWithIds.put(R.id.right_massage_time, 10);
        sViewsWithIds.put(R.id.left_setting, 11);
        sViewsWithIds.put(R.id.left_massage_position, 12);
        sViewsWithIds.put(R.id.left_massage_strength, 13);
        sViewsWithIds.put(R.id.left_massage_time, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DeviceTuyaBedOptOhtSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 gives a slot to each index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceTuyaBedOptOhtSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor and each index must match the id
        // map, or a view lands in the wrong field or fails its cast. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[12]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[13]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[8]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[9]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Only the root needs its tag cleared here, because every other view is found by id.
        this.rootView =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view before invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. Any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only BR.TuyaSetVM is accepted. Other ids change nothing and return false, while null
        // with this id is stored and returns true.
        if (BR.TuyaSetVM == variableId) {
            setTuyaSetVM((com.jaldezo.module_device.model.TuyaOptHotSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTuyaSetVM(@Nullable com.jaldezo.module_device.model.TuyaOptHotSettingViewModel TuyaSetVM) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mTuyaSetVM = TuyaSetVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
