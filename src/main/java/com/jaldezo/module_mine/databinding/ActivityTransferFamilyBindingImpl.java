/*
 * Implements the transfer-family binding with a two-bit change mask: 0x1 for a new click handler
 * and 0x2 for a full rebind. The constructor maps five views, creates a listener with id 1 and
 * invalidates, so the first executeBindings attaches that listener to tvConfirm. A later tap goes
 * through _internalCallbackOnClick to confirmClick on the current handler. Setters, invalidateAll,
 * hasPendingBindings and executeBindings touch the mask only inside synchronized(this).
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityTransferFamilyBindingImpl extends ActivityTransferFamilyBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are filled by id with the toolbar, tvToast and deviceRecycler. tvConfirm
        // takes slot 1 through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toast, 3);
        sViewsWithIds.put(R.id.device_recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTransferFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, read by the next constructor as 0 root, 1 tvConfirm, 2 toolbar, 3
        // tvToast, 4 deviceRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvConfirm carry binding tags to clear, because the other three were
        // found by id.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x2, so the first pass attaches mCallback1, which has been created by
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 0x1. The listener reads mClick on each click, so
            // the stored handler alone decides what a confirm tap does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = mDirtyFlags;
            // Bits set while this pass runs stay pending for the next one, because the copy and
            // the clear happen under one lock.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A confirm tap before setClick, or after setClick(null), does nothing.
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.TransferFamilyActivity.ViewClick click = mClick;
                if (click != null) {
                    click.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
