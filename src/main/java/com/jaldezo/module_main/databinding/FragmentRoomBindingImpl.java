/*
 * Wires the room page layout: three views with ids go to the superclass fields, and the add-device
 * view's taps go to the click handler's addDevice. The public constructor maps the view tree with
 * sViewsWithIds; the private one fills the fields, creates callback number 1 and marks everything
 * dirty. executeBindings takes the flags under the lock and, on the first pass, attaches that
 * callback. Taps land in _internalCallbackOnClick, which reads mClick at that moment.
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
public class FragmentRoomBindingImpl extends FragmentRoomBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes cast in the private constructor;
        // mapBindings is sized 4 for the root plus these three.
        sViewsWithIds.put(R.id.function_recycler_view, 1);
        sViewsWithIds.put(R.id.ll_add_device, 2);
        sViewsWithIds.put(R.id.recyclerView_Device, 3);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * All bits set, so a pass is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setRootTag(root);
        // The only callback; its number 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the click id is accepted; every other id, including a view model id, returns false.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick Click) {
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the add-device view gets a listener here; the two recycler views get none.
            this.llAddDevice.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // With no handler set, the tap is ignored.
                com.jaldezo.module_main.ui.fragment.RoomFragment.ViewClick c = mClick;
                if (c != null) {
                    c.addDevice();
                }
                break;
            }
        }
    }
}
