/*
 * Implements the weather-grade binding by mapping each id-bearing view of the layout to a slot in
 * a bindings array and handing those slots to the base class. It tracks a dirty-flag word and
 * exposes variable routing through setVariable. It pushes no values into the views:
 * executeBindings only resets the flags, and the vm and click setters only store their argument.
 * Construction ends with invalidateAll, so a rebind is requested as soon as the object exists.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityWeatherGradeBindingImpl extends ActivityWeatherGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // ConstraintLayout, so the ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.detection_group, 2);
        sViewsWithIds.put(R.id.rb_less, 3);
        sViewsWithIds.put(R.id.rb_equal, 4);
        sViewsWithIds.put(R.id.rb_more, 5);
        sViewsWithIds.put(R.id.tv_choose_value, 6);
        sViewsWithIds.put(R.id.tv_end_tip, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.tv_end, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeatherGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 11 slots, which is the root plus the ten ids registered
        // above. A larger id slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout order rather than the parameter order: rbEqual comes from
        // slot 4 and rbLess from slot 3, so editing one list without the other would cast the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root so that
        // later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is flag 2 in the mapping below, and leaves the vm and
                // click bits clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, right after construction the flags equal
            // 0x4, so this returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id from BR to its typed setter, and returns false for any id other
        // than vm or click so that callers can tell the variable was not handled.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.model_base.base.CommonViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.WeatherGradeActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.model_base.base.CommonViewModel Vm) {
        // Only stores the reference; it neither marks a dirty bit nor requests a rebind.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.WeatherGradeActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no field change was handled, which matches the zero observable fields
        // passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect of a rebind here; no view property is
            // written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
