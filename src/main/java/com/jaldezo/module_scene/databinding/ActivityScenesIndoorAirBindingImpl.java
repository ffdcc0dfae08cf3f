/*
 * Concrete binding for the indoor-air layout. The static table gives thirteen view ids slots 1 to
 * 13, the base class fills a fourteen-slot array from the root view, and the private constructor
 * hands each cast slot to the superclass. Only the timevm variable is accepted. Its setter stores
 * the value, and executeBindings clears the dirty flags without touching any view.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityScenesIndoorAirBindingImpl extends ActivityScenesIndoorAirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array built by mapBindings; slot 0 is reserved for the
        // root, so the size is 13 + 1 = 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.bar_layout, 2);
        sViewsWithIds.put(R.id.rg_air, 3);
        sViewsWithIds.put(R.id.less_rb, 4);
        sViewsWithIds.put(R.id.equal_rb, 5);
        sViewsWithIds.put(R.id.greater_rb, 6);
        sViewsWithIds.put(R.id.center_line, 7);
        sViewsWithIds.put(R.id.value_tv, 8);
        sViewsWithIds.put(R.id.unit_tv, 9);
        sViewsWithIds.put(R.id.value_sb, 10);
        sViewsWithIds.put(R.id.min_tv, 11);
        sViewsWithIds.put(R.id.max_tv, 12);
        sViewsWithIds.put(R.id.air_rv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScenesIndoorAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScenesIndoorAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, which is alphabetical by field name.
        // For example, equal_rb was given slot 5, and bindings[5] is the fourth argument, equalRb.
        // Swapping two slots of the same type, such as two of the TextViews, would compile and run
        // but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.ScenesActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesActionViewModel Timevm) {
        // Only stored: no dirty bit is set and no rebind is requested, so views are not refreshed
        // by this call.
        this.mTimevm = Timevm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
