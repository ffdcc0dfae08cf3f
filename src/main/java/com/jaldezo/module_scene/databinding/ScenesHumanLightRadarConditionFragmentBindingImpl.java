/*
 * Connects an inflated tree of 63 indexed views to the fields of its binding superclass, and holds
 * one view model variable that no view expression reads. The static id table tells mapBindings
 * which array slot each view with an id lands in. The constructor passes those slots to the
 * superclass, tags the root and schedules a first pass. invalidateAll raises a dirty flag,
 * executeBindings clears the flags, and hasPendingBindings reports whether any are still set. No
 * pass here writes to a view, so every rebind only resets the flags.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.model_base.ui.RangeSliderView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.Timer3PickerView;
import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.HumanLightRadarConditionViewModel;

public class ScenesHumanLightRadarConditionFragmentBindingImpl extends ScenesHumanLightRadarConditionFragmentBinding  {

    /**
     * Stays null, so mapBindings treats no part of the tree as an included layout with its own
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids fill slots 1 to 62 and slot 0
        // is the root, which gives the 63 slots passed to mapBindings. A duplicate index here
        // would send two views to one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 1);
        sViewsWithIds.put(R.id.scenes_action_title, 2);
        sViewsWithIds.put(R.id.ll_top_tabs, 3);
        sViewsWithIds.put(R.id.ll_tab_env, 4);
        sViewsWithIds.put(R.id.iv_tab_env, 5);
        sViewsWithIds.put(R.id.tv_tab_env, 6);
        sViewsWithIds.put(R.id.ll_tab_light, 7);
        sViewsWithIds.put(R.id.iv_tab_light, 8);
        sViewsWithIds.put(R.id.tv_tab_light, 9);
        sViewsWithIds.put(R.id.ll_tab_human, 10);
        sViewsWithIds.put(R.id.iv_tab_human, 11);
        sViewsWithIds.put(R.id.tv_tab_human, 12);
        sViewsWithIds.put(R.id.ll_group_env, 13);
        sViewsWithIds.put(R.id.cl_env_someone, 14);
        sViewsWithIds.put(R.id.iv_sel_env_someone, 15);
        sViewsWithIds.put(R.id.cl_env_no_one, 16);
        sViewsWithIds.put(R.id.iv_sel_env_no_one, 17);
        sViewsWithIds.put(R.id.cl_env_someone_duration, 18);
        sViewsWithIds.put(R.id.tv_label_sd, 19);
        sViewsWithIds.put(R.id.tv_sub_sd, 20);
        sViewsWithIds.put(R.id.iv_sel_env_someone_duration, 21);
        sViewsWithIds.put(R.id.cl_env_no_one_duration, 22);
        sViewsWithIds.put(R.id.tv_label_nd, 23);
        sViewsWithIds.put(R.id.tv_sub_nd, 24);
        sViewsWithIds.put(R.id.iv_sel_env_no_one_duration, 25);
        sViewsWithIds.put(R.id.ll_group_human, 26);
        sViewsWithIds.put(R.id.cl_human_approach, 27);
        sViewsWithIds.put(R.id.iv_sel_human_approach, 28);
        sViewsWithIds.put(R.id.cl_human_away, 29);
        sViewsWithIds.put(R.id.iv_sel_human_away, 30);
        sViewsWithIds.put(R.id.ll_group_light, 31);
        sViewsWithIds.put(R.id.cl_light_approach, 32);
        sViewsWithIds.put(R.id.rg_condition, 33);
        sViewsWithIds.put(R.id.rb_less, 34);
        sViewsWithIds.put(R.id.rb_equal, 35);
        sViewsWithIds.put(R.id.rb_greater, 36);
        sViewsWithIds.put(R.id.rb_inside, 37);
        sViewsWithIds.put(R.id.rb_outside, 38);
        sViewsWithIds.put(R.id.content_container, 39);
        sViewsWithIds.put(R.id.ed_light, 40);
        sViewsWithIds.put(R.id.tv_light_unit, 41);
        sViewsWithIds.put(R.id.light_start_tv, 42);
        sViewsWithIds.put(R.id.sb_light, 43);
        sViewsWithIds.put(R.id.light_end_tv, 44);
        sViewsWithIds.put(R.id.content_container2, 45);
        sViewsWithIds.put(R.id.ed_light_start, 46);
        sViewsWithIds.put(R.id.divider, 47);
        sViewsWithIds.put(R.id.ed_light_end, 48);
        sViewsWithIds.put(R.id.tv_light_unit2, 49);
        sViewsWithIds.put(R.id.light_start_tv2, 50);
        sViewsWithIds.put(R.id.range_slider, 51);
        sViewsWithIds.put(R.id.light_end_tv2, 52);
        sViewsWithIds.put(R.id.content_container3, 53);
        sViewsWithIds.put(R.id.ed_light_start3, 54);
        sViewsWithIds.put(R.id.divider3, 55);
        sViewsWithIds.put(R.id.ed_light_end3, 56);
        sViewsWithIds.put(R.id.tv_light_unit3, 57);
        sViewsWithIds.put(R.id.light_start_tv3, 58);
        sViewsWithIds.put(R.id.range_slider3, 59);
        sViewsWithIds.put(R.id.light_end_tv3, 60);
        sViewsWithIds.put(R.id.ll_time_picker_container, 61);
        sViewsWithIds.put(R.id.time_pick_view, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns an array with each mapped view at its
     * index. This constructor then hands that array to the private constructor.
     */
    public ScenesHumanLightRadarConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable field is watched. Each cast takes a slot by
     * index and must match the type and position of the superclass parameter it feeds. For
     * example, bindings[40] must stay an EditText because slot 40 is mapped from R.id.ed_light. A
     * wrong index either throws ClassCastException here or wires a field to the wrong view.
     */
    private ScenesHumanLightRadarConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (View) bindings[47]
            , (View) bindings[55]
            , (EditText) bindings[40]
            , (EditText) bindings[48]
            , (EditText) bindings[56]
            , (EditText) bindings[46]
            , (EditText) bindings[54]
            , (ImageView) bindings[17]
            , (ImageView) bindings[25]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[28]
            , (ImageView) bindings[30]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[44]
            , (TextView) bindings[52]
            , (TextView) bindings[60]
            , (TextView) bindings[42]
            , (TextView) bindings[50]
            , (TextView) bindings[58]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[3]
            , (RangeSliderView) bindings[51]
            , (RangeSliderView) bindings[59]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[37]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[38]
            , (RadioGroup) bindings[33]
            , (SeekBar) bindings[43]
            , (TextView) bindings[2]
            , (MyToolbar) bindings[1]
            , (Timer3PickerView) bindings[62]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[41]
            , (TextView) bindings[49]
            , (TextView) bindings[57]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Slot 0 holds the root ConstraintLayout, although sViewsWithIds has no entry for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null once mapping is done, so the tag carries no binding data
        // afterwards.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones mask with the single full-rebind flag and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the full-rebind flag. Flag 0 for timevm is
                // never raised because setTimevm marks nothing dirty.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it, so invalidations made
        // before the pass runs share that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both 0x2 after invalidateAll and the initial all-ones value
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timevm == variableId) {
            setTimevm((HumanLightRadarConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither raises flag 0x1 nor requests a rebind, and no view
     * reads it, so a new value leaves the views as they are.
     */
    public void setTimevm(@Nullable HumanLightRadarConditionViewModel Timevm) {
        this.mTimevm = Timevm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timevm
        flag 1 (0x2L): null
    flag mapping end*/
}
