/*
 * Concrete binding for scenes_tuya_jack_action_fragment: it finds the layout's views once, passes
 * them to the abstract base, and keeps a dirty-flag word guarded by the instance lock. The
 * constructor fills a 9-slot array with mapBindings, casts the slots into the base constructor,
 * tags the root and calls invalidateAll to request a first pass. setVariable sends the timevm and
 * click BR ids to setters that only store the reference. executeBindings updates no view and just
 * clears the flags.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTuyaJackActionFragmentBindingImpl extends ScenesTuyaJackActionFragmentBinding {

    /**
     * Null since the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the eight ids take slots 1 to 8, which is why mapBindings gets a
        // count of 9. A new id'd view needs a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.cl_group_multi_control, 3);
        sViewsWithIds.put(R.id.multi_name_tv, 4);
        sViewsWithIds.put(R.id.cl_radio_btn, 5);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 6);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 7);
        sViewsWithIds.put(R.id.time_pick_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesTuyaJackActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and stores each listed view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's order. For example, bindings[8] (time_pick_view)
     * becomes timePickView and bindings[6] becomes tvRadioBtnOpen; a mismatched type throws
     * ClassCastException.
     */
    private ScenesTuyaJackActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it to
                // 0.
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
        // An id that matches neither variable returns false. A known id with an object of the
        // wrong type fails at the cast.
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.SceneJackActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimevm(@Nullable com.jaldezo.module_scene.model.SceneJackActionViewModel Timevm) {
        // Stores the view model without setting a dirty flag or requesting a rebind.
        this.mTimevm = Timevm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a binding pass is clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
