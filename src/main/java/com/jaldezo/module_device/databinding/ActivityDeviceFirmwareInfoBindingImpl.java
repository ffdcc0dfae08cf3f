/*
 * Keeps five MyRelativeLayout rows in step with a DeviceFirmwareViewModel. Each row shows one of
 * the model's version strings as its right-hand text, and three of the rows are also shown or
 * hidden by the model's boolean fields. setVm marks the whole model dirty and requests a rebind.
 * onFieldChange sends a change on any of the eight registered observables to a handler that sets
 * one bit in mDirtyFlags; when it returns true, the binding library asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock, re-reads only the
 * fields whose bits are set and pushes the values into the rows.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;

public class ActivityDeviceFirmwareInfoBindingImpl extends ActivityDeviceFirmwareInfoBinding   {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds all six views through the binding tags the layout carries.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree into a six-slot array. Slot 0 is the root LinearLayout and slots 1
     * to 5 are the rows, which are handed on to the private constructor.
     */
    public ActivityDeviceFirmwareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceFirmwareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are reserved, one for each observable registered in executeBindings
        // (ids 0 to 7, matching the cases in onFieldChange). The rows are passed in the order the
        // superclass constructor takes them, not in slot order.
        super(bindingComponent, root, 8
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            );
        // Clears the binding tag that mapBindings matched on each row and on the root layout.
        this.bVer.setTag(null);
        this.cameraVer.setTag(null);
        this.driverVer.setTag(null);
        this.fVer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wifiVer.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view returns it.
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass hides the three toggled
        // rows and sets every row's text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this one bit makes
                // every block re-read and re-apply its values. Assigning instead of OR-ing drops
                // the finer bits, which this bit already covers.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value the field starts with, means a pass of
        // executeBindings is still owed.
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
        // Dispatches on the variable's BR id. A value of the wrong type makes the cast throw
        // ClassCastException. Any other id returns false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceFirmwareViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceFirmwareViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is part of every mask, so a new view model, or null, makes all eight fields be
            // read and registered again. This moves the listeners off the previous model's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that vm changed, then requests a rebind at once
        // instead of waiting for a field change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stored without a dirty bit or a rebind request. executeBindings never reads mView, so no
        // view has to change when it does.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case N
        // handles the observable registered as N. Returning true marks the change as needing a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowWifi((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDriverVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWifiVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPhotoVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowDriver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowVideo(androidx.databinding.ObservableField<java.lang.Boolean> VmShowVideo, int fieldId) {
        // Reacts only to a whole-value change (BR._all, which ObservableField.set sends). It sets
        // bit 0x1, which mask 0x501 in executeBindings turns into a new visibility for cameraVer.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWifi(androidx.databinding.ObservableField<java.lang.Boolean> VmShowWifi, int fieldId) {
        // Bit 0x2 feeds the 0x502 block, which recomputes the visibility of wifiVer.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverVersion(androidx.databinding.ObservableField<java.lang.String> VmDriverVersion, int fieldId) {
        // Bit 0x4 makes the driverVer text reload through mask 0x504.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiVersion(androidx.databinding.ObservableField<java.lang.String> VmWifiVersion, int fieldId) {
        // Bit 0x8 makes the wifiVer text reload through mask 0x508.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFVersion(androidx.databinding.ObservableField<java.lang.String> VmFVersion, int fieldId) {
        // Bit 0x10 makes the fVer text reload through mask 0x510.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBVersion(androidx.databinding.ObservableField<java.lang.String> VmBVersion, int fieldId) {
        // Bit 0x20 makes the bVer text reload through mask 0x520.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhotoVersion, int fieldId) {
        // Bit 0x40 comes from the photo version LiveData and makes the cameraVer text reload
        // through mask 0x540.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDriver(androidx.databinding.ObservableField<java.lang.Boolean> VmShowDriver, int fieldId) {
        // Bit 0x80 feeds the 0x580 block, which recomputes the visibility of driverVer.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set marks fresh bits and triggers another pass, so it is neither lost nor wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and are filled only in blocks whose mask matches. Every setter
        // below checks the same mask as the read that feeds it, so a value left at its default is
        // never written to a view.
        java.lang.String vmWifiVersionGet = null;
        java.lang.String vmFVersionGet = null;
        java.lang.String vmPhotoVersionValue = null;
        java.lang.Boolean vmShowWifiGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWifiVersion = null;
        java.lang.Boolean vmShowVideoGet = null;
        int vmShowVideoVmShowVideoViewGONEViewVISIBLE = 0;
        int vmShowWifiVmShowWifiViewGONEViewVISIBLE = 0;
        int vmShowDriverVmShowDriverViewGONEViewVISIBLE = 0;
        java.lang.String vmDriverVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmDriverVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowVideo = null;
        androidx.databinding.ObservableField<java.lang.String> vmBVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowWifi = null;
        // The view model is read once, so the whole pass works on a single instance.
        com.jaldezo.module_device.model.DeviceFirmwareViewModel vm = mVm;
        java.lang.Boolean vmShowDriverGet = null;
        java.lang.String vmBVersionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhotoVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowDriver = null;

        // 0x5ff covers bits 0 to 8 plus 0x400: every field bit, the vm bit and invalidate-all.
        // When none of these is set, no field is read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Runs when showVideo changed (0x1), the view model changed (0x100) or everything was
            // invalidated (0x400).
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.showVideo
                        vmShowVideo = vm.getShowVideo();
                    }
                    // Registers a listener on the current showVideo field under local id 0,
                    // replacing any listener on an older field. Passing null only unregisters, so
                    // with no vm nothing stays observed.
                    updateRegistration(0, vmShowVideo);


                    if (vmShowVideo != null) {
                        // read vm.showVideo.get()
                        vmShowVideoGet = vmShowVideo.get();
                    }


                    // read safeUnbox(vm.showVideo.get())
                    boolean vmShowVideoGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowVideoGet);
                // safeUnbox, on the line above, turns a null Boolean into false. The branch bit is
                // recorded only in the local copy of the flags.
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmShowVideoGetSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: showVideo holding true gives View.VISIBLE. False, null or no vm gives
                // View.GONE, which also removes the row from the layout.
                if(vmShowVideoGetSafeUnbox) {
                    vmShowVideoVmShowVideoViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    vmShowVideoVmShowVideoViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.showWifi
                        vmShowWifi = vm.getShowWifi();
                    }
                    // Local id 1; works like the showVideo block.
                    updateRegistration(1, vmShowWifi);


                    if (vmShowWifi != null) {
                        // read vm.showWifi.get()
                        vmShowWifiGet = vmShowWifi.get();
                    }


                    // read safeUnbox(vm.showWifi.get())
                    boolean vmShowWifiGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWifiGet);
                if((dirtyFlags & 0x502L) != 0) {
                    if(vmShowWifiGetSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if(vmShowWifiGetSafeUnbox) {
                    vmShowWifiVmShowWifiViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    vmShowWifiVmShowWifiViewGONEViewVISIBLE = View.GONE;
                }
            }
            // String fields are not unboxed. A null vm, a null field or a null value reaches
            // setRightText as null.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.driverVersion
                        vmDriverVersion = vm.getDriverVersion();
                    }
                    updateRegistration(2, vmDriverVersion);


                    if (vmDriverVersion != null) {
                        // read vm.driverVersion.get()
                        vmDriverVersionGet = vmDriverVersion.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.wifiVersion
                        vmWifiVersion = vm.getWifiVersion();
                    }
                    updateRegistration(3, vmWifiVersion);


                    if (vmWifiVersion != null) {
                        // read vm.wifiVersion.get()
                        vmWifiVersionGet = vmWifiVersion.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.fVersion
                        vmFVersion = vm.getFVersion();
                    }
                    updateRegistration(4, vmFVersion);


                    if (vmFVersion != null) {
                        // read vm.fVersion.get()
                        vmFVersionGet = vmFVersion.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.BVersion
                        vmBVersion = vm.getBVersion();
                    }
                    updateRegistration(5, vmBVersion);


                    if (vmBVersion != null) {
                        // read vm.BVersion.get()
                        vmBVersionGet = vmBVersion.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.photoVersion
                        vmPhotoVersion = vm.getPhotoVersion();
                    }
                    // LiveData goes through the LiveData registration path and is read with
                    // getValue, which stays null until a value has been set or posted.
                    updateLiveDataRegistration(6, vmPhotoVersion);


                    if (vmPhotoVersion != null) {
                        // read vm.photoVersion.getValue()
                        vmPhotoVersionValue = vmPhotoVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.showDriver
                        vmShowDriver = vm.getShowDriver();
                    }
                    // Local id 7. A null or false showDriver hides driverVer.
                    updateRegistration(7, vmShowDriver);


                    if (vmShowDriver != null) {
                        // read vm.showDriver.get()
                        vmShowDriverGet = vmShowDriver.get();
                    }


                    // read safeUnbox(vm.showDriver.get())
                    boolean vmShowDriverGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDriverGet);
                if((dirtyFlags & 0x580L) != 0) {
                    if(vmShowDriverGetSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if(vmShowDriverGetSafeUnbox) {
                    vmShowDriverVmShowDriverViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    vmShowDriverVmShowDriverViewGONEViewVISIBLE = View.GONE;
                }
            }
        }
        // Each view update is guarded by the same mask as the read that produces its value.
        if ((dirtyFlags & 0x520L) != 0) {

            this.bVer.setRightText(vmBVersionGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // cameraVer takes its visibility from showVideo but its text from photoVersion, so the
            // two update independently.
            this.cameraVer.setVisibility(vmShowVideoVmShowVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.cameraVer.setRightText(vmPhotoVersionValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.driverVer.setVisibility(vmShowDriverVmShowDriverViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.driverVer.setRightText(vmDriverVersionGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.fVer.setRightText(vmFVersionGet);
        }
        // Example: when only showWifi changes, dirtyFlags is 0x2. Only the 0x502 read runs, and
        // only wifiVer.setVisibility is called, so the other rows keep their current values.
        if ((dirtyFlags & 0x502L) != 0) {

            this.wifiVer.setVisibility(vmShowWifiVmShowWifiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.wifiVer.setRightText(vmWifiVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showVideo
        flag 1 (0x2L): vm.showWifi
        flag 2 (0x4L): vm.driverVersion
        flag 3 (0x8L): vm.wifiVersion
        flag 4 (0x10L): vm.FVersion
        flag 5 (0x20L): vm.BVersion
        flag 6 (0x40L): vm.photoVersion
        flag 7 (0x80L): vm.showDriver
        flag 8 (0x100L): vm
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !safeUnbox(vm.showVideo.get())
        flag 12 (0x1000L): safeUnbox(vm.showVideo.get())
        flag 13 (0x2000L): !safeUnbox(vm.showWifi.get())
        flag 14 (0x4000L): safeUnbox(vm.showWifi.get())
        flag 15 (0x8000L): !safeUnbox(vm.showDriver.get())
        flag 16 (0x10000L): safeUnbox(vm.showDriver.get())
    */
}
