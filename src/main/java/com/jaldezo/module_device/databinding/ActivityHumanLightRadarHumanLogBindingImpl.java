/*
 * Wraps the radar log screen's layout. mapBindings places the root at slot 0 and the nine
 * id-mapped views at slots 1 to 9, and the private constructor casts them into the parent class's
 * fields. The constructor also wires the two tab labels to the click handler; each tap reads
 * mClick when it happens, so a handler set later still takes effect. A single flag word tracks a
 * pending rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it. setVariable routes the vm and click ids to setters that only store the values.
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
 * Binds activity_human_light_radar_human_log: the root is slot 0 and each view with an id takes the next slot; the variables are only kept (the layout
 * has no binding expressions, the screen sets its views itself).
 */
public class ActivityHumanLightRadarHumanLogBindingImpl extends ActivityHumanLightRadarHumanLogBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the private constructor casts, and the two lists must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_env, 2);
        sViewsWithIds.put(R.id.tab1_indicator, 3);
        sViewsWithIds.put(R.id.tv_human, 4);
        sViewsWithIds.put(R.id.tab2_indicator, 5);
        sViewsWithIds.put(R.id.ll_date_row1, 6);
        sViewsWithIds.put(R.id.ll_date_row2, 7);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 8);
        sViewsWithIds.put(R.id.device_sensor_rv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until invalidateAll in the constructor lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHumanLightRadarHumanLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHumanLightRadarHumanLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 are cast only to View, so the indicators can be any view type in the
        // layout.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's marker tag from the root before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        // The lambda reads mClick at tap time, not at construction, so setClick can come after
        // this and still work. While mClick is null a tap does nothing.
        this.tvEnv.setOnClickListener(v -> {
            if (mClick != null) mClick.envClick();
        });
        // Same late lookup as the other tab, but this one calls humanClick instead.
        this.tvHuman.setOnClickListener(v -> {
            if (mClick != null) mClick.humanClick();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used since no expression reads a variable. The lock publishes the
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
        // Returns true for the vm and click ids and false for any other. A value of the wrong
        // class throws at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.ViewClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel vm) {
        // Only stored; no flag is set and no rebind is requested, so the views are untouched.
        this.mVm = vm;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.ViewClick click) {
        // No rebind is needed: the tab listeners read this field on each tap.
        this.mClick = click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the constructor), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
