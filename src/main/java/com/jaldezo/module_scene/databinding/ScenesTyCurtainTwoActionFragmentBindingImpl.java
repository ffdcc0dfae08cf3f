/*
 * Binds the curtain two-action screen's views into the typed handles of its base class and stores
 * a view model and click handler. mapBindings fills a twelve-slot array from the id table below,
 * and the private constructor casts each slot to its handle type. invalidateAll then schedules a
 * first pass. That pass, executeBindings, clears the dirty bits and writes no view, so the
 * variables are only kept for other code to read through the base getters.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTyCurtainTwoActionFragmentBindingImpl extends ScenesTyCurtainTwoActionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the eleven ids take slots 1 to 11, hence the size of 12 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.scenes_action, 3);
        sViewsWithIds.put(R.id.multi_name_tv, 4);
        sViewsWithIds.put(R.id.cl_radio_btn, 5);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 6);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 7);
        sViewsWithIds.put(R.id.scenes_cv_switch, 8);
        sViewsWithIds.put(R.id.scenes_cv_switch_title, 9);
        sViewsWithIds.put(R.id.scenes_action_switch, 10);
        sViewsWithIds.put(R.id.time_pick_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesTyCurtainTwoActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScenesTyCurtainTwoActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's name order, not slot order. For example, slot
        // 10, the view with id scenes_action_switch, is cast to SwipeRecyclerView and becomes the
        // fourth handle, scenesActionSwitch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then records this binding
        // on the root so lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4, the flag for a whole-layout refresh, instead of
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: after the field initializer every bit is set, and
            // after the constructor only 0x4 is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id from BR is matched to its typed setter; a value of the wrong type fails the cast
        // with ClassCastException, while null passes through.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SceneTyCurtainTwoActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainTwoActionActivity.ViewClick) variable);
        }
        else {
            // False tells the caller that the id is not one this binding handles.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setVm(@Nullable com.jaldezo.module_scene.model.SceneTyCurtainTwoActionViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainTwoActionActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
