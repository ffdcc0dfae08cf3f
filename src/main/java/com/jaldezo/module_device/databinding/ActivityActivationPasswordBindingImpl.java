/*
 * Concrete binding for the activation-password layout. Construction maps eight id-tagged views
 * plus the root into an array, passes them to the base fields, tags the root with this binding and
 * marks everything dirty. Three variables (vm, view, click) are accepted through setVariable.
 * Their setters only store references, and executeBindings just clears the dirty flags, so no view
 * is ever written from them. The flag word is read and written under the instance lock, both in
 * hasPendingBindings and in executeBindings.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityActivationPasswordBindingImpl extends ActivityActivationPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8, and slot 0 is the root. For example, cl_two maps to 6, and
        // the private constructor passes bindings[6] as clTwo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_one, 2);
        sViewsWithIds.put(R.id.right_iv, 3);
        sViewsWithIds.put(R.id.right_tv, 4);
        sViewsWithIds.put(R.id.show_number_tv, 5);
        sViewsWithIds.put(R.id.cl_two, 6);
        sViewsWithIds.put(R.id.wrong_iv, 7);
        sViewsWithIds.put(R.id.wrong_tv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityActivationPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityActivationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field of the variables is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which leaves hasPendingBindings true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is nonzero, so work stays pending until executeBindings runs. None of the
                // three setters changes these flags.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in the order vm, view, click. The first match wins, and the object is
        // cast to that variable's type.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceActivationPassViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceActivationPassActivity.ViewClick) variable);
        }
        else {
            // Any other id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceActivationPassViewModel Vm) {
        // Only stores the reference and requests no rebind. This matches executeBindings, which
        // writes nothing into the views.
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceActivationPassActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing here turns 0x8 into 0 and ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
