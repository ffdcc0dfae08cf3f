/*
 * Implements the Renti2 condition binding for a layout that has no binding expressions and no
 * observed fields. The constructor maps 14 view slots, passes 13 of them to the parent, clears the
 * root's tag and forces one bind pass. setTimevm only stores the view model, and executeBindings
 * only resets the dirty flags. As a result, no view changes when timevm is set. hasPendingBindings
 * reports true until that first pass has run.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesSensorRenti2ConditionFragmentBindingImpl extends ScenesSensorRenti2ConditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are views found by id, and slot 0 is the root ConstraintLayout cast in the
        // constructor.
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.cl_group_multi_control, 3);
        sViewsWithIds.put(R.id.multi_name_tv, 4);
        sViewsWithIds.put(R.id.img_trigger_select, 5);
        sViewsWithIds.put(R.id.cl_group_multi_control2, 6);
        sViewsWithIds.put(R.id.multi_name_tv2, 7);
        sViewsWithIds.put(R.id.img_trigger_select2, 8);
        sViewsWithIds.put(R.id.cons_bottom, 9);
        sViewsWithIds.put(R.id.tv_jlsc, 10);
        sViewsWithIds.put(R.id.duration_layout, 11);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 12);
        sViewsWithIds.put(R.id.seek_group, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesSensorRenti2ConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size for slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScenesSensorRenti2ConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed to the base class, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single forced flag and
        // requests a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping; this assignment overwrites any bits that were
                // pending.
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
        // Only BR.timevm is accepted; any other id returns false and stores nothing.
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.SensorRenti2ConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.SensorRenti2ConditionViewModel Timevm) {
        // The view model is stored without setting a dirty bit, without notifying and without
        // requesting a rebind, so hasPendingBindings does not change here.
        this.mTimevm = Timevm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timevm
        flag 1 (0x2L): null
    flag mapping end*/
}
