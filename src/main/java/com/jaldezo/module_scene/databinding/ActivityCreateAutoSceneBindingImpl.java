/*
 * Connects the create-auto-scene layout to a SceneCreateViewModel and a
 * CreateAutoSceneActivity.ViewClick handler. The constructor maps 26 views by slot, clears their
 * tags, creates twelve click callbacks numbered 1 to 12, and then marks everything dirty. Setters
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, attaches the listeners only after a full invalidation, and
 * picks the tvCreate background from vm.btnEnable. Clicks come back through
 * _internalCallbackOnClick, which uses the callback id to choose a ViewClick method and drops the
 * click while no handler is set.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Implementing the Listener interface lets every click callback report back to this one instance,
 * tagged with the id it was built with.
 */
public class ActivityCreateAutoSceneBindingImpl extends ActivityCreateAutoSceneBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 13–25 of the bindings
        // array. Slots 0–12 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(R.id.tv_trigger_title, 18);
        sViewsWithIds.put(R.id.rv_scenes_timer, 19);
        sViewsWithIds.put(R.id.rv_trigger, 20);
        sViewsWithIds.put(R.id.tv_execute_title, 21);
        sViewsWithIds.put(R.id.rv_execute, 22);
        sViewsWithIds.put(R.id.textView6, 23);
        sViewsWithIds.put(R.id.tv_location_room, 24);
        sViewsWithIds.put(R.id.view3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback39;
    /**
     * Each callback wraps this binding with a fixed source id, and the id is the name's suffix
     * minus 32: mCallback33 gets 1 and mCallback44 gets 12, as assigned in the constructor.
     */
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback37;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback35;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback43;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback33;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback42;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback40;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback38;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback36;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback34;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback44;
    private com.jaldezo.module_scene.generated.callback.OnClickListener mCallback41;

    /**
     * mapBindings fills an array of 26 slots, indices 0–25, from the root view. The private
     * constructor then hands out that array.
     */
    public ActivityCreateAutoSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAutoSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only vm.btnEnable, under local id 0. Each
        // cast slot must line up with the matching superclass constructor parameter, or views land
        // in the wrong fields or the cast fails.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[14]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[22]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[19]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[16]
            );
        // The tags that let mapBindings find these bound views are cleared once the views are
        // mapped.
        this.clExecuteDevice.setTag(null);
        this.clName.setTag(null);
        this.clRoom.setTag(null);
        this.csTriggerDevice.setTag(null);
        this.imgIcon.setTag(null);
        this.ivAddExecute.setTag(null);
        this.ivAddTrigger.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeCondition.setTag(null);
        this.tvCreate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvExecuteAdd.setTag(null);
        this.tvTriggerAdd.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 12);
        mCallback41 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 9);
        // Runs last so all twelve callbacks exist before the first binding pass attaches them
        // under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. 0x8 alone attaches the
                // listeners, and because it is also inside the 0xb mask the tvCreate background is
                // recomputed as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is still set. executeBindings clears the bits when it takes
        // its copy.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm and click ids are accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SceneCreateViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_scene.model.SceneCreateViewModel Vm) {
        // Marks bit 0x2 and schedules a rebind. The new vm's btnEnable LiveData is only registered
        // during the next executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick Click) {
        // Bit 0x4 triggers no view update in executeBindings. Clicks read mClick at the moment
        // they happen, so a new handler takes effect at once.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.btnEnable LiveData registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBtnEnable, int fieldId) {
        // A LiveData change arrives as BR._all. It sets bit 0x1 and returns true so the base class
        // schedules a rebind; any other field id is ignored.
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
        // The bits are copied and cleared under the lock, so a change that lands during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.model.SceneCreateViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnEnable = null;
        java.lang.Boolean vmBtnEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBtnEnableGetValue = false;
        android.graphics.drawable.Drawable tvCreateAndroidDrawableUmcsdkLoginBtnBgTvCreateAndroidDrawableDisableBtnBg = null;
        com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;

        // 0xb covers btnEnable (0x1), vm (0x2) and full invalidation (0x8). A change to click
        // alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.btnEnable
                    vmBtnEnable = vm.getBtnEnable();
                }
                // Called even with null, which drops observation of a previously registered
                // LiveData when vm is null or has no btnEnable.
                updateLiveDataRegistration(0, vmBtnEnable);

                if (vmBtnEnable != null) {
                    // read vm.btnEnable.getValue()
                    vmBtnEnableGetValue = vmBtnEnable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.btnEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnEnableGetValue);
            // safeUnbox has already mapped a null vm, a null LiveData or a null value to false.
            // For example, a vm whose btnEnable holds null takes the false branch, sets 0x10 and
            // gets disable_btn_bg.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmBtnEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // AppCompatResources loads the chosen drawable with tvCreate's own context.
            if((dirtyFlags & 0xbL) != 0) {
                    // read btnEnable ? @drawable/umcsdk_login_btn_bg : @drawable/disable_btn_bg
                    tvCreateAndroidDrawableUmcsdkLoginBtnBgTvCreateAndroidDrawableDisableBtnBg = androidxDatabindingViewDataBindingSafeUnboxVmBtnEnableGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), R.drawable.umcsdk_login_btn_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), R.drawable.disable_btn_bg);
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached after construction or a later
        // full invalidation, never on a vm or click change alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clExecuteDevice.setOnClickListener(mCallback39);
            this.clName.setOnClickListener(mCallback33);
            this.clRoom.setOnClickListener(mCallback42);
            this.csTriggerDevice.setOnClickListener(mCallback35);
            this.imgIcon.setOnClickListener(mCallback34);
            this.ivAddExecute.setOnClickListener(mCallback40);
            this.ivAddTrigger.setOnClickListener(mCallback37);
            this.tvChangeCondition.setOnClickListener(mCallback36);
            this.tvCreate.setOnClickListener(mCallback44);
            this.tvDelete.setOnClickListener(mCallback43);
            this.tvExecuteAdd.setOnClickListener(mCallback41);
            this.tvTriggerAdd.setOnClickListener(mCallback38);
        }
        // The background is applied only when the drawable was computed above. With setClick alone
        // (0x4) tvCreate keeps its current background.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCreate, tvCreateAndroidDrawableUmcsdkLoginBtnBgTvCreateAndroidDrawableDisableBtnBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Each case reads mClick once
        // into a local, so a concurrent setClick cannot swap it between the null check and the
        // call, and a null handler drops the click.
        switch(sourceId) {
            // Id 7 is the clExecuteDevice callback. It shares editScenePermisiion with ids 1 and
            // 3.
            case 7: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editScenePermisiion();
                }
                break;
            }
            // Id 5 comes from ivAddTrigger. Id 6 (tvTriggerAdd) calls the same method.
            case 5: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoAddtTriggerDevice();
                }
                break;
            }
            // Id 3 comes from csTriggerDevice.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editScenePermisiion();
                }
                break;
            }
            // Id 11 comes from tvDelete.
            case 11: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.delete();
                }
                break;
            }
            // Id 1 comes from clName.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editScenePermisiion();
                }
                break;
            }
            // Id 10 comes from clRoom, the only callback that passes an argument, the fixed value
            // 105.
            case 10: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoChoseRoom(105);
                }
                break;
            }
            // Id 8 comes from ivAddExecute. Id 9 (tvExecuteAdd) calls the same method.
            case 8: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoAddExecuteDevice();
                }
                break;
            }
            // Id 6 comes from tvTriggerAdd.
            case 6: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoAddtTriggerDevice();
                }
                break;
            }
            // Id 4 comes from tvChangeCondition.
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeCondition();
                }
                break;
            }
            // Id 12 comes from tvCreate, whose background tracks vm.btnEnable. The click still
            // reaches create() whatever that value is.
            case 12: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.create();
                }
                break;
            }
            // Id 9 comes from tvExecuteAdd.
            case 9: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoAddExecuteDevice();
                }
                break;
            }
            // Id 2 comes from imgIcon.
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoChangeIcon();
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
        flag 3 (0x8L): null
        flag 4 (0x10L): btnEnable false -> @drawable/disable_btn_bg
        flag 5 (0x20L): btnEnable true -> @drawable/umcsdk_login_btn_bg
    flag mapping end*/
}
