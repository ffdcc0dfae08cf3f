/*
 * Keeps the cbChoseAll image in step with the view model's isSelectAll LiveData, showing
 * R.drawable.gouxuan_c when the value is true and R.drawable.gouxuan_n otherwise. setVm,
 * invalidateAll and LiveData changes each set a bit in mDirtyFlags and request a rebind: 0x1 for a
 * LiveData change, 0x2 for a new model and 0x4 for a full refresh. executeBindings later takes and
 * clears those bits under the lock, re-reads the LiveData, moves the observer to it and sets the
 * drawable.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class FragmentDevPermissionBindingImpl extends FragmentDevPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // cbChoseAll, which is found by its tag instead of by id, so there are seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_check, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.ccrollerLayout, 4);
        sViewsWithIds.put(R.id.recyclerView_device, 5);
        sViewsWithIds.put(R.id.no_data, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDevPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven matches slots 0 to 6, which sViewsWithIds and the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDevPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single LiveData registered at
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cbChoseAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass draws the checkbox even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, because 0x4 alone already passes every 0x7 check in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; any other id returns false and changes no state.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.DevPermissionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.DevPermissionFragmentViewModel Vm) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelectAll, int fieldId) {
        // Only whole-value notifications (BR._all) mark bit 0x1. Returning true lets
        // ViewDataBinding schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change that arrives while this pass runs
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.DevPermissionFragmentViewModel vm = mVm;
        java.lang.Boolean vmIsSelectAllGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelectAll = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGetValue = false;
        android.graphics.drawable.Drawable vmIsSelectAllCbChoseAllAndroidDrawableGouxuanCCbChoseAllAndroidDrawableGouxuanN = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSelectAll
                    vmIsSelectAll = vm.isSelectAll();
                }
                // Registering on every pass moves the observer to the current model's LiveData.
                // With a null model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, vmIsSelectAll);


                // A null model, null LiveData or null value all become false after safeUnbox.
                // Example: a value of true gives gouxuan_c, while null or false gives gouxuan_n.
                if (vmIsSelectAll != null) {
                    // read vm.isSelectAll.getValue()
                    vmIsSelectAllGetValue = vmIsSelectAll.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectAll.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectAllGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectAll.getValue()) ? @drawable/gouxuan_c : @drawable/gouxuan_n
                vmIsSelectAllCbChoseAllAndroidDrawableGouxuanCCbChoseAllAndroidDrawableGouxuanN = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbChoseAll.getContext(), R.drawable.gouxuan_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbChoseAll.getContext(), R.drawable.gouxuan_n)));
        }
        // Runs on any of the three bits, so a new model, a LiveData change and a full refresh each
        // redraw the checkbox.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbChoseAll, vmIsSelectAllCbChoseAllAndroidDrawableGouxuanCCbChoseAllAndroidDrawableGouxuanN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
