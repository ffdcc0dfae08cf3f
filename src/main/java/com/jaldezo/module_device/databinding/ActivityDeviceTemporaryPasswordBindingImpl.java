/*
 * Binds the older temporary-password page. It maps the inflated tree into four slots by id, then
 * executeBindings attaches an add-button listener that captures the current click handler.
 * setClick and invalidateAll both lead into that step. setVm only marks bit 0x1, which no binding
 * reads, and no observable fields are registered.
 */
package com.jaldezo.module_device.databinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDeviceTemporaryPasswordBindingImpl extends ActivityDeviceTemporaryPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot; slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceTemporaryPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTemporaryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order: recyclerView from slot 2, toolbar from slot 1,
        // tvSubmit from slot 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above vm (0x1) and click (0x2).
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
            setVm((com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        // False means the id is not a variable of this layout.
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets 0x2, which the 0x6 mask in executeBindings catches, so the listener is rebuilt around
     * the new handler.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordActivity.ViewClick click = mClick;
        // 0x6 is click (0x2) or full rebind (0x4); a vm change alone does nothing. Example: after
        // only setVm, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambda captures click at bind time. A null handler removes the listener instead
            // of wrapping null.
            this.tvSubmit.setOnClickListener(click == null ? null : view -> click.addTem());
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
