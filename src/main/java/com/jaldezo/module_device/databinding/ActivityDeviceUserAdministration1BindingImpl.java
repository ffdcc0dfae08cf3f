/*
 * Binds R.layout.activity_device_user_administration1 by finding five views through the id map and
 * keeping the root LinearLayout in slot 0. One variable, vm, is accepted: setVm stores it, sets
 * flag 0, notifies BR.vm and asks for a rebind. There are no observable slots and executeBindings
 * writes nothing to any view, so a binding pass only consumes the dirty bits. invalidateAll
 * replaces all bits with flag 1.
 */
package com.jaldezo.module_device.databinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDeviceUserAdministration1BindingImpl extends ActivityDeviceUserAdministration1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, 1 to 5. These slots match the indices
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.userRecyclerview, 3);
        sViewsWithIds.put(R.id.empty_data_ll, 4);
        sViewsWithIds.put(R.id.add_user_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDeviceUserAdministration1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceUserAdministration1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            );
        // The root has no id entry, so the mapper puts it at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is emptied, and setRootTag then records this binding on the root view so
        // the binding can be found from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR. Before this runs, the field holds all ones from
                // its initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts. For example, a fresh setVm leaves 0x1, so this returns true until
        // the next pass.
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
        // A false result tells the caller this layout has no variable with that id. vm is the only
        // one accepted here.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceUser1AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceUser1AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is the vm bit. Nothing in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step makes hasPendingBindings report
            // false until something marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceUser1AdminViewModel vm = mVm;
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
