/*
 * Binds the device-operation layout: three MyRelativeLayout rows whose visibility follows the view
 * model's hasReBoot, hasReset and hasDeviceFirmware flags, with each row sending its click to the
 * ViewClick handler in mClick. The three flags are ObservableBoolean values registered as local
 * fields 0 to 2. Their changes, setVm, setClick and invalidateAll each set a bit in mDirtyFlags,
 * and executeBindings uses masks over those bits to reread only the affected flags. Each row's
 * bottom view follows whether the next row is shown.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityDeviceOperationBindingImpl extends ActivityDeviceOperationBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds only the four tagged
        // views, at indices 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView1;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView2;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root LinearLayout plus three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per observed ObservableBoolean: 0 is hasReBoot, 1 is
        // hasDeviceFirmware and 2 is hasReset.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 3);
        mCallback220 = new OnClickListener(this, 2);
        // Source id 1 is the first row (reboot), 2 is the second (reset) and 3 is the third
        // (deviceFirmware). The field suffixes 219 to 221 follow the same order.
        mCallback219 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass bit. Every mask in executeBindings includes it, so a full
                // pass rereads all three flags and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no include here, so only this object's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare fall through to false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceOperationViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceOperationViewModel Vm) {
        // A new view model sets 0x8, which is part of all three flag masks. Each flag is then
        // fetched again from the new model and its observable is registered again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is only stored. No bit is set and no rebind is requested.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The listeners read mClick at click time, so a new handler takes effect without
            // reattaching them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasReBoot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasDeviceFirmware((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasReset((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasReBoot(androidx.databinding.ObservableBoolean VmHasReBoot, int fieldId) {
        // Only a whole-value change (BR._all) is handled. It sets 0x1, so the next pass rereads
        // hasReBoot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDeviceFirmware(androidx.databinding.ObservableBoolean VmHasDeviceFirmware, int fieldId) {
        // Sets 0x2, the bit that makes the next pass reread hasDeviceFirmware.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasReset(androidx.databinding.ObservableBoolean VmHasReset, int fieldId) {
        // Sets 0x4, the bit that makes the next pass reread hasReset.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps bits that are set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceOperationViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick click = mClick;
        int vmHasRebootViewVISIBLEViewGONE = 0;
        int vmHasResetViewVISIBLEViewGONE = 0;
        boolean vmHasReset = false;
        int vmHasDeviceFirmwareViewVISIBLEViewGONE = 0;
        boolean vmHasReBoot = false;
        boolean vmHasDeviceFirmware = false;
        androidx.databinding.ObservableBoolean vmHasReBootObservable = null;
        androidx.databinding.ObservableBoolean vmHasResetObservable = null;
        androidx.databinding.ObservableBoolean vmHasDeviceFirmwareObservable = null;

        // 0x4f is the union of the three flag masks below. When only the click bit 0x20 is set,
        // this block is skipped and the view model is not read.
        if ((dirtyFlags & 0x4fL) != 0) {


                // 0x49 is 0x40 (full pass), 0x8 (new view model) and 0x1 (hasReBoot changed), and
                // any of these rereads the flag. For example, a change to hasReset alone gives
                // 0x4, which fails this mask and passes 0x4c.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (vm != null) {
                            // read vm.hasReBoot
                            vmHasReBootObservable = vm.getHasReBoot();
                        }
                        // Registration ties local field 0 to the current observable, so its
                        // changes come back through onFieldChange case 0. It runs even when vm is
                        // null, in which case the observable passed is null.
                        updateRegistration(0, vmHasReBootObservable);
                        // With no view model or no observable, the flag stays false and the row
                        // becomes GONE.
                        if (vmHasReBootObservable != null) {
                            // read vm.hasReBoot.get()
                            vmHasReBoot = vmHasReBootObservable.get();
                        }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(vmHasReBoot) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read vm.hasReBoot ? View.VISIBLE : View.GONE
                        vmHasRebootViewVISIBLEViewGONE = ((vmHasReBoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x4c is 0x40, 0x8 and 0x4, the hasReset bit.
                if ((dirtyFlags & 0x4cL) != 0) {
                        if (vm != null) {
                            // read vm.hasReset
                            vmHasResetObservable = vm.getHasReset();
                        }
                        updateRegistration(2, vmHasResetObservable);
                        if (vmHasResetObservable != null) {
                            // read vm.hasReset.get()
                            vmHasReset = vmHasResetObservable.get();
                        }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmHasReset) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vm.hasReset ? View.VISIBLE : View.GONE
                        vmHasResetViewVISIBLEViewGONE = ((vmHasReset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x4a is 0x40, 0x8 and 0x2, the hasDeviceFirmware bit.
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (vm != null) {
                            // read vm.hasDeviceFirmware
                            vmHasDeviceFirmwareObservable = vm.getHasDeviceFirmware();
                        }
                        updateRegistration(1, vmHasDeviceFirmwareObservable);
                        if (vmHasDeviceFirmwareObservable != null) {
                            // read vm.hasDeviceFirmware.get()
                            vmHasDeviceFirmware = vmHasDeviceFirmwareObservable.get();
                        }
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(vmHasDeviceFirmware) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read vm.hasDeviceFirmware ? View.VISIBLE : View.GONE
                        vmHasDeviceFirmwareViewVISIBLEViewGONE = ((vmHasDeviceFirmware) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback219);
            // Listeners are attached only on a full pass. A later setClick needs no reattachment
            // because the listeners read mClick when clicked.
            this.mboundView2.setOnClickListener(mCallback220);
            this.mboundView3.setOnClickListener(mCallback221);
        }
        // For example, hasReBoot true makes the first row VISIBLE, while false or a null view
        // model makes it GONE.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmHasRebootViewVISIBLEViewGONE);
        }
        // hasReset drives both the second row's visibility and the first row's bottom view, so the
        // two stay in step.
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1

            this.mboundView1.setBottomViewVisible(vmHasReset);
            this.mboundView2.setVisibility(vmHasResetViewVISIBLEViewGONE);
        }
        // hasDeviceFirmware likewise drives the third row's visibility and the second row's bottom
        // view.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            this.mboundView2.setBottomViewVisible(vmHasDeviceFirmware);
            this.mboundView3.setVisibility(vmHasDeviceFirmwareViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local and drops the click when it is null. Otherwise
        // 1 calls reboot, 2 calls reset and 3 calls deviceFirmware.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.reboot();
        }
            break;
            }
            case 2: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.reset();
        }
            break;
            }
            case 3: {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceOperationActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.deviceFirmware();
        }
            break;
            }
        }
    }
}
