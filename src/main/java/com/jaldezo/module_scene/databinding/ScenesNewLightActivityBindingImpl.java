/*
 * Binds the scene light screen's layout to a ScenesLightViewModel by locating its views, observing
 * two LiveData integers on the model (the selected colour index and the selected tab), and
 * refreshing views from them. The setters, invalidateAll and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and clears
 * them. It recomputes only the groups whose bits are set: which of six colour ring images is
 * visible, and which top drawable and label the five option texts and tvJlsc show.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesLightViewModel;

/**
 * Concrete binding that fills the view fields declared by ScenesNewLightActivityBinding and
 * implements its variable setters.
 */
public class ScenesNewLightActivityBindingImpl extends ScenesNewLightActivityBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind as child bindings, so the view
     * with R.id.include_title is mapped as a plain view through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 48 of the bindings array. Slots 0 to 12 are not listed here
        // and mapBindings fills them by other means; slot 0 is read below as the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 13);
        sViewsWithIds.put(R.id.nestScorll, 14);
        sViewsWithIds.put(R.id.tv_zxdz, 15);
        sViewsWithIds.put(R.id.show_rl, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_dgys, 18);
        sViewsWithIds.put(R.id.cons_center, 19);
        sViewsWithIds.put(R.id.con_white_circle_cl, 20);
        sViewsWithIds.put(R.id.frame_one, 21);
        sViewsWithIds.put(R.id.c_one, 22);
        sViewsWithIds.put(R.id.frame_two, 23);
        sViewsWithIds.put(R.id.c_two, 24);
        sViewsWithIds.put(R.id.frame_three, 25);
        sViewsWithIds.put(R.id.c_three, 26);
        sViewsWithIds.put(R.id.frame_four, 27);
        sViewsWithIds.put(R.id.c_four, 28);
        sViewsWithIds.put(R.id.frame_five, 29);
        sViewsWithIds.put(R.id.c_five, 30);
        sViewsWithIds.put(R.id.frame_six, 31);
        sViewsWithIds.put(R.id.c_six, 32);
        sViewsWithIds.put(R.id.tv_ln, 33);
        sViewsWithIds.put(R.id.tv_ln_value, 34);
        sViewsWithIds.put(R.id.seekbar_ln, 35);
        sViewsWithIds.put(R.id.tv_ld, 36);
        sViewsWithIds.put(R.id.tv_ld_value, 37);
        sViewsWithIds.put(R.id.seekbar_ld, 38);
        sViewsWithIds.put(R.id.cons_time, 39);
        sViewsWithIds.put(R.id.tv_ys, 40);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 41);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 42);
        sViewsWithIds.put(R.id.dimming_time, 43);
        sViewsWithIds.put(R.id.tv_dimming, 44);
        sViewsWithIds.put(R.id.dimming_seek_pv, 45);
        sViewsWithIds.put(R.id.cons_bottom, 46);
        sViewsWithIds.put(R.id.duration_layout, 47);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenesNewLightActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the bindings array size, one more than the highest slot, 48. It must grow with the
        // id map if views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ScenesNewLightActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observer slots, 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange. Each cast picks its view by slot index, so
        // this argument order must match the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[30]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[28]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[22]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[32]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[26]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[42]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[41]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[48]
            , (android.widget.SeekBar) bindings[38]
            , (com.jaldezo.model_base.ui.CustomerSeekBar) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Only the views that executeBindings writes to, plus the root, have their tags cleared
        // here.
        this.cBgFive.setTag(null);
        this.cBgFour.setTag(null);
        this.cBgOne.setTag(null);
        this.cBgSix.setTag(null);
        this.cBgThree.setTag(null);
        this.cBgTwo.setTag(null);
        this.closeTv.setTag(null);
        this.darkTv.setTag(null);
        this.dimmerTv.setTag(null);
        this.lightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJlsc.setTag(null);
        this.tvOpen.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the root view
        // finds it.
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x10 is in
                // both masks 0x15 and 0x16, so the next pass refreshes both the colour rings and
                // the tab drawables.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. There are no child bindings to ask, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares. Any other id returns false and
        // the value is ignored, so a caller can probe whether a variable belongs here.
        boolean variableSet = true;
        if (BR.sceneLightVM == variableId) {
            // The cast throws ClassCastException if the value is neither null nor a
            // ScenesLightViewModel.
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesLightViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesLightViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, null included, refreshes everything.
            // With null, both LiveData reads give null, which unboxes to 0.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's sceneLightVM property learn of the swap before the rebind
        // runs.
        notifyPropertyChanged(BR.sceneLightVM);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored without a dirty bit or a rebind request. executeBindings never reads mView, so
        // changing it refreshes no view.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the colour index, 1
        // for the tab. Returning true tells the base class a bit was set and a rebind is due;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneLightVMSelectColorIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSceneLightVMSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 so the next pass recomputes ring visibility. The LiveData argument is not read
     * here, because executeBindings reads the value again.
     */
    private boolean onChangeSceneLightVMSelectColorIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectColorIndex, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId sets nothing and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2 so the next pass redoes the tab drawables and the
     * tvJlsc text.
     */
    private boolean onChangeSceneLightVMSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every new value first, then writes views in two groups, each guarded by its own
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock. A change arriving while binding then
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sceneLightVMSelectColorIndexcBgSixInt5 = false;
        boolean sceneLightVMSelectColorIndexcBgOneInt0 = false;
        boolean sceneLightVMSelectColorIndexcBgThreeInt2 = false;
        boolean sceneLightVMSelectColorIndexcBgTwoInt1 = false;
        boolean sceneLightVMSelectColorIndexcBgFiveInt4 = false;
        boolean sceneLightVMSelectColorIndexcBgFourInt3 = false;
        int sceneLightVMSelectColorIndexcBgSixInt = 0;
        int sceneLightVMSelectColorIndexcBgOneInt = 0;
        int sceneLightVMSelectColorIndexcBgThreeInt = 0;
        int sceneLightVMSelectColorIndexcBgTwoInt = 0;
        int sceneLightVMSelectColorIndexcBgFiveInt = 0;
        int sceneLightVMSelectColorIndexcBgFourInt = 0;
        java.lang.Integer sceneLightVMSelectColorIndexGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectColorIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectTab = null;
        java.lang.Integer sceneLightVMSelectTabGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet = 0;
        boolean sceneLightVMSelectTabInt0 = false;
        boolean sceneLightVMSelectTabInt1 = false;
        boolean sceneLightVMSelectTabInt2 = false;
        boolean sceneLightVMSelectTabInt3 = false;
        boolean sceneLightVMSelectTabInt4 = false;
        android.graphics.drawable.Drawable sceneLightVMSelectTabCompatDrawableTvOpenContextSceneLightCjDkPressSceneLightCjDkNormal = null;
        android.graphics.drawable.Drawable sceneLightVMSelectTabCompatDrawableLightTextContextSceneLightCjJlPressSceneLightCjJlNormal = null;
        android.graphics.drawable.Drawable sceneLightVMSelectTabCompatDrawableDarkTvContextSceneLightCjJaPressSceneLightCjJaNormal = null;
        android.graphics.drawable.Drawable sceneLightVMSelectTabCompatDrawableCloseTvContextSceneLightCjGbPressSceneLightCjGbNormal = null;
        android.graphics.drawable.Drawable sceneLightVMSelectTabCompatDrawableDimmerTvContextSceneLightCjTgPressSceneLightCjTgNormal = null;
        java.lang.String sceneLightVMSelectTabInt4TvJlscText = null;
        // Read once into a final local, so every step of this pass uses the same view model even
        // if setSceneLightVM runs meanwhile.
        final ScenesLightViewModel sceneLightVM = mSceneLightVM;

        // 0x17 is the union of both section masks. For example, if only the tab LiveData changed,
        // dirtyFlags is 0x2: 0x2 & 0x15 is 0, so ring visibility is skipped, while 0x2 & 0x16 is
        // nonzero, so the tab drawables are redone.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 combines colour index (0x1), view model (0x4) and invalidateAll (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (sceneLightVM != null) {
                        // read sceneLightVM.selectColorIndex
                        sceneLightVMSelectColorIndex = sceneLightVM.getSelectColorIndex();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on a previous model's LiveData. The value is read after registering, so
                    // later updates reach onFieldChange through slot 0.
                    updateLiveDataRegistration(0, sceneLightVMSelectColorIndex);


                    if (sceneLightVMSelectColorIndex != null) {
                        // read sceneLightVM.selectColorIndex.getValue()
                        sceneLightVMSelectColorIndexGet = sceneLightVMSelectColorIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectColorIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectColorIndexGet);


                    // the selected colour index picks which of the six colour rings is shown
                    sceneLightVMSelectColorIndexcBgSixInt5 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 5;
                    // safeUnbox turns a null Integer into 0, so a missing model or unset value
                    // selects cBgOne. Each value matches at most one comparison: 3 sets only the
                    // cBgFour flag, while 6 or -1 match none and leave every ring GONE.
                    sceneLightVMSelectColorIndexcBgOneInt0 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 0;
                    sceneLightVMSelectColorIndexcBgThreeInt2 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 2;
                    sceneLightVMSelectColorIndexcBgTwoInt1 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 1;
                    sceneLightVMSelectColorIndexcBgFiveInt4 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 4;
                    sceneLightVMSelectColorIndexcBgFourInt3 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectColorIndexGet == 3;
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgSixInt5) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgOneInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgThreeInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgTwoInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgFiveInt4) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(sceneLightVMSelectColorIndexcBgFourInt3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // GONE rather than INVISIBLE, so hidden rings take no layout space.
                    sceneLightVMSelectColorIndexcBgSixInt = sceneLightVMSelectColorIndexcBgSixInt5 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sceneLightVMSelectColorIndexcBgOneInt = sceneLightVMSelectColorIndexcBgOneInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sceneLightVMSelectColorIndexcBgThreeInt = sceneLightVMSelectColorIndexcBgThreeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sceneLightVMSelectColorIndexcBgTwoInt = sceneLightVMSelectColorIndexcBgTwoInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sceneLightVMSelectColorIndexcBgFiveInt = sceneLightVMSelectColorIndexcBgFiveInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sceneLightVMSelectColorIndexcBgFourInt = sceneLightVMSelectColorIndexcBgFourInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x16 combines tab (0x2), view model (0x4) and invalidateAll (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (sceneLightVM != null) {
                        // read sceneLightVM.selectTab
                        sceneLightVMSelectTab = sceneLightVM.getSelectTab();
                    }
                    // Slot 1 mirrors the colour index registration: passing null drops the old
                    // observer, and registering before the read catches later changes.
                    updateLiveDataRegistration(1, sceneLightVMSelectTab);


                    if (sceneLightVMSelectTab != null) {
                        // read sceneLightVM.selectTab.getValue()
                        sceneLightVMSelectTabGet = sceneLightVMSelectTab.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVM.selectTab.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectTabGet);


                    // A null tab unboxes to 0. The mapping is 0 to tvOpen, 1 to closeTv, 2 to
                    // dimmerTv, 3 to lightText, and 4 to darkTv plus the first tvJlsc label. Any
                    // value outside 0 to 4 leaves all five on their normal drawables and tvJlsc on
                    // the second label.
                    sceneLightVMSelectTabInt0 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet == 0;
                    sceneLightVMSelectTabInt3 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet == 3;
                    sceneLightVMSelectTabInt4 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet == 4;
                    sceneLightVMSelectTabInt1 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet == 1;
                    sceneLightVMSelectTabInt2 = androidxDatabindingViewDataBindingSafeUnboxSceneLightVMSelectTabGet == 2;
                if((dirtyFlags & 0x16L) != 0) {
                    if(sceneLightVMSelectTabInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(sceneLightVMSelectTabInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(sceneLightVMSelectTabInt4) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(sceneLightVMSelectTabInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(sceneLightVMSelectTabInt2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Each drawable is loaded through AppCompatResources with the target view's
                    // own context. The press or normal choice is made for all five views every
                    // pass, so the previously pressed view is reset to normal.
                    sceneLightVMSelectTabCompatDrawableTvOpenContextSceneLightCjDkPressSceneLightCjDkNormal = sceneLightVMSelectTabInt0 ? AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.scene_light_cj_dk_press) : AppCompatResources.getDrawable(tvOpen.getContext(), R.drawable.scene_light_cj_dk_normal);
                    sceneLightVMSelectTabCompatDrawableLightTextContextSceneLightCjJlPressSceneLightCjJlNormal = sceneLightVMSelectTabInt3 ? AppCompatResources.getDrawable(lightText.getContext(), R.drawable.scene_light_cj_jl_press) : AppCompatResources.getDrawable(lightText.getContext(), R.drawable.scene_light_cj_jl_normal);
                    // The first literal is shown only when the tab is 4, the same test that gives
                    // darkTv its press drawable; otherwise the second literal is shown.
                    sceneLightVMSelectTabInt4TvJlscText = sceneLightVMSelectTabInt4 ? "渐暗时长" : "渐亮时长";
                    sceneLightVMSelectTabCompatDrawableDarkTvContextSceneLightCjJaPressSceneLightCjJaNormal = sceneLightVMSelectTabInt4 ? AppCompatResources.getDrawable(darkTv.getContext(), R.drawable.scene_light_cj_ja_press) : AppCompatResources.getDrawable(darkTv.getContext(), R.drawable.scene_light_cj_ja_normal);
                    sceneLightVMSelectTabCompatDrawableCloseTvContextSceneLightCjGbPressSceneLightCjGbNormal = sceneLightVMSelectTabInt1 ? AppCompatResources.getDrawable(closeTv.getContext(), R.drawable.scene_light_cj_gb_press) : AppCompatResources.getDrawable(closeTv.getContext(), R.drawable.scene_light_cj_gb_normal);
                    sceneLightVMSelectTabCompatDrawableDimmerTvContextSceneLightCjTgPressSceneLightCjTgNormal = sceneLightVMSelectTabInt2 ? AppCompatResources.getDrawable(dimmerTv.getContext(), R.drawable.scene_light_cj_tg_press) : AppCompatResources.getDrawable(dimmerTv.getContext(), R.drawable.scene_light_cj_tg_normal);
            }
        }
        // Ring visibility is written only when a colour-related bit is set, so a tab-only change
        // leaves the rings untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.cBgFive.setVisibility(sceneLightVMSelectColorIndexcBgFiveInt);
            this.cBgFour.setVisibility(sceneLightVMSelectColorIndexcBgFourInt);
            this.cBgOne.setVisibility(sceneLightVMSelectColorIndexcBgOneInt);
            this.cBgSix.setVisibility(sceneLightVMSelectColorIndexcBgSixInt);
            this.cBgThree.setVisibility(sceneLightVMSelectColorIndexcBgThreeInt);
            this.cBgTwo.setVisibility(sceneLightVMSelectColorIndexcBgTwoInt);
        }
        // TextViewBindingAdapter.setDrawableTop replaces only the top compound drawable and keeps
        // the other three. Its setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.closeTv, sceneLightVMSelectTabCompatDrawableCloseTvContextSceneLightCjGbPressSceneLightCjGbNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.darkTv, sceneLightVMSelectTabCompatDrawableDarkTvContextSceneLightCjJaPressSceneLightCjJaNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.dimmerTv, sceneLightVMSelectTabCompatDrawableDimmerTvContextSceneLightCjTgPressSceneLightCjTgNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.lightText, sceneLightVMSelectTabCompatDrawableLightTextContextSceneLightCjJlPressSceneLightCjJlNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJlsc, sceneLightVMSelectTabInt4TvJlscText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOpen, sceneLightVMSelectTabCompatDrawableTvOpenContextSceneLightCjDkPressSceneLightCjDkNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sceneLightVM.selectColorIndex
        0x2L: sceneLightVM.selectTab
        0x4L: sceneLightVM
        0x10L: set by invalidateAll
    flag mapping end*/
}
