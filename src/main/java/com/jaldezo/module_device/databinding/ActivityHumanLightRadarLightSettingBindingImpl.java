/*
 * Fills the views of ActivityHumanLightRadarLightSettingBinding and forwards taps on its two radio
 * buttons to the click handler. The constructor creates two listener objects with source ids 1 and
 * 2. The first binding pass attaches them, and they call back into _internalCallbackOnClick, which
 * chooses the handler method by id. The handler is read from mClick at tap time, so a later
 * setClick takes effect without re-attaching anything. The view model is only stored, because no
 * binding step reads it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityHumanLightRadarLightSettingBindingImpl extends ActivityHumanLightRadarLightSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slots 1 and 2 (rbThreshold, rbReport) are found by their tags; the
        // ids listed here take slots 3 to 10.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_settings, 4);
        sViewsWithIds.put(R.id.cl_settings, 5);
        sViewsWithIds.put(R.id.rg_light_settings, 6);
        sViewsWithIds.put(R.id.cv_settings1, 7);
        sViewsWithIds.put(R.id.rv_settings1, 8);
        sViewsWithIds.put(R.id.cv_settings2, 9);
        sViewsWithIds.put(R.id.rv_settings2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number given to each listener when it is created becomes its sourceId: 2 for rbReport, 1
     * for rbThreshold.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;
    public ActivityHumanLightRadarLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, for indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHumanLightRadarLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbReport.setTag(null);
        this.rbThreshold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setVm((com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested; getVm simply returns the stored value.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightSettingViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.ViewClick Click) {
        this.mClick = Click;
        // Example: setClick(h) sets 0x2 and requests a rebind, but 0x2 & 0x4 is 0, so the pass
        // changes no view; the next tap on rbReport reads mClick and calls h.onReportClick.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field was ever registered, so this always returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.ViewClick click = mClick;

        // Listeners are attached only on a full invalidation, which normally happens once, from
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rbReport.setOnClickListener(mCallback2);
            this.rbThreshold.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.ViewClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        // A sourceId outside 1 and 2 does nothing, and a null handler turns either tap into a
        // no-op.
        switch(sourceId) {
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.onReportClick();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.onThresholdClick();
                }
                break;
            }
        }
    }

}
