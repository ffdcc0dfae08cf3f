/*
 * Locates three views and wires the help text's tap to the handler stored in mClick. Variables
 * arrive through setVariable or the two setters, which only store the field, so none of them
 * schedules a pass. The only pass comes from invalidateAll in the constructor, and it clears the
 * flag without touching any view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

/** fragment_device_search: the root (slot 0), the list (id) and the help link (binding_1), which calls click.helpClick(). */
public class FragmentDeviceSearchBindingImpl extends FragmentDeviceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry; slot 1 comes from the help text's tag.
        sViewsWithIds.put(com.jaldezo.module_device.R.id.device_rv, 2);
    }

    public FragmentDeviceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvHelp.setTag(null);
        // Attached once here rather than in executeBindings; the lambda reads mClick at tap time,
        // so a handler set later is used.
        this.tvHelp.setOnClickListener(v -> {
            if (mClick != null) mClick.helpClick();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites the all-ones initial value; any non-zero value keeps
                // hasPendingBindings true until the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is checked before click; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceSearchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.fragment.DeviceSearchFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceSearchViewModel Vm) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind follow, so
        // hasPendingBindings stays false after the first pass.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.fragment.DeviceSearchFragment.ViewClick Click) {
        // The help listener uses this on the next tap without a rebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears whatever is pending without reading it.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
