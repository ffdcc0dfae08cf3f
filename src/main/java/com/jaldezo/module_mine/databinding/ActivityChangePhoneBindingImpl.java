/*
 * Binds the change-phone screen's views to a ChangePhoneViewModel and to a click handler, and
 * tracks what needs refreshing with a bit mask in mDirtyFlags. Setters and observer callbacks set
 * bits in that mask and request a rebind. executeBindings then copies and clears the mask, reads
 * only the view-model values whose bits are set, re-registers observers on them, and pushes the
 * results into the views. Text typed into codeEt and phoneEt flows back into the view model's code
 * and phone fields through two inverse listeners. The three click listeners route by source id to
 * the ViewClick handler, which is read from mClick when the click happens.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.generated.callback.OnClickListener;

/**
 * Also serves as the target of the three OnClickListener instances, which call back into
 * _internalCallbackOnClick with the source id each was built with.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, slots 8 to 11. Slots 0 to 7 hold the bound views that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.rl_input_code, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Each listener carries the source id given to it in the constructor: mCallback48 uses 1,
     * mCallback49 uses 2 and mCallback50 uses 3. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever codeEt's text changes; it is attached by setTextWatcher on a full rebind.
        // It copies the text into vm.getCode(). While mVm or its code field is null the text is
        // dropped, so anything typed before setVm is not stored in a view model.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // vm.getCode()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
            // vm
            com.jaldezo.module_mine.model.ChangePhoneViewModel vm = mVm;
            // vm.getCode().set((java.lang.String) callbackArg_0)
            boolean vmCodeJavaLangObjectNull = false;



            // The same flag is reused for the second null check, on the field returned by
            // getCode().
            vmCodeJavaLangObjectNull = (vm) != (null);
            if (vmCodeJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the code listener for phoneEt and writes into vm.getPhone(). It is skipped while
        // mVm or the phone field is null.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // vm.getPhone()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
            // vm
            com.jaldezo.module_mine.model.ChangePhoneViewModel vm = mVm;
            // vm.getPhone().set((java.lang.String) callbackArg_0)
            boolean vmPhoneJavaLangObjectNull = false;



            vmPhoneJavaLangObjectNull = (vm) != (null);
            if (vmPhoneJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 12-slot array, indices 0 to 11. It uses
     * sViewsWithIds to place the four id-only views in slots 8 to 11.
     */
    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches the observable slots 0 to 7 that onFieldChange
        // handles. The array slots are cast in the order the parent constructor's parameters
        // declare, so that order must not change.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free.
        this.codeEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.rlInputPhone.setTag(null);
        this.sendTv.setTag(null);
        this.tvIdentifyTips.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 2);
        // invalidateAll sets only bit 0x800. Every section mask in executeBindings includes that
        // bit, so the first pass reads all values and attaches the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x800 already selects every section. Any
                // older bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click bit 0x400 that no section reads, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method routes by BR id. It returns false for an id this layout does not declare, so
        // the caller can tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.ChangePhoneViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in all seven view-model section masks, 0x901 through 0x980. A new view
     * model therefore re-reads and re-registers every observed value, and passing null unregisters
     * them all.
     */
    public void setVm(@Nullable com.jaldezo.module_mine.model.ChangePhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // This only stores the reference and sets no dirty bit. executeBindings never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick Click) {
        // Bit 0x400 is in no section mask of executeBindings. The new handler still takes effect
        // because _internalCallbackOnClick reads mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // code, 1 sendCodeText, 2 isClickable, 3 isShowClearBtn, 4 isNextBtnEnable, 5 phone, 6
        // sendCodeTextColor and 7 isForgetPsw. Each handler sets bit 1 << slot, for example slot 5
        // sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVmSendCodeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsForgetPsw((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCode, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // request a rebind, which updates codeEt's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeText, int fieldId) {
        // Bit 0x2 makes the next pass refresh sendTv's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClickable, int fieldId) {
        // Bit 0x4 makes the next pass reapply sendTv's click listener and clickable flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowClearBtn, int fieldId) {
        // Bit 0x8 makes the next pass recompute imgClear's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextBtnEnable, int fieldId) {
        // Bit 0x10 makes the next pass pick confirmBtn's background drawable again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhone, int fieldId) {
        // Bit 0x20 makes the next pass refresh phoneEt's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSendCodeTextColor, int fieldId) {
        // Bit 0x40 makes the next pass reapply sendTv's text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsForgetPsw(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsForgetPsw, int fieldId) {
        // Bit 0x80 makes the next pass recompute the visibility of both rlInputPhone and
        // tvIdentifyTips.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        // mVm and mClick are read once into locals, so the whole pass works on a single view model
        // even if setVm runs meanwhile.
        com.jaldezo.module_mine.model.ChangePhoneViewModel vm = mVm;
        java.lang.String vmSendCodeTextGetValue = null;
        java.lang.Boolean vmIsClickableValue = null;
        int vmIsForgetPswGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsShowClearBtnGetValue = null;
        boolean vmIsNextBtnEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextBtnEnable = null;
        java.lang.Integer vmSendCodeTextColorGetValue = null;
        java.lang.String vmPhoneGet = null;
        int vmIsShowClearBtnViewVISIBLEViewGONE = 0;
        boolean vmIsClickableValueSafeUnboxVmIsClickableValue = false;
        int vmSendCodeTextColorGetValueSafeUnboxVmSendCodeTextColorGet = 0;
        java.lang.Boolean vmIsForgetPswGetValue = null;
        java.lang.Boolean vmIsNextBtnEnableValue2 = null;
        boolean vmIsForgetPswGetValue1 = false;
        android.graphics.drawable.Drawable vmIsNextBtnEnableViewConfirmBtnContextGetDrawableRUmcsdkLoginBtnBgViewConfirmBtnContextGetDrawableRUmcsdkLoginDisableBtnBg = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        boolean vmIsShowClearBtnGetValueSafeUnboxVmIsShowClearBtnGetValue = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSendCodeTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowClearBtn = null;
        int vmIsForgetPswGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsForgetPsw = null;
        com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick click = mClick;

        // 0x9ff covers bits 0x1 to 0x100 plus 0x800. If only the click bit 0x400 is set, the read
        // phase is skipped entirely.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // 0x901 means a full rebind (0x800), a new view model (0x100) or a code change (0x1).
            // For example, setVm alone gives dirtyFlags 0x100, and 0x100 & 0x901 is not zero, so
            // this section runs.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                // When vm is null, vmCode stays null and this call drops any observer held in slot
                // 0.
                updateRegistration(0, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeText
                        vmSendCodeText = vm.getSendCodeText();
                    }
                // Observes the LiveData in slot 1, so a new value comes back through onFieldChange
                // as bit 0x2.
                updateLiveDataRegistration(1, vmSendCodeText);


                if (vmSendCodeText != null) {
                    // read vm.sendCodeText.getValue()
                    vmSendCodeTextGetValue = vmSendCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.isClickable
                        vmIsClickable = vm.isClickable();
                    }
                updateLiveDataRegistration(2, vmIsClickable);


                if (vmIsClickable != null) {
                    // read vm.isClickable.getValue()
                    vmIsClickableValue = vmIsClickable.getValue();
                }


                // read safeUnbox(vm.isClickable.getValue())
                vmIsClickableValueSafeUnboxVmIsClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableValue);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.isShowClearBtn
                        vmIsShowClearBtn = vm.isShowClearBtn();
                    }
                updateLiveDataRegistration(3, vmIsShowClearBtn);


                if (vmIsShowClearBtn != null) {
                    // read vm.isShowClearBtn.getValue()
                    vmIsShowClearBtnGetValue = vmIsShowClearBtn.getValue();
                }


                // read MutableLiveDataGetValueViewVISIBLEViewGONE = safeUnbox(vm.isShowClearBtn.getValue()) ? View.VISIBLE : View.GONE
                vmIsShowClearBtnGetValueSafeUnboxVmIsShowClearBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowClearBtnGetValue);
                if((dirtyFlags & 0x908L) != 0) {
                    if(vmIsShowClearBtnGetValueSafeUnboxVmIsShowClearBtnGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read MutableLiveDataGetValueViewVISIBLEViewGONE = safeUnbox(vm.isShowClearBtn.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowClearBtnViewVISIBLEViewGONE = ((vmIsShowClearBtnGetValueSafeUnboxVmIsShowClearBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.isNextBtnEnable
                        vmIsNextBtnEnable = vm.isNextBtnEnable();
                    }
                updateLiveDataRegistration(4, vmIsNextBtnEnable);


                if (vmIsNextBtnEnable != null) {
                    // read vm.isNextBtnEnable.getValue()
                    vmIsNextBtnEnableValue2 = vmIsNextBtnEnable.getValue();
                }


                // read safeUnbox(vm.isNextBtnEnable.getValue())
                vmIsNextBtnEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextBtnEnableValue2);
                if((dirtyFlags & 0x910L) != 0) {
                    if(vmIsNextBtnEnableValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vm.isNextBtnEnable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                vmIsNextBtnEnableViewConfirmBtnContextGetDrawableRUmcsdkLoginBtnBgViewConfirmBtnContextGetDrawableRUmcsdkLoginDisableBtnBg = ((vmIsNextBtnEnableValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_btn_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_disable_btn_bg)));
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                updateRegistration(5, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeTextColor
                        vmSendCodeTextColor = vm.getSendCodeTextColor();
                    }
                updateLiveDataRegistration(6, vmSendCodeTextColor);


                if (vmSendCodeTextColor != null) {
                    // read vm.sendCodeTextColor.getValue()
                    vmSendCodeTextColorGetValue = vmSendCodeTextColor.getValue();
                }


                // read safeUnbox(vm.sendCodeTextColor.getValue())
                vmSendCodeTextColorGetValueSafeUnboxVmSendCodeTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSendCodeTextColorGetValue);
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (vm != null) {
                        // read vm.isForgetPsw
                        vmIsForgetPsw = vm.isForgetPsw();
                    }
                updateLiveDataRegistration(7, vmIsForgetPsw);


                if (vmIsForgetPsw != null) {
                    // read vm.isForgetPsw.getValue()
                    vmIsForgetPswGetValue = vmIsForgetPsw.getValue();
                }


                // read safeUnbox(vm.isForgetPsw.getValue())
                vmIsForgetPswGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsForgetPswGetValue);
                if((dirtyFlags & 0x980L) != 0) {
                    if(vmIsForgetPswGetValue1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read vm.isForgetPsw.getValue() ? 0 : View.GONE
                vmIsForgetPswGetValueViewGONEViewVISIBLE = ((vmIsForgetPswGetValue1) ? (0) : (android.view.View.GONE));
                // read vm.isForgetPsw.getValue() ? View.GONE : View.VISIBLE
                vmIsForgetPswGetValueViewVISIBLEViewGONE = ((vmIsForgetPswGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. This keeps
            // the cursor in place and stops the inverse listener's write from looping back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
        }
        // This runs only on a full rebind, so the watchers and listeners are attached once and are
        // not re-added by setVm.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the inverse-binding listener is passed; the before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback50);
            this.imgClear.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmBtn, vmIsNextBtnEnableViewConfirmBtnContextGetDrawableRUmcsdkLoginBtnBgViewConfirmBtnContextGetDrawableRUmcsdkLoginDisableBtnBg);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            this.imgClear.setVisibility(vmIsShowClearBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.rlInputPhone.setVisibility(vmIsForgetPswGetValueViewGONEViewVISIBLE);
            this.tvIdentifyTips.setVisibility(vmIsForgetPswGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.sendTv.setTextColor(vmSendCodeTextColorGetValueSafeUnboxVmSendCodeTextColorGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // ViewBindingAdapter.setOnClick sets both the listener and the clickable flag. When
            // isClickable is false or null, sendTv keeps mCallback49 but ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendTv, mCallback49, vmIsClickableValueSafeUnboxVmIsClickableValue);
        }
    }
    /**
     * Source id 1 comes from imgClear and calls clearClick, id 2 from sendTv calls sendCodeClick,
     * and id 3 from confirmBtn calls confirmClick. The handler is read at call time, and the click
     * is ignored while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.confirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.sendCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
