/*
 * Binds a layout rooted in a NestedScrollView: it locates five views, keeps the root private and
 * hands the other four to the base binding, and attaches one click listener to the add-device row.
 * That listener is a single callback object built in the constructor; it routes taps back into
 * _internalCallbackOnClick, which reads whatever click object setClick stored last. Calls flow
 * from setClick or invalidateAll through requestRebind to executeBindings, and mDirtyFlags is
 * shared between them under this object's lock.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.fragment.DeviceGateWayRoomFragment;

public class FragmentDeviceGateRoomBindingImpl extends FragmentDeviceGateRoomBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots 2 to 4 are filled by id and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_add_device is tagged binding_1 (it carries the click expression); the others map by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_device, 2);
        sViewsWithIds.put(R.id.function_recycler_view, 3);
        sViewsWithIds.put(R.id.recycler_view_device, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag: 0x1 click, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceGateRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the tagged row and 2 to 4 come from sViewsWithIds; the
        // private constructor casts each slot to the view type the base binding expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceGateRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings matched on; setRootTag then stores this binding on the root
        // so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        this.llAddDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the first executeBindings attaches it; flags
        // become 0x2, replacing the all-ones initial value.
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
            // True from construction until the first executeBindings, and again after each
            // setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            // A non-null value of another type under BR.click throws ClassCastException; an
            // unknown id changes nothing and returns false.
            setClick((DeviceGateWayRoomFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable DeviceGateWayRoomFragment.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Bit 0x1 does not reattach the listener in executeBindings; the new object still takes
        // effect because the callback reads mClick at tap time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass leaves its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. Example: the constructor leaves 0x2, so the
        // first pass sets it; a later setClick leaves 0x1 and that pass changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llAddDevice.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the add-device entry calls click.addDevice() when a click object is set
        DeviceGateWayRoomFragment.ViewClick click = mClick;
        // Reading mClick once into a local means a setClick(null) between the check and the call
        // cannot make the checked value null.
        if (click != null) {
            click.addDevice();
        }
    }
}
