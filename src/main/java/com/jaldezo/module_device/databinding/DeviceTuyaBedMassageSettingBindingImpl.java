/*
 * Concrete binding for the massage-setting layout. It finds the layout's views once, hands them to
 * the parent constructor and keeps the root ConstraintLayout. Binding state is a single dirty-flag
 * word guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view. The view
 * model is stored by setVm or setVariable but drives no view values.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceTuyaBedMassageSettingBindingImpl extends DeviceTuyaBedMassageSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Indices 0, 1 and 2 have no entry; they hold the root, rightLl and leftLl, which
        // mapBindings locates through their tags. For example, R.id.tv_tips maps to 24, so
        // bindings[24] becomes tvTips.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_sooth_sleep, 3);
        sViewsWithIds.put(R.id.right_relax, 4);
        sViewsWithIds.put(R.id.right_protect_spine, 5);
        sViewsWithIds.put(R.id.right_push_spine, 6);
        sViewsWithIds.put(R.id.right_help_sleep, 7);
        sViewsWithIds.put(R.id.right_beautiful_leg, 8);
        sViewsWithIds.put(R.id.left_sooth_sleep, 9);
        sViewsWithIds.put(R.id.left_relax, 10);
        sViewsWithIds.put(R.id.left_protect_spine, 11);
        sViewsWithIds.put(R.id.left_push_spine, 12);
        sViewsWithIds.put(R.id.left_help_sleep, 13);
        sViewsWithIds.put(R.id.left_beautiful_leg, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_radio_group, 16);
        sViewsWithIds.put(R.id.radiogroup_bed, 17);
        sViewsWithIds.put(R.id.radiobutton_right, 18);
        sViewsWithIds.put(R.id.radiobutton_left, 19);
        sViewsWithIds.put(R.id.right_sc, 20);
        sViewsWithIds.put(R.id.tv_tips_second, 21);
        sViewsWithIds.put(R.id.left_sc, 22);
        sViewsWithIds.put(R.id.tv_tips_first, 23);
        sViewsWithIds.put(R.id.tv_tips, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DeviceTuyaBedMassageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 25 gives a slot to each index from 0 to 24, the largest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DeviceTuyaBedMassageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, and each array index follows the id
        // map, so an edit to either must keep the two in step. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ScrollView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[20]
            , (android.view.View) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags on the three views that were found without an id entry.
        this.leftLl.setTag(null);
        this.rootView =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.rightLl.setTag(null);
        // Records this binding on the root view before invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. Any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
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
        // Only BR.vm is accepted. Any other id leaves state untouched and returns false, while a
        // null value with BR.vm is stored and returns true.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.bean.model.TuyaBedMassageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.bean.model.TuyaBedMassageViewModel Vm) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is all that marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
