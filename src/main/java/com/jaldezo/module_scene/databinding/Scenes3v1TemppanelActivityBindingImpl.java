/*
 * Binds a temperature-panel scene screen to a view model that exposes four LiveData values: a
 * fresh-air mode tab, a mode tab, an on/off flag and an action tab. Each integer selection becomes
 * a "select" or "normal" top drawable and a set of visibilities. The constructor maps the view
 * hierarchy into 37 slots, clears their tags and calls invalidateAll so the first pass computes
 * everything. Setting the view model, or any change in a watched LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the groups they select, re-registers observers and writes the results to the views.
 * mDirtyFlags is read and written only under a lock on this instance.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Keeps the root layout and two LinearLayouts that the parent type exposes no field for, and
 * drives all view updates from the bit set in mDirtyFlags.
 */
public class Scenes3v1TemppanelActivityBindingImpl extends Scenes3v1TemppanelActivityBinding {

    /**
     * Null because nothing here is bound as a nested layout binding; include_title is reached as a
     * plain toolbar view through sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 15 to 36 for views that carry an id but no binding expression;
     * slots 0 to 14 hold the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example
        // R.id.nestScorll goes to slot 16, which is cast to NestedScrollView.
        sViewsWithIds.put(R.id.include_title, 15);
        sViewsWithIds.put(R.id.nestScorll, 16);
        sViewsWithIds.put(R.id.tv_zxdz, 17);
        sViewsWithIds.put(R.id.cons_select_action, 18);
        sViewsWithIds.put(R.id.cons_swith, 19);
        sViewsWithIds.put(R.id.cl_radio_btn, 20);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 21);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 22);
        sViewsWithIds.put(R.id.tv_mode1, 23);
        sViewsWithIds.put(R.id.tv_jlsc, 24);
        sViewsWithIds.put(R.id.duration_layout, 25);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 26);
        sViewsWithIds.put(R.id.tv_mode11, 27);
        sViewsWithIds.put(R.id.tv_wind_low, 28);
        sViewsWithIds.put(R.id.tv_wind_mid, 29);
        sViewsWithIds.put(R.id.tv_wind_hight, 30);
        sViewsWithIds.put(R.id.tv_wind_auto, 31);
        sViewsWithIds.put(R.id.cons_time, 32);
        sViewsWithIds.put(R.id.tv_ys, 33);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 34);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 35);
        sViewsWithIds.put(R.id.view_line, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public Scenes3v1TemppanelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an array of 37 entries, one per
        // slot 0 through 36, the highest slot being 36 for view_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every index cast below must point at a view of that exact
     * type, or the cast throws ClassCastException.
     */
    private Scenes3v1TemppanelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, which are 0 to 3 in onFieldChange and
        // updateLiveDataRegistration; the views after it follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[35]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[34]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these bound views, so those tags no
        // longer hold binding markers.
        this.consBottom.setTag(null);
        this.constMode.setTag(null);
        // Slot 0 is the root ConstraintLayout; slots 10 and 5 are the LinearLayouts whose
        // visibility follows the action tab.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAirConditioner.setTag(null);
        this.tvCold.setTag(null);
        this.tvDry.setTag(null);
        this.tvFloorHeating.setTag(null);
        this.tvFreshAir.setTag(null);
        this.tvFreshModeCn.setTag(null);
        this.tvFreshModeEn.setTag(null);
        this.tvHot.setTag(null);
        this.tvWind.setTag(null);
        this.windRl.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flag word instead of OR-ing into it, which also drops the all-ones starting
        // value. Bit 0x40 (flag 6) is part of every group mask in executeBindings (0x5f, 0x51,
        // 0x52, 0x5c, 0x58): for example 0x40 & 0x51 = 0x40, which is nonzero, so every group is
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it right away, so several changes can
        // merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including only flag 6 set by invalidateAll, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // The view-model cast throws ClassCastException if another type is passed under this id.
        if (BR.scenes3v1TemppanelViewModel == variableId) {
            setScenes3v1TemppanelViewModel((com.jaldezo.module_scene.model.Scenes3v1TemppanelViewModel) variable);
        }
        else if (BR.view == variableId) {
            // The View variable is stored only: no expression in executeBindings reads mView, so
            // setView sets no flag and requests no rebind.
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScenes3v1TemppanelViewModel(@Nullable com.jaldezo.module_scene.model.Scenes3v1TemppanelViewModel scenes3v1TemppanelViewModel) {
        // Flag 0x10 (flag 4) is in every group mask, so a new view model, or null, makes the next
        // pass fetch all four LiveData again and move each observer onto them.
        this.mScenes3v1TemppanelViewModel = scenes3v1TemppanelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the view-model property changed, apart from the
        // rebind requested next.
        notifyPropertyChanged(BR.scenes3v1TemppanelViewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the fresh-air mode
        // tab, 1 the mode tab, 2 open, 3 the action tab. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeScenes3v1TemppanelViewModelSelectFreshAirModeTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeScenes3v1TemppanelViewModelSelectModeTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeScenes3v1TemppanelViewModelOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeScenes3v1TemppanelViewModelSelectActionTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change comes in with fieldId BR._all; only then is flag 0x1 marked and true
     * returned, and the base class requests a rebind for a true result.
     */
    private boolean onChangeScenes3v1TemppanelViewModelSelectFreshAirModeTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> Scenes3v1TemppanelViewModelSelectFreshAirModeTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the fresh-air case, but marks flag 0x2, so the next pass recomputes only
     * the mode-tab drawables.
     */
    private boolean onChangeScenes3v1TemppanelViewModelSelectModeTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> Scenes3v1TemppanelViewModelSelectModeTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4; because the 0x5c mask includes it, both panel visibilities are recomputed
     * when open changes.
     */
    private boolean onChangeScenes3v1TemppanelViewModelOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Scenes3v1TemppanelViewModelOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8, which falls into both the 0x58 action-tab group and the 0x5c visibility
     * group, since the panels depend on the action tab as well as on open.
     */
    private boolean onChangeScenes3v1TemppanelViewModelSelectActionTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> Scenes3v1TemppanelViewModelSelectActionTab, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view-model instance for the whole pass even if the setter runs in
        // the middle of it.
        com.jaldezo.module_scene.model.Scenes3v1TemppanelViewModel scenes3v1TemppanelViewModel = mScenes3v1TemppanelViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectFreshAirModeTab = null;
        int viewModelSelectFreshAirModeTabInt = 0;
        boolean viewModelSelectFreshAirModeTabIs1 = false;
        boolean viewModelSelectFreshAirModeTabIs0 = false;
        android.graphics.drawable.Drawable tvFreshModeCnDrawable = null;
        android.graphics.drawable.Drawable tvFreshModeEnDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectModeTab = null;
        int viewModelSelectModeTabInt = 0;
        boolean viewModelSelectModeTabIs3 = false;
        boolean viewModelSelectModeTabIs1 = false;
        boolean viewModelSelectModeTabIs2 = false;
        boolean viewModelSelectModeTabIs0 = false;
        android.graphics.drawable.Drawable tvWindDrawable = null;
        android.graphics.drawable.Drawable tvHotDrawable = null;
        android.graphics.drawable.Drawable tvDryDrawable = null;
        android.graphics.drawable.Drawable tvColdDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpen = null;
        boolean viewModelOpenBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectActionTab = null;
        java.lang.Integer viewModelSelectActionTabValue = null;
        int viewModelSelectActionTabInt = 0;
        boolean viewModelSelectActionTabIs1 = false;
        boolean viewModelSelectActionTabIs2 = false;
        boolean viewModelSelectActionTabIs0 = false;
        android.graphics.drawable.Drawable tvAirConditionerDrawable = null;
        android.graphics.drawable.Drawable tvFreshAirDrawable = null;
        android.graphics.drawable.Drawable tvFloorHeatingDrawable = null;
        int mboundView5Visibility = 0;
        int mboundView10Visibility = 0;
        boolean consBottomShown = false;
        boolean constModeShown = false;
        int consBottomVisibility = 0;
        int constModeVisibility = 0;

        // 0x5f covers flags 0 to 4 and 6, meaning any LiveData change, a new view model or
        // invalidateAll.
        if ((dirtyFlags & 0x5fL) != 0) {


                // 0x51 is flag 0 (fresh-air tab), flag 4 (view model) and flag 6 (invalidate all).
                if ((dirtyFlags & 0x51L) != 0) {
                        if (scenes3v1TemppanelViewModel != null) {
                            // read scenes3v1TemppanelViewModel.selectFreshAirModeTab
                            viewModelSelectFreshAirModeTab = scenes3v1TemppanelViewModel.getSelectFreshAirModeTab();
                        }
                        // Moves observer slot 0 onto the current LiveData, or stops observing when
                        // it is null, so later changes reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelSelectFreshAirModeTab);


                        // read safeUnbox(scenes3v1TemppanelViewModel.selectFreshAirModeTab.getValue())
                        viewModelSelectFreshAirModeTabInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectFreshAirModeTab != null ? viewModelSelectFreshAirModeTab.getValue() : null);
                        // safeUnbox turns a null view model or a null value into 0, so in that
                        // case Is0 is true and the "en" icon shows as selected.
                        viewModelSelectFreshAirModeTabIs1 = (viewModelSelectFreshAirModeTabInt) == (1);
                        viewModelSelectFreshAirModeTabIs0 = (viewModelSelectFreshAirModeTabInt) == (0);
                    // The branch bits set here go into the local snapshot only, never into
                    // mDirtyFlags, so they last just for this pass.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(viewModelSelectFreshAirModeTabIs1) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(viewModelSelectFreshAirModeTabIs0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // Example: tab 1 gives the "cn" select drawable and the "en" normal one;
                        // tab 0 gives the reverse; any other value, such as 2, leaves both normal.
                        tvFreshModeCnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFreshModeCn.getContext(), viewModelSelectFreshAirModeTabIs1 ? R.drawable.scenes_temppanel_fresh_air_cn_select : R.drawable.scenes_temppanel_fresh_air_cn_normal);
                        tvFreshModeEnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFreshModeEn.getContext(), viewModelSelectFreshAirModeTabIs0 ? R.drawable.scenes_temppanel_fresh_air_en_select : R.drawable.scenes_temppanel_fresh_air_en_normal);
                }

                // 0x52 is flag 1 (mode tab) together with flags 4 and 6.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (scenes3v1TemppanelViewModel != null) {
                            // read scenes3v1TemppanelViewModel.selectModeTab
                            viewModelSelectModeTab = scenes3v1TemppanelViewModel.getSelectModeTab();
                        }
                        // Moves observer slot 1 onto the mode-tab LiveData now held by the view
                        // model.
                        updateLiveDataRegistration(1, viewModelSelectModeTab);


                        // read safeUnbox(scenes3v1TemppanelViewModel.selectModeTab.getValue())
                        viewModelSelectModeTabInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectModeTab != null ? viewModelSelectModeTab.getValue() : null);
                        // Mode values 0, 1, 2 and 3 light cold, hot, dry and wind. A null value
                        // reads as 0, so cold is lit, and a value outside 0 to 3 leaves all four
                        // normal.
                        viewModelSelectModeTabIs3 = (viewModelSelectModeTabInt) == (3);
                        viewModelSelectModeTabIs1 = (viewModelSelectModeTabInt) == (1);
                        viewModelSelectModeTabIs2 = (viewModelSelectModeTabInt) == (2);
                        viewModelSelectModeTabIs0 = (viewModelSelectModeTabInt) == (0);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelSelectModeTabIs3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelSelectModeTabIs1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelSelectModeTabIs2) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelSelectModeTabIs0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // The wind icon is lit only when the tab equals 3 and the hot icon only
                        // when it equals 1.
                        tvWindDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWind.getContext(), viewModelSelectModeTabIs3 ? R.drawable.scenes_temppanel_air_conditioner_mode_wind_select : R.drawable.scenes_temppanel_air_conditioner_mode_wind_normal);
                        tvHotDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvHot.getContext(), viewModelSelectModeTabIs1 ? R.drawable.scenes_temppanel_air_conditioner_mode_hot_select : R.drawable.scenes_temppanel_air_conditioner_mode_hot_normal);


                        // The dry icon uses an if/else rather than a conditional expression, with
                        // the same select/normal rule as the others.
                        if (viewModelSelectModeTabIs2) {
                                tvDryDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDry.getContext(), R.drawable.scenes_temppanel_air_conditioner_mode_dry_select);
                        }
                        else {
                                tvDryDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDry.getContext(), R.drawable.scenes_temppanel_air_conditioner_mode_dry_normal);
                        }


                        tvColdDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCold.getContext(), viewModelSelectModeTabIs0 ? R.drawable.scenes_temppanel_air_conditioner_mode_cold_select : R.drawable.scenes_temppanel_air_conditioner_mode_cold_normal);
                }

                // 0x5c includes flag 3 as well as flag 2, so open is read again when only the
                // action tab changes, because both panel visibilities depend on both values.
                if ((dirtyFlags & 0x5cL) != 0) {
                        if (scenes3v1TemppanelViewModel != null) {
                            // read scenes3v1TemppanelViewModel.open
                            viewModelOpen = scenes3v1TemppanelViewModel.getOpen();
                        }
                        // Moves observer slot 2 onto the open LiveData; a null value unboxes to
                        // false, which hides both panels further down.
                        updateLiveDataRegistration(2, viewModelOpen);


                        // read safeUnbox(scenes3v1TemppanelViewModel.open.getValue())
                        viewModelOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpen != null ? viewModelOpen.getValue() : null);
                    if((dirtyFlags & 0x5cL) != 0) {
                        // When open is true, bits 0x40000 and 0x1000000000 in the snapshot enable
                        // the block below that works out which panels to show. When it is false
                        // those bits stay clear, that block is skipped and both shown values stay
                        // false.
                        if(viewModelOpenBoolean) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }

                // 0x58 is flag 3 (action tab) together with flags 4 and 6.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (scenes3v1TemppanelViewModel != null) {
                            // read scenes3v1TemppanelViewModel.selectActionTab
                            viewModelSelectActionTab = scenes3v1TemppanelViewModel.getSelectActionTab();
                        }
                        updateLiveDataRegistration(3, viewModelSelectActionTab);


                        // The boxed value is read in its own step before unboxing; a null value
                        // becomes 0 and selects floor heating.
                        if (viewModelSelectActionTab != null) {
                            // read scenes3v1TemppanelViewModel.selectActionTab.getValue()
                            viewModelSelectActionTabValue = viewModelSelectActionTab.getValue();
                        }


                        // read safeUnbox(scenes3v1TemppanelViewModel.selectActionTab.getValue())
                        viewModelSelectActionTabInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectActionTabValue);
                        // Action values 0, 1 and 2 select floor heating, air conditioner and fresh
                        // air; any other value leaves all three normal and both option rows gone.
                        viewModelSelectActionTabIs1 = (viewModelSelectActionTabInt) == (1);
                        viewModelSelectActionTabIs2 = (viewModelSelectActionTabInt) == (2);
                        viewModelSelectActionTabIs0 = (viewModelSelectActionTabInt) == (0);
                    if((dirtyFlags & 0x58L) != 0) {
                        if(viewModelSelectActionTabIs1) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(viewModelSelectActionTabIs2) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(viewModelSelectActionTabIs0) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        tvAirConditionerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAirConditioner.getContext(), viewModelSelectActionTabIs1 ? R.drawable.scenes_temppanel_air_conditioner_select : R.drawable.scenes_temppanel_air_conditioner_normal);
                        // The mode-option row in slot 5 is shown only for the air-conditioner tab,
                        // value 1.
                        mboundView5Visibility = viewModelSelectActionTabIs1 ? android.view.View.VISIBLE : android.view.View.GONE;


                        if (viewModelSelectActionTabIs2) {
                                tvFreshAirDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFreshAir.getContext(), R.drawable.scenes_temppanel_fresh_air_select);
                        }
                        else {
                                tvFreshAirDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFreshAir.getContext(), R.drawable.scenes_temppanel_fresh_air_normal);
                        }
                        // The fresh-air option row in slot 10 is shown only for the fresh-air tab,
                        // value 2.
                        mboundView10Visibility = viewModelSelectActionTabIs2 ? android.view.View.VISIBLE : android.view.View.GONE;


                        tvFloorHeatingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFloorHeating.getContext(), viewModelSelectActionTabIs0 ? R.drawable.scenes_temppanel_floor_heating_select : R.drawable.scenes_temppanel_floor_heating_normal);
                }
        }


        // This block runs only when the open group ran in this pass and found open true, the
        // single case that sets bit 0x40000 and bit 0x1000000000.
        if ((dirtyFlags & 0x1000040000L) != 0) {
                        if (scenes3v1TemppanelViewModel != null) {
                            // read scenes3v1TemppanelViewModel.selectActionTab
                            viewModelSelectActionTab = scenes3v1TemppanelViewModel.getSelectActionTab();
                        }
                        // Registers slot 3 again with the action-tab LiveData fetched just above.
                        updateLiveDataRegistration(3, viewModelSelectActionTab);


                        if (viewModelSelectActionTab != null) {
                            // read scenes3v1TemppanelViewModel.selectActionTab.getValue()
                            viewModelSelectActionTabValue = viewModelSelectActionTab.getValue();
                        }


                        // read safeUnbox(scenes3v1TemppanelViewModel.selectActionTab.getValue())
                        viewModelSelectActionTabInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectActionTabValue);
                    // consBottom is shown unless the tab is 2; for example, tab 1 shows both
                    // panels and tab 2 hides consBottom but keeps constMode.
                    if((dirtyFlags & 0x1000000000L) != 0) {
                        consBottomShown = (viewModelSelectActionTabInt) != (2);
                    }
                    // constMode is shown unless the tab is 0, so the floor-heating tab hides it.
                    if((dirtyFlags & 0x40000L) != 0) {
                        constModeShown = (viewModelSelectActionTabInt) != (0);
                    }
        }
        // Combines the two inputs: a panel is shown only when open is true and its tab rule from
        // above also holds.
        if ((dirtyFlags & 0x5cL) != 0) {
                // both panels stay hidden while the switch is off
                consBottomShown = (viewModelOpenBoolean) ? (consBottomShown) : (false);
                constModeShown = (viewModelOpenBoolean) ? (constModeShown) : (false);
            if((dirtyFlags & 0x5cL) != 0) {
                // These branch bits also go only into the local snapshot.
                if(constModeShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5cL) != 0) {
                if(consBottomShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // GONE rather than INVISIBLE, so hidden panels take up no layout space.
                constModeVisibility = constModeShown ? android.view.View.VISIBLE : android.view.View.GONE;
                consBottomVisibility = consBottomShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // windRl reuses constMode's visibility, so both appear and vanish together.
        if ((dirtyFlags & 0x5cL) != 0) {
            this.consBottom.setVisibility(consBottomVisibility);
            this.constMode.setVisibility(constModeVisibility);
            this.windRl.setVisibility(constModeVisibility);
        }
        // Writes the action-tab results. setDrawableTop replaces the top compound drawable and
        // keeps the other three sides.
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvAirConditioner, tvAirConditionerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvFloorHeating, tvFloorHeatingDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvFreshAir, tvFreshAirDrawable);
        }
        // Writes the mode-tab drawables computed in the 0x52 group.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCold, tvColdDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvDry, tvDryDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvHot, tvHotDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvWind, tvWindDrawable);
        }
        // Writes the fresh-air mode drawables computed in the 0x51 group.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvFreshModeCn, tvFreshModeCnDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvFreshModeEn, tvFreshModeEnDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scenes3v1TemppanelViewModel.selectFreshAirModeTab
        flag 1 (0x2L): scenes3v1TemppanelViewModel.selectModeTab
        flag 2 (0x4L): scenes3v1TemppanelViewModel.open
        flag 3 (0x8L): scenes3v1TemppanelViewModel.selectActionTab
        flag 4 (0x10L): scenes3v1TemppanelViewModel
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag 7 (0x80L): selectActionTab == 2 is false
        flag 8 (0x100L): selectActionTab == 2 is true
        flag 9 (0x200L): selectModeTab == 0 is false
        flag 10 (0x400L): selectModeTab == 0 is true
        flag 11 (0x800L): selectActionTab == 2 is false
        flag 12 (0x1000L): selectActionTab == 2 is true
        flag 13 (0x2000L): selectModeTab == 1 is false
        flag 14 (0x4000L): selectModeTab == 1 is true
        flag 15 (0x8000L): consBottom hidden
        flag 16 (0x10000L): consBottom shown
        flag 17 (0x20000L): open is false
        flag 18 (0x40000L): open is true
        flag 19 (0x80000L): selectModeTab == 2 is false
        flag 20 (0x100000L): selectModeTab == 2 is true
        flag 21 (0x200000L): selectFreshAirModeTab == 0 is false
        flag 22 (0x400000L): selectFreshAirModeTab == 0 is true
        flag 23 (0x800000L): selectActionTab == 0 is false
        flag 24 (0x1000000L): selectActionTab == 0 is true
        flag 25 (0x2000000L): selectModeTab == 3 is false
        flag 26 (0x4000000L): selectModeTab == 3 is true
        flag 27 (0x8000000L): selectFreshAirModeTab == 1 is false
        flag 28 (0x10000000L): selectFreshAirModeTab == 1 is true
        flag 29 (0x20000000L): selectActionTab == 1 is false
        flag 30 (0x40000000L): selectActionTab == 1 is true
        flag 31 (0x80000000L): constMode hidden
        flag 32 (0x100000000L): constMode shown
        flag 33 (0x200000000L): selectActionTab == 1 is false
        flag 34 (0x400000000L): selectActionTab == 1 is true
        flag 35 (0x800000000L): open is false
        flag 36 (0x1000000000L): open is true
    flag mapping end*/
}
