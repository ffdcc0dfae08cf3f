/*
 * Binds the AC scene feature screen. It maps the layout's views into a fixed slot array, passes
 * them to the base binding, and keeps the backgrounds of four option views in step with the view
 * model's selectTab value. Calling setSceneLightVM, or a change to the observed selectTab
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, reads selectTab, and picks a pressed or normal drawable for tvOpen, closeTv,
 * dimmerTv and lightText. For a value of 0 to 3 exactly one of the four is pressed; for any other
 * value none is, and every read and write of mDirtyFlags is guarded by synchronizing on the
 * binding itself.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesAcViewModel;

// 自动生成的ScenesAcFeatureActivity这类中，存在去读ScenesAcViewModel中数据的逻辑
public class ScenesAcFeatureActivityBindingImpl extends ScenesAcFeatureActivityBinding  {

    /**
     * No included layouts need their own bindings here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent from this
     * table; mapBindings fills them from the views' tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 5);
        sViewsWithIds.put(R.id.nestScorll, 6);
        sViewsWithIds.put(R.id.tv_zxdz, 7);
        sViewsWithIds.put(R.id.cons_top, 8);
        sViewsWithIds.put(R.id.cl_radio_btn, 9);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 10);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 11);
        sViewsWithIds.put(R.id.show_rl, 12);
        sViewsWithIds.put(R.id.tv_mode1, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.cons_time, 15);
        sViewsWithIds.put(R.id.tv_ys, 16);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 17);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 18);
        sViewsWithIds.put(R.id.cons_bottom, 19);
        sViewsWithIds.put(R.id.tv_jlsc, 20);
        sViewsWithIds.put(R.id.duration_layout, 21);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 22);
        sViewsWithIds.put(R.id.view_line111, 23);
        sViewsWithIds.put(R.id.wind_rl, 24);
        sViewsWithIds.put(R.id.tv_mode11, 25);

        // Slot 30 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 31 entries.
        sViewsWithIds.put(R.id.tv_wind_low,26);
        sViewsWithIds.put(R.id.tv_wind_mid,27);
        sViewsWithIds.put(R.id.tv_wind_hight,28);
        sViewsWithIds.put(R.id.tv_wind_auto,29);
        sViewsWithIds.put(R.id.group_close,30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesAcFeatureActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 31 slots, one for each index from 0 to
        // 30. For example, R.id.show_rl lands in slot 12 and is then cast to ConstraintLayout in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ScenesAcFeatureActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, and slot 0 is the
        // selectTab LiveData used by updateLiveDataRegistration and onFieldChange. The casts that
        // follow are positional, so their order must match the base constructor's parameters and
        // each index must match the slot table above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[30],
                (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6],
                (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[18]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[17]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]

            , (android.widget.ImageView)bindings[29]
            , (android.widget.ImageView)bindings[28]
            , (android.widget.ImageView)bindings[26]
            , (android.widget.ImageView)bindings[27]

            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // These views carried tags only so mapBindings could find them; clearing the tags leaves
        // them free once the slots are filled.
        this.closeTv.setTag(null);
        this.dimmerTv.setTag(null);
        this.lightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);

        // Stores this binding on the root view, so a later bind or lookup on that root returns
        // this instance.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass is scheduled. It also
        // replaces the all-ones start value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x8 and schedules a pass. Because 0x8 falls inside the 0xb
     * mask, the next executeBindings recomputes all four backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to the matching setter by its BR id. Any other id leaves the binding
     * unchanged and returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((ScenesAcViewModel) variable);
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
     * Stores the view model, sets bit 0x2, notifies observers of this binding and schedules a
     * pass. In that pass the new model's selectTab LiveData is read and observed in place of the
     * old one.
     */
    @Override
    public void setSceneLightVM(@Nullable ScenesAcViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sceneLightVM);
        super.requestRebind();
    }
    /**
     * Only stores the view; no dirty bit is set, so this call does not by itself cause a binding
     * pass.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Local field 0 is the selectTab LiveData registered in executeBindings. No other slot exists,
     * so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneLightVMSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. That case sets bit 0x1 and returns true so
     * the base class schedules a rebind; any other fieldId is ignored.
     */
    private boolean onChangeSceneLightVMSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the binding framework performs a requested rebind. It takes the pending bits and
     * touches the views only when one of them calls for it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScenesAcViewModel sceneLightVM = mSceneLightVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectTab = null;
        boolean sceneLightVMSelectTabGetValueInt0 = false;
        Integer sceneLightVMSelectTabGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt = 0;
        android.graphics.drawable.Drawable android01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextSceneLightVMSelectTabGetValueInt0R0drawableSceneCodePressAndroid01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextR0drawableSceneCodeNormal = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextSceneLightVMSelectTabGetValueInt1R0drawableSceneWindPressAndroidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextR0drawableSceneWindNormal = null;
        boolean sceneLightVMSelectTabGetValueInt1 = false;
        boolean sceneLightVMSelectTabGetValueInt02 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextSceneLightVMSelectTabGetValueInt2R0drawableSceneWetPressAndroidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextR0drawableSceneWetNormal = null;
        boolean sceneLightVMSelectTabGetValueInt01 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextSceneLightVMSelectTabGetValueInt01R0drawableSceneHotPressAndroidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextR0drawableSceneHotNormal = null;

        // 0xb combines 0x1 (selectTab changed), 0x2 (view model replaced) and 0x8 (full rebind).
        // With none of them set, nothing is read and the views keep their current backgrounds.
        if ((dirtyFlags & 0xbL) != 0) {

                if (sceneLightVM != null) {
                    // read sceneLightVM.selectTab
                    sceneLightVMSelectTab = sceneLightVM.getSelectTab();
                }

            // Registering on every pass moves the observer to the current LiveData. Passing null,
            // when the model or its selectTab is missing, drops the old observer.
            updateLiveDataRegistration(0, sceneLightVMSelectTab);


            // If the LiveData is missing or holds null, the value stays null and safeUnbox below
            // turns it into 0. So a screen without a model shows tvOpen pressed and the other
            // three normal.
            if (sceneLightVMSelectTab != null) {
                // read sceneLightVM.selectTab.getValue()
                sceneLightVMSelectTabGetValue = sceneLightVMSelectTab.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue())
            androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectTabGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue()) == 0
            sceneLightVMSelectTabGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt) == (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue()) == 1
            sceneLightVMSelectTabGetValueInt01 = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue()) == 2
            sceneLightVMSelectTabGetValueInt02 = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt) == (2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue()) == 3
            sceneLightVMSelectTabGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGetValueInt) == (3);
            if ((dirtyFlags & 0xbL) != 0) {
                if(sceneLightVMSelectTabGetValueInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(sceneLightVMSelectTabGetValueInt01) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(sceneLightVMSelectTabGetValueInt02) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(sceneLightVMSelectTabGetValueInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (sceneLightVM.selectTab.getValue() == 0) ? @drawable/scene_code_press : @drawable/scene_code_normal
            android01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextSceneLightVMSelectTabGetValueInt0R0drawableSceneCodePressAndroid01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextR0drawableSceneCodeNormal = sceneLightVMSelectTabGetValueInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.scene_code_press) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.scene_code_normal);
            // read (sceneLightVM.selectTab.getValue() == 1) ? @drawable/scene_hot_press : @drawable/scene_hot_normal
            androidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextSceneLightVMSelectTabGetValueInt01R0drawableSceneHotPressAndroidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextR0drawableSceneHotNormal = sceneLightVMSelectTabGetValueInt01 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(closeTv.getContext(), R.drawable.scene_hot_press) : androidx.appcompat.content.res.AppCompatResources.getDrawable(closeTv.getContext(), R.drawable.scene_hot_normal);
            // read (sceneLightVM.selectTab.getValue() == 2) ? @drawable/scene_wet_press : @drawable/scene_wet_normal
            androidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextSceneLightVMSelectTabGetValueInt2R0drawableSceneWetPressAndroidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextR0drawableSceneWetNormal = sceneLightVMSelectTabGetValueInt02 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dimmerTv.getContext(), R.drawable.scene_wet_press) : androidx.appcompat.content.res.AppCompatResources.getDrawable(dimmerTv.getContext(), R.drawable.scene_wet_normal);


            // read (sceneLightVM.selectTab.getValue() == 3) ? @drawable/scene_wind_press : @drawable/scene_wind_normal
            androidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextSceneLightVMSelectTabGetValueInt1R0drawableSceneWindPressAndroidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextR0drawableSceneWindNormal = sceneLightVMSelectTabGetValueInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(lightText.getContext(), R.drawable.scene_wind_press) : androidx.appcompat.content.res.AppCompatResources.getDrawable(lightText.getContext(), R.drawable.scene_wind_normal);


        }
        // Uses the same 0xb mask as the computation above. Example: selectTab holding 2 makes only
        // the "== 2" flag true, so dimmerTv gets scene_wet_press while the others get their normal
        // drawables; a value such as 5 matches nothing and all four show normal. Note that the
        // flag named with Int1 tests for 3 and the one named Int01 tests for 1, so match views by
        // the compared value, not by the name.
        if ((dirtyFlags & 0xbL) != 0) {

            // setBackground replaces each view's whole background. The drawables were loaded with
            // AppCompatResources from each target view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.closeTv, androidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextSceneLightVMSelectTabGetValueInt01R0drawableSceneHotPressAndroidxDatabindingViewDataBindingCast54CloseTvAndroidContentResAppCompatResourcesGetDrawableCloseTvContextR0drawableSceneHotNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dimmerTv, androidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextSceneLightVMSelectTabGetValueInt2R0drawableSceneWetPressAndroidxDatabindingViewDataBindingCast56DimmerTvAndroidContentResAppCompatResourcesGetDrawableDimmerTvContextR0drawableSceneWetNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lightText, androidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextSceneLightVMSelectTabGetValueInt1R0drawableSceneWindPressAndroidxDatabindingViewDataBindingCast58LightTextAndroidContentResAppCompatResourcesGetDrawableLightTextContextR0drawableSceneWindNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOpen, android01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextSceneLightVMSelectTabGetValueInt0R0drawableSceneCodePressAndroid01ViewTvOpenAndroidContentResAppCompatResourcesGetDrawableTvOpenContextR0drawableSceneCodeNormal);
        }
    }
    // dirty flag: 0x1L sceneLightVM.selectTab, 0x2L sceneLightVM, 0x8L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
