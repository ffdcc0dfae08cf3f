/*
 * Concrete binding for the change-room layout. The public constructor lets mapBindings fill a
 * three-slot array from the root, and the private one casts slots 1 and 2 into the parent's view
 * fields, tags the root and calls invalidateAll. The setters only store a variable and notify
 * observers. Whether executeBindings does anything is decided by mDirtyFlags, which is guarded by
 * this object's lock and gets its bit only from invalidateAll.
 */
package com.jaldezo.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

/**
 * Views are found by id (slot 0 is the root). The click variable is read when a view is tapped, so
 * it can be set after the first binding pass.
 */
public class ActivityChangeRoomBindingImpl extends ActivityChangeRoomBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are array indices, so recyclerView_Device lands in bindings[1] and toolbar in
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_Device, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * The all-ones start value is replaced with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityChangeRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than the two handled, so callers can tell the variable is not
     * part of this layout; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.ChangeRoomViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.ChangeRoomActivity.ViewClick) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.jaldezo.module_main.model.ChangeRoomViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(BR.vm);
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangeRoomActivity.ViewClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock and then acted on outside it, so an invalidateAll
     * that arrives mid-pass is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        }
    }
}
