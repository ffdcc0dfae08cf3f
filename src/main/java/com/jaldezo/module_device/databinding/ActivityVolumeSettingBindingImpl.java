/*
 * Provides the concrete binding for the main volume-setting layout. On construction it walks the
 * inflated tree once, fills a seven-slot array with the root and six id-bearing views, and passes
 * them to the parent in its field order. A VolumeSettingViewModel can be set directly or through
 * setVariable with BR.vm, but no view expression uses it. Each binding pass therefore only resets
 * the dirty flags that invalidateAll raised.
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
import com.warkiz.tickseekbar.TickSeekBar;

public class ActivityVolumeSettingBindingImpl extends ActivityVolumeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these six ids fill slots 1 to 6 and the array built
        // below needs seven entries.
        sViewsWithIds.put(R.id.toolbar_voice, 1);
        sViewsWithIds.put(R.id.in_line, 2);
        sViewsWithIds.put(R.id.seek_int, 3);
        sViewsWithIds.put(R.id.out_line, 4);
        sViewsWithIds.put(R.id.seek_out, 5);
        sViewsWithIds.put(R.id.seek_out_four, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVolumeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVolumeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's sorted parameters: 2, 4, 3, 5, 6, then 1 for the
        // toolbar. Swapping casts of different types would throw ClassCastException. Swapping
        // same-typed ones, such as slots 3 and 5, would run but connect each slider to the wrong
        // field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TickSeekBar) bindings[3]
            , (TickSeekBar) bindings[5]
            , (TickSeekBar) bindings[6]
            , (MyToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout's marker tag from the root. setRootTag then stores this binding on
        // the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass. requestRebind schedules
                // executeBindings, which sets the value back to 0.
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
        // Accepts only BR.vm. For any other id nothing is stored and false is returned, and a
        // value of the wrong type fails the cast.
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
        // Keeps the reference without raising a dirty bit or requesting a rebind, because no view
        // reads from the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole pass; after it,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
