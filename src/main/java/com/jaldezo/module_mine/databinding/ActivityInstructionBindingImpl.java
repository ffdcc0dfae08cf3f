/*
 * Concrete binding for activity_instruction. It locates six views by ID plus the root LinearLayout
 * and hands them to the superclass constructor. Both bindable variables are only stored: the
 * layout has no expressions, so a binding pass clears the dirty mask and touches no view. After
 * construction one pass is pending, because invalidateAll sets the constant bit and requests a
 * rebind.
 */
package com.jaldezo.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityInstructionBindingImpl extends ActivityInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_center, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.empty_ll, 5);
        // Slots 1 to 6 follow the order listed here; slot 0 is the root, so the bindings array
        // needs seven entries.
        sViewsWithIds.put(R.id.iv_data, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must equal the highest slot in sViewsWithIds plus one, covering the root and the six
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot set above; for example cl_center was given 2, so bindings[2]
        // becomes clCenter. A view of another class under that ID throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflater's tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two variables, bits 0 and 1 belong to them, so the constant bit is 0x4; the
                // mask drops from all ones to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which after construction lasts only until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Tests vm first, then viewClick; any other ID returns false. A wrongly typed value throws
        // ClassCastException at the cast, while null is accepted.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.InstructionBookViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.InstructionBookActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.InstructionBookViewModel Vm) {
        // Only stores the reference; no dirty bit is set, so the views are not rebound.
        this.mVm = Vm;
    }
    public void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.InstructionBookActivity.ViewClick ViewClick) {
        // Likewise only stored, with no rebind requested.
        this.mViewClick = ViewClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): null
    flag mapping end*/
}
