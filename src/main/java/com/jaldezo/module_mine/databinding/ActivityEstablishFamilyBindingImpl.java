/*
 * Concrete establish-family binding. It keeps the select-all image in step with the view model's
 * isSelectAll LiveData and routes three clicks to the ViewClick handler. The constructor maps
 * thirteen view slots, creates the listeners and marks everything dirty. setVm and LiveData
 * changes set bits in the mask executeBindings tests, so the drawable is recomputed, while the
 * listeners are attached only on a full invalidation. Each click reads mClick at that moment, so
 * setting a new handler needs no view update.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

/**
 * Implementing the Listener interface lets _internalCallbackOnClick receive every click, with the
 * listener's id telling the source apart.
 */
public class ActivityEstablishFamilyBindingImpl extends ActivityEstablishFamilyBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 12. Slots 1 to 4 hold the bound views (tvHomeLocation, llCheck,
        // cbChoseAll, imgAdd) and slot 0 the root.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rl_input_name, 7);
        sViewsWithIds.put(R.id.home_name_et, 8);
        sViewsWithIds.put(R.id.rl_location, 9);
        sViewsWithIds.put(R.id.tv_room_title, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.room_recycler, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mCallback12 has id 1 and goes on tvHomeLocation for mapCLick. mCallback13 has id 2 and goes
     * on llCheck for chooseAll. mCallback14 has id 3 and goes on imgAdd for addOtherRoom.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public ActivityEstablishFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, one slot for each index 0 to 12 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEstablishFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: slot 0, vm.isSelectAll.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // These tags were only used to find the bound views while mapping and are cleared
        // afterwards.
        this.cbChoseAll.setTag(null);
        this.imgAdd.setTag(null);
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners exist, because the first pass attaches them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks executeBindings tests (0xb and 0x8), so one bit refreshes
                // the drawable and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false so callers know the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.EstablishFamilyViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_mine.model.EstablishFamilyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new view model re-reads isSelectAll and resets the
            // select-all drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is outside both masks in executeBindings; clicks read mClick directly, so the
            // new handler is used from the next click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered with updateLiveDataRegistration(0, ...).
                return onChangeVmIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelectAll, int fieldId) {
        // LiveData reports changes as BR._all. Bit 0x1 lies in mask 0xb, and returning true makes
        // the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.EstablishFamilyViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelectAll = null;
        java.lang.Boolean vmIsSelectAllGet = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0CbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanCCbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanN = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0 = false;

        // 0xb is isSelectAll (0x1), vm (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isSelectAll
                    vmIsSelectAll = vm.isSelectAll();
                }
                // Called with null too, so the LiveData of a replaced or null view model is no
                // longer observed.
                updateLiveDataRegistration(0, vmIsSelectAll);


                // safeUnbox turns a null Boolean into false. For example, no view model, or
                // isSelectAll still null, shows gouxuan_n; a value of true shows gouxuan_c.
                if (vmIsSelectAll != null) {
                    // read vm.isSelectAll.getValue()
                    vmIsSelectAllGet = vmIsSelectAll.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectAll.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectAllGet);
            // Re-tests the same mask. The branch bits go only into the local copy and are not read
            // later in this method.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectAll.getValue()) ? @drawable/gouxuan_c : @drawable/gouxuan_n
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0CbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanCCbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanN = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbChoseAll.getContext(), R.drawable.gouxuan_c)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbChoseAll.getContext(), R.drawable.gouxuan_n)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The image is set through ImageViewBindingAdapter with a drawable loaded by
            // AppCompatResources from the image's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbChoseAll, androidxDatabindingViewDataBindingSafeUnboxVmIsSelectAllGet0CbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanCCbChoseAllAndroidContextGetDrawableCbChoseAllContextGouxuanN);
        }
        // Listeners are attached once per full invalidation and kept afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgAdd.setOnClickListener(mCallback14);
            this.llCheck.setOnClickListener(mCallback13);
            this.tvHomeLocation.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick click = mClick;



                // mClick is copied to a local first, so the null check and the call see the same
                // handler. A null handler makes the click do nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.mapCLick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick click = mClick;



                // Same pattern for the llCheck click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.chooseAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick click = mClick;



                // Same pattern for the imgAdd click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addOtherRoom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelectAll
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.isSelectAll.getValue()) ? @drawable/gouxuan_c : @drawable/gouxuan_n
        flag 5 (0x20L): safeUnbox(vm.isSelectAll.getValue()) ? @drawable/gouxuan_c : @drawable/gouxuan_n
    flag mapping end*/
}
