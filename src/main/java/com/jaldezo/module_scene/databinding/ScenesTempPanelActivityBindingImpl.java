/*
 * Concrete binding for scenes_temp_panel_activity: it locates the layout's views once, hands them
 * to the abstract base, and keeps a dirty-flag word under the instance lock. Construction runs
 * mapBindings to fill a 19-slot array, casts each slot into the base constructor, tags the root
 * and calls invalidateAll, which marks the binding dirty and asks for a rebind. setVariable routes
 * the two BR ids to their setters, and those setters only store the value. executeBindings writes
 * no view property and only clears the flags, so hasPendingBindings turns false after each pass.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTempPanelActivityBindingImpl extends ScenesTempPanelActivityBinding {

    /**
     * Null because the layout has no included layouts that need their own binding, so mapBindings
     * gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 18 and the array size at 207 is 19. A new view with an id needs a
        // new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.nestScorll, 2);
        sViewsWithIds.put(R.id.tv_zxdz, 3);
        sViewsWithIds.put(R.id.cons_top, 4);
        sViewsWithIds.put(R.id.cl_radio_btn, 5);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 6);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.cons_time, 9);
        sViewsWithIds.put(R.id.tv_ys, 10);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 11);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 12);
        sViewsWithIds.put(R.id.cons_bottom, 13);
        sViewsWithIds.put(R.id.tv_jlsc, 14);
        sViewsWithIds.put(R.id.duration_layout, 15);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 16);
        sViewsWithIds.put(R.id.view_line111, 17);
        sViewsWithIds.put(R.id.group_close, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesTempPanelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and puts each view listed in
        // sViewsWithIds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the base constructor's parameter order. For example, bindings[5]
     * (cl_radio_btn) becomes clRadioBtn and bindings[12] becomes scenesRgbDelayPicker; a slot of
     * the wrong type throws ClassCastException. A local field count of 0 means no observable
     * fields are watched.
     */
    private ScenesTempPanelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[12]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[11]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it. The lock keeps this write consistent with reads and clears made on
                // other threads.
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
        // A wrong object type for a known id throws ClassCastException at the cast. An unknown id
        // returns false so the caller can tell the variable was not used.
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesTempanelViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesTempanelViewModel SceneLightVM) {
        // Only stores the reference: no flag is set and no rebind is requested, so setting it
        // changes no view here.
        this.mSceneLightVM = SceneLightVM;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
