/*
 * Binds the verify-identity screen's views to a VerifyIdentityViewModel and a ViewClick handler.
 * Each of the view model's nine observed fields owns one bit in mDirtyFlags, and onFieldChange
 * sets that bit when the field reports a change. setVm sets 0x200, setClick sets 0x800 and
 * invalidateAll sets 0x1000. executeBindings takes a snapshot of the flags and clears them under
 * the lock, recomputes only the values whose bits are set, then writes them into the views. Text
 * watchers on codeEt and phoneEt copy typed text back into the view model. Four click proxies
 * route by source id to the ViewClick methods.
 */
package com.jaldezo.module_main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.generated.callback.OnClickListener;
import com.jaldezo.module_main.model.VerifyIdentityViewModel;
import com.jaldezo.module_main.ui.activity.VerifyIdentityActivity;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityVerifyIdentityBindingImpl extends ActivityVerifyIdentityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the 13-entry bindings
        // array. Slots 9–12 exist only here and go straight to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.rl_input_code, 11);
        sViewsWithIds.put(R.id.tv_identify_tips, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each proxy carries the source id that _internalCallbackOnClick switches on: 1 is ivBack, 2
     * is imgClear, 3 is sendTv and 4 is confirmBtn.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    /**
     * Bits 0x1 to 0x100 follow the local field ids 0 to 8 (loginVerifty through isForgetPsw).
     * 0x200 is vm, 0x800 is click and 0x1000 means rebind everything. Bits above 0x1000 are only
     * ever set on the local copy inside executeBindings. The all-ones start value makes
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the number of observed field slots, and it matches cases 0–8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (EditText) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (MyToolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the tag markers that mapBindings used to find each bound view, so those views
        // don't keep them.
        this.codeEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.imgClear.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.rlInputPhone.setTag(null);
        this.sendTv.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 4);
        // Replaces the all-ones start value with 0x1000 alone, which is enough for the first pass
        // to compute every value and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask that executeBindings tests (for example 0x1202 and
                // 0x1301). It is also the only bit that attaches the text watchers and click
                // listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and there are
            // no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not taken.
        if (BR.vm == variableId) {
            setVm((VerifyIdentityViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((VerifyIdentityActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VerifyIdentityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every field mask. A new view model therefore makes every field be read
            // again and every listener move onto the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        // The view updates are put off to the next executeBindings pass instead of running here.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable VerifyIdentityActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x800 is in none of the masks that executeBindings tests. The click proxies read
            // mClick at click time, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Each handler returns true, which schedules a rebind, only
        // when fieldId is BR._all; any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoginVerifty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCode((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSendCodeText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmIsClickable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowClearBtn((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsNextBtnEnable((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPhone((StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmSendCodeTextColor((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeVmIsForgetPsw((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * loginVerifty's value is read only when bit 0x2000 is derived, and that happens only in a
     * pass where isForgetPsw reads false.
     */
    private boolean onChangeVmLoginVerifty(MutableLiveData<Boolean> VmLoginVerifty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(StringObservableField VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeText(MutableLiveData<String> VmSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClickable(MutableLiveData<Boolean> VmIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowClearBtn(MutableLiveData<Boolean> VmIsShowClearBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(MutableLiveData<Boolean> VmIsNextBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(StringObservableField VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCodeTextColor(MutableLiveData<Integer> VmSendCodeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsForgetPsw(MutableLiveData<Boolean> VmIsForgetPsw, int fieldId) {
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
        // Taking the snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so one pass never mixes fields from two view models if setVm runs at
        // the same time.
        VerifyIdentityViewModel vm = mVm;
        String vmCodeGet = null;
        String vmSendCodeTextGetValue = null;
        boolean vmIsClickableGetValue = false;
        int vmIsShowClearBtnViewVISIBLEViewGONE = 0;
        Drawable vmIsNextBtnEnableDrawableUmcsdkLoginBtnBgDrawableUmcsdkLoginDisableBtnBg = null;
        String vmPhoneGet = null;
        int vmSendCodeTextColorGetValue = 0;
        boolean vmIsForgetPswGetValue = false;
        int vmIsForgetPswViewVISIBLEViewGONE = 0;
        boolean vmLoginVeriftyGetValue = false;
        int vmIsForgetPswOrLoginVeriftyViewVISIBLEViewINVISIBLE = 0;
        int vmIsForgetPswOrLoginVeriftyViewGONEViewVISIBLE = 0;

        // 0x13ff covers the nine field bits plus vm (0x200) and invalidate-all (0x1000). It leaves
        // out click (0x800).
        if ((dirtyFlags & 0x13ffL) != 0) {

                // Each block's mask is 0x1000 | 0x200 | its field bit. For example, code's bit 0x2
                // gives 0x1202, so the block runs on a code change, a new vm or a full rebind.
                if ((dirtyFlags & 0x1202L) != 0) {
                    StringObservableField vmCode = null;
                    if (vm != null) {
                        vmCode = vm.getCode();
                    }
                    // Moves slot 1's listener onto whatever field the current vm returns, and
                    // removes it when vm is null. This keeps later changes reaching
                    // onChangeVmCode.
                    updateRegistration(1, vmCode);

                    if (vmCode != null) {
                        vmCodeGet = vmCode.get();
                    }
                }
                if ((dirtyFlags & 0x1204L) != 0) {
                    MutableLiveData<String> vmSendCodeText = null;
                    if (vm != null) {
                        vmSendCodeText = vm.getSendCodeText();
                    }
                    updateLiveDataRegistration(2, vmSendCodeText);

                    if (vmSendCodeText != null) {
                        vmSendCodeTextGetValue = vmSendCodeText.getValue();
                    }
                }
                if ((dirtyFlags & 0x1208L) != 0) {
                    MutableLiveData<Boolean> vmIsClickable = null;
                    if (vm != null) {
                        vmIsClickable = vm.isClickable();
                    }
                    updateLiveDataRegistration(3, vmIsClickable);

                    // safeUnbox turns a null or unset LiveData into false, so sendTv is made
                    // unclickable when there is no value.
                    vmIsClickableGetValue = ViewDataBinding.safeUnbox(vmIsClickable != null ? vmIsClickable.getValue() : null);
                }
            if ((dirtyFlags & 0x1210L) != 0) {
                    MutableLiveData<Boolean> vmIsShowClearBtn = null;
                    if (vm != null) {
                        vmIsShowClearBtn = vm.isShowClearBtn();
                    }
                    updateLiveDataRegistration(4, vmIsShowClearBtn);

                    boolean vmIsShowClearBtnGetValue = ViewDataBinding.safeUnbox(vmIsShowClearBtn != null ? vmIsShowClearBtn.getValue() : null);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(vmIsShowClearBtnGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read vm.isShowClearBtn().getValue() ? View.VISIBLE : View.GONE
                    vmIsShowClearBtnViewVISIBLEViewGONE = ((vmIsShowClearBtnGetValue) ? (View.VISIBLE) : (View.GONE));
            }
                if ((dirtyFlags & 0x1220L) != 0) {
                    MutableLiveData<Boolean> vmIsNextBtnEnable = null;
                    if (vm != null) {
                        vmIsNextBtnEnable = vm.isNextBtnEnable();
                    }
                    updateLiveDataRegistration(5, vmIsNextBtnEnable);

                    boolean vmIsNextBtnEnableGetValue = ViewDataBinding.safeUnbox(vmIsNextBtnEnable != null ? vmIsNextBtnEnable.getValue() : null);
                if((dirtyFlags & 0x1220L) != 0) {
                    if(vmIsNextBtnEnableGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read vm.isNextBtnEnable().getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                    vmIsNextBtnEnableDrawableUmcsdkLoginBtnBgDrawableUmcsdkLoginDisableBtnBg = ((vmIsNextBtnEnableGetValue) ? (AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_btn_bg)) : (AppCompatResources.getDrawable(confirmBtn.getContext(), R.drawable.umcsdk_login_disable_btn_bg)));
            }
                if ((dirtyFlags & 0x1240L) != 0) {
                    StringObservableField vmPhone = null;
                    if (vm != null) {
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(6, vmPhone);

                    if (vmPhone != null) {
                        vmPhoneGet = vmPhone.get();
                    }
                }
                if ((dirtyFlags & 0x1280L) != 0) {
                    MutableLiveData<Integer> vmSendCodeTextColor = null;
                    if (vm != null) {
                        vmSendCodeTextColor = vm.getSendCodeTextColor();
                    }
                    updateLiveDataRegistration(7, vmSendCodeTextColor);

                    // A missing colour unboxes to 0, and that 0 is passed to setTextColor below.
                    vmSendCodeTextColorGetValue = ViewDataBinding.safeUnbox(vmSendCodeTextColor != null ? vmSendCodeTextColor.getValue() : null);
                }
                // The mask includes loginVerifty's bit 0x1 because the back-button and toolbar
                // visibility depend on both values. isForgetPsw is read again even when only
                // loginVerifty changed.
                if ((dirtyFlags & 0x1301L) != 0) {
                    MutableLiveData<Boolean> vmIsForgetPsw = null;
                    if (vm != null) {
                        vmIsForgetPsw = vm.isForgetPsw();
                    }
                    updateLiveDataRegistration(8, vmIsForgetPsw);

                    vmIsForgetPswGetValue = ViewDataBinding.safeUnbox(vmIsForgetPsw != null ? vmIsForgetPsw.getValue() : null);
                if((dirtyFlags & 0x1301L) != 0) {
                    if(vmIsForgetPswGetValue) {
                            // In forget-password mode the combined value below is already true, so
                            // 0x2000 is left unset and loginVerifty is not read.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // loginVerifty is only read when not in forget-password mode
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1300 leaves out 0x1, so rlInputPhone visibility is not recomputed when only
                // loginVerifty changes.
                if ((dirtyFlags & 0x1300L) != 0) {
                        if (vmIsForgetPswGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }

                if ((dirtyFlags & 0x1300L) != 0) {
                    // read vm.isForgetPsw().getValue() ? View.VISIBLE : View.GONE
                    vmIsForgetPswViewVISIBLEViewGONE = ((vmIsForgetPswGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
                // This sits outside the 0x13ff block and runs only when the block above set
                // 0x2000, meaning isForgetPsw read false in this pass. Otherwise both the read and
                // the slot-0 registration are skipped.
                if ((dirtyFlags & 0x2000L) != 0) {
                    MutableLiveData<Boolean> vmLoginVerifty = null;
                    if (vm != null) {
                        vmLoginVerifty = vm.getLoginVerifty();
                    }
                    updateLiveDataRegistration(0, vmLoginVerifty);

                    vmLoginVeriftyGetValue = ViewDataBinding.safeUnbox(vmLoginVerifty != null ? vmLoginVerifty.getValue() : null);
                }

        // Example: with isForgetPsw false and loginVerifty false, the result is false, so the
        // toolbar is VISIBLE and ivBack is INVISIBLE. If either value is true, the toolbar is GONE
        // and ivBack is VISIBLE.
        if ((dirtyFlags & 0x1301L) != 0) {
                // read vm.isForgetPsw().getValue() ? true : vm.loginVerifty().getValue()
                boolean vmIsForgetPswOrLoginVerifty = ((vmIsForgetPswGetValue) ? (true) : (vmLoginVeriftyGetValue));
            if((dirtyFlags & 0x1301L) != 0) {
                if(vmIsForgetPswOrLoginVerifty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                vmIsForgetPswOrLoginVeriftyViewGONEViewVISIBLE = ((vmIsForgetPswOrLoginVerifty) ? (View.GONE) : (View.VISIBLE));
                vmIsForgetPswOrLoginVeriftyViewVISIBLEViewINVISIBLE = ((vmIsForgetPswOrLoginVerifty) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Each view write is guarded by the same mask that computed its value, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x1202L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // Because of this, the write-back from codeEtandroidTextAttrChanged does not cause a
            // loop or move the cursor.
            TextViewBindingAdapter.setText(this.codeEt, vmCodeGet);
        }
        // The listeners are attached only on a full rebind. They look up mVm and mClick when they
        // fire, so swapping the view model or the handler needs no new listeners.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback41);
            this.imgClear.setOnClickListener(mCallback39);
            this.ivBack.setOnClickListener(mCallback38);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x1220L) != 0) {

            ViewBindingAdapter.setBackground(this.confirmBtn, vmIsNextBtnEnableDrawableUmcsdkLoginBtnBgDrawableUmcsdkLoginDisableBtnBg);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            this.imgClear.setVisibility(vmIsShowClearBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1301L) != 0) {

            this.ivBack.setVisibility(vmIsForgetPswOrLoginVeriftyViewVISIBLEViewINVISIBLE);
            this.toolbar.setVisibility(vmIsForgetPswOrLoginVeriftyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEt, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            this.rlInputPhone.setVisibility(vmIsForgetPswViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            TextViewBindingAdapter.setText(this.sendTv, vmSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            this.sendTv.setTextColor(vmSendCodeTextColorGetValue);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // The send-code listener is bound together with vm.isClickable, which sets whether
            // sendTv reacts to taps.
            ViewBindingAdapter.setOnClick(this.sendTv, mCallback40, vmIsClickableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                VerifyIdentityActivity.ViewClick click = mClick;
                if ((click) != null) {
                    (click).clearClick();
                }
                break;
            }
            case 3: {
                VerifyIdentityActivity.ViewClick click = mClick;
                if ((click) != null) {
                    (click).sendCodeClick();
                }
                break;
            }
            case 1: {
                VerifyIdentityActivity.ViewClick click = mClick;
                if ((click) != null) {
                    (click).backClick();
                }
                break;
            }
            case 4: {
                VerifyIdentityActivity.ViewClick click = mClick;
                if ((click) != null) {
                    (click).confirmClick();
                }
                break;
            }
        }
    }
    /**
     * Fires on every text change in codeEt and stores the text in vm.getCode(). It does nothing if
     * the vm or the field is null. The store triggers onChangeVmCode, whose rebind then finds the
     * text already equal.
     */
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code().get()
            //         is vm.code().set((java.lang.String) callbackArg_0)
            String codeEtandroidTextGet = TextViewBindingAdapter.getTextString(codeEt);
            VerifyIdentityViewModel vm = mVm;
            if ((vm) != null) {
                StringObservableField vmCode = vm.getCode();
                if ((vmCode) != null) {
                    vmCode.set(codeEtandroidTextGet);
                }
            }
        }
    };
    /**
     * Same write-back as for codeEt, but it feeds phoneEt's text into vm.getPhone().
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone().get()
            //         is vm.phone().set((java.lang.String) callbackArg_0)
            String phoneEtandroidTextGet = TextViewBindingAdapter.getTextString(phoneEt);
            VerifyIdentityViewModel vm = mVm;
            if ((vm) != null) {
                StringObservableField vmPhone = vm.getPhone();
                if ((vmPhone) != null) {
                    vmPhone.set(phoneEtandroidTextGet);
                }
            }
        }
    };

}
