/*
 * Resolves thirteen id-tagged views plus the root ConstraintLayout into the fields of
 * ScenesSensorRentiConditionFragmentBinding, and accepts a SensorRentiConditionViewModel under
 * BR.timevm. executeBindings writes to no view and only clears the dirty flags. The binding's
 * whole state is therefore the timevm reference and one flag word.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

@SuppressWarnings("unchecked")
public class ScenesSensorRentiConditionFragmentBindingImpl extends ScenesSensorRentiConditionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // indices run from 1 to 13 and the size passed below is 14. Changing an index here means
        // changing the matching cast in the private constructor.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesSensorRentiConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScenesSensorRentiConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Nothing is ever registered, which is why
        // onFieldChange simply returns false.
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
        // Clearing the root's tag and then calling setRootTag makes the root carry this binding,
        // so a later bind or getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first pending pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // Only BR.timevm is accepted, and any other id returns false. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.SensorRentiConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.SensorRentiConditionViewModel Timevm) {
        // Stores the reference only: no dirty flag is set and no rebind is requested, matching an
        // executeBindings that reads nothing from the view model.
        this.mTimevm = Timevm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
