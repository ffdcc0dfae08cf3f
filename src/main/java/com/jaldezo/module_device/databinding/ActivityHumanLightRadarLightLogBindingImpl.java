/*
 * Fills the views declared by ActivityHumanLightRadarLightLogBinding and keeps the empty-state
 * views in step with the view model. A long of dirty bits records what changed: 0x1 for the
 * observed isEmpty LiveData, 0x2 for a new view model and 0x8 for a full invalidation. Setters and
 * change callbacks set bits and request a rebind. executeBindings then takes and clears the bits
 * and, when any of them is set, re-reads vm.isEmpty and sets the visibility of the text view and
 * the image. The click handler is only stored, because no binding step reads it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityHumanLightRadarLightLogBindingImpl extends ActivityHumanLightRadarLightLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cv_settings1, 4);
        sViewsWithIds.put(R.id.ll_date_buttons_container, 5);
        sViewsWithIds.put(R.id.ll_date_row1, 6);
        sViewsWithIds.put(R.id.ll_date_row2, 7);
        sViewsWithIds.put(R.id.device_sensor_refreshLayout, 8);
        sViewsWithIds.put(R.id.ll_scroll, 9);
        sViewsWithIds.put(R.id.cv_echart, 10);
        sViewsWithIds.put(R.id.lineChart, 11);
        sViewsWithIds.put(R.id.device_sensor_rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityHumanLightRadarLightLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHumanLightRadarLightLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the vm.isEmpty LiveData, which executeBindings registers
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the fields hold the
        // views; invalidateAll then schedules the first binding pass.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightLogViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass re-reads isEmpty from the new model. A null model is accepted
     * and hides both empty-state views.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightLogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No bit is set and no rebind is requested because executeBindings never reads mClick.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity.ViewClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true, which requests a rebind; other
        // field ids are ignored.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightLogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        boolean vmIsEmptyJavaLangObjectNullBoolean = false;
        int vmIsEmptyViewVISIBLEViewINVISIBLE = 0;

        // 0xb is 0x1 | 0x2 | 0x8: a new isEmpty value, a new view model or a full invalidation
        // each cause the value to be re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty();
                }
                // Points slot 0 at the current LiveData so that later value changes reach
                // onChangeVmIsEmpty; when vm is null this passes null and drops the previous
                // registration.
                updateLiveDataRegistration(0, vmIsEmpty);


                // read vm.isEmpty.getValue()
                vmIsEmptyJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty != null ? vmIsEmpty.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsEmptyJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // val vm.isEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsEmptyViewVISIBLEViewINVISIBLE = ((vmIsEmptyJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a null vm, or a LiveData that holds null, becomes false after safeUnbox, so
        // both views become INVISIBLE and keep their layout space; a value of true makes both
        // VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
            this.noDataImg.setVisibility(vmIsEmptyViewVISIBLEViewINVISIBLE);
        }
    }

}
