/*
 * Shows two TextViews whose top drawables follow an integer held in the view model's selectTab
 * LiveData. Setting the view model, or a change in that LiveData, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then copies and clears the flags, re-registers the LiveData
 * in observer slot 0, and chooses a pressed or normal drawable for each TextView by testing the
 * value against 1 and 0. The flag word is only read or written while holding the lock on this, so
 * setters and the binding pass never see it half-updated.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesLightConditionFragmentBindingImpl extends ScenesLightConditionFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root, tvOpen and
        // cloTv) are not listed here; the constructor clears their tags after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 3);
        sViewsWithIds.put(R.id.tv_zxdz, 4);
        sViewsWithIds.put(R.id.show_rl, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesLightConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering the root plus six views at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScenesLightConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the selectTab LiveData, slot 0, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // binding markers.
        this.cloTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply drawables even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with flag 2
                // only; 0x4 lies inside the 0x7 mask, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sceneLightVM variable is accepted; any other id returns false so the caller
        // knows it was not set here.
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.LightConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.LightConditionViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
        synchronized(this) {
            // Flag 1 marks a new view model. The property change is announced before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sceneLightVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the selectTab LiveData registered in executeBindings;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneLightVMSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneLightVMSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectTab, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, which sets flag 0; any other id returns
        // false and schedules nothing.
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
            // Copies and clears the flags inside the lock, so a change that lands during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.model.LightConditionViewModel sceneLightVM = mSceneLightVM;
        java.lang.Integer sceneLightVMSelectTabGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectTab = null;
        boolean selectItemEasyBoolean = false;
        android.graphics.drawable.Drawable tvOpenDrawableTop = null;
        android.graphics.drawable.Drawable cloTvDrawableTop = null;
        boolean selectItemColorBoolean = false;

        // 0x7 covers flags 0 to 2: a selectTab change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sceneLightVM != null) {
                    // read SceneLightVM.selectTab
                    sceneLightVMSelectTab = sceneLightVM.getSelectTab();
                }
                // Runs whether or not selectTab is null, so slot 0 follows whatever the current
                // view model supplies.
                updateLiveDataRegistration(0, sceneLightVMSelectTab);


                if (sceneLightVMSelectTab != null) {
                    // read SceneLightVM.selectTab.getValue()
                    sceneLightVMSelectTabGetValue = sceneLightVMSelectTab.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(SceneLightVM.selectTab.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectTabGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(SceneLightVM.selectTab.getValue()) == 1
                selectItemEasyBoolean = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(SceneLightVM.selectTab.getValue()) == 0
                selectItemColorBoolean = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValue) == (0);
            // Records in the local copy which outcome each comparison had, matching flags 3 to 6
            // in the flag mapping below.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectItemEasyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selectItemColorBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), SelectItemEasyBoolean ? @drawable/scene_light_cj_gb_press : @drawable/scene_light_cj_gb_normal)
                cloTvDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(cloTv.getContext(), selectItemEasyBoolean ? R.drawable.scene_light_cj_gb_press : R.drawable.scene_light_cj_gb_normal);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), SelectItemColorBoolean ? @drawable/scene_light_cj_dk_press : @drawable/scene_light_cj_dk_normal)
                tvOpenDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), selectItemColorBoolean ? R.drawable.scene_light_cj_dk_press : R.drawable.scene_light_cj_dk_normal);
        }
        // The drawables are set only when a bit in the 0x7 mask was dirty; otherwise the views
        // keep their current drawables.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.cloTv, cloTvDrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOpen, tvOpenDrawableTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneLightVM.selectTab
        flag 1 (0x2L): sceneLightVM
        flag 2 (0x4L): null
        flag 3 (0x8L): selectTab == 1 is false
        flag 4 (0x10L): selectTab == 1 is true
        flag 5 (0x20L): selectTab == 0 is false
        flag 6 (0x40L): selectTab == 0 is true
    flag mapping end*/
}
