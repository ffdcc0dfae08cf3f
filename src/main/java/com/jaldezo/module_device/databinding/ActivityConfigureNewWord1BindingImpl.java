/*
 * Connects a screen layout to a ConfigNewWordViewModel and a ConfigureNewWordActivity.ViewOnClick
 * handler. The constructor maps the inflated views into 15 slots, builds four listener stubs and
 * marks every binding dirty. Setters and LiveData observers then OR bits into mDirtyFlags under
 * the object lock. executeBindings takes and clears those bits and refreshes only what they cover:
 * imgClear's visibility from isShowClearBtn, tvNext's background from isNextBtnEnable, and the
 * listeners on a full rebind. Each view event returns through a stub, which routes it by source id
 * to whatever handler mClick holds at that moment.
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
 * Implements both Listener interfaces because each stub built in the constructor holds this
 * binding plus a source id, and hands its event back to _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged.
 */
public class ActivityConfigureNewWord1BindingImpl extends ActivityConfigureNewWord1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener, com.jaldezo.module_device.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;

        // Maps view ids to slots of the bindings array for views that have no binding expression,
        // and mapBindings finds those views by id. Slots 5 to 14 go to these views, while slots 0
        // to 4 hold the root and the four views whose listeners or properties are set here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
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
     * Source ids are fixed in the constructor: mCallback1 is 1 for tvWifi, mCallback2 is 2 for
     * pwdCb, mCallback3 is 3 for imgClear and mCallback4 is 4 for tvNext, matching the views they
     * are attached to in executeBindings.
     */
    private OnCheckedChangeListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;

    public ActivityConfigureNewWord1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, which is one more than the highest index, 14, used in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureNewWord1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in
        // updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[13]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view held in slots 0 to 4, now that a field keeps the reference.
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdCb.setTag(null);
        this.tvNext.setTag(null);
        this.tvWifi.setTag(null);
        // Records this binding on the root view so that it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Must run last: the full rebind it schedules attaches the four stubs, which have to exist
        // already, and reads vm for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 on its own is enough, because every mask
                // executeBindings tests (0x27, 0x25, 0x26, 0x20) includes it. It also replaces the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id it does not know. A value of the wrong type fails the
        // cast with a ClassCastException.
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
            // Bit 0x4 lies inside both 0x25 and 0x26, so a new vm makes the next pass re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 falls in none of the masks that executeBindings tests, so this rebind
            // changes no view. The stubs still use the new handler, because they read mClick when
            // an event fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is isShowClearBtn and 1 is
        // isNextBtnEnable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowClearBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowClearBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowClearBtn, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextBtnEnable, int fieldId) {
        // Same rule as for isShowClearBtn, but it sets bit 0x2, which only the 0x26 branch tests.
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
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.ConfigNewWordViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity.ViewOnClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowClearBtn = null;
        int vmIsShowClearBtnViewGONEViewVISIBLE = 0;
        boolean vmIsShowClearBtnJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable vmIsNextBtnEnableBooleanTrueTvNextAndroidDrawableUmcsdkLoginBtnBgTvNextAndroidDrawableUmcsdkLoginDisableBtnBg = null;
        boolean vmIsNextBtnEnableJavaLangBooleanFalse = false;
        boolean vmIsNextBtnEnableBooleanTrue = false;

        // 0x27 combines the all-bindings, vm and both LiveData bits. A click-only change (0x10)
        // skips every read below.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: when isShowClearBtn posts a value, only 0x1 is set. This branch runs and
            // the 0x26 branch is skipped, so tvNext's background stays as it was.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read vm.isShowClearBtn()
                    vmIsShowClearBtn = vm != null ? vm.isShowClearBtn() : null;
                    // Registers the current LiveData under local field 0, so its changes come back
                    // through onFieldChange case 0. After a vm swap, this moves the observation to
                    // the new object.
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
                    vmIsShowClearBtnViewGONEViewVISIBLE = ((vmIsShowClearBtnJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a full rebind, a new vm, or a change in isNextBtnEnable (0x2).
            if ((dirtyFlags & 0x26L) != 0) {


                    // read vm.isNextBtnEnable()
                    vmIsNextBtnEnable = vm != null ? vm.isNextBtnEnable() : null;
                    // Registers under local field 1, which ties changes to onFieldChange case 1.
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
        // Only invalidateAll sets 0x20, so the listeners are attached on the first pass and after
        // each full invalidation, not on every LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgClear.setOnClickListener(mCallback3);
            // Attaches the checked-change stub with a null inverse listener, so the checkbox state
            // is never written back to a variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pwdCb, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.tvNext.setOnClickListener(mCallback4);
            this.tvWifi.setOnClickListener(mCallback1);
        }
        // imgClear is VISIBLE only when the value is true. A null vm, null LiveData or null value
        // unboxes to false and gives GONE.
        if ((dirtyFlags & 0x25L) != 0) {

            this.imgClear.setVisibility(vmIsShowClearBtnViewGONEViewVISIBLE);
        }
        // tvNext gets the enabled drawable only when isNextBtnEnable holds true, and any null
        // along the way gives the disabled one. Both drawables are loaded with tvNext's context.
        if ((dirtyFlags & 0x26L) != 0) {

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


        // click was read once above, so when no handler is set every event is dropped. Ids 3, 4
        // and 1 come from imgClear, tvNext and tvWifi; any other id does nothing.
        switch(sourceId) {
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.clearClick()
                    click.clearClick();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.wifiNext()
                    click.wifiNext();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onShowWifiTips()
                    click.onShowWifiTips();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not used, because pwdCb's stub is the only checked listener. callbackArg_1 is
     * the new checked state, passed to onWifiHideOrShow.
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
