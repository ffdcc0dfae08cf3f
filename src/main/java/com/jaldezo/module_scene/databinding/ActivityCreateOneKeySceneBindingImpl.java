/*
 * Binds the one-key scene creation screen. It maps the layout's views into the binding, routes
 * nine clickable views to a CreateOneKeySceneActivity.ViewClick handler, and sets the create
 * button background from the view model's btnEnable LiveData. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and
 * updates only the views they cover. Bit 0x1 marks a btnEnable change, 0x2 a new vm, 0x4 a new
 * click handler and 0x8 a full invalidation. Clicks go through OnClickListener objects that call
 * back into _internalCallbackOnClick with a source id.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityCreateOneKeySceneBindingImpl extends ActivityCreateOneKeySceneBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to slots 10 to 21 of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_execute_title, 15);
        sViewsWithIds.put(R.id.rv_execute, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.tv_location_room, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.tv_index_room, 20);
        sViewsWithIds.put(R.id.view3, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCreateOneKeySceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 22 slots: 0 is the root, 1 to 9 are the views with bindings, and 10 to
        // 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOneKeySceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot, index 0, which
        // executeBindings uses for vm.btnEnable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view tags are left
        // free.
        this.clDevice.setTag(null);
        this.clIndexRoom.setTag(null);
        this.clName.setTag(null);
        this.clRoom.setTag(null);
        this.imgIcon.setTag(null);
        this.ivAddExecute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvExecuteAdd.setTag(null);
        // Stores this binding on the root so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 9);
        // Each listener carries the source id that _internalCallbackOnClick switches on, and the
        // field number is that id plus two; for example, mCallback8 is id 6, which clRoom uses to
        // call gotoChoseRoom(105).
        mCallback8 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and sets
        // the button background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 lies inside the 0xb mask in executeBindings, so
                // a full pass redoes both the listeners and the background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SceneCreateViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_scene.model.SceneCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so a new vm re-reads btnEnable and moves the LiveData
            // observer to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask checked by executeBindings, so no view is touched; the
            // click handlers read mClick only when a view is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the registration made by updateLiveDataRegistration(0, ...); there are no
        // other observed fields.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBtnEnable, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and reports that a rebind is needed.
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
        // Takes and clears the flags under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmBtnEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBtnEnable = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableTvCre = null;
        com.jaldezo.module_scene.model.SceneCreateViewModel vm = mVm;
        boolean vmBtnEnableGet = false;
        com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity.ViewClick click = mClick;

        // 0xb is 0x1 | 0x2 | 0x8: a btnEnable change, a new vm or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.btnEnable
                    vmBtnEnable = vm.getBtnEnable();
                }
                // With a null vm this registers null, which stops observing any LiveData
                // registered earlier at index 0.
                updateLiveDataRegistration(0, vmBtnEnable);


                // A null LiveData or a null value leaves vmBtnEnableGetValue null, and safeUnbox
                // turns that into false, so tvCreate gets disable_btn_bg; only a true value
                // selects umcsdk_login_btn_bg.
                if (vmBtnEnable != null) {
                    // read vm.btnEnable.getValue()
                    vmBtnEnableGetValue = vmBtnEnable.getValue();
                }


                // read vm.btnEnable.getValue()
                vmBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnEnableGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmBtnEnableGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), vm.btnEnable.getValue() ? R.drawable.umcsdk_login_btn_bg : R.drawable.disable_btn_bg)
                androidxAppCompatResourcesGetDrawableTvCre = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCreate.getContext(), vmBtnEnableGet ? R.drawable.umcsdk_login_btn_bg : R.drawable.disable_btn_bg);
        }
        // The listeners are final objects that never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clDevice.setOnClickListener(mCallback5);
            this.clIndexRoom.setOnClickListener(mCallback9);
            this.clName.setOnClickListener(mCallback3);
            this.clRoom.setOnClickListener(mCallback8);
            this.imgIcon.setOnClickListener(mCallback4);
            this.ivAddExecute.setOnClickListener(mCallback6);
            this.tvCreate.setOnClickListener(mCallback11);
            this.tvDelete.setOnClickListener(mCallback10);
            this.tvExecuteAdd.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same mask as the drawable lookup above, so it never applies a
            // drawable that was not just computed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCreate, androidxAppCompatResourcesGetDrawableTvCre);
        }
    }
    /**
     * Dispatches a tap by the listener's source id to the handler that is current at tap time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity.ViewClick click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // A tap made while no click handler is set does nothing.
        if (clickJavaLangObjectNull) {




            switch(sourceId) {
                // Ids 1 (clName) and 3 (clDevice) both call editScenePermisiion, and ids 4
                // (ivAddExecute) and 5 (tvExecuteAdd) both call gotoAddExecuteDevice.
                case 1: {
                    click.editScenePermisiion();
                    break;
                }
                case 2: {
                    click.gotoChangeIcon();
                    break;
                }
                case 3: {
                    click.editScenePermisiion();
                    break;
                }
                case 4: {
                    click.gotoAddExecuteDevice();
                    break;
                }
                case 5: {
                    click.gotoAddExecuteDevice();
                    break;
                }
                // clRoom passes 105 and clIndexRoom (id 7) passes 106 to the same gotoChoseRoom
                // method.
                case 6: {
                    click.gotoChoseRoom(105);
                    break;
                }
                case 7: {
                    click.gotoChoseRoom(106);
                    break;
                }
                case 8: {
                    click.delete();
                    break;
                }
                case 9: {
                    click.create();
                    break;
                }
            }
        }
    }
}
