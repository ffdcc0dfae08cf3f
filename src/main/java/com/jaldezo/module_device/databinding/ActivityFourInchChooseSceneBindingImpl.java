/*
 * Ties the scene-choosing binding to an existing view tree. mapBindings scans the root and stores
 * each view whose id appears in sViewsWithIds at its listed slot, with the root at slot 0. The
 * private constructor casts those slots into the typed fields. Rebinding is tracked by one flag
 * word: invalidateAll sets it and requests a pass, executeBindings resets it, and
 * hasPendingBindings reads it. setVariable sends the vm and click ids to their setters.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Maps the views of R.layout.activity_four_inch_choose_scene by id (slot 0 is the root); the variables are only held, the layout binds
 * no expression.
 */
public class ActivityFourInchChooseSceneBindingImpl extends ActivityFourInchChooseSceneBinding {

    /**
     * No included layouts, so there is nothing for mapBindings to resolve beyond plain ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index the private constructor reads. Changing one number
        // without the matching cast puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.cl_empty, 2);
        sViewsWithIds.put(R.id.iv_all_selected, 3);
        sViewsWithIds.put(R.id.ll_all_select, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFourInchChooseSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root and slots 1 to 7 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFourInchChooseSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's marker tag from the root before setRootTag attaches this binding to
        // it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since no expression reads a variable. The lock makes the write
            // visible to whichever thread runs the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True means the id was vm or click and the value was stored. False means the id is
        // unknown to this layout. A value of the wrong class for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (false) {
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.FourInchChooseSceneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.FourInchChooseSceneViewModel vm) {
        // Stores the value only. Because no flag is set and no rebind is requested, the views are
        // not touched.
        this.mVm = vm;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity.ViewClick click) {
        this.mClick = click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression values to compute, so the pass just resets the flags to mark the
            // binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
