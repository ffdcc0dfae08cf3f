/*
 * Concrete binding for the registration screen, tying four two-way text fields, one LiveData label
 * and one LiveData clickable state to views, and routing clicks and checkbox changes to
 * RegisterActivity.ViewClick. A nine-bit dirty mask records what changed: setVm, setClick,
 * invalidateAll and observer callbacks through onFieldChange set bits and request a rebind.
 * executeBindings then takes and clears the mask, re-reads only the view-model properties whose
 * bits are set, re-registers observers and pushes values into views. User typing flows the other
 * way through four InverseBindingListeners that write the text back into the matching
 * StringObservableField, which in turn sets a dirty bit.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.jaldezo.module_main.generated.callback.OnCheckedChangeListener.Listener, com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but have no binding expression, placed after the bound views in
        // slots 12 to 17 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.protocol_cb, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback holds this binding and a source id from 1 to 7, assigned in the constructor,
     * which the _internalCallback methods switch on.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17: 0 for the root, 1 to 11 for views with expressions, 12
        // to 17 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches localFieldId cases 0 to 5 in onFieldChange; each bindings index
        // below must agree with the layout's tag numbers, for example index 3 is codeEt and index
        // 9 is confirmBtn.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, leaving the tag
        // free for other use.
        this.codeEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.confirmPwdEt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.privacyTv.setTag(null);
        this.protocolTv.setTag(null);
        this.pwdCb.setTag(null);
        this.pwdEt.setTag(null);
        this.sendTv.setTag(null);
        this.subPwdCb.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.jaldezo.module_main.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback28 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.jaldezo.module_main.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback33 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 7);
        // Forces the first full binding pass, which also installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes it, so this
                // single bit makes every branch run; for example 0x17f & 0x100 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids that are not vm or click, so a caller setting variables generically
     * can tell this layout ignored the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.RegisterViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.activity.RegisterActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_main.model.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is flag 6, present in each of the six property masks 0x141 through 0x160, so a
            // new view model makes every property be re-read; the listener branch (0x100) is not
            // re-run.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_main.ui.activity.RegisterActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 appears in no mask in executeBindings, so a new handler changes no view; the
            // callbacks read mClick at the moment they fire instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhoneNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmSubPassword, int fieldId) {
        // Only a whole-object change notification, BR._all, marks the field dirty; returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCode, int fieldId) {
        // Same pattern as above, for slot 1 and flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeText, int fieldId) {
        // Same pattern, for slot 2 and flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhoneNum, int fieldId) {
        // Same pattern, for slot 3 and flag 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClickable, int fieldId) {
        // Same pattern, for slot 4 and flag 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPassword, int fieldId) {
        // Same pattern, for slot 5 and flag 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the mask under the lock, so a change arriving while views are updated
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubPasswordGet = null;
        java.lang.String vmCodeGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmSubPassword = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        java.lang.String vmPhoneNumGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickable = null;
        java.lang.String vmSendCodeTextGetValue = null;
        // Copied once into locals so the whole pass uses one consistent view model and handler
        // even if a setter runs meanwhile.
        com.jaldezo.module_main.model.RegisterViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        com.jaldezo.module_main.ui.activity.RegisterActivity.ViewClick click = mClick;
        java.lang.Boolean vmIsClickableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsClickableGetValue = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPassword = null;

        // 0x17f is flags 0 to 6 plus flag 8, that is any property, a new view model, or a full
        // invalidation; a change to click alone (0x80) skips all reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is flag 0 (subPassword), flag 6 (vm) and flag 8 (invalidateAll); each of the
            // six masks below has this form with its own property bit.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.subPassword
                        vmSubPassword = vm.getSubPassword();
                    }
                    // Registers even when vmSubPassword is null, which drops the observer left on
                    // a previous view model's field.
                    updateRegistration(0, vmSubPassword);


                    if (vmSubPassword != null) {
                        // read vm.subPassword.get()
                        vmSubPasswordGet = vmSubPassword.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.Code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.Code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                        if (vm != null) {
                            // read vm.sendCodeText
                            vmSendCodeText = vm.getSendCodeText();
                        }
                        // LiveData uses its own registration so that value changes arrive through
                        // onFieldChange slot 2 like the observable fields.
                        updateLiveDataRegistration(2, vmSendCodeText);


                        if (vmSendCodeText != null) {
                            // read vm.sendCodeText.getValue()
                            vmSendCodeTextGetValue = vmSendCodeText.getValue();
                        }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (vm != null) {
                    // read vm.phoneNum
                    vmPhoneNum = vm.getPhoneNum();
                }
                updateRegistration(3, vmPhoneNum);


                if (vmPhoneNum != null) {
                    // read vm.phoneNum.get()
                    vmPhoneNumGet = vmPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                        if (vm != null) {
                            // read vm.isClickable
                            vmIsClickable = vm.isClickable();
                        }
                        updateLiveDataRegistration(4, vmIsClickable);


                        if (vmIsClickable != null) {
                            // read vm.isClickable.getValue()
                            vmIsClickableGet = vmIsClickable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isClickable.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableGet);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateRegistration(5, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
        }
        // Text setters run only when their property bit, vm or invalidateAll is set;
        // TextViewBindingAdapter.setText leaves a field alone when the text is already equal,
        // which stops the write-back from typing from looping.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
        }
        // The listener objects never change, so they are attached only on the full pass that
        // invalidateAll triggers, normally once after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdEtandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.privacyTv.setOnClickListener(mCallback34);
            this.protocolTv.setOnClickListener(mCallback33);
            // The inverse listener is null, so the checked state is not written back anywhere;
            // changes go only to mCallback30 and then ViewClick.cbClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pwdCb, mCallback30, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subPwdCb, mCallback31, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEt, vmSubPasswordGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, vmPasswordGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // sendTv shows the LiveData text; a null value is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Sets both the click listener and the clickable state; the listener stays attached
            // but the view is not clickable while the flag is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendTv, mCallback29, androidxDatabindingViewDataBindingSafeUnboxVmIsClickableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.jaldezo.module_main.ui.activity.RegisterActivity.ViewClick click = mClick;



        // Both checkboxes call the same cbClick, so the handler tells pwdCb (id 3) from subPwdCb
        // (id 4) by the button argument; with no handler set the change is ignored.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {



                    click.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                clickJavaLangObjectNull1 = clickJavaLangObjectNull;
                if (clickJavaLangObjectNull1) {



                    click.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Dispatches a view click by source id to the matching ViewClick method; when no handler has
     * been set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_main.ui.activity.RegisterActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Id 1 is ivBack, 2 sendTv, 5 confirmBtn, 6 protocolTv and 7 privacyTv, as assigned in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.sendCode();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.register();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.useAgreementClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.privacyAgreementClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in codeEt; it copies the text into vm.Code, which notifies
        // onChangeVmCode, sets flag 0x2 and leads to a rebind that finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.Code.get()
            //         is vm.Code.set((java.lang.String) callbackArg_0)
            // vm
            com.jaldezo.module_main.model.RegisterViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.Code : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode1 = null;
            // vm.Code != null
            boolean vmCodeJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);





            // When the view model or its field is null, the typed text is not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode1 = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode1) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode1.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for confirmPwdEt into vm.subPassword, feeding flag 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.subPassword.get()
            //         is vm.subPassword.set((java.lang.String) callbackArg_0)
            // vm
            com.jaldezo.module_main.model.RegisterViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.subPassword : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmSubPassword1 = null;
            // vm.subPassword != null
            boolean vmSubPasswordJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEt)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEt);





            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSubPassword1 = vm.getSubPassword();

                vmSubPasswordJavaLangObjectNull = (vmSubPassword1) != (null);
                if (vmSubPasswordJavaLangObjectNull) {




                    vmSubPassword1.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for phoneEt into vm.phoneNum, feeding flag 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            // vm
            com.jaldezo.module_main.model.RegisterViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.phoneNum : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum1 = null;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);





            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNum1 = vm.getPhoneNum();

                vmPhoneNumJavaLangObjectNull = (vmPhoneNum1) != (null);
                if (vmPhoneNumJavaLangObjectNull) {




                    vmPhoneNum1.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for pwdEt into vm.password, feeding flag 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            // vm
            com.jaldezo.module_main.model.RegisterViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.password : null
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPassword1 = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);





            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword1 = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword1) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword1.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.subPassword
        flag 1 (0x2L): vm.Code
        flag 2 (0x4L): vm.sendCodeText
        flag 3 (0x8L): vm.phoneNum
        flag 4 (0x10L): vm.isClickable
        flag 5 (0x20L): vm.password
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
