/*
 * Drives the scene screen's four tab icons from the selectTab LiveData of ScenesAcViewModel. The
 * constructor maps 31 views from the inflated layout, clears their binding tags and calls
 * invalidateAll to queue a first pass. Setting the view model, or a change in its selectTab value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the tab value and gives at most one of tvOpen, closeTv,
 * dimmerTv and lightText its pressed drawable; the others get their normal drawable. The View
 * variable is stored but never triggers a rebind.
 */
package com.jaldezo.module_scene.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesAcViewModel;

public class ScenesAcActivityBindingImpl extends ScenesAcActivityBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views without expressions to
     * slots 5 to 30 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 have no entry here: they hold the root and the four tab icons, which are
        // found through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_wind_low, 26);
        sViewsWithIds.put(R.id.tv_wind_mid, 27);
        sViewsWithIds.put(R.id.tv_wind_hight, 28);
        sViewsWithIds.put(R.id.tv_wind_auto, 29);
        sViewsWithIds.put(R.id.group_close, 30);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an array of 31 entries, indices 0 to 30, so
     * that the highest slot, 30 for group_close, fits.
     */
    public ScenesAcActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for the matching base-class parameter; for example, clRadioBtn
     * takes bindings[9], the slot registered for R.id.cl_radio_btn. The local field count of 1
     * matches the single observed LiveData, selectTab.
     */
    private ScenesAcActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[18]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[17]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clearing the binding tags marks these views as handled. setRootTag then tags the root
        // with this binding, so a later bind on the root finds this instance.
        this.closeTv.setTag(null);
        this.dimmerTv.setTag(null);
        this.lightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the icons get drawables even if no view model is
        // ever set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. 0x8 is one of the 0xb bits that executeBindings
     * checks, so a full pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the bits are cleared only at the start of executeBindings.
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
     * Returns false for any id other than sceneLightVM and view, so callers can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesAcViewModel) variable);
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
     * Sets bit 0x2 even when the same model is passed again, so every call forces a recompute. The
     * lock keeps this write from racing with executeBindings, which reads and clears the same
     * field.
     */
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesAcViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sceneLightVM);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no property notification and requests no
     * rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Local field 0 is the selectTab LiveData registered in executeBindings. Any other id returns
     * false, so no rebind is requested.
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
     * BR._all is the field id passed for a LiveData value change. It sets bit 0x1 and returns
     * true, so the base class schedules a rebind.
     */
    private boolean onChangeSceneLightVMSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectTab, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScenesAcViewModel sceneLightVM = mSceneLightVM;
        MutableLiveData<Integer> sceneLightVMSelectTab = null;
        Integer sceneLightVMSelectTabGetValue = null;
        int selectTab = 0;
        boolean isCodeTab = false;
        boolean isHotTab = false;
        boolean isWetTab = false;
        boolean isWindTab = false;
        Drawable tvOpenBackground = null;
        Drawable closeTvBackground = null;
        Drawable dimmerTvBackground = null;
        Drawable lightTextBackground = null;

        // The mask 0xb covers bits 0x1 (tab value changed), 0x2 (model set) and 0x8
        // (invalidateAll).
        if ((dirtyFlags & 0xbL) != 0) {

                if (sceneLightVM != null) {
                    sceneLightVMSelectTab = sceneLightVM.getSelectTab();
                }
                // Registration happens on every pass, so a replaced model's LiveData is observed
                // and the old one dropped. Passing null removes the observer.
                updateLiveDataRegistration(0, sceneLightVMSelectTab);

                if (sceneLightVMSelectTab != null) {
                    sceneLightVMSelectTabGetValue = sceneLightVMSelectTab.getValue();
                }

                // With no model or no value, safeUnbox turns null into 0, so the code tab shows as
                // selected.
                selectTab = ViewDataBinding.safeUnbox(sceneLightVMSelectTabGetValue);

                // tabs 0..3 are code, hot, wet and wind
                isCodeTab = selectTab == 0;
                isHotTab = selectTab == 1;
                isWetTab = selectTab == 2;
                isWindTab = selectTab == 3;

                if ((dirtyFlags & 0xbL) != 0) {
                    if(isCodeTab) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if(isHotTab) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if(isWetTab) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if(isWindTab) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: selectTab 2 makes only isWetTab true, so dimmerTv gets scene_wet_press
                // and tvOpen, closeTv and lightText get their normal drawables. A value outside 0
                // to 3 leaves all four normal.
                tvOpenBackground = AppCompatResources.getDrawable(this.tvOpen.getContext(), isCodeTab ? R.drawable.scene_code_press : R.drawable.scene_code_normal);
                closeTvBackground = AppCompatResources.getDrawable(this.closeTv.getContext(), isHotTab ? R.drawable.scene_hot_press : R.drawable.scene_hot_normal);
                dimmerTvBackground = AppCompatResources.getDrawable(this.dimmerTv.getContext(), isWetTab ? R.drawable.scene_wet_press : R.drawable.scene_wet_normal);
                lightTextBackground = AppCompatResources.getDrawable(this.lightText.getContext(), isWindTab ? R.drawable.scene_wind_press : R.drawable.scene_wind_normal);
        }
        // Backgrounds are applied under the same mask, so the views are touched only when a
        // relevant bit was set.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.closeTv, closeTvBackground);
            ViewBindingAdapter.setBackground(this.dimmerTv, dimmerTvBackground);
            ViewBindingAdapter.setBackground(this.lightText, lightTextBackground);
            ViewBindingAdapter.setBackground(this.tvOpen, tvOpenBackground);
        }
    }
    // bits of the bindings waiting for a rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
