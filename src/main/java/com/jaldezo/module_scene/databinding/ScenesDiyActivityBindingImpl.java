/*
 * Concrete binding for scenes_diy_activity. The public constructor maps the tree into an
 * eleven-slot array, and the private one hands ten of those views to the superclass and keeps slot
 * 0 as the root ConstraintLayout. It then attaches the binding and requests a first rebind. Two
 * variables, sceneLightVM and view, can be set by BR id or by their typed setters, which only
 * store the values. executeBindings reads neither variable and only clears the dirty flags.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesDiyActivityBindingImpl extends ScenesDiyActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 index the bindings array in this order; slot 0 is the root, which is why
        // mapBindings gets 11.
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.nestScorll, 2);
        sViewsWithIds.put(R.id.tv_zxdz, 3);
        sViewsWithIds.put(R.id.cons_tv, 4);
        sViewsWithIds.put(R.id.scene_infrared_rv, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.cons_time, 7);
        sViewsWithIds.put(R.id.tv_ys, 8);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 9);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesDiyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScenesDiyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass's alphabetical parameter list. For
        // example, consTime comes first but lives at bindings[7], and scenesRgbDelayPicker is
        // bindings[10] while scenesRgbMinDelayPicker is bindings[9].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[10]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below, the one not tied to either variable. Bits
                // 0x1 and 0x2 belong to sceneLightVM and view, but the setters never raise them.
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
        // Unknown ids fall to the else branch and return false, so callers can tell the variable
        // does not exist in this layout.
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesDiyViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and no rebind is requested.
     */
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesDiyViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flags is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneLightVM
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
