/*
 * Binds the temporary-password page's submit button to its click handler through one
 * OnClickListener, source id 1, that calls back into _internalCallbackOnClick. setVm and setClick
 * mark bits and request rebinds, but executeBindings acts only on the full-rebind bit 0x4, so the
 * listener is attached once. The handler is read from mClick at each click, so replacing it needs
 * no rebind. No observable fields are registered, so onFieldChange never asks for a pass.
 */
package com.jaldezo.module_device.databinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so the shared OnClickListener can route the click back here
 * together with its source id.
 */
public class ActivityDeviceTemporaryPassword1BindingImpl extends ActivityDeviceTemporaryPassword1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSubmit is missing from this table because it is slot 1 and is found by its binding
        // tag. The toolbar and recycler view take slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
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

    public ActivityDeviceTemporaryPassword1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tvSubmit, toolbar, recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTemporaryPassword1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing on this page is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above vm (0x1) and click (0x2), and it is the only bit
                // executeBindings tests.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceTemporaryPassword1ViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 and requests a rebind, though no binding in executeBindings reads vm.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryPassword1ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The pass this triggers changes no view, because the new handler is picked up from mClick at
     * the next click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceTemporaryPassword1ViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the first pass or invalidateAll reaches this, and it sets the same mCallback1
            // each time.
            this.tvSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is tvSubmit. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity.ViewClick click = mClick;
                if (click != null) {
                    click.addTem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
