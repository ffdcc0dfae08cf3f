/*
 * Binds the fall-detection record screen's views to its view model. The toolbar shows the model's
 * title. A text view and an image are shown only while the model's isEmpty LiveData holds true.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs are marked. The
 * single LiveData is observed as local field 0 and is re-pointed at the current model's LiveData
 * on each pass, so swapping the model moves the observation with it.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaFallDetectionRecBindingImpl extends ActivityDeviceTuyaFallDetectionRecBinding  {

    /**
     * No included layouts. sViewsWithIds maps the ids of views located by id to their slots in the
     * bindings array: slots 4 to 6 (offline cover, refresh layout, list).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 4);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 5);
        sViewsWithIds.put(R.id.device_sensor_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityDeviceTuyaFallDetectionRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slots 0 to 3 hold views located by layout tag, and
        // slots 4 to 6 hold those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaFallDetectionRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData (isEmpty)
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags used to locate bound views are cleared once each view has been captured.
        this.deviceSensorToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are replaced rather than OR-ed; 0x8 alone passes both the 0xb and 0xa
                // masks, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means executeBindings still has
            // work to do.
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
            setVm((com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRecViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRecActivity.ViewClick) variable);
        }
        else {
            // Unknown variable ids yield false, so the caller can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRecViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks used by executeBindings, so a new model refreshes both the
            // title and the empty-state views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRecActivity.ViewClick Click) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to report the change
        // as relevant; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRecViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        java.lang.Boolean vmIsEmptyGetValue = null;
        boolean safeUnboxVmIsEmptyGetValue = false;
        int vmIsEmptyViewVisibleViewInvisible = 0;

        // 0xb combines bits 0x1, 0x2 and 0x8: a LiveData change, a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.isEmpty()
                    vmIsEmpty = vm.isEmpty();
                }
                // Runs even when vm is null; passing null ends the observation of the previous
                // model's LiveData.
                updateLiveDataRegistration(0, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty().getValue()
                    vmIsEmptyGetValue = vmIsEmpty.getValue();
                }


                // read safeUnbox(vm.isEmpty().getValue())
                safeUnboxVmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
            // safeUnbox turns a null Boolean into false. Example: value true sets 0x20 in the
            // local copy and gives VISIBLE; null or false sets 0x10 and gives INVISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxVmIsEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(vm.isEmpty().getValue()) ? View.VISIBLE : View.INVISIBLE
            vmIsEmptyViewVisibleViewInvisible = ((safeUnboxVmIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xa leaves out the LiveData bit because the title is read directly from the model, not
        // observed. It refreshes only on a new model or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves vmTitle null, and that null is passed to the toolbar.
            this.deviceSensorToolbar.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both empty-state views share one computed visibility, so they appear and hide
            // together.
            this.mboundView3.setVisibility(vmIsEmptyViewVisibleViewInvisible);
            this.noDataImg.setVisibility(vmIsEmptyViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty()
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isEmpty() is false
        flag 5 (0x20L): vm.isEmpty() is true
    flag mapping end*/
}
