/*
 * Concrete binding for the matching layout, with one real variable and no expressions.
 * Construction maps the root and eight id views, passes the views up, then sets a dirty flag and
 * requests a rebind. Setting the view model stores it, sets its dirty bit, notifies property
 * callbacks and requests another rebind. executeBindings takes and clears the flags but updates no
 * view.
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
 * Every view is reached by id; the activity sets the texts, icons and clicks itself, so airConditionViewModel is only kept.
 */
public class DeviceFragmentTyMatchAircBindingImpl extends DeviceFragmentTyMatchAircBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids: confirmCheckBox is 1, device_infrared_toolbar is 2,
        // and so on up to tv_switch at 8. The casts in the private constructor rely on these
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirmCheckBox, 1);
        sViewsWithIds.put(R.id.device_infrared_toolbar, 2);
        sViewsWithIds.put(R.id.iv_mode, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
        sViewsWithIds.put(R.id.tv_dismatch, 5);
        sViewsWithIds.put(R.id.tv_match, 6);
        sViewsWithIds.put(R.id.tv_mode, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
    }
    /**
     * The root is held as LinearLayout, so the cast of bindings[0] fails if the layout root is
     * another type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceFragmentTyMatchAircBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTyMatchAircBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_dismatch, tv_match, tv_mode and tv_switch are all TextViews. A swapped index would
        // still pass the cast but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the setter is replaced.
                // executeBindings reads no single bit, so nothing visible changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from construction until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id, variableSet becomes false, so the caller learns this layout has no
        // such variable.
        if (BR.airConditionViewModel == variableId) {
            setAirConditionViewModel((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirConditionViewModel(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel AirConditionViewModel) {
        this.mAirConditionViewModel = AirConditionViewModel;
        synchronized(this) {
            // Sets flag 0 under the lock. For example, after executeBindings has left the flags at
            // 0, this makes hasPendingBindings true again.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the view model changed.
        notifyPropertyChanged(BR.airConditionViewModel);
        // Schedules executeBindings. Calls made before the rebind runs lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running at the same time
            // sets a fresh bit instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airConditionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
