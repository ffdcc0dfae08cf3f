/*
 * Keeps the people-count text view of the lock status layout in step with two LiveData values of a
 * DeviceMainSmartDoorViewModel. setVm and the two LiveData observers each set a bit in a shared
 * dirty mask under the object lock, then request a rebind. executeBindings takes and clears that
 * mask and updates only the view properties whose bits are set.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Binds device_new_common_lock_status_people to a DeviceMainSmartDoorViewModel: the people-count text follows
 * vm.peopleCount and is shown only while vm.showPeopleCount is true. The Wi-Fi views are set by the page.
 */
@SuppressWarnings("unchecked")
public class DeviceNewCommonLockStatusPeopleBindingImpl extends DeviceNewCommonLockStatusPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tagged people-count text; the id-only views fill slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifiView, 2);
        sViewsWithIds.put(R.id.wifiText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceNewCommonLockStatusPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array, placing tagged views and the views
        // whose ids appear in sViewsWithIds in their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceNewCommonLockStatusPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData fields are observed: 0 is vm.peopleCount, 1 is vm.showPeopleCount.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving each tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.peopleCountTv.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit 0x8 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0x8 means rebind everything; 0x1 and 0x2 are the two LiveData fields, 0x4 is vm.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the mask is read under the same
        // lock its writers use.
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
        // Only the vm id is handled; any other id leaves state untouched and returns false, so the
        // caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel Vm) {
        // Assigned before the dirty bit is set, so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report a change with BR._all; any other field id is ignored.
        if (fieldId != BR._all) return false;
        // Returning true makes the base class schedule a rebind; an unknown local id returns false
        // and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPeopleCount = null;
        java.lang.String vmPeopleCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPeopleCount = null;
        boolean vmShowPeopleCountGetValue = false;

        // 0xd is 0x8|0x4|0x1: the text updates on a full rebind, a new vm or a peopleCount change.
        // A peopleCount emission sets only 0x1, which passes here but fails the 0xe test below, so
        // visibility is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.peopleCount
                vmPeopleCount = vm.getPeopleCount();
            }
            // Moves the observer for local field 0 onto the current LiveData, replacing any
            // earlier one; with a null vm it passes null, so an old LiveData stops driving this
            // view.
            updateLiveDataRegistration(0, vmPeopleCount);
            if (vmPeopleCount != null) {
                vmPeopleCountGetValue = vmPeopleCount.getValue();
            }
            // A null vm or a null value passes null, so the view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCountTv, vmPeopleCountGetValue);
        }
        // 0xe is 0x8|0x4|0x2: visibility updates on a full rebind, a new vm or a showPeopleCount
        // change.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.showPeopleCount
                vmShowPeopleCount = vm.getShowPeopleCount();
            }
            updateLiveDataRegistration(1, vmShowPeopleCount);
            if (vmShowPeopleCount != null) {
                // safeUnbox turns a null Boolean into false, so an unset value hides the text.
                vmShowPeopleCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPeopleCount.getValue());
            }
            // GONE rather than INVISIBLE, so the hidden text takes no room in the layout.
            this.peopleCountTv.setVisibility(vmShowPeopleCountGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
