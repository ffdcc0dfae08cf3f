/*
 * Wraps the radar copy screen's layout: a card at slot 1, a list at slot 2 and the toolbar at slot
 * 3, with the root at slot 0. The public constructor has mapBindings fill the slot array, and the
 * private constructor casts the slots and passes them up to the parent class. A single flag word
 * tracks whether a rebind is due: invalidateAll sets it and requests a pass, executeBindings
 * clears it, and hasPendingBindings reads it. setVariable hands the vm and click ids to setters
 * that only store the values.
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
 * Binds activity_human_light_radar_copy: the root is slot 0 and each view with an id takes the next slot; the variables are only kept (the layout
 * has no binding expressions, the screen sets its views itself).
 */
public class ActivityHumanLightRadarCopyBindingImpl extends ActivityHumanLightRadarCopyBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot that the private constructor casts; the two must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_copy, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHumanLightRadarCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHumanLightRadarCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CardView, so the view with that id in the layout must be a CardView or
        // construction fails.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout's marker tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices since no expression reads the variables. The lock publishes the
            // write to the thread that runs the pass.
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
        // Returns true only for the vm and click ids, and false for any other id. A value of the
        // wrong type throws at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarCopyViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarCopyActivity.ViewClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarCopyViewModel vm) {
        // Only stored: no flag is set and no rebind is requested.
        this.mVm = vm;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarCopyActivity.ViewClick click) {
        this.mClick = click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the constructor), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
