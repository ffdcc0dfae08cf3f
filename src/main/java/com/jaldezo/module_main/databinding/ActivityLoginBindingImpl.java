/*
 * Binds the password-login layout to a LoginViewModel and a LoginActivity.ViewClick handler. The
 * public constructor collects the views into a 17-slot array and hands them to the superclass. It
 * then builds seven listener objects keyed by source ids 1 to 7 and calls invalidateAll, so the
 * first executeBindings pass fills every view and attaches every listener. Later changes in the
 * model's two LiveData flags and two StringObservableFields reach onFieldChange, which sets bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock and rereads only the
 * values they cover. Typed text flows back into the model through the two inverse listeners, and
 * clicks are routed to ViewClick methods by source id.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

/**
 * Implementing both Listener interfaces lets one object serve every callback; the callback classes
 * pass back the source id they were built with, and that id picks the action.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener, com.jaldezo.module_main.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 10 to 16 in the bindings array; the
        // casts in the private constructor use the same slots, for example slot 14 is cast to
        // CheckBox for protocol_cb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_input_phone, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.rl_input_psw, 12);
        sViewsWithIds.put(R.id.remember_cb, 13);
        sViewsWithIds.put(R.id.protocol_cb, 14);
        sViewsWithIds.put(R.id.protocol_tv, 15);
        sViewsWithIds.put(R.id.tv_spite, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of accountEt and stores it in the model's phoneNum; if mLoginMv
        // or its phoneNum is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEt);
            // localize variables for thread safety
            // viewModel.phoneNum
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jaldezo.module_main.model.LoginViewModel viewModel = mLoginMv;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNum = viewModel.getPhoneNum();

                boolean viewModelPhoneNumJavaLangObjectNull = false;
                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // phoneNum is registered under local id 2 in executeBindings, so a change
                    // notification from it marks bit 0x4 and schedules a pass that writes the text
                    // back to accountEt through TextViewBindingAdapter.setText.
                    viewModelPhoneNum.set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * Mirror of the phone listener for pwdEt; it writes into the model's pwd, which is registered
     * under local id 3, bit 0x8.
     */
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            // localize variables for thread safety
            // viewModel.pwd
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jaldezo.module_main.model.LoginViewModel viewModel = mLoginMv;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): loginMv.isLoginBtnEnable()
        flag 1 (0x2L): loginMv.isShowClearBtn()
        flag 2 (0x4L): loginMv.phoneNum
        flag 3 (0x8L): loginMv.pwd
        flag 4 (0x10L): viewClick
        flag 5 (0x20L): loginMv
        flag 7 (0x80L): all (invalidateAll)
        flag 8 (0x100L): loginMv.isLoginBtnEnable() is false
        flag 9 (0x200L): loginMv.isLoginBtnEnable() is true
        flag 10 (0x400L): loginMv.isShowClearBtn() is false
        flag 11 (0x800L): loginMv.isShowClearBtn() is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 17 slots, indices 0 to 16; slots 0 to 9 hold the views that
     * carry binding expressions and slots 10 to 16 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the expression-bearing views are cleared once they have been mapped, and
        // setRootTag records this binding on root.
        this.accountEt.setTag(null);
        this.confirmBtn.setTag(null);
        this.forgetPwd.setTag(null);
        this.imgClear.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdCb.setTag(null);
        this.pwdEt.setTag(null);
        this.registerBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 6);
        // Source ids map to actions in the callback methods: 1 backClick, 2 devSelect, 3
        // clearClick, 5 loginClick, 6 register, 7 forgetClick, and 4 is the checked-change
        // listener that calls cbClick.
        mCallback43 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.jaldezo.module_main.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback46 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 5);
        // The field starts at -1L, all bits set; this call replaces that with 0x80 and requests
        // the first pass. Every mask in executeBindings includes 0x80, so that pass recomputes all
        // values and is also the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards pending bits, which is harmless because
                // 0x80 alone enters every branch.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a later executeBindings pass; views are not updated before this
        // call returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so the dirty bits alone decide
            // whether a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type for a known id
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick) variable);
        }
        else if (BR.loginMv == variableId) {
            setLoginMv((com.jaldezo.module_main.model.LoginViewModel) variable);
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
     * Bit 0x10 is in no mask in executeBindings, so it only schedules a pass; a new handler takes
     * effect because both callback methods read mViewClick at the moment of the event.
     */
    public void setViewClick(@Nullable com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    /**
     * Every mask in executeBindings includes 0x20, so a new model causes all four fields to be
     * reread and their observer registrations moved to the new model's objects; null clears all
     * four.
     */
    public void setLoginMv(@Nullable com.jaldezo.module_main.model.LoginViewModel LoginMv) {
        this.mLoginMv = LoginMv;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginMv);
        super.requestRebind();
    }
    /**
     * No expression in executeBindings reads mView, so the value is only stored; no dirty bit is
     * set and no pass is requested.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; a true return makes the base class
        // schedule a pass, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginMvIsLoginBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginMvIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginMvPhoneNum((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeLoginMvPwd((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginMvIsLoginBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginMvIsLoginBtnEnable, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; a notification carrying a
        // specific property id returns false and causes no pass. The other three handlers follow
        // the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginMvIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginMvIsShowClearBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginMvPhoneNum(me.hgj.jetpackmvvm.callback.databind.StringObservableField LoginMvPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginMvPwd(me.hgj.jetpackmvvm.callback.databind.StringObservableField LoginMvPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginMvIsLoginBtnEnableGetValue = null;
        java.lang.String loginMvPhoneNumGet = null;
        java.lang.Boolean loginMvIsShowClearBtnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginMvIsLoginBtnEnable = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField loginMvPwd = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField loginMvPhoneNum = null;
        com.jaldezo.module_main.model.LoginViewModel loginMv = mLoginMv;
        java.lang.String loginMvPwdGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginMvIsLoginBtnEnableGetValue = false;
        int localLoginBgDevResId = 0;
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatResourcesGetDrawableConfirmBtnContextLocalLoginBgId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginMvIsShowClearBtn = null;

        // 0xaf is the OR of the four field bits, loginMv (0x20) and all (0x80); each inner mask
        // combines one field bit with 0x20 and 0x80.
        if ((dirtyFlags & 0xafL) != 0) {



                if ((dirtyFlags & 0xa1L) != 0) {

                        // With a null loginMv the LiveData stays null, safeUnbox(null) yields
                        // false, and the confirm button gets the disabled drawable.
                        if (loginMv != null) {
                            // read loginMv.isLoginBtnEnable()
                            loginMvIsLoginBtnEnable = loginMv.isLoginBtnEnable();
                        }
                        // Registering under id 0 replaces any earlier LiveData at that id,
                        // including with null. LiveData changes reach onFieldChange only once a
                        // lifecycle owner has been set on the binding.
                        updateLiveDataRegistration(0, loginMvIsLoginBtnEnable);


                        if (loginMvIsLoginBtnEnable != null) {
                            // read loginMv.isLoginBtnEnable().getValue()
                            loginMvIsLoginBtnEnableGetValue = loginMvIsLoginBtnEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginMv.isLoginBtnEnable().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLoginMvIsLoginBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginMvIsLoginBtnEnableGetValue);
                    // Records the branch in the local copy as the flag mapping lists it: bit 0x200
                    // when the flag is true, 0x100 when false.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoginMvIsLoginBtnEnableGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginMv.isLoginBtnEnable().getValue()) ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                        localLoginBgDevResId = androidxDatabindingViewDataBindingSafeUnboxLoginMvIsLoginBtnEnableGetValue ? R.drawable.umcsdk_login_btn_bg : R.drawable.umcsdk_login_disable_btn_bg;


                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(loginMv.isLoginBtnEnable().getValue()) ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg)
                        androidxAppcompatWidgetAppCompatResourcesGetDrawableConfirmBtnContextLocalLoginBgId = androidx.appcompat.content.res.AppCompatResources.getDrawable(confirmBtn.getContext(), localLoginBgDevResId);
                }
                // Same steps for the clear button: true gives View.VISIBLE, while false, a null
                // LiveData or a null value gives View.GONE.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (loginMv != null) {
                            // read loginMv.isShowClearBtn()
                            loginMvIsShowClearBtn = loginMv.isShowClearBtn();
                        }
                        updateLiveDataRegistration(1, loginMvIsShowClearBtn);


                        if (loginMvIsShowClearBtn != null) {
                            // read loginMv.isShowClearBtn().getValue()
                            loginMvIsShowClearBtnGetValue = loginMvIsShowClearBtn.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginMv.isShowClearBtn().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginMvIsShowClearBtnGetValue);
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginMv.isShowClearBtn().getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (loginMv != null) {
                            // read loginMv.getPhoneNum()
                            loginMvPhoneNum = loginMv.getPhoneNum();
                        }
                        // The string fields are registered with updateRegistration, as Observable
                        // objects, while the two Boolean flags use updateLiveDataRegistration.
                        updateRegistration(2, loginMvPhoneNum);


                        if (loginMvPhoneNum != null) {
                            // read loginMv.getPhoneNum().get()
                            loginMvPhoneNumGet = loginMvPhoneNum.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (loginMv != null) {
                            // read loginMv.pwd
                            loginMvPwd = loginMv.getPwd();
                        }
                        updateRegistration(3, loginMvPwd);


                        if (loginMvPwd != null) {
                            // read loginMv.pwd.get()
                            loginMvPwdGet = loginMvPwd.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa4L) != 0) {

            // Runs whenever phoneNum, the model or everything is dirty; a null model writes null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEt, loginMvPhoneNumGet);
        }
        // These listener objects never change, so they are attached only on passes where bit 0x80
        // is set, which is the first pass and any pass after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEtandroidTextAttrChanged);
            this.confirmBtn.setOnClickListener(mCallback46);
            this.forgetPwd.setOnClickListener(mCallback48);
            this.imgClear.setOnClickListener(mCallback44);
            this.ivBack.setOnClickListener(mCallback42);
            // The inverse listener is null, so the checkbox state is never written into the model;
            // it only reaches cbClick through source id 4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pwdCb, mCallback45, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
            this.registerBtn.setOnClickListener(mCallback47);
            this.tvTitle.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Applied only when bit 0xa1's conditions hold, so the drawable computed above is
            // never used as null unless the lookup returned null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmBtn, androidxAppcompatWidgetAppCompatResourcesGetDrawableConfirmBtnContextLocalLoginBgId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.imgClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginMvIsShowClearBtnGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Pushes the model's password text into pwdEt under the same conditions the pwd branch
            // was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, loginMvPwdGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewClick
        com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick viewClick = mViewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;



        // A click whose handler is not set yet is ignored; id 4 never arrives here because it
        // belongs to the checked-change listener, and any other id does nothing.
        switch(sourceId) {
            case 6: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.register();
                }
                break;
            }
            case 2: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.devSelect();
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
            case 7: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.forgetClick();
                }
                break;
            }
            case 3: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.clearClick();
                }
                break;
            }
            case 5: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.loginClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 4 is the only checked-change callback; callbackArg_1 is
     * the new checked state passed to cbClick.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewClick
        com.jaldezo.module_main.ui.activity.LoginActivity.ViewClick viewClick = mViewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;



        // viewClick != null
        viewClickJavaLangObjectNull = (viewClick) != (null);
        if (viewClickJavaLangObjectNull) {






            viewClick.cbClick(callbackArg_1);
        }
    }
}
