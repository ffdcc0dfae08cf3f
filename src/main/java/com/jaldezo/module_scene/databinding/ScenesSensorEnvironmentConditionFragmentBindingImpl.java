/*
 * Concrete binding for the sensor environment condition fragment layout. One mapBindings pass
 * fills a seventeen-slot array, and its entries are cast and handed to the superclass in that
 * class's parameter order. The timevm view model is stored, but no expression reads it.
 * mDirtyFlags, guarded by the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings. The constructor ends by invalidating, so a first pass runs.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesSensorEnvironmentConditionFragmentBindingImpl extends ScenesSensorEnvironmentConditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the registration below: toolbar, title, then each of the three control sets
        // as container, name text and image. Slot 0 stays with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.cl_group_multi_control, 3);
        sViewsWithIds.put(R.id.multi_name_tv, 4);
        sViewsWithIds.put(R.id.img_trigger_select, 5);
        sViewsWithIds.put(R.id.cl_group_multi_control2, 6);
        sViewsWithIds.put(R.id.multi_name_tv2, 7);
        sViewsWithIds.put(R.id.img_trigger_select2, 8);
        sViewsWithIds.put(R.id.cl_group_multi_control3, 9);
        sViewsWithIds.put(R.id.multi_name_tv3, 10);
        sViewsWithIds.put(R.id.img_trigger_select3, 11);
        sViewsWithIds.put(R.id.cons_bottom, 12);
        sViewsWithIds.put(R.id.tv_jlsc, 13);
        sViewsWithIds.put(R.id.duration_layout, 14);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 15);
        sViewsWithIds.put(R.id.seek_group, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesSensorEnvironmentConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScenesSensorEnvironmentConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The superclass takes the containers first, so it
        // receives slots 3, 6, 9, 12 and 14 before the images in 5, 8 and 11, and tvJlsc from slot
        // 13 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root; it is kept in this class rather than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this layout uses, and hasPendingBindings checks just for
                // nonzero. The field starts with every bit set until this call replaces it.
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
        // BR.timevm is the only variable id this binding accepts; an object of the wrong type
        // fails the cast with ClassCastException.
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.SensorEnvironmentConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.SensorEnvironmentConditionViewModel Timevm) {
        this.mTimevm = Timevm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
