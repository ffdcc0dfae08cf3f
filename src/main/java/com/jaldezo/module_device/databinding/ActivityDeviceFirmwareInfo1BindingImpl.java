/*
 * Keeps the views of a firmware information screen in step with a DeviceFirmware1ViewModel.
 * Setting the model, or a change notice from one of its twelve observable values, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and re-reads only the values whose bits are set. It then re-registers listeners on
 * the observables it just read and pushes the results to the views, either as right-hand text or
 * as VISIBLE/GONE. Bits 0–11 stand for single values, bit 12 for the model itself and bit 14 for a
 * full refresh, and either of the last two makes every value reload.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceFirmwareInfo1BindingImpl extends ActivityDeviceFirmwareInfo1Binding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot its view gets in the bindings array. These id-found views fill
     * slots 10–28, after the root and the nine tagged views in slots 0–9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an array index: a change here must be matched by the cast that reads the
        // same index in the private constructor.
        sViewsWithIds.put(R.id.tv01, 10);
        sViewsWithIds.put(R.id.lin01, 11);
        sViewsWithIds.put(R.id.tvUpdate01, 12);
        sViewsWithIds.put(R.id.linSeekbarProgress01, 13);
        sViewsWithIds.put(R.id.magicprogressbar01, 14);
        sViewsWithIds.put(R.id.updateProgress01, 15);
        sViewsWithIds.put(R.id.tvupdateTips01, 16);
        sViewsWithIds.put(R.id.indoor_screen_progress_view, 17);
        sViewsWithIds.put(R.id.indoor_screen_update, 18);
        sViewsWithIds.put(R.id.indoor_screen_update_status, 19);
        sViewsWithIds.put(R.id.indoor_screen_progress, 20);
        sViewsWithIds.put(R.id.indoor_screen_update_value, 21);
        sViewsWithIds.put(R.id.indoor_screen_tip, 22);
        sViewsWithIds.put(R.id.lin03, 23);
        sViewsWithIds.put(R.id.tvUpdate03, 24);
        sViewsWithIds.put(R.id.linSeekbarProgress03, 25);
        sViewsWithIds.put(R.id.magicprogressbar03, 26);
        sViewsWithIds.put(R.id.updateProgress03, 27);
        sViewsWithIds.put(R.id.tvupdateTips03, 28);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array, one entry for each slot 0–28,
     * which the private constructor then unpacks.
     */
    public ActivityDeviceFirmwareInfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceFirmwareInfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots; it matches localFieldId 0–11 in onFieldChange and
        // the indexes passed to updateRegistration in executeBindings. Each cast picks a view out
        // of its mapped slot, so the slot order here must agree with sViewsWithIds.
        super(bindingComponent, root, 12
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[6]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[8]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[4]
            , (com.jaldezo.model_base.widget.MagicProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (com.jaldezo.model_base.widget.MagicProgressBar) bindings[14]
            , (com.jaldezo.model_base.widget.MagicProgressBar) bindings[26]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[7]
            );
        // Clears the layout tags on the ten views in slots 0–9, the same views that
        // executeBindings writes to, plus the root.
        this.bVer.setTag(null);
        this.cameraVer.setTag(null);
        this.driverVer.setTag(null);
        this.fVer.setTag(null);
        this.indoorScreen.setTag(null);
        this.indoorScreenStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openVer.setTag(null);
        this.tv03.setTag(null);
        this.wifiVer.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, which replaces the all-ones starting value of mDirtyFlags with
        // the single refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 14 (0x4000) alone is enough, because every block mask in
        // executeBindings has the form 0x5xxx and so includes it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Asks for executeBindings to run later instead of binding at once.
        requestRebind();
    }

    /**
     * Returns true while any bit is left, for example after setVm and before the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by comparing variableId with BR.vm and BR.view. A value of the wrong type throws
     * ClassCastException at the cast. An unmatched id returns false so the caller knows nothing
     * was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceFirmware1ViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceFirmware1ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 (0x1000) marks the model as replaced, and every block mask includes it, so
            // all twelve values are read again. A null model is accepted; the next pass then
            // passes null texts to every row and sets every visibility to GONE.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that the vm property changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit, queues no rebind, and no block in
     * executeBindings reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Receives the slot index that was given to updateRegistration or updateLiveDataRegistration.
     * Each case casts the object to the type registered in that slot and returns whether a rebind
     * is needed. Any index outside 0–11 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowScreenVer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWifiVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDScreenVer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowOpenEr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPhotoVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDOpenErVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowWifi((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmDriverVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmShowDriver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one rule: slot n sets bit 1 << n, but only when fieldId is
     * BR._all, which an ObservableField sends when its value is set. Any other fieldId returns
     * false and triggers no rebind.
     */
    private boolean onChangeVmShowVideo(androidx.databinding.ObservableField<java.lang.Boolean> VmShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowScreenVer(androidx.databinding.ObservableField<java.lang.Boolean> VmShowScreenVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiVersion(androidx.databinding.ObservableField<java.lang.String> VmWifiVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDScreenVer(androidx.databinding.ObservableField<java.lang.String> VmDScreenVer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBVersion(androidx.databinding.ObservableField<java.lang.String> VmBVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOpenEr(androidx.databinding.ObservableField<java.lang.Boolean> VmShowOpenEr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches a MutableLiveData rather than an ObservableField, but it follows the same bit
     * rule.
     */
    private boolean onChangeVmPhotoVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhotoVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDOpenErVersion(androidx.databinding.ObservableField<java.lang.String> VmDOpenErVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWifi(androidx.databinding.ObservableField<java.lang.Boolean> VmShowWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverVersion(androidx.databinding.ObservableField<java.lang.String> VmDriverVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFVersion(androidx.databinding.ObservableField<java.lang.String> VmFVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDriver(androidx.databinding.ObservableField<java.lang.Boolean> VmShowDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the model only the values whose masks match the
     * taken flags; then it writes to the views under the same masks. A view is therefore written
     * only with a value read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while binding is
        // running sets a fresh bit and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults never reach a view, because each write below is guarded by the same mask
        // as the read that would replace them.
        int vmShowVideoViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowScreenVer = null;
        int vmShowScreenVerViewGONEViewVISIBLE = 0;
        java.lang.String vmWifiVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWifiVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmDScreenVer = null;
        int vmDriverVerViewShowDriverViewGONEViewVISIBLE = 0;
        java.lang.String vmDScreenVerGet = null;
        int vmOpenErViewShowOpenErViewGONEViewVISIBLE = 0;
        java.lang.String vmPhotoVersionGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowVideo = null;
        java.lang.String vmFVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmDriverVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmDOpenErVersion = null;
        java.lang.String vmBVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBVersion = null;
        java.lang.String vmDriverVersionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowWifi = null;
        java.lang.String vmDOpenErVersionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhotoVersion = null;
        int vmWifiVerViewShowWifiViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowOpenEr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowDriver = null;
        // Read once into a local, so every block in this pass works on the same model even if
        // setVm runs in the meantime.
        com.jaldezo.module_device.model.DeviceFirmware1ViewModel vm = mVm;

        // 0x5fff covers bits 0–12 and 14, meaning any value change, a new model or a full refresh.
        // Bit 13 is the one bit it leaves out.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // 0x5001 is refresh 0x4000 | model 0x1000 | own bit 0x1. For example,
            // showVideo.set(false) gives flags 0x1, so only this block and its write run, and
            // cameraVer and tv03 end up GONE.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.showVideo
                        vmShowVideo = vm.getShowVideo();
                    }
                    // Registering again on every pass moves the slot 0 listener to whatever
                    // observable the current model returns. With a null model it passes null.
                    updateRegistration(0, vmShowVideo);


                    // read vm.showVideo.get()
                    boolean vmShowVideoGet = false;
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the views.
                    if (vmShowVideo != null) {
                        vmShowVideoGet = safeUnbox(vmShowVideo.get());
                    }
                // Notes which side of the ternary was taken as bit 16 (VISIBLE) or 15 (GONE), in
                // the local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x5001L) != 0) {
                    if(vmShowVideoGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read vm.showVideo.get() ? View.VISIBLE : View.GONE
                    vmShowVideoViewGONEViewVISIBLE = ((vmShowVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (vm != null) {
                        // read vm.showScreenVer
                        vmShowScreenVer = vm.getShowScreenVer();
                    }
                    // Slot 1 uses the same pattern as slot 0: register, read the Boolean with a
                    // false default, then map it to VISIBLE or GONE.
                    updateRegistration(1, vmShowScreenVer);


                    // read vm.showScreenVer.get()
                    boolean vmShowScreenVerGet = false;
                    if (vmShowScreenVer != null) {
                        vmShowScreenVerGet = safeUnbox(vmShowScreenVer.get());
                    }
                if((dirtyFlags & 0x5002L) != 0) {
                    if(vmShowScreenVerGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read vm.showScreenVer.get() ? View.VISIBLE : View.GONE
                    vmShowScreenVerViewGONEViewVISIBLE = ((vmShowScreenVerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text values are read as they are; a null model or a null field leaves
            // vmWifiVersionGet null, and that null is passed to setRightText.
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (vm != null) {
                        // read vm.wifiVersion
                        vmWifiVersion = vm.getWifiVersion();
                    }
                    updateRegistration(2, vmWifiVersion);


                    if (vmWifiVersion != null) {
                        // read vm.wifiVersion.get()
                        vmWifiVersionGet = vmWifiVersion.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (vm != null) {
                        // read vm.DScreenVer
                        vmDScreenVer = vm.getDScreenVer();
                    }
                    updateRegistration(3, vmDScreenVer);


                    if (vmDScreenVer != null) {
                        // read vm.DScreenVer.get()
                        vmDScreenVerGet = vmDScreenVer.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (vm != null) {
                        // read vm.BVersion
                        vmBVersion = vm.getBVersion();
                    }
                    updateRegistration(4, vmBVersion);


                    if (vmBVersion != null) {
                        // read vm.BVersion.get()
                        vmBVersionGet = vmBVersion.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (vm != null) {
                        // read vm.showOpenEr
                        vmShowOpenEr = vm.getShowOpenEr();
                    }
                    updateRegistration(5, vmShowOpenEr);


                    // read vm.showOpenEr.get()
                    boolean vmShowOpenErGet = false;
                    if (vmShowOpenEr != null) {
                        vmShowOpenErGet = safeUnbox(vmShowOpenEr.get());
                    }
                if((dirtyFlags & 0x5020L) != 0) {
                    if(vmShowOpenErGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.showOpenEr.get() ? View.VISIBLE : View.GONE
                    vmOpenErViewShowOpenErViewGONEViewVISIBLE = ((vmShowOpenErGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x5040 selects bit 6, the only value read from LiveData.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (vm != null) {
                        // read vm.photoVersion
                        vmPhotoVersion = vm.getPhotoVersion();
                    }
                    // A LiveData slot is registered with updateLiveDataRegistration; the data
                    // binding library observes it only once a lifecycle owner is set on this
                    // binding, while getValue below is read either way.
                    updateLiveDataRegistration(6, vmPhotoVersion);


                    // getValue returns null until a value has been set, and that null goes to
                    // cameraVer's text.
                    if (vmPhotoVersion != null) {
                        // read vm.photoVersion.getValue()
                        vmPhotoVersionGetValue = vmPhotoVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (vm != null) {
                        // read vm.DOpenErVersion
                        vmDOpenErVersion = vm.getDOpenErVersion();
                    }
                    updateRegistration(7, vmDOpenErVersion);


                    if (vmDOpenErVersion != null) {
                        // read vm.DOpenErVersion.get()
                        vmDOpenErVersionGet = vmDOpenErVersion.get();
                    }
            }
            // Bit 8 drives wifiVer's visibility; its text comes separately from bit 2.
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (vm != null) {
                        // read vm.showWifi
                        vmShowWifi = vm.getShowWifi();
                    }
                    updateRegistration(8, vmShowWifi);


                    // read vm.showWifi.get()
                    boolean vmShowWifiGet = false;
                    if (vmShowWifi != null) {
                        vmShowWifiGet = safeUnbox(vmShowWifi.get());
                    }
                if((dirtyFlags & 0x5100L) != 0) {
                    if(vmShowWifiGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.showWifi.get() ? View.VISIBLE : View.GONE
                    vmWifiVerViewShowWifiViewGONEViewVISIBLE = ((vmShowWifiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (vm != null) {
                        // read vm.driverVersion
                        vmDriverVersion = vm.getDriverVersion();
                    }
                    updateRegistration(9, vmDriverVersion);


                    if (vmDriverVersion != null) {
                        // read vm.driverVersion.get()
                        vmDriverVersionGet = vmDriverVersion.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (vm != null) {
                        // read vm.FVersion
                        vmFVersion = vm.getFVersion();
                    }
                    updateRegistration(10, vmFVersion);


                    if (vmFVersion != null) {
                        // read vm.FVersion.get()
                        vmFVersionGet = vmFVersion.get();
                    }
            }
            // 0x5800 selects bit 11, the visibility flag for driverVer.
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (vm != null) {
                        // read vm.showDriver
                        vmShowDriver = vm.getShowDriver();
                    }
                    updateRegistration(11, vmShowDriver);


                    // read vm.showDriver.get()
                    boolean vmShowDriverGet = false;
                    if (vmShowDriver != null) {
                        vmShowDriverGet = safeUnbox(vmShowDriver.get());
                    }
                if((dirtyFlags & 0x5800L) != 0) {
                    if(vmShowDriverGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read vm.showDriver.get() ? View.VISIBLE : View.GONE
                    vmDriverVerViewShowDriverViewGONEViewVISIBLE = ((vmShowDriverGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Second phase. Each write repeats the mask of its read, so for example flags of 0x10
        // update only bVer's text.
        if ((dirtyFlags & 0x5010L) != 0) {

            this.bVer.setRightText(vmBVersionGet);
        }
        // One computed visibility drives both cameraVer and tv03, so the two always show or hide
        // together.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.cameraVer.setVisibility(vmShowVideoViewGONEViewVISIBLE);
            this.tv03.setVisibility(vmShowVideoViewGONEViewVISIBLE);
        }
        // cameraVer gets its visibility from bit 0 and its text from bit 6, so either can change
        // without the other.
        if ((dirtyFlags & 0x5040L) != 0) {

            this.cameraVer.setRightText(vmPhotoVersionGetValue);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            this.driverVer.setVisibility(vmDriverVerViewShowDriverViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            this.driverVer.setRightText(vmDriverVersionGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            this.fVer.setRightText(vmFVersionGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            this.indoorScreen.setRightText(vmDScreenVerGet);
        }
        // indoorScreen and indoorScreenStatus share the visibility computed from bit 1, while
        // indoorScreen's text follows bit 3.
        if ((dirtyFlags & 0x5002L) != 0) {

            this.indoorScreen.setVisibility(vmShowScreenVerViewGONEViewVISIBLE);
            this.indoorScreenStatus.setVisibility(vmShowScreenVerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.openVer.setVisibility(vmOpenErViewShowOpenErViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            this.openVer.setRightText(vmDOpenErVersionGet);
        }
        // wifiVer has separate writes for visibility (bit 8) and text (bit 2), just as driverVer
        // (bits 11 and 9) and openVer (bits 5 and 7) do.
        if ((dirtyFlags & 0x5100L) != 0) {

            this.wifiVer.setVisibility(vmWifiVerViewShowWifiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            this.wifiVer.setRightText(vmWifiVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showVideo
        flag 1 (0x2L): vm.showScreenVer
        flag 2 (0x4L): vm.wifiVersion
        flag 3 (0x8L): vm.DScreenVer
        flag 4 (0x10L): vm.BVersion
        flag 5 (0x20L): vm.showOpenEr
        flag 6 (0x40L): vm.photoVersion
        flag 7 (0x80L): vm.DOpenErVersion
        flag 8 (0x100L): vm.showWifi
        flag 9 (0x200L): vm.driverVersion
        flag 10 (0x400L): vm.FVersion
        flag 11 (0x800L): vm.showDriver
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): view
        flag 14 (0x4000L): null
        flag 15 (0x8000L): vm.showVideo.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.showVideo.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.showWifi.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.showWifi.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.showDriver.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.showDriver.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.showOpenEr.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.showOpenEr.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.showScreenVer.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.showScreenVer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
