/*
 * Completes the human light radar binding. A table from view id to slot places fourteen views in a
 * fifteen-slot array, and the private constructor passes them, cast, to the base fields.
 * setVariable routes the vm and click BR ids to setters that only store the value. A dirty flag
 * word, guarded by this object's lock, records whether a rebind is pending. executeBindings
 * evaluates no expressions; it only clears that word.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityHumanLightRadarBindingImpl extends ActivityHumanLightRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, and the ids then run from 1 to 14. The private constructor
        // reads exactly these slots; for example, R.id.tv_light_value at 6 becomes tvLightValue.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_main_status, 2);
        sViewsWithIds.put(R.id.lav_light, 3);
        sViewsWithIds.put(R.id.ll_row_light, 4);
        sViewsWithIds.put(R.id.iv_sun, 5);
        sViewsWithIds.put(R.id.tv_light_value, 6);
        sViewsWithIds.put(R.id.tv_light_type, 7);
        sViewsWithIds.put(R.id.ll_row_human, 8);
        sViewsWithIds.put(R.id.iv_human, 9);
        sViewsWithIds.put(R.id.tv_human_value, 10);
        sViewsWithIds.put(R.id.cv_settings, 11);
        sViewsWithIds.put(R.id.rv_settings, 12);
        sViewsWithIds.put(R.id.cv_logs, 13);
        sViewsWithIds.put(R.id.rc_logs, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHumanLightRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids. If an id were dropped from the table while
        // its slot is still read, that entry would stay null. The cast would still pass, so the
        // @NonNull base field would hold null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHumanLightRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // clMainStatus comes from slot 2, cvLogs from 13 and cvSettings from 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil lookups on the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the whole word instead of being OR-ed in. requestRebind then
                // schedules executeBindings, which clears the word.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // flag written on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarViewModel) variable);
        }
        else if (BR.click == variableId) {
            // A value of another type fails here with ClassCastException. An unknown id falls
            // through and returns false.
            setClick((com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarActivity.ViewClick Click) {
        this.mClick = Click;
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
}
