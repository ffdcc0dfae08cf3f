/*
 * The constructor maps twenty-nine slots: one ImageView and twenty-seven TextViews handed to the
 * base class, plus the root LinearLayout kept as mboundView0. It then schedules a first pass.
 * Binding work is limited to the flag cycle: invalidateAll sets 0x2 and requests a rebind,
 * executeBindings only clears the mask, and setViewModel stores the model without marking a bit or
 * requesting a rebind. No observable is ever registered, so nothing outside these calls can make a
 * pass pending.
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
import com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel;

/**
 * Binds device_behavior_use_state, the bathroom-use block included in the radar behavior report.
 * Its texts are written by DeviceFallRadarBehaviorReportActivity; the view model is only held.
 */
public class DeviceBehaviorUseStateBindingImpl extends DeviceBehaviorUseStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 28 in this order; slot 1 is the ImageView and the rest are
        // TextViews, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tv_av1, 5);
        sViewsWithIds.put(R.id.tv_av2, 6);
        sViewsWithIds.put(R.id.tv_average, 7);
        sViewsWithIds.put(R.id.tv_average1, 8);
        sViewsWithIds.put(R.id.tv_average_hour, 9);
        sViewsWithIds.put(R.id.tv_average_minute, 10);
        sViewsWithIds.put(R.id.tv_long, 11);
        sViewsWithIds.put(R.id.tv_long2, 12);
        sViewsWithIds.put(R.id.tv_long_minute, 13);
        sViewsWithIds.put(R.id.tv_long_slot, 14);
        sViewsWithIds.put(R.id.tv_longest, 15);
        sViewsWithIds.put(R.id.tv_longest1, 16);
        sViewsWithIds.put(R.id.tv_longest_hour, 17);
        sViewsWithIds.put(R.id.tv_main_title, 18);
        sViewsWithIds.put(R.id.tv_number, 19);
        sViewsWithIds.put(R.id.tv_number1, 20);
        sViewsWithIds.put(R.id.tv_number2, 21);
        sViewsWithIds.put(R.id.tv_sub_title, 22);
        sViewsWithIds.put(R.id.tv_t1, 23);
        sViewsWithIds.put(R.id.tv_time1, 24);
        sViewsWithIds.put(R.id.tv_time_hour, 25);
        sViewsWithIds.put(R.id.tv_time_minute, 26);
        sViewsWithIds.put(R.id.tv_time_second, 27);
        sViewsWithIds.put(R.id.tv_time_second1, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceBehaviorUseStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot 0 plus the 28 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DeviceBehaviorUseStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange can always decline.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag and stores this binding on the root, so bind on the same
        // view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass that does no view work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RadarBehaviorReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RadarBehaviorReportViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new model redraws nothing and
        // passing null only clears the stored reference.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
