/*
 * Binds a login-by-code screen's views to a LoginViewModel and a ViewClick handler. Setting vm or
 * click, or a change in any of nine observed view-model fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the values whose
 * bits are set, and writes text, visibility, backgrounds, text colour and click handlers onto the
 * views. Taps come back through _internalCallbackOnClick as a source id from 1 to 6 and are
 * forwarded to the click handler. Two inverse listeners copy text typed into codeEt and phoneEt
 * back into vm.code and vm.phoneNum, which closes the two-way loop.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that no expression touches to their slots 10 to 14 in the 15-slot
     * bindings array, so mapBindings can find them by id; slots 0 to 9 are the bound views, found
     * by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.rl_input_phone, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.protocol_cb, 13);
        sViewsWithIds.put(R.id.protocol_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each wrapper passes its source id back to _internalCallbackOnClick: 1 back (ivBack), 2 login
     * by password (tvLoginByPsw), 3 clear (imgClear), 4 send code (sendTv), 5 send code
     * (bottomSendTv), 6 confirm (confirmBtn); the field number differs from the id.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;

    public ActivityLoginByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects the 15 views into an array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) used by updateRegistration and
        // updateLiveDataRegistration in executeBindings; the views follow in the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked these views for mapBindings, now that each one is held in a
        // field.
        this.bottomSendTv.setTag(null);
        this.codeEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.imgClear.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.rlInputCode.setTag(null);
        this.sendTv.setTag(null);
        this.tvLoginByPsw.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 4);
        // Every callback shares this binding as listener; only the id tells them apart.
        mCallback12 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        // Forces a full first bind, since nothing has been written to the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask tested in executeBindings, so
                // one bit makes every view update run, including the listener and text-watcher
                // setup that runs only under 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800 from setClick, counts as pending even when no view
            // would change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.LoginViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every view-model mask (0x12xx), so a new vm re-reads all nine fields
     * and moves every observer registration to the new objects.
     */
    public void setVm(@Nullable com.jaldezo.module_main.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x800 is in no mask tested by executeBindings; the click handler is read when a tap
     * happens, so a new handler needs no view update.
     */
    public void setClick(@Nullable com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings registered for the object; slots 3 and 6
        // both observe vm.isClickable, one for click enabling and one for the bottomSendTv
        // background. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmSendCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSendCodeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsClickable1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsShowLoginBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsLoginBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmCode, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0x1 (vm.code); any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.sendCodeText changes mark bit 0x2, which re-sets sendTv's text.
     */
    private boolean onChangeVmSendCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.phoneNum changes mark bit 0x4, which re-sets phoneEt's text.
     */
    private boolean onChangeVmPhoneNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3's isClickable changes mark bit 0x8, which re-applies clickability to both send
     * buttons.
     */
    private boolean onChangeVmIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.isShowClearBtn changes mark bit 0x10, which controls imgClear visibility.
     */
    private boolean onChangeVmIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowClearBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.sendCodeTextColor changes mark bit 0x20, which picks sendTv's text colour.
     */
    private boolean onChangeVmSendCodeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendCodeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6's isClickable changes mark bit 0x40, which picks the bottomSendTv background.
     */
    private boolean onChangeVmIsClickable1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.isShowLoginBtn changes mark bit 0x80, which drives three visibilities at once.
     */
    private boolean onChangeVmIsShowLoginBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowLoginBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * vm.isLoginBtnEnable changes mark bit 0x100, which picks the confirmBtn background.
     */
    private boolean onChangeVmIsLoginBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass on one vm and one handler even if a setter runs meanwhile.
        com.jaldezo.module_main.model.LoginViewModel vm = mVm;
        com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
        java.lang.String vmCodeGet = null;
        java.lang.String vmSendCodeTextGetValue = null;
        boolean vmIsClickableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowClearBtnGet = null;
        boolean vmSendCodeTextColorGetValue = false;
        java.lang.String vmPhoneNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowLoginBtnGet = null;
        android.graphics.drawable.Drawable vmIsClickableGetValueBottomSendTvAndroidDrawableUmcsdkLoginBtnBgBottomSendTvAndroidDrawableUmcsdkLoginDisableBtnBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendCodeText = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = null;
        int vmIsShowClearBtnGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoginBtnEnableGet = null;
        int sendTvAndroidColorColor4080ffSendTvAndroidColorColorAbb6c3 = 0;
        int vmIsShowLoginBtnGetValueViewINVISIBLEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = null;
        android.graphics.drawable.Drawable confirmBtnAndroidDrawableConfirmBtnDrawableDisableBtnConfirmBtnAndroidDrawableConfirmBtnDrawableUmcsdkLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsClickableGet1 = null;
        boolean vmIsClickableGetValue1 = false;
        boolean vmIsShowClearBtnGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendCodeTextColorGet = null;
        boolean vmIsShowLoginBtnGetValue = false;
        int vmIsShowLoginBtnGetValueViewVISIBLEViewGONE = 0;
        boolean vmIsLoginBtnEnableGetValue1 = false;
        int vmIsShowLoginBtnGetValueViewVISIBLEViewINVISIBLE = 0;

        // 0x13ff covers the nine field bits, the vm bit 0x200 and the full-bind bit 0x1000; a pass
        // started only by setClick skips every read.
        if ((dirtyFlags & 0x13ffL) != 0) {


            // 0x1201 means vm.code changed, vm was replaced, or a full bind was asked for.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Runs even when vmCode is null, so a previous vm's field stops being observed
                    // instead of still marking slot 0 dirty.
                    updateRegistration(0, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeText
                        vmSendCodeText = vm.getSendCodeText();
                    }
                    // LiveData fields use a separate registration call but the same slot numbering
                    // as onFieldChange.
                    updateLiveDataRegistration(1, vmSendCodeText);


                    if (vmSendCodeText != null) {
                        // read vm.sendCodeText.getValue()
                        vmSendCodeTextGetValue = vmSendCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    // Slot 2 follows vm.phoneNum; a null field leaves vmPhoneNumGet null, so
                    // phoneEt gets null text.
                    updateRegistration(2, vmPhoneNum);


                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.get()
                        vmPhoneNumGet = vmPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (vm != null) {
                        // read vm.isClickable
                        vmIsClickableGet = vm.isClickable();
                    }
                    updateLiveDataRegistration(3, vmIsClickableGet);


                    if (vmIsClickableGet != null) {
                        // read vm.isClickable.getValue()
                        vmIsClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableGet.getValue());
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (vm != null) {
                        // read vm.isShowClearBtn
                        vmIsShowClearBtnGet = vm.isShowClearBtn();
                    }
                    updateLiveDataRegistration(4, vmIsShowClearBtnGet);


                    if (vmIsShowClearBtnGet != null) {
                        // read vm.isShowClearBtn.getValue()
                        vmIsShowClearBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowClearBtnGet.getValue());
                    }


                    if((dirtyFlags & 0x1210L) != 0) {
                        if(vmIsShowClearBtnGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // For example, true gives VISIBLE, while false or a null value gives GONE, so
                    // the hidden clear button takes no space.
                    vmIsShowClearBtnGetValueViewVISIBLEViewGONE = ((vmIsShowClearBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (vm != null) {
                        // read vm.sendCodeTextColor
                        vmSendCodeTextColorGet = vm.getSendCodeTextColor();
                    }
                    updateLiveDataRegistration(5, vmSendCodeTextColorGet);


                    if (vmSendCodeTextColorGet != null) {
                        // read vm.sendCodeTextColor.getValue()
                        vmSendCodeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSendCodeTextColorGet.getValue());
                    }


                    if((dirtyFlags & 0x1220L) != 0) {
                        if(vmSendCodeTextColorGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // true picks color_4080ff and false or null picks color_abb6c3, each resolved
                    // against sendTv's context.
                    sendTvAndroidColorColor4080ffSendTvAndroidColorColorAbb6c3 = ((vmSendCodeTextColorGetValue) ? (getColorFromResource(sendTv, R.color.color_4080ff)) : (getColorFromResource(sendTv, R.color.color_abb6c3)));
            }
            // A second read of vm.isClickable on slot 6; its value picks the bottomSendTv
            // drawable, while slot 3's value controls clicks.
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (vm != null) {
                        // read vm.isClickable
                        vmIsClickableGet1 = vm.isClickable();
                    }
                    updateLiveDataRegistration(6, vmIsClickableGet1);


                    if (vmIsClickableGet1 != null) {
                        // read vm.isClickable.getValue()
                        vmIsClickableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClickableGet1.getValue());
                    }


                    if((dirtyFlags & 0x1240L) != 0) {
                        if(vmIsClickableGetValue1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read vm.isClickable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                    vmIsClickableGetValueBottomSendTvAndroidDrawableUmcsdkLoginBtnBgBottomSendTvAndroidDrawableUmcsdkLoginDisableBtnBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomSendTv.getContext(), ((vmIsClickableGetValue1) ? (R.drawable.umcsdk_login_btn_bg) : (R.drawable.umcsdk_login_disable_btn_bg)));
            }
            // One flag drives three views: true shows confirmBtn and rlInputCode and makes
            // bottomSendTv INVISIBLE; false or null makes confirmBtn INVISIBLE, rlInputCode GONE
            // and bottomSendTv VISIBLE.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (vm != null) {
                        // read vm.isShowLoginBtn
                        vmIsShowLoginBtnGet = vm.isShowLoginBtn();
                    }
                    updateLiveDataRegistration(7, vmIsShowLoginBtnGet);


                    if (vmIsShowLoginBtnGet != null) {
                        // read vm.isShowLoginBtn.getValue()
                        vmIsShowLoginBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowLoginBtnGet.getValue());
                    }


                    if((dirtyFlags & 0x1280L) != 0) {
                        if(vmIsShowLoginBtnGetValue) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read vm.isShowLoginBtn.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmIsShowLoginBtnGetValueViewVISIBLEViewINVISIBLE = ((vmIsShowLoginBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.isShowLoginBtn.getValue() ? View.INVISIBLE : View.VISIBLE
                    vmIsShowLoginBtnGetValueViewINVISIBLEViewVISIBLE = ((vmIsShowLoginBtnGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vm.isShowLoginBtn.getValue() ? View.VISIBLE : View.GONE
                    vmIsShowLoginBtnGetValueViewVISIBLEViewGONE = ((vmIsShowLoginBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same two drawables as bottomSendTv, chosen here by vm.isLoginBtnEnable for
            // confirmBtn.
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (vm != null) {
                        // read vm.isLoginBtnEnable
                        vmIsLoginBtnEnableGet = vm.isLoginBtnEnable();
                    }
                    updateLiveDataRegistration(8, vmIsLoginBtnEnableGet);


                    if (vmIsLoginBtnEnableGet != null) {
                        // read vm.isLoginBtnEnable.getValue()
                        vmIsLoginBtnEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginBtnEnableGet.getValue());
                    }


                    if((dirtyFlags & 0x1300L) != 0) {
                        if(vmIsLoginBtnEnableGetValue1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read vm.isLoginBtnEnable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                    confirmBtnAndroidDrawableConfirmBtnDrawableDisableBtnConfirmBtnAndroidDrawableConfirmBtnDrawableUmcsdkLogin = androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), ((vmIsLoginBtnEnableGetValue1) ? (R.drawable.umcsdk_login_btn_bg) : (R.drawable.umcsdk_login_disable_btn_bg)));
            }
        }
        // All reads finish before any view is written; each write uses the same mask as its read,
        // so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1240L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomSendTv, vmIsClickableGetValueBottomSendTvAndroidDrawableUmcsdkLoginBtnBgBottomSendTvAndroidDrawableUmcsdkLoginDisableBtnBg);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            this.bottomSendTv.setVisibility(vmIsShowLoginBtnGetValueViewINVISIBLEViewVISIBLE);
            this.confirmBtn.setVisibility(vmIsShowLoginBtnGetValueViewVISIBLEViewINVISIBLE);
            this.rlInputCode.setVisibility(vmIsShowLoginBtnGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // Attaches the listener and sets clickable from vm.isClickable, so with false or null
            // neither send button reacts; both route to sendCodeClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bottomSendTv, mCallback12, vmIsClickableGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendTv, mCallback11, vmIsClickableGetValue);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The adapter skips the write when the text is unchanged, so the echo from the inverse
            // listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
        }
        // Only a full bind wires these listeners and watchers; replacing vm does not attach them
        // again, because they read mVm or mClick when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the after-change hook is set, so every edit in codeEt calls
            // codeEtandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, null, null, null, codeEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback13);
            this.imgClear.setOnClickListener(mCallback10);
            this.ivBack.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            this.tvLoginByPsw.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmBtn, confirmBtnAndroidDrawableConfirmBtnDrawableDisableBtnConfirmBtnAndroidDrawableConfirmBtnDrawableUmcsdkLogin);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            this.imgClear.setVisibility(vmIsShowClearBtnGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            // Same unchanged-text check as codeEt, which keeps typing in phoneEt stable while the
            // inverse listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // sendTv shows whatever vm.sendCodeText holds, or no text when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            this.sendTv.setTextColor(sendTvAndroidColorColor4080ffSendTvAndroidColorColorAbb6c3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when each wrapper was built in the constructor; 4 and 5 both
        // call sendCodeClick, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read when the tap happens, so a handler set after binding is used;
                // with no handler the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.loginByPswClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clearClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sendCodeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sendCodeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaldezo.module_main.ui.activity.LoginByCodeActivity.ViewClick click = mClick;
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
    /**
     * Typing in codeEt reads its text and stores it in vm.code when vm and its field are non-null.
     * The store marks slot 0 dirty, and the rebind sets the same text back, which the adapter
     * skips.
     */
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            com.jaldezo.module_main.model.LoginViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // With no vm the typed text stays only in the view.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.code
                me.hgj.jetpackmvvm.callback.databind.StringObservableField vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same two-way loop for phoneEt and vm.phoneNum on slot 2; with no vm or a null field the edit
     * is not stored.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            com.jaldezo.module_main.model.LoginViewModel vm = mVm;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.phoneNum
                me.hgj.jetpackmvvm.callback.databind.StringObservableField vmPhoneNum = vm.getPhoneNum();

                vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull) {




                    vmPhoneNum.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
