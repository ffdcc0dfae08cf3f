/*
 * Concrete binding for the device notice settings screen, driven by a 64-bit dirty mask listed at
 * the end of the class. Setters and observable field changes set bits and request a rebind.
 * executeBindings then reads the view model's hasCheck and phoneNumber fields and updates only the
 * views whose bits are set. Typing in phoneEt flows back into vm.phoneNumber through the inverse
 * listener. A tap on mboundView2 is routed through mCallback520 to click.cancelAllChecks().
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing the listener interface lets mCallback520 forward taps to _internalCallbackOnClick.
 */
public class ActivityDevNoticeSettingBindingImpl extends ActivityDevNoticeSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; phoneEt (index 1) and mboundView2 (index 2) are
        // placed by their binding tags.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.alarm_type_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback520;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // vm
            com.jaldezo.module_device.model.DeviceNoticeViewModel vm = mVm;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;



            vmJavaLangObjectNull = ((vm) != (null));
            if (vmJavaLangObjectNull) {


                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = ((vmPhoneNumber) != (null));
                if (vmPhoneNumberJavaLangObjectNull) {


                    vmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDevNoticeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, phoneEt, mboundView2, and the two views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDevNoticeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 here must match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the tags used to locate views, and tagging the root, leaves the tree owned by
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback520 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers the one-time listener setup and, because it is in every
                // mask, a full read of the view model.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceNoticeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks 0x15 and 0x16, so a new vm makes the next pass reread both
     * hasCheck and phoneNumber.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceNoticeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks used by executeBindings; the handler is only read at
            // tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; a true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasCheck(androidx.databinding.ObservableField<java.lang.Boolean> VmHasCheck, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField.set sends, marks the field
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.databinding.ObservableField<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneNumberGet = null;
        com.jaldezo.module_device.model.DeviceNoticeViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.ViewClick click = mClick;
        java.lang.Boolean vmHasCheckGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasCheck = null;
        int vmHasCheckGetInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        boolean vmHasCheckGetInt0 = false;

        // 0x17 covers hasCheck, phoneNumber, vm and the initial bit; otherwise no view model
        // values are read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.hasCheck
                    vmHasCheck = vm.getHasCheck();
                }
                // Moves the slot 0 listener to the current field, or drops it when the field is
                // null, so changes to an old field stop arriving.
                updateRegistration(0, vmHasCheck);


                if (vmHasCheck != null) {
                    // read vm.hasCheck.get()
                    vmHasCheckGet = vmHasCheck.get();
                }


                // read safeUnbox(vm.hasCheck.get())
                vmHasCheckGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmHasCheckGet);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmHasCheckGetInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(vm.hasCheck.get()) ? View.VISIBLE : View.GONE
                vmHasCheckGetInt0ViewGONEViewVISIBLE = ((vmHasCheckGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 covers phoneNumber, vm and the initial bit.
            if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                // Slot 1 listener follows the current phoneNumber field the same way.
                updateRegistration(1, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    vmPhoneNumberGet = vmPhoneNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(vmHasCheckGetInt0ViewGONEViewVISIBLE);
        }
        // Listeners are attached only on the first pass or after invalidateAll, never on each
        // value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback520);
            // phoneEtandroidTextAttrChanged runs after each text change, which feeds the inverse
            // path.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current text, which stops the
            // loop between this write and the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.ViewClick click = mClick;
        // With no handler set, a tap does nothing.
        if (click != null) {
            click.cancelAllChecks();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasCheck
        flag 1 (0x2L): vm.phoneNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.hasCheck.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.hasCheck.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
