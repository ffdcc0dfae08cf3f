/*
 * Concrete binding for one AC electricity row. It maps six id-tagged views plus the LinearLayout
 * root, passes the six to the superclass in its parameter order, and holds one variable, item.
 * Setting item raises flag 0x1, notifies property listeners and schedules a pass.
 * executeBindings() writes nothing to the views and only zeroes mDirtyFlags, which
 * hasPendingBindings() reads.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * One row of the AC electricity list: every view is reached by id; the row's texts are set by
 * DeviceAcpBatteryAdapter, so item is only kept.
 */
public class DeviceAcpBatteryRecycleItemBindingImpl extends DeviceAcpBatteryRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ac_year, 1);
        sViewsWithIds.put(R.id.tv_ac_year, 2);
        sViewsWithIds.put(R.id.ac_battery, 3);
        sViewsWithIds.put(R.id.tv_ac_month, 4);
        sViewsWithIds.put(R.id.tv_ac_battery, 5);
        sViewsWithIds.put(R.id.ac_ivright, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceAcpBatteryRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceAcpBatteryRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: ac_battery (slot 3) comes first and tv_ac_year
        // (slot 2) last. Each cast index must follow sViewsWithIds, not position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; bit 0 belongs to item and is raised by setItem(). For example,
                // invalidateAll() followed by setItem(x) before the pass gives 0x2 | 0x1 = 0x3,
                // and the pass resets it to 0.
                mDirtyFlags = 0x2L;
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
        // A non-null value of another class under BR.item fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean Item) {
        // The value is stored before the flag is raised and the rebind requested, so the scheduled
        // pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any callback added with addOnPropertyChangedCallback() that item changed. This
        // happens even when the same value is set again.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so false means no rebind is triggered from here.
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
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
