/*
 * Concrete binding for the QR-code configuration screen. It finds the layout's views by the index
 * table set up in the static block and hands them to the parent constructor. It stores the three
 * variables without writing anything to the views. invalidateAll and executeBindings only set and
 * clear the dirty flag, so every rebind pass leaves the views as inflated.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityConfigureQrCodeBindingImpl extends ActivityConfigureQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings uses this table to
        // place each view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_connect_wifi_tip, 3);
        sViewsWithIds.put(R.id.qr_layout, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.qr_iv, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.user_head, 8);
        sViewsWithIds.put(R.id.shangButton, 9);
    }

    public ActivityConfigureQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are used: index 0 for the root plus indices 1 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag, then setRootTag, marks the root view as owned by this binding.
        this.con1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the single bit 0x8; the pending pass then just clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrently set flag is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewClick, vm and view, so callers can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.ConfigureCodeActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.ConfigureCodeViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureCodeActivity.ViewClick ViewClick) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.mViewClick = ViewClick;
    }
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.ConfigureCodeViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
