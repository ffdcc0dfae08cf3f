/*
 * Keeps the views of activity_device_main_smart_door in step with a view model and a click
 * handler, with one long of dirty bits as the shared state. Setters and onFieldChange set bits and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, updates only
 * what the set bits cover and then runs the two includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass their call on to both included bindings, so the three act as one
 * unit.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Binds activity_device_main_smart_door to a DeviceMainSmartDoorViewModel and the page's ViewClick: the toolbar
 * title follows vm.titleText, the play button over the video cover opens the live view (click.liveClick), and the
 * two included status layouts are bound and refreshed with this one.
 */
@SuppressWarnings("unchecked")
public class ActivityDeviceMainSmartDoorBindingImpl extends ActivityDeviceMainSmartDoorBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar, 2 the play button (tagged), 3 and 4 the includes; the id-only views
        // fill slots 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the root as the parent of both includes. The tag, slot and layout arrays
        // pair up by position, so the people-status layout goes to slot 3 and the door-status
        // layout to slot 4.
        sIncludes.setIncludes(0,
            new String[] {"device_new_common_lock_status_people", "device_new_common_lock_door_status"},
            new int[] {3, 4},
            new int[] {R.layout.device_new_common_lock_status_people, R.layout.device_new_common_lock_door_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.lockPlay, 6);
        sViewsWithIds.put(R.id.videoCoverIv, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceMainSmartDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover slots 0 to 8 from the maps above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceMainSmartDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is vm.titleText, 1 and 2 the two includes.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jaldezo.module_device.databinding.DeviceNewCommonLockStatusPeopleBinding) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Marks this binding as the container of each include, so a rebind that an include
        // requests is scheduled through this binding.
        setContainedBinding(this.lookStatusInclude);
        setContainedBinding(this.statusNetInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playVideoView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x40 means rebind everything; 0x1 is vm.titleText, 0x8 vm, 0x10 click.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and any pending bits, because
                // a full pass covers them all; bits 0x2 and 0x4 are raised only for changes in the
                // two includes.
                mDirtyFlags = 0x40L;
        }
        // Each include is marked for a full pass as well.
        statusNetInclude.invalidateAll();
        lookStatusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusNetInclude.hasPendingBindings()) {
            return true;
        }
        if (lookStatusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // This only stores the value: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe their LiveData under the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        statusNetInclude.setLifecycleOwner(lifecycleOwner);
        lookStatusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices are handled. Local field 0 (vm.titleText) maps to bit 0x1 and
        // the two includes to 0x2 and 0x4, and returning true requests the rebind.
        if (fieldId != BR._all) return false;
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
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;
        java.lang.String vmTitleTextGetValue = null;

        // 0x49 is 0x40 plus 0x8 plus 0x1, so the title is recomputed on a full pass, on a new vm
        // or on a new titleText value; a click change (0x10) alone skips this block.
        if ((dirtyFlags & 0x49L) != 0) {
            if (vm != null) {
                // read vm.titleText
                vmTitleText = vm.getTitleText();
            }
            // When vm or its titleText is null, registering null drops the old observer, so a
            // removed view model no longer updates the title.
            updateLiveDataRegistration(0, vmTitleText);
            if (vmTitleText != null) {
                vmTitleTextGetValue = vmTitleText.getValue();
            }
            // With no vm or no value, the title is set to null.
            this.toolbar.setTitle(vmTitleTextGetValue);
        }
        // 0x48 is 0x40 plus 0x8, so statusNetInclude gets the vm on a full pass or when vm
        // changes.
        if ((dirtyFlags & 0x48L) != 0) {
            this.statusNetInclude.setVm(vm);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached once per full pass; the callback reads mClick at tap time,
            // so a new click handler needs no rebind.
            this.playVideoView.setOnClickListener(mCallback1);
        }
        // Runs the pending bindings of the includes in this same pass, after statusNetInclude has
        // its new vm.
        executeBindingsOn(statusNetInclude);
        executeBindingsOn(lookStatusInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local, and a tap while no handler is set is ignored.
        com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity.ViewClick click = mClick;
        if (sourceId == 1 && click != null) {
            click.liveClick();
        }
    }
}
