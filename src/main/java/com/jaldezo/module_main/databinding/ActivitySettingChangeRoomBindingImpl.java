/*
 * Concrete binding for the room-change settings layout, which has no binding expressions. The
 * constructor maps the root and three id-only views into a four-slot array and passes them to the
 * base class with zero watched fields. setVm and setClick only store their values, and
 * executeBindings only clears the dirty flags. Setting either variable therefore changes nothing
 * on screen; callers read the values back through the base class getters.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivitySettingChangeRoomBindingImpl extends ActivitySettingChangeRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 3 match the casts in the private constructor; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.recyclerView_device, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingChangeRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingChangeRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from bit 0x4 makes hasPendingBindings return true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the vm and click ids. Any other id returns false and leaves both
        // fields untouched.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.SettingChangeRoomViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.activity.SettingChangeRoomActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks no dirty bit and requests no rebind, since executeBindings reads neither variable.
     */
    public void setVm(@Nullable com.jaldezo.module_main.model.SettingChangeRoomViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_main.ui.activity.SettingChangeRoomActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Clearing the flags only ends the pending state
        // that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
