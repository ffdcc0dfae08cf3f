/*
 * Concrete binding for scenes_ty_curtain_action_fragment. Its constructor lets mapBindings collect
 * the root and the seven views with ids into an eight-slot array, with slots given by
 * sViewsWithIds. It then hands the typed slots to the parent, tags the root view and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags word under
 * synchronized(this), while the vm and click variables are only stored.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTyCurtainActionFragmentBindingImpl extends ScenesTyCurtainActionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings reserves no include slots.
        sIncludes = null;
        // Slot 0 is the root and needs no entry. For example, R.id.time_pick_view maps to 7, and
        // bindings[7] becomes timePickView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.scenes_action, 3);
        sViewsWithIds.put(R.id.scenes_curtain_electric_text, 4);
        sViewsWithIds.put(R.id.scenes_curtain_electric_percenter, 5);
        sViewsWithIds.put(R.id.scenes_curtain_electric_sb, 6);
        sViewsWithIds.put(R.id.time_pick_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesTyCurtainActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids, so the array covers index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScenesTyCurtainActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not index order: scenesAction comes from
        // slot 3, scenesActionTitle from slot 2, and the toolbar from slot 1. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the word.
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
        // Ids other than vm and click leave this false, which tells the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.ScenesActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested.
     */
    public void setVm(@Nullable com.jaldezo.module_scene.model.ScenesActionViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainActionActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this method does; neither vm nor click is read here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so this returns false and never
        // marks the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
