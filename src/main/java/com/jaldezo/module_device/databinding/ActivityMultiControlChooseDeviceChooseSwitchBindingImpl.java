/*
 * Builds the choose-switch binding from an inflated tree: sViewsWithIds assigns toolbar slot 1 and
 * switch_rv slot 2, mapBindings fills a three-element array by that table with the root at slot 0,
 * and the private constructor casts each slot into its base field. mDirtyFlags, read and written
 * only under a lock on this, is nonzero until executeBindings clears it. Construction and
 * invalidateAll set it and schedule a rebind. The variable setters only store references.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityMultiControlChooseDeviceChooseSwitchBindingImpl extends ActivityMultiControlChooseDeviceChooseSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.switch_rv, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMultiControlChooseDeviceChooseSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus two mapped ids; the constructor reads indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMultiControlChooseDeviceChooseSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: switchRv is passed first
        // but read from bindings[2].
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Posts the rebind for later rather than running executeBindings inline.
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
        // Returns true only for BR.vm and BR.viewClick; BR.click, which the other multi-control
        // binding accepts, falls to false here.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.MultiControlChooseDeviceChooseSwitchViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceChooseSwitchActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.MultiControlChooseDeviceChooseSwitchViewModel Vm) {
        this.mVm = Vm;
    }
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceChooseSwitchActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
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
