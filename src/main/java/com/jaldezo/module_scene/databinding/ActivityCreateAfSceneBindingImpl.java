/*
 * Concrete binding for activity_create_af_scene. A static table maps seven view ids to slots 1
 * through 7 of the bindings array, and the root ConstraintLayout takes slot 0, so mapBindings is
 * asked for 8 slots. Setting vm or click only stores the value. No observable fields are tracked,
 * and executeBindings does nothing but clear the dirty flags, so no view is updated from these
 * variables.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityCreateAfSceneBindingImpl extends ActivityCreateAfSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the private constructor. For
        // example, R.id.cb_deactivete maps to 6 and becomes the first RadioButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_af_type, 2);
        sViewsWithIds.put(R.id.rb_group, 3);
        sViewsWithIds.put(R.id.cb_out, 4);
        sViewsWithIds.put(R.id.cb_in, 5);
        sViewsWithIds.put(R.id.cb_deactivete, 6);
        sViewsWithIds.put(R.id.wheelPickerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateAfSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, which leaves room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAfSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, consistent with onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's lock because hasPendingBindings and executeBindings
                // touch the flags under the same lock.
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
        // Returns false for any id other than vm and click, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SceneCreateAFViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.CreateAfSceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty flag is set and no rebind is requested.
     */
    public void setVm(@Nullable com.jaldezo.module_scene.model.SceneCreateAFViewModel Vm) {
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.CreateAfSceneActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4L before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
