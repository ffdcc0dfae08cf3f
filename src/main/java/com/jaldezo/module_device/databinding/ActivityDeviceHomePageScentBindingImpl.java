/*
 * Creates the binding for the scent home page. A static table maps seventeen view ids to slots 1
 * to 17. The public constructor has mapBindings collect those views and the root ConstraintLayout
 * (slot 0) into one array. The private constructor casts each slot and passes it to
 * ActivityDeviceHomePageScentBinding. No variables or observables are involved, so invalidateAll
 * sets the dirty flag and executeBindings clears it without touching any view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.R;

public class ActivityDeviceHomePageScentBindingImpl extends ActivityDeviceHomePageScentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indexes the private constructor reads. Changing one means
        // changing the matching bindings[...] cast there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_Layout, 2);
        sViewsWithIds.put(R.id.cs_scent_layout, 3);
        sViewsWithIds.put(R.id.battery_view, 4);
        sViewsWithIds.put(R.id.smart_scent_layout, 5);
        sViewsWithIds.put(R.id.sc_scent_alarm_layout, 6);
        sViewsWithIds.put(R.id.sc_scent_alarm_title, 7);
        sViewsWithIds.put(R.id.alarm_title, 8);
        sViewsWithIds.put(R.id.iv_add_alarm, 9);
        sViewsWithIds.put(R.id.alarm_rv, 10);
        sViewsWithIds.put(R.id.sc_scent_mix_layout, 11);
        sViewsWithIds.put(R.id.sc_scent_mix_title, 12);
        sViewsWithIds.put(R.id.mixed_title, 13);
        sViewsWithIds.put(R.id.iv_add_mixed, 14);
        sViewsWithIds.put(R.id.cs_data_view, 15);
        sViewsWithIds.put(R.id.mixed_rv, 16);
        sViewsWithIds.put(R.id.li_add_mix, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceHomePageScentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the seventeen mapped ids, so every index in the table above
        // must stay below 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceHomePageScentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, alarmRv is
        // read from slot 10, which the table maps to R.id.alarm_rv.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.module_device.widget.battery.BatteryStatusView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.jaldezo.module_device.widget.scent.SmartScentLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag marks a pending pass. hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data drives any view here, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
