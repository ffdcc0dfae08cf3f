/*
 * Provides the concrete binding for the first volume-setting layout. The constructor collects the
 * root and two id-bearing views into a three-slot array and passes them up in the parent's
 * parameter order. The view model arrives through setVm, or through setVariable keyed by BR.vm.
 * executeBindings reads nothing from it, so a binding pass only clears the dirty flags and leaves
 * the views as they are.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSettingViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityVolumeSetting1BindingImpl extends ActivityVolumeSetting1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, with slot 0 kept for the root. That is why the array built
        // below needs three entries.
        sViewsWithIds.put(R.id.toolbar_voice, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVolumeSetting1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVolumeSetting1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects recyclerView first, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[2]
            , (MyToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root. setRootTag then stores this binding on the
        // root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending, and executeBindings resets it to 0
                // once the pass runs.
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
        // Only BR.vm is accepted. Any other id stores nothing and returns false, which tells the
        // caller the variable does not belong to this layout. A non-null value of another type
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((VolumeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VolumeSettingViewModel Vm) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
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
