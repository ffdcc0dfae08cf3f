/*
 * Concrete binding for the shortcut room tab. mapBindings maps only the root list into a one-entry
 * array. The constructor keeps that list, records this binding on the root and schedules a rebind.
 * A synchronized dirty-flag long is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, and no view is written from the model.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.model.FourInchChooseDeviceViewPagerItemViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl extends FragmentFourInchChooseShortcutDeviceRoomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-mapped children, so slot 0, the root, is the only entry
        // mapBindings fills.
        sViewsWithIds = null;
    }

    public FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[0]
            );
        // Clears the list's tag before setRootTag records this binding on the root view.
        this.switchRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending rebind until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the vm id; a model of the wrong type makes the cast throw. Any
        // other id yields false and no change.
        if (BR.vm == variableId) {
            setVm((FourInchChooseDeviceViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FourInchChooseDeviceViewPagerItemViewModel Vm) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
