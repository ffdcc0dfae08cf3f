/*
 * Creates the cloud storage binding from an inflated tree. mapBindings fills ten slots, with the
 * ConstraintLayout root in 0 and nine id'd views in 1–9, and the private constructor reorders them
 * into the parent's parameter list. A StorageDataViewModel can be supplied through setVariable or
 * setVm, but it is only stored; executeBindings reads no variable and just clears mDirtyFlags.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.StorageDataViewModel;

import eightbitlab.com.blurview.BlurView;

public class FragmentCloudStorageBindingImpl extends FragmentCloudStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: refresh_view gets slot 1, which the constructor casts to SwipeRefreshLayout and
        // passes eighth, as refreshView.
        sViewsWithIds.put(R.id.refresh_view, 1);
        sViewsWithIds.put(R.id.storage_data_rv, 2);
        sViewsWithIds.put(R.id.nomoney_ll, 3);
        sViewsWithIds.put(R.id.nomoney_tv, 4);
        sViewsWithIds.put(R.id.pay_iv, 5);
        sViewsWithIds.put(R.id.buy_ll, 6);
        sViewsWithIds.put(R.id.expired_tv, 7);
        sViewsWithIds.put(R.id.newUser_tv, 8);
        sViewsWithIds.put(R.id.buy_server, 9);
    }

    public FragmentCloudStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at index 0 and the nine mapped ids at 1–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCloudStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BlurView) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // The root is the parent's rootView field (slot 0), so its plain tag is reset there before
        // setRootTag attaches this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 instead of 0x1. Any non-zero value makes hasPendingBindings return
                // true, so the first rebind is still scheduled.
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
        // Only BR.vm is accepted. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((StorageDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StorageDataViewModel Vm) {
        // Only stores the reference; it neither changes mDirtyFlags nor requests a rebind, so
        // assigning a view model alone leaves hasPendingBindings unchanged.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; no view is updated from mVm.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
