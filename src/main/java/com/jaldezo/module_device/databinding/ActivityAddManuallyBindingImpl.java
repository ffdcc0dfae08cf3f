/*
 * Implements two-way text binding between the manual-entry inputs and the view model's inputId and
 * inputModel string fields, plus a submit click. Typing fires an InverseBindingListener that
 * writes the text into the field. A field change marks a dirty bit, and executeBindings then
 * pushes the value back into its EditText. Dirty bits are kept per field, so a change to one input
 * refreshes only that input's text. The submit TextView's listener reads the click handler at
 * click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityAddManuallyBindingImpl extends ActivityAddManuallyBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is found by id, at slot 4. Slots 0 to 3 are found by binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    /**
     * Bit meanings: 0x1 inputModel changed, 0x2 inputId changed, 0x4 vm replaced, 0x8 click
     * replaced, 0x10 full invalidation. -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback84;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener devIdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputId.get()
            //         is vm.inputId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(devIdEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldezo.module_device.model.DeviceManuallyViewModel vm = mVm;
            // vm.inputId
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputId = null;



            // The same boolean is reused for the second null check on the field.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmInputId = vm.getInputId();

                vmJavaLangObjectNull = (vmInputId) != (null);
                if (vmJavaLangObjectNull) {




                    // Setting the field notifies onChangeVmInputId, which queues a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText skips unchanged
                    // text, which keeps this loop from resetting the cursor.
                    vmInputId.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirrors devIdEt's listener, but copies modelEt's text into vm.inputModel.
     */
    private androidx.databinding.InverseBindingListener modelEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputModel.get()
            //         is vm.inputModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modelEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldezo.module_device.model.DeviceManuallyViewModel vm = mVm;
            // vm.inputModel
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputModel = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmInputModel = vm.getInputModel();

                vmJavaLangObjectNull = (vmInputModel) != (null);
                if (vmJavaLangObjectNull) {




                    vmInputModel.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivityAddManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: inputModel registers as local id 0 and inputId as local id 1. devIdEt
        // is slot 2 and modelEt is slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        this.devIdEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.modelEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x10. Both the 0x16 and 0x15 masks contain it, so a full pass
                // refreshes both texts and attaches the watchers.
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
        // Returns false for ids other than vm and click.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceManuallyViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceManuallyActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model re-registers and re-reads both fields.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceManuallyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which no binding step tests. The handler is read from mClick only when submit
     * is clicked.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceManuallyActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is inputModel and 1 is inputId.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputModel((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmInputId((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputModel(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmInputModel, int fieldId) {
        // Only whole-value changes, BR._all, are tracked. Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputId(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmInputId, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so edits made during binding start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceManuallyViewModel vm = mVm;
        java.lang.String vmInputIdGet = null;
        java.lang.String vmInputModelGet = null;
        com.jaldezo.module_device.ui.activity.DeviceManuallyActivity.ViewClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputId = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmInputModel = null;

        // 0x16 is inputId changed, vm replaced or full invalidation. Example: after only
        // inputModel changes, the flags are 0x1, 0x1 & 0x16 is 0, and this block is skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.inputId
                    vmInputId = vm.getInputId();
                }
                // Registering a null field drops any earlier observer, so a field from a replaced
                // view model stops triggering rebinds.
                updateRegistration(1, vmInputId);


                if (vmInputId != null) {
                    // read vm.inputId.get()
                    vmInputIdGet = vmInputId.get();
                }
        }
        // 0x15 is inputModel changed, vm replaced or full invalidation. Example: 0x1 & 0x15 is
        // nonzero, so only modelEt is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.inputModel
                    vmInputModel = vm.getInputModel();
                }
                updateRegistration(0, vmInputModel);


                if (vmInputModel != null) {
                    // read vm.inputModel.get()
                    vmInputModelGet = vmInputModel.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null value from a missing vm or field is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devIdEt, vmInputIdGet);
        }
        // The watchers and the submit listener do not depend on any variable, so they are attached
        // only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied, so the watcher's only job is to report text
            // changes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, devIdEtandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback84);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelEt, vmInputModelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceManuallyActivity.ViewClick click = mClick;



        // sourceId is not checked because mboundView3 is the only click source. A null handler
        // drops the click.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.submit();
        }
    }
}
