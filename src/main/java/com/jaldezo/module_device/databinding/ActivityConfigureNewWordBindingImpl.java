/*
 * Connects the views held by ActivityConfigureNewWordBinding to a ConfigNewWordViewModel and a
 * ConfigureNewWordActivity.ViewOnClick handler. Construction maps 15 view slots, builds five
 * listener stubs and requests a full bind. After that, setters and the two observed LiveData
 * fields OR bits into mDirtyFlags. executeBindings consumes those bits to set imgClear's
 * visibility and tvNext's background, and attaches the listeners only on a full bind. Clicks on
 * ivClose, tvWifi, imgClear and tvNext, and checks on pwdCb, are routed by source id to the
 * handler in mClick when the event fires.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnCheckedChangeListener;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Serves as the Listener for every stub it creates, so every click and check ends in one of the
 * two _internalCallback methods below.
 */
public class ActivityConfigureNewWordBindingImpl extends ActivityConfigureNewWordBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener, com.jaldezo.module_device.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to pass to mapBindings.
        sIncludes = null;

        // Slots 6 to 14 are located by view id. Slots 0 to 5 hold the root and the five views that
        // bindings or listeners touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tv_select_tips1, 7);
        sViewsWithIds.put(R.id.tv_select_tips2, 8);
        sViewsWithIds.put(R.id.iv_tips_wifi, 9);
        sViewsWithIds.put(R.id.my_wifi, 10);
        sViewsWithIds.put(R.id.iv_wifi_start, 11);
        sViewsWithIds.put(R.id.tv_no_connect_wifi, 12);
        sViewsWithIds.put(R.id.my_password, 13);
        sViewsWithIds.put(R.id.iv_pwd_start, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback1;
    /**
     * Field names do not match source ids. The constructor gives mCallback5 id 1 (ivClose),
     * mCallback1 id 2 (tvWifi), mCallback2 id 3 (pwdCb), mCallback3 id 4 (imgClear) and mCallback4
     * id 5 (tvNext), and the callback switch keys on these ids.
     */
    private OnCheckedChangeListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;
    private OnClickListener mCallback5;

    public ActivityConfigureNewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureNewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: 4 imgClear, 1 ivClose, 14 ivPwdStart, 9
        // ivTipsWifi, 11 ivWifiStart, 13 myPassword, 10 myWifi, 3 pwdCb, 6 scrollView, 5 tvNext,
        // 12 tvNoConnectWifi, 7 and 8 the two tip texts, 2 tvWifi. The 2 is the observed field
        // count, for LiveData ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[13]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each of the six views in slots 0 to 5, root included, once it is
        // referenced from a field.
        this.imgClear.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdCb.setTag(null);
        this.tvNext.setTag(null);
        this.tvWifi.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnCheckedChangeListener(this, 3);
        mCallback4 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 1);
        // Placed after the stubs are built, because the full pass it schedules attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x20 and drops any other bits. Each branch in executeBindings tests
                // a mask containing 0x20, so all of them run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or an observed LiveData, means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The three known ids each go to their setter; any other id leaves variableSet false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.ConfigNewWordViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.ConfigNewWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in both 0x25 and 0x26, so swapping the view model refreshes both
            // imgClear and tvNext.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // executeBindings has no expression on mView, so nothing is marked dirty here.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch tests 0x10, so this rebind leaves the views alone. Clicks see the new
            // handler because the callbacks read mClick each time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is isShowClearBtn and case 1 is isNextBtnEnable, matching the ids given to
        // updateLiveDataRegistration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowClearBtn, int fieldId) {
        // A BR._all notification marks bit 0x1, which only the 0x25 branch reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextBtnEnable, int fieldId) {
        // A BR._all notification marks bit 0x2, which only the 0x26 branch reads.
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
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.ConfigNewWordViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextBtnEnable = null;
        int vmIsShowClearBtnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowClearBtn = null;
        boolean vmIsShowClearBtnJavaLangBooleanFalse = false;
        boolean vmIsNextBtnEnableJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable vmIsNextBtnEnableBooleanTrueTvNextAndroidDrawableUmcsdkLoginBtnBgTvNextAndroidDrawableUmcsdkLoginDisableBtnBg = null;
        boolean vmIsNextBtnEnableBooleanTrue = false;

        // Skips all view-model reads unless a full bind, vm, or one of the two LiveData bits is
        // set.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: a new vm sets 0x4, so 0x4 & 0x25 is nonzero and this branch re-reads
            // isShowClearBtn from the new object.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read vm.isShowClearBtn()
                    vmIsShowClearBtn = vm != null ? vm.isShowClearBtn() : null;
                    // Local field 0 now observes this LiveData. A null vm gives a null LiveData
                    // here, and the value below unboxes to false.
                    updateLiveDataRegistration(0, vmIsShowClearBtn);


                    // read vm.isShowClearBtn().getValue()
                    vmIsShowClearBtnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowClearBtn != null ? vmIsShowClearBtn.getValue() : null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmIsShowClearBtnJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (vm.isShowClearBtn().getValue()) ? (View.VISIBLE) : (View.GONE)
                    vmIsShowClearBtnViewVISIBLEViewGONE = ((vmIsShowClearBtnJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for a full bind, a new vm, or an isNextBtnEnable change (0x2).
            if ((dirtyFlags & 0x26L) != 0) {


                    // read vm.isNextBtnEnable()
                    vmIsNextBtnEnable = vm != null ? vm.isNextBtnEnable() : null;
                    // Local field 1 now observes this LiveData, so its changes arrive in
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, vmIsNextBtnEnable);


                    // read vm.isNextBtnEnable().getValue()
                    vmIsNextBtnEnableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextBtnEnable != null ? vmIsNextBtnEnable.getValue() : null);
                    // read vm.isNextBtnEnable().getValue() ? true : false
                    vmIsNextBtnEnableBooleanTrue = vmIsNextBtnEnableJavaLangBooleanFalse ? true : false;
                if((dirtyFlags & 0x26L) != 0) {
                    if(vmIsNextBtnEnableBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isNextBtnEnable().getValue() ? true : false ? @drawable/umcsdk_login_btn_bg : @drawable/umcsdk_login_disable_btn_bg
                    vmIsNextBtnEnableBooleanTrueTvNextAndroidDrawableUmcsdkLoginBtnBgTvNextAndroidDrawableUmcsdkLoginDisableBtnBg = vmIsNextBtnEnableBooleanTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.umcsdk_login_btn_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.umcsdk_login_disable_btn_bg);
            }
        }
        // Listeners are set only when 0x20 is present, which happens after invalidateAll and not
        // after a setter or LiveData change alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgClear.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback5);
            // Passing a null inverse listener means pwdCb's state is not pushed back into any
            // bound variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pwdCb, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.tvNext.setOnClickListener(mCallback4);
            this.tvWifi.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A true value shows imgClear; false or null hides it with GONE.
            this.imgClear.setVisibility(vmIsShowClearBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The drawable chosen above is applied: the enabled background for true, the disabled
            // one for false or null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, vmIsNextBtnEnableBooleanTrueTvNextAndroidDrawableUmcsdkLoginBtnBgTvNextAndroidDrawableUmcsdkLoginDisableBtnBg);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // Example: a tap on ivClose arrives with id 1 and calls finish on the handler. While
        // mClick is null, every case is skipped.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.finish()
                    click.finish();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onShowWifiTips()
                    click.onShowWifiTips();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clearClick()
                    click.clearClick();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.wifiNext()
                    click.wifiNext();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId, since id 3 on pwdCb is the only checked listener, and forwards the new
     * checked state to onWifiHideOrShow when a handler is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // click
            click.onWifiHideOrShow(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowClearBtn()
        flag 1 (0x2L): vm.isNextBtnEnable()
        flag 2 (0x4L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): vm.isShowClearBtn().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowClearBtn().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isNextBtnEnable().getValue() ? true : false
        flag 9 (0x200L): vm.isNextBtnEnable().getValue() ? true : false
    flag mapping end*/
}
