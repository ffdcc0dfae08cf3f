/*
 * Implements the create-security-scene binding. It finds the layout's views once, wires eight
 * click callbacks to the click handler, and keeps the create button's background in step with the
 * view model's btnEnable LiveData. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). The setters, invalidateAll and the LiveData observer set bits and request a
 * rebind; executeBindings later takes and clears those bits and updates only the views they cover.
 * Clicks go through _internalCallbackOnClick, which switches on the callback's id and reads mClick
 * at click time, so a handler set after binding is used without a rebind.
 */
package com.jaldezo.module_security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_security.BR;
import com.jaldezo.module_security.R;

public class ActivityCreateSecuritySceneBindingImpl extends ActivityCreateSecuritySceneBinding implements com.jaldezo.module_security.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 28-entry bindings array. Slots 9 to 27 hold views
        // that only need an id, while slots 0 to 8 are the root and the eight clickable views,
        // which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.swipeRecyclerViewScrollView, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cl_name, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.cl_defense_device, 15);
        sViewsWithIds.put(R.id.tv_defense_action_title, 16);
        sViewsWithIds.put(R.id.recyclerView_defense_device, 17);
        sViewsWithIds.put(R.id.cl_link_device, 18);
        sViewsWithIds.put(R.id.tv_link_action_title, 19);
        sViewsWithIds.put(R.id.recyclerView_link_device, 20);
        sViewsWithIds.put(R.id.scenes_add_action_item_cl, 21);
        sViewsWithIds.put(R.id.scenes_add_action_img, 22);
        sViewsWithIds.put(R.id.scenes_add_action_name, 23);
        sViewsWithIds.put(R.id.tv_action_title, 24);
        sViewsWithIds.put(R.id.tv_action_text, 25);
        sViewsWithIds.put(R.id.cb_open, 26);
        sViewsWithIds.put(R.id.view3, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable images kept only as private fields, not exposed like the public views; they share
     * handler calls with tvDefenseAdd and tvLinkAdd.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCreateSecuritySceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 28-slot array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSecuritySceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed values: vm.btnEnable, watched in slot 0. The casts must
        // follow the parent constructor's argument order; for example, slot 26 is cbOpen and slot
        // 1 is imgIcon.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[13]
            );
        // Clears the view tags consulted while mapping, so these views carry no tag afterward.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvChangeCondition.setTag(null);
        this.tvCreate.setTag(null);
        this.tvDefenseAdd.setTag(null);
        this.tvDelete.setTag(null);
        this.tvLinkAdd.setTag(null);
        // Records this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jaldezo.module_security.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 alone and schedules the first pass, which
        // attaches every listener and sets the create button background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are dropped because flag 3 alone makes
                // executeBindings redo both the listeners and the background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller knows the layout has no such
        // variable; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_security.model.CreateSecurityScenesViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), which falls in the 0xb mask, so the next pass re-reads btnEnable from the
     * new view model and moves the LiveData observation to it; notifyPropertyChanged tells this
     * binding's observers that vm changed.
     */
    public void setVm(@Nullable com.jaldezo.module_security.model.CreateSecurityScenesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which lies outside both masks checked in executeBindings, so no view is
     * touched; the new handler still takes effect because each click reads mClick when it happens.
     */
    public void setClick(@Nullable com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the btnEnable LiveData registered in executeBindings; any other slot is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnEnable(androidx.lifecycle.MutableLiveData<Boolean> VmBtnEnable, int fieldId) {
        // The LiveData reports changes with BR._all. Only then is flag 0 set and true returned,
        // which asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_security.model.CreateSecurityScenesViewModel vm = mVm;
        com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<Boolean> vmBtnEnable = null;
        boolean vmBtnEnableGetValue = false;
        // Stays null unless btnEnable is re-read below; it is applied only under the same mask.
        android.graphics.drawable.Drawable vmBtnEnableGetValueTvCreateAndroidxAppcompatContentResAppCompatResourcessGetDrawableTvCreateContextR2drawableUmcsdkLoginBtnBgTvCreateContextR2drawableDisableBtnBg = null;

        // 0xb is flags 0, 1 and 3 (0x1 + 0x2 + 0x8): btnEnable changed, vm replaced, or a full
        // invalidate. For example, after setVm alone dirtyFlags is 0x2 and this block runs, while
        // after setClick alone it is 0x4 and the block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.btnEnable
                    vmBtnEnable = vm.getBtnEnable();
                }
                // Called even when vmBtnEnable is null, so replacing vm with null stops observing
                // the old view model's LiveData, and a new LiveData is watched in slot 0.
                updateLiveDataRegistration(0, vmBtnEnable);


                // safeUnbox turns a null value into false, so a missing vm, a missing LiveData or
                // an unset value all give false. True picks umcsdk_login_btn_bg as the create
                // background; false picks disable_btn_bg.
                if (vmBtnEnable != null) {
                    // read vm.btnEnable.getValue()
                    vmBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnEnable.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmBtnEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vmBtnEnable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/disable_btn_bg
                vmBtnEnableGetValueTvCreateAndroidxAppcompatContentResAppCompatResourcessGetDrawableTvCreateContextR2drawableUmcsdkLoginBtnBgTvCreateContextR2drawableDisableBtnBg = ((vmBtnEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), R.drawable.umcsdk_login_btn_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), R.drawable.disable_btn_bg)));
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation (flag
        // 3), as at construction; later vm or click changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Ids pair views with handler calls: 1 imgIcon, 2 tvChangeCondition, 3 mboundView3, 4
            // tvDefenseAdd, 5 mboundView5, 6 tvLinkAdd, 7 tvCreate, 8 tvDelete.
            this.imgIcon.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvChangeCondition.setOnClickListener(mCallback2);
            this.tvCreate.setOnClickListener(mCallback7);
            this.tvDefenseAdd.setOnClickListener(mCallback4);
            this.tvDelete.setOnClickListener(mCallback8);
            this.tvLinkAdd.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied under the same 0xb mask as the read above, so the background is only set
            // from a value computed in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCreate, vmBtnEnableGetValueTvCreateAndroidxAppcompatContentResAppCompatResourcessGetDrawableTvCreateContextR2drawableUmcsdkLoginBtnBgTvCreateContextR2drawableDisableBtnBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity.ViewClick click = mClick;



        // Each case checks click for null and does nothing without a handler. Ids 3 and 4 both
        // call gotoAddDevice, and ids 5 and 6 both call gotoAddLinkDevice, so two views lead to
        // each add action.
        switch(sourceId) {
            // Id 1 comes from imgIcon and passes the fixed value 10 to gotoChangeIcon.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoChangeIcon(10);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeCondition();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoAddDevice();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoAddDevice();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoAddLinkDevice();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoAddLinkDevice();
                }
                break;
            }
            // Id 7 is tvCreate, whose background reflects btnEnable; the click reaches create()
            // whatever that value is, since no enabled state is checked here.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.create();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnEnable
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): vm.btnEnable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/disable_btn_bg
        flag 5 (0x20L): vm.btnEnable.getValue() ? @drawable/umcsdk_login_btn_bg : @drawable/disable_btn_bg
    flag mapping end*/
}
