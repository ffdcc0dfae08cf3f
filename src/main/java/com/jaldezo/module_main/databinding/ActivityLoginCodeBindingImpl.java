/*
 * Keeps a login screen's phone and code EditTexts, a send-code TextView and back and confirm views
 * in step with a LoginViewModel, and routes their clicks to a LoginCodeActivity.ViewClick handler.
 * Setters and observed fields only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the values whose masks match, and pushes
 * them into the views. Typing in either EditText flows back through the two InverseBindingListener
 * fields into the view model's string fields. The three click listeners are built once in the
 * constructor and read the current mClick on every click, so setClick needs no view update.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids placed here have no binding expressions. mapBindings puts their views in
        // slots 6, 7 and 8 of the 9-slot array, matching the casts passed to the super
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when codeEt's text changes and copies the new text into vm.code. It does nothing if
        // mVm or its code field is null, so edits made before setVm are not stored.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
            // vm
            com.jaldezo.module_main.model.LoginViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.code
                vmCode = vm.getCode();
                // vm.code != null
                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {
                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for codeEt, but from phoneEt into vm.phoneNum, with the same two null
        // checks.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // vm
            com.jaldezo.module_main.model.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // vm.phoneNum
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.phoneNum
                vmPhoneNum = vm.getPhoneNum();
                // vm.phoneNum != null
                vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull) {
                    vmPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map of pending work: 0x1 phoneNum, 0x2 isClickable, 0x4 code and 0x8 sendCodeText
     * changed, 0x10 vm replaced, 0x20 click replaced, and 0x40 full rebind including listener
     * setup. It starts with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the view array: slots 0 to 5 hold the bound views and slots 6 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching the four cases in onFieldChange:
        // phoneNum, isClickable, code and sendCodeText.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears each bound view's tag after mapping. setRootTag then links this binding to the
        // root view.
        this.codeEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        // Each listener forwards its id to _internalCallbackOnClick: 1 for ivBack, 2 for sendTv
        // and 3 for confirmBtn.
        mCallback35 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass. With only 0x40 set, every mask matches, so all
        // views get values and the text watchers and click listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced by 0x40, which
                // by itself falls inside every mask in executeBindings, so no work is lost.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings clears the flags, including
            // 0x20 from setClick, which binds nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.LoginViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_main.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four masks in executeBindings. A new view model therefore causes
            // every vm-derived value to be re-read and every observer registration to move to the
            // new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings. The click callbacks read mClick when a
            // click happens, so the rebind has nothing to redo for it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true reports that a dirty bit was set, so a rebind follows.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks phoneNum dirty, and any other property id
            // returns false. The three handlers below follow the same rule, each with its own bit.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.jaldezo.module_main.model.LoginViewModel vm = mVm;
        // vm.phoneNum != null
        boolean vmPhoneNumJavaLangObjectNull = false;
        // safeUnbox(vm.isClickable.getValue())
        boolean vmAndroidxDatabindingViewDataBindingSafeUnboxObserveLiveDataGetValueVmIsClickableGetValue = false;
        // vm.isClickable.getValue()
        java.lang.Boolean vmIsClickableGetValue = null;
        // vm.code
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        // vm.code.get()
        java.lang.String vmCodeGet = null;
        // vm.sendCodeText != null
        boolean vmSendCodeTextJavaLangObjectNull = false;
        // vm.isClickable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickable = null;
        // vm.sendCodeText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        // click
        com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick click = mClick;
        // vm.phoneNum.get()
        java.lang.String vmPhoneNumGet = null;
        // vm.code != null
        boolean vmCodeJavaLangObjectNull = false;
        // vm.sendCodeText.getValue()
        java.lang.String vmSendCodeTextGetValue = null;
        // vm.phoneNum
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = null;

        // 0x5f is the union of the four per-field masks, and each mask is its field's bit plus
        // 0x10 and 0x40. For example, if only vm.code changed the flags are 0x4, which matches
        // 0x54 but not 0x51, 0x52 or 0x58, so only codeEt's text is set.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }

                    // Points slot 0's observer at the current phoneNum, or drops it when vm is
                    // null. A later change to that field calls onFieldChange with slot 0.
                    updateRegistration(0, vmPhoneNum);

                    // read vm.phoneNum != null
                    vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if(vmPhoneNumJavaLangObjectNull) {
                    // read vm.phoneNum.get()
                    vmPhoneNumGet = vmPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.isClickable
                        vmIsClickable = vm.isClickable();
                    }

                    updateLiveDataRegistration(1, vmIsClickable);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false.
                    if (vmIsClickable != null) {
                        // read vm.isClickable.getValue()
                        vmIsClickableGetValue = vmIsClickable.getValue();
                    }

                    // read safeUnbox(vm.isClickable.getValue())
                    vmAndroidxDatabindingViewDataBindingSafeUnboxObserveLiveDataGetValueVmIsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableGetValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }

                    updateRegistration(2, vmCode);

                    // read vm.code != null
                    vmCodeJavaLangObjectNull = (vmCode) != (null);
                if(vmCodeJavaLangObjectNull) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            // Slot 3 holds the send-code label. A null LiveData or value leaves the string null,
            // and that null is passed to setText.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeText
                        vmSendCodeText = vm.getSendCodeText();
                    }

                    updateLiveDataRegistration(3, vmSendCodeText);

                        // read vm.sendCodeText != null
                        vmSendCodeTextJavaLangObjectNull = (vmSendCodeText) != (null);
                    if(vmSendCodeTextJavaLangObjectNull) {
                        // read vm.sendCodeText.getValue()
                        vmSendCodeTextGetValue = vmSendCodeText.getValue();
                    }
            }
        }
        // Each view write below sits under the same mask as the read that produced its value, so
        // views untouched by the dirty bits keep their state.
        if ((dirtyFlags & 0x54L) != 0) {

            // The adapter leaves the EditText alone when the text is unchanged, so the inverse
            // listener's write-back does not bounce the same value into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
        }
        // Only a full rebind (0x40) installs the text watchers and click listeners, and later
        // partial passes do not replace them. The watchers carry only the inverse listeners; the
        // before, on and after hooks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback37);
            this.ivBack.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Sets sendTv's listener and its clickable state from vm.isClickable. When that value
            // is false or missing, sendTv is made not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendTv, mCallback36, vmAndroidxDatabindingViewDataBindingSafeUnboxObserveLiveDataGetValueVmIsClickableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing if it is null. An unknown sourceId
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.sendCodeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.activity.LoginCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.confirmClick();
                }
                break;
            }
        }
    }
}
