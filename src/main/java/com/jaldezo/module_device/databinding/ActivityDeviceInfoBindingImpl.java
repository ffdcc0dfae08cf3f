/*
 * Binds the device info layout to DeviceInfoViewModel. Each of ten observable properties of the
 * view model gets a local field id 0 to 9 and a matching dirty bit (0x1 up to 0x200); a new view
 * model sets 0x400, a new click handler 0x1000, and full invalidation 0x2000. Setters and change
 * callbacks only set bits under the object lock and request a rebind; executeBindings then takes
 * and clears the bits, re-reads just the matching properties, re-registers observers on them and
 * pushes text and visibility into the rows. A click on the device id row runs through a numbered
 * callback that calls the handler's deviceIdCopy.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so mapBindings finds it by id and stores it in
        // slot 8 of the bindings array; slots 0 to 7 hold the root and the other rows.
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row in slot 2 with no field in the base type; it shows the device id and is the only view
     * given a click listener here.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView2;
    /**
     * Row in slot 4; shows behindVersion.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView4;
    /**
     * Row in slot 5; shows photoVersion and is hidden or shown by showPhotoVersion.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback141;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots, indices 0 to 8, before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one per property observed in executeBindings; slots
        // 6, 3, 1, 7 and 8 become driverVer, myDevieInfo, myDevieName, screenVer and toolbar.
        super(bindingComponent, root, 10
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            );
        // The view tags served only to locate views during mapping, so they are cleared here;
        // setRootTag then stores this binding on the root so a later bind or getBinding on that
        // view can find it.
        this.driverVer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.myDevieInfo.setTag(null);
        this.myDevieName.setTag(null);
        this.screenVer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, because the first rebind is what attaches
        // mCallback141 to the device id row; it sets the full-invalidation bit and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2000 alone covers everything: every update
                // mask in executeBindings includes it, so each property is re-read and each view
                // set, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes before the next pass are handled in one pass over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change callbacks use; any set bit,
            // including 0x1000 from setClick, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; returns false for ids this layout does not declare, so a caller
        // setting an unknown variable can tell it was ignored.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceInfoViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is part of every property mask (0x2401 through 0x2600), so a new view model
            // makes the next pass re-read all ten properties and move each observer registration
            // to the new object's fields; with null every text becomes null and every optional row
            // GONE.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners registered on this binding itself that the vm property changed; the
        // view update comes from the rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No update mask in executeBindings includes 0x1000; the handler is read from mClick
            // when a click arrives, so storing the field is what takes effect.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, e.g. 3 for showPhotoVersion; returning true tells the base class to
        // request a rebind, false that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDriverVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBeforeVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowPhotoVersion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDScreenVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowInScreenVer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmBehindVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPhotoVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmShowDriver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDriverVersion(androidx.databinding.ObservableField<java.lang.String> VmDriverVersion, int fieldId) {
        // Only BR._all is handled, which is how a whole-value change of an ObservableField or
        // LiveData arrives; any other field id returns false and leaves the flags alone. The nine
        // handlers below follow the same pattern with bits 0x2 to 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBeforeVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmBeforeVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPhotoVersion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPhotoVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDScreenVer(androidx.databinding.ObservableField<java.lang.String> VmDScreenVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInScreenVer(androidx.databinding.ObservableField<java.lang.Boolean> VmShowInScreenVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBehindVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmBehindVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhotoVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDriver(androidx.databinding.ObservableField<java.lang.Boolean> VmShowDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 drives both the read of showDriver and the driverVer visibility
                    // update.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change reported while this pass
            // runs sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmDriverVersion = null;
        // Works on local copies so a setter running during the pass cannot swap the view model
        // halfway through.
        com.jaldezo.module_device.model.DeviceInfoViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.ViewClick click = mClick;
        int vmShowPhotoVersionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceId = null;
        java.lang.String driverVersionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowDriver = null;
        java.lang.Boolean vmShowDriverValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPhotoVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmDScreenVer = null;
        java.lang.String vmDeviceNameValueGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowInScreenVer = null;
        java.lang.Boolean vmShowInScreenVerValue = null;
        java.lang.String vmDScreenVerValueGet = null;
        int vmShowInScreenVerViewVISIBLEViewGONE = 0;
        int vmShowDriverViewVISIBLEViewGONE = 0;
        java.lang.String vmBehindVersionValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBeforeVersion = null;
        java.lang.String vmDeviceIdValueGet = null;
        java.lang.Boolean vmShowPhotoVersionValue = null;
        java.lang.String vmBeforeVersionValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBehindVersion = null;
        java.lang.String vmPhotoVersionValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhotoVersion = null;

        // 0x27ff combines the ten property bits, the view-model bit 0x400 and the full bit 0x2000;
        // if only 0x1000 is set, nothing is read and no view changes.
        if ((dirtyFlags & 0x27ffL) != 0) {


            // Each block tests its own bit plus 0x400 and 0x2000; e.g. driverVersion changing sets
            // 0x1, 0x1 & 0x2401 is nonzero, so only this property is re-read and re-registered.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (vm != null) {
                        // read vm.driverVersion
                        vmDriverVersion = vm.getDriverVersion();
                    }
                    // Re-registering on each pass moves the listener for id 0 to the current
                    // field; with a null vm the argument is null, which drops the old listener and
                    // leaves driverVersionGet null.
                    updateRegistration(0, vmDriverVersion);

                if (vmDriverVersion != null) {
                    // read vm.driverVersion.get()
                    driverVersionGet = vmDriverVersion.get();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (vm != null) {
                        // read vm.deviceId
                        vmDeviceId = vm.getDeviceId();
                    }
                    // LiveData properties use the lifecycle-aware registration; their changes
                    // reach onFieldChange only after a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(1, vmDeviceId);


                if (vmDeviceId != null) {
                    // read vm.deviceId.getValue()
                    vmDeviceIdValueGet = vmDeviceId.getValue();
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (vm != null) {
                        // read vm.beforeVersion
                        vmBeforeVersion = vm.getBeforeVersion();
                    }
                    updateLiveDataRegistration(2, vmBeforeVersion);


                if (vmBeforeVersion != null) {
                    // read vm.beforeVersion.getValue()
                    vmBeforeVersionValueGet = vmBeforeVersion.getValue();
                }
            }
            // safeUnbox below turns null into false, so a missing view model or unset value hides
            // the row: null gives GONE, true gives VISIBLE.
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (vm != null) {
                        // read vm.showPhotoVersion
                        vmShowPhotoVersion = vm.getShowPhotoVersion();
                    }
                    updateLiveDataRegistration(3, vmShowPhotoVersion);


                if (vmShowPhotoVersion != null) {
                    // read vm.showPhotoVersion.getValue()
                    vmShowPhotoVersionValue = vmShowPhotoVersion.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPhotoVersion.getValue())
                    vmShowPhotoVersionViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPhotoVersionValue)
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.getDeviceName();
                    }
                    updateLiveDataRegistration(4, vmDeviceName);


                if (vmDeviceName != null) {
                    // read vm.deviceName.getValue()
                    vmDeviceNameValueGet = vmDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x2420L) != 0) {

                    if (vm != null) {
                        // read vm.DScreenVer
                        vmDScreenVer = vm.getDScreenVer();
                    }
                    updateRegistration(5, vmDScreenVer);

                if (vmDScreenVer != null) {
                    // read vm.DScreenVer.get()
                    vmDScreenVerValueGet = vmDScreenVer.get();
                }
            }
            // showInScreenVer is an ObservableField, so it uses updateRegistration like
            // driverVersion; its visibility follows the same null-to-GONE rule.
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (vm != null) {
                        // read vm.showInScreenVer
                        vmShowInScreenVer = vm.getShowInScreenVer();
                    }
                    updateRegistration(6, vmShowInScreenVer);


                if (vmShowInScreenVer != null) {
                    // read vm.showInScreenVer.get()
                    vmShowInScreenVerValue = vmShowInScreenVer.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showInScreenVer.get())
                    vmShowInScreenVerViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowInScreenVerValue)
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2480L) != 0) {

                    if (vm != null) {
                        // read vm.behindVersion
                        vmBehindVersion = vm.getBehindVersion();
                    }
                    updateLiveDataRegistration(7, vmBehindVersion);


                if (vmBehindVersion != null) {
                    // read vm.behindVersion.getValue()
                    vmBehindVersionValueGet = vmBehindVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (vm != null) {
                        // read vm.photoVersion
                        vmPhotoVersion = vm.getPhotoVersion();
                    }
                    updateLiveDataRegistration(8, vmPhotoVersion);


                if (vmPhotoVersion != null) {
                    // read vm.photoVersion.getValue()
                    vmPhotoVersionValueGet = vmPhotoVersion.getValue();
                }
            }
            // showDriver controls whether driverVer is visible; with a null value the row is GONE.
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (vm != null) {
                        // read vm.showDriver
                        vmShowDriver = vm.getShowDriver();
                    }
                    updateRegistration(9, vmShowDriver);


                if (vmShowDriver != null) {
                    // read vm.showDriver.get()
                    vmShowDriverValue = vmShowDriver.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDriver.get())
                    vmShowDriverViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDriverValue)
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
        }
        // Second phase: a view is touched only when its mask matches, so a deviceName change
        // (0x10) sets just myDevieName's text and leaves the other rows alone.
        if ((dirtyFlags & 0x2600L) != 0) {

            this.driverVer.setVisibility(vmShowDriverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.driverVer.setRightText(driverVersionGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            this.mboundView2.setRightText(vmDeviceIdValueGet);
        }
        // Only full invalidation attaches the listener, which the constructor triggers; later
        // passes without 0x2000 leave the listener as it is.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView2.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            this.mboundView4.setRightText(vmBehindVersionValueGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            this.mboundView5.setRightText(vmPhotoVersionValueGet);
        }
        // mboundView5 gets text and visibility from two separate properties and bits (0x100 and
        // 0x8), so either can change alone.
        if ((dirtyFlags & 0x2408L) != 0) {

            this.mboundView5.setVisibility(vmShowPhotoVersionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            this.myDevieInfo.setRightText(vmBeforeVersionValueGet);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.myDevieName.setRightText(vmDeviceNameValueGet);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            this.screenVer.setVisibility(vmShowInScreenVerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            this.screenVer.setRightText(vmDScreenVerValueGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click.deviceIdCopy()
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.ViewClick click = mClick;



        // The handler is read at click time; a click before setClick, or after setClick(null),
        // finds null and does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.deviceIdCopy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
