/*
 * Binds the reset-password screen's views to a ResetPwdViewModel and a ResetPwdActivity.ViewClick
 * handler. Each setter or observed field change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the lock, reads only the view-model
 * values whose bits are set, and writes visibility, background and text into the views. Text typed
 * into the two password fields flows back into the view model through the two
 * InverseBindingListener fields. Clicks and checkbox changes reach the ViewClick methods by
 * numeric source id, and all listeners are attached only on a full invalidation, which the
 * constructor triggers.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

/**
 * Implements both callback Listener interfaces because each mCallback object is built with this
 * binding as its first argument, so events come back here along with a source id.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener, com.jaldezo.module_main.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are located by id. The value is their slot in
        // the bindings array: 10 to 12, after the root in slot 0 and the tagged views in slots 1
        // to 9.
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rl_input_psw, 11);
        sViewsWithIds.put(R.id.rl_input_psw_again, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * The digit in each name is the source id it is built with: 1, 2, 4 and 6 are click listeners
     * and 3 and 5 are checkbox listeners.
     */
    private final View.OnClickListener mCallback2;
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers

        @Nullable
        private InverseBindingListener newPwdEtandroidTextAttrChanged = new InverseBindingListener() {
            // Runs when the new-password EditText's text changes, through the watcher that
            // executeBindings attaches, and copies the text into vm.newPwd. If mVm or its newPwd
            // field is null, the typed text is not stored anywhere.
            @Override
            public void onChange() {
                // Inverse of vm.newPwd.get()
                //         is vm.newPwd.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEt);
                // localize variables for thread safety
                // vm
                com.jaldezo.module_main.model.ResetPwdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.newPwd != null
                boolean vmNewPwdJavaLangObjectNull = false;
                // vm.newPwd
                me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNewPwd = null;

                vmJavaLangObjectNull = (vm) != (null);
                vmJavaLangObjectNull1 = vmJavaLangObjectNull;
                if (vmJavaLangObjectNull1) {

                    vmNewPwd = vm.getNewPwd();

                    vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
                    if (vmNewPwdJavaLangObjectNull) {

                        // If the field reports this set to its observers, the binding's
                        // registration in slot 2 makes onChangeVmNewPwd mark bit 0x4, and the next
                        // executeBindings rewrites newPwdEt from vm.newPwd.
                        vmNewPwd.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        @Nullable
        private InverseBindingListener verifyPwdEtandroidTextAttrChanged = new InverseBindingListener() {
            // Same round trip for the confirm field: text from verifyPwdEt goes into vm.subPwd. A
            // null model or field drops the text.
            @Override
            public void onChange() {
                // Inverse of vm.subPwd.get()
                //         is vm.subPwd.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyPwdEt);
                // localize variables for thread safety
                // vm.subPwd != null
                boolean vmSubPwdJavaLangObjectNull = false;
                // vm.subPwd
                me.hgj.jetpackmvvm.callback.databind.StringObservableField vmSubPwd = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldezo.module_main.model.ResetPwdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull = (vm) != (null);
                vmJavaLangObjectNull1 = vmJavaLangObjectNull;
                if (vmJavaLangObjectNull1) {

                    vmSubPwd = vm.getSubPwd();

                    vmSubPwdJavaLangObjectNull = (vmSubPwd) != (null);
                    if (vmSubPwdJavaLangObjectNull) {

                        // A reported change reaches onChangeVmSubPwd through slot 1 and marks bit
                        // 0x2.
                        vmSubPwd.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array. Tagged bound views go in by
     * their tag index and the three id-only views by sViewsWithIds.
     */
    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching localFieldId
        // cases 0 to 5 in onFieldChange. Each slot is cast to the view type the base constructor
        // expects.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            );
        // Removes the binding tags that mapBindings read to locate these views.
        this.confirmBtn.setTag(null);
        this.imgClear.setTag(null);
        this.imgClearSub.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdEt.setTag(null);
        this.pwdCb.setTag(null);
        this.subPwdCb.setTag(null);
        this.toolbar.setTag(null);
        this.verifyPwdEt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 6);
        // The switch statements in _internalCallbackOnClick and _internalCallbackOnCheckedChanged
        // use the id given here to pick the ViewClick method.
        mCallback2 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jaldezo.module_main.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jaldezo.module_main.generated.callback.OnCheckedChangeListener(this, 3);
        // Must run after the callbacks are built. It sets bit 0x200, and the first executeBindings
        // uses that bit to attach mCallback1 to mCallback6 and both text watchers, which would
        // otherwise be null fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200. That bit is part of every mask tested in executeBindings, so
     * one full invalidation re-reads all six model values and re-attaches every listener. It also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, including right after construction.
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
     * Sets a layout variable by its BR id without the caller knowing this class. Ids this layout
     * does not declare return false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_main.ui.activity.ResetPwdActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.ResetPwdViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in no mask tested by executeBindings, so a new handler requests a rebind but
     * changes no view. The callback methods read mViewClick afresh on each event instead.
     */
    public void setViewClick(@Nullable com.jaldezo.module_main.ui.activity.ResetPwdActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every mask in executeBindings. Replacing the model therefore re-reads all six
     * of its fields and re-registers each slot on the new model's objects.
     */
    public void setVm(@Nullable com.jaldezo.module_main.model.ResetPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores only: it sets no dirty bit and requests no rebind, and executeBindings does not read
     * mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Called when a registered object reports a change. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so 0 is
     * isShowSubClearBtn and 5 is isForgetPsw. Returning true asks for a rebind; any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowSubClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSubPwd((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmNewPwd((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsForgetPsw((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. Notifications for any other
     * fieldId are ignored and return false. The five handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmIsShowSubClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowSubClearBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubPwd(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmSubPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPwd(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowClearBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsForgetPsw(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsForgetPsw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during this pass
     * therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowSubClearBtn = null;
        int vmIsShowSubClearBtnVisibility = 0;
        com.jaldezo.module_main.ui.activity.ResetPwdActivity.ViewClick viewClick = mViewClick;
        com.jaldezo.module_main.model.ResetPwdViewModel vm = mVm;
        java.lang.String vmSubPwdGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmSubPwd = null;
        java.lang.String vmNewPwdGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmNewPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowClearBtn = null;
        int vmIsShowClearBtnVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextBtnEnable = null;
        android.graphics.drawable.Drawable vmIsNextBtnEnableBackground = null;
        int vmIsForgetPswBackVisibility = 0;
        int vmIsForgetPswToolbarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsForgetPsw = null;

        // 0x2bf combines every bit that calls for a model read: the six field bits, 0x80 for a new
        // vm and 0x200 for a full invalidation. For example, typing in the confirm field sets only
        // 0x2, so only the 0x282 block runs and only verifyPwdEt's text is rewritten.
        if ((dirtyFlags & 0x2bfL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.isShowSubClearBtn
                        vmIsShowSubClearBtn = vm.isShowSubClearBtn();
                    }
                    // Registration in slot 0 routes later value changes of this LiveData to
                    // onChangeVmIsShowSubClearBtn. When vm is null, null is registered.
                    updateLiveDataRegistration(0, vmIsShowSubClearBtn);


                    // read vm.isShowSubClearBtn.getValue()
                    boolean vmIsShowSubClearBtnGetValue = ViewDataBinding.safeUnbox(vmIsShowSubClearBtn != null ? vmIsShowSubClearBtn.getValue() : null);
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmIsShowSubClearBtnGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // A null vm, a null LiveData or a null value all unbox to false and give GONE.
                    // Both imgClearSub and subPwdCb therefore stay hidden until the model sets
                    // true.
                    vmIsShowSubClearBtnVisibility = ((vmIsShowSubClearBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x282L) != 0) {


                    if (vm != null) {
                        // read vm.subPwd
                        vmSubPwd = vm.getSubPwd();
                    }
                    // Slot 1 watches vm.subPwd, which is the same field the confirm field's
                    // inverse listener writes.
                    updateRegistration(1, vmSubPwd);


                    if ((dirtyFlags & 0x282L) != 0) {
                        if (vmSubPwd != null) {
                            // read vm.subPwd.get()
                            vmSubPwdGet = vmSubPwd.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                    if (vm != null) {
                        // read vm.newPwd
                        vmNewPwd = vm.getNewPwd();
                    }
                    // Slot 2 watches vm.newPwd.
                    updateRegistration(2, vmNewPwd);


                    if ((dirtyFlags & 0x284L) != 0) {
                        if (vmNewPwd != null) {
                            // read vm.newPwd.get()
                            vmNewPwdGet = vmNewPwd.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.isShowClearBtn
                        vmIsShowClearBtn = vm.isShowClearBtn();
                    }
                    // Slot 3 watches isShowClearBtn.
                    updateLiveDataRegistration(3, vmIsShowClearBtn);


                    // read vm.isShowClearBtn.getValue()
                    boolean vmIsShowClearBtnGetValue = ViewDataBinding.safeUnbox(vmIsShowClearBtn != null ? vmIsShowClearBtn.getValue() : null);
                if((dirtyFlags & 0x288L) != 0) {
                    if(vmIsShowClearBtnGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // False or null hides imgClear and pwdCb together with GONE.
                    vmIsShowClearBtnVisibility = ((vmIsShowClearBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.isNextBtnEnable
                        vmIsNextBtnEnable = vm.isNextBtnEnable();
                    }
                    // Slot 4 watches isNextBtnEnable.
                    updateLiveDataRegistration(4, vmIsNextBtnEnable);


                    // read vm.isNextBtnEnable.getValue()
                    boolean vmIsNextBtnEnableGetValue = ViewDataBinding.safeUnbox(vmIsNextBtnEnable != null ? vmIsNextBtnEnable.getValue() : null);
                if((dirtyFlags & 0x290L) != 0) {
                    if(vmIsNextBtnEnableGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // True picks umcsdk_login_btn_bg, false or null picks
                    // umcsdk_login_disable_btn_bg. Only the background changes here; confirmBtn
                    // keeps its click listener either way.
                    vmIsNextBtnEnableBackground = ((vmIsNextBtnEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_btn_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_disable_btn_bg)));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.isForgetPsw
                        vmIsForgetPsw = vm.isForgetPsw();
                    }
                    // Slot 5 watches isForgetPsw.
                    updateLiveDataRegistration(5, vmIsForgetPsw);


                    // read vm.isForgetPsw.getValue()
                    boolean vmIsForgetPswGetValue = ViewDataBinding.safeUnbox(vmIsForgetPsw != null ? vmIsForgetPsw.getValue() : null);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(vmIsForgetPswGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // back button shown only when resetting a forgotten password, the toolbar otherwise
                    vmIsForgetPswBackVisibility = ((vmIsForgetPswGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // INVISIBLE keeps the back button's layout space, while GONE removes the
                    // toolbar from layout entirely.
                    vmIsForgetPswToolbarVisibility = ((vmIsForgetPswGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The write phase tests the same masks as the read phase, so a view is touched only
            // when the value it shows was recomputed above.
            this.ivBack.setVisibility(vmIsForgetPswBackVisibility);
            this.toolbar.setVisibility(vmIsForgetPswToolbarVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmBtn, vmIsNextBtnEnableBackground);
        }
        // Only a full invalidation attaches listeners. A new vm does not re-attach them, and it
        // need not, because the inverse listeners and callbacks read mVm and mViewClick when they
        // fire.
        if ((dirtyFlags & 0x200L) != 0) {

            this.confirmBtn.setOnClickListener(mCallback6);
            this.imgClear.setOnClickListener(mCallback2);
            this.imgClearSub.setOnClickListener(mCallback4);
            this.ivBack.setOnClickListener(mCallback1);
            // The last argument makes each text change call newPwdEtandroidTextAttrChanged, which
            // is how typing reaches vm.newPwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEtandroidTextAttrChanged);
            // No inverse listener is passed, so a checkbox's checked state is reported to cbClick
            // but never written into the view model.
            CompoundButtonBindingAdapter.setListeners(this.pwdCb, mCallback3, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.subPwdCb, mCallback5, (InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPwdEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.imgClear.setVisibility(vmIsShowClearBtnVisibility);
            this.pwdCb.setVisibility(vmIsShowClearBtnVisibility);
        }
        // newPwdEt shows vm.newPwd's value. When vm or the field is null, vmNewPwdGet stays null.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEt, vmNewPwdGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.imgClearSub.setVisibility(vmIsShowSubClearBtnVisibility);
            this.subPwdCb.setVisibility(vmIsShowSubClearBtnVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // verifyPwdEt shows vm.subPwd's value, null when vm or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyPwdEt, vmSubPwdGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewClick
        com.jaldezo.module_main.ui.activity.ResetPwdActivity.ViewClick viewClick = mViewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;



        // Ids route as follows: 6 from confirmBtn to confirmClick, 2 from imgClear to clearClick,
        // 4 from imgClearSub to clearSubClick and 1 from ivBack to backClick. With no handler set,
        // a click does nothing, and an unknown id falls to the empty default.
        switch(sourceId) {
            case 6: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.confirmClick();
                }
                break;
            }
            case 2: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.clearClick();
                }
                break;
            }
            case 4: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.clearSubClick();
                }
                break;
            }
            case 1: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.backClick();
                }
                break;
            }
            default: {
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewClick
        com.jaldezo.module_main.ui.activity.ResetPwdActivity.ViewClick viewClick = mViewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;



        // Ids 3 (pwdCb) and 5 (subPwdCb) both call the same cbClick with the button and its new
        // checked state, so the handler must tell the boxes apart by the button argument. A null
        // handler drops the event.
        switch(sourceId) {
            case 3: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.cbClick(callbackArg_0, callbackArg_1);
                }
                break;
            }
            default: {
            }
        }
    }
}
