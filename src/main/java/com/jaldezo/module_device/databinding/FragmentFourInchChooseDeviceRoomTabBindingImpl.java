/*
 * Concrete binding for the single-list room tab. The constructor maps the inflated hierarchy into
 * an array, keeps the root list, stores this binding on the root view and schedules a first
 * rebind. A long of dirty flags, guarded by synchronizing on this, tracks pending work.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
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

public class FragmentFourInchChooseDeviceRoomTabBindingImpl extends FragmentFourInchChooseDeviceRoomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped children, mapBindings has only slot 0 to fill,
        // which is the root; that is why the count is 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFourInchChooseDeviceRoomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFourInchChooseDeviceRoomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[0]
            );
        // Clears the root list's tag, then setRootTag records this binding on the root so the
        // binding can be looked up from the view.
        this.switchRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until executeBindings resets
                // the flags to 0. It also replaces the all-ones starting value of the field.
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
        // Returns true only for the vm id, after a cast that throws ClassCastException on a
        // different type. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((FourInchChooseDeviceViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FourInchChooseDeviceViewPagerItemViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so the views are
        // not touched.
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
