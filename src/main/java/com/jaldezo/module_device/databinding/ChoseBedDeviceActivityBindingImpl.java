/*
 * Concrete binding for chose_bed_device_activity. One pass over the root fills four slots, and the
 * constructor passes them to the superclass in its parameter order, then queues a pass. vm is
 * accepted through setVariable() or setVm() and stored, but it marks nothing dirty and no view is
 * updated from it. executeBindings() only clears the flags.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Concrete binding for chose_bed_device_activity. The views carry no expressions; vm is only held.
 */
public class ChoseBedDeviceActivityBindingImpl extends ChoseBedDeviceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_device, 2);
        sViewsWithIds.put(R.id.tips_img, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChoseBedDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoseBedDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is rvDevice, tipsImg, toolbar, so the slots go in as 2, 3, 1. The
        // toolbar sits in slot 1 in sViewsWithIds but is the last argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (MyToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setVm() sets no bit, so besides the initial all-ones and 0, this is the only
                // value the field takes.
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
        // Only BR.vm matches. A non-null value of another type under this id fails the cast with a
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.ChoseBedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.ChoseBedDeviceViewModel Vm) {
        // No rebind is requested, so changing vm after the first pass leaves the views as they
        // are.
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
    /**
     * The initializer runs right after super(...) returns. invalidateAll() in the constructor body
     * then overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
