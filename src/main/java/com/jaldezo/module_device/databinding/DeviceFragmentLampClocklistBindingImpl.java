/*
 * Binds the lamp clock list layout to its view model by switching two views on the Boolean
 * LiveData returned by vm.getDataSize(). When that value is true, the header text is shown and the
 * view in slot 2 is hidden; otherwise the reverse. A new vm, or a change in that LiveData, sets
 * bits in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the object's lock and recomputes both visibilities. The LiveData is observed through local
 * field slot 0 and is re-registered on each pass, so a replaced view model or LiveData is tracked
 * and the old one dropped. The view variable is only stored, and no binding reads it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentLampClocklistBindingImpl extends DeviceFragmentLampClocklistBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 3 to 7 of the bindings
        // array. Slots 0 to 2 hold the root, tvHeader and mboundView2, which mapBindings finds
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_toolbar, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.iv_isnull, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 2, shown only while vm.dataSize is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeviceFragmentLampClocklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root, plus the two views with expressions, plus the five
        // ids in the table (1 + 2 + 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentLampClocklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot that vm.dataSize uses. The casts
        // follow the table, for example bindings[7] is add_btn and bindings[3] is device_toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // -1L sets every bit, so the binding counts as dirty until invalidateAll narrows the flags
        // to 0x8 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeader.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xb mask that executeBindings
                // tests, so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, so a new binding reports pending work until its
            // first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for vm and view; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a new view model; 0x2 & 0xb is 2, which is nonzero, so the next pass
            // re-reads dataSize from it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the vm property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads
        // mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings, and
        // it is the only slot, since localFieldCount is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataSize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDataSize, int fieldId) {
        // LiveData changes arrive with BR._all, so each new value sets bit 0x1. Returning true
        // makes the base class request a rebind.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false so that a missing vm or LiveData reads as false.
        java.lang.Boolean vmDataSizeJavaLangObjectNullBoolean = false;
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDataSize = false;
        int vmDataSizeViewVISIBLEViewGONE = 0;
        int vmDataSizeViewVISIBLEIntViewGONE = 0;

        // 0xb is 0x1, 0x2 and 0x8 together: a dataSize change, a new vm or a full refresh each
        // triggers recomputation.
        if ((dirtyFlags & 0xbL) != 0) {



                // With vm null, vmDataSize stays null, so the registration below drops any old
                // observer and the value falls back to false.
                if (vm != null) {
                    // read vm.dataSize
                    vmDataSize = vm.getDataSize();
                }
                // Registering on every pass moves the observer to whatever LiveData the current vm
                // returns.
                updateLiveDataRegistration(0, vmDataSize);


                // getValue can still return null before the LiveData is first set; safeUnbox below
                // turns null into false.
                if (vmDataSize != null) {
                    // read vm.dataSize.getValue()
                    vmDataSizeJavaLangObjectNullBoolean = vmDataSize.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dataSize.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmDataSize = androidx.databinding.ViewDataBinding.safeUnbox(vmDataSizeJavaLangObjectNullBoolean);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmDataSize) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dataSize.getValue()) ? View.VISIBLE : View.GONE
                vmDataSizeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmDataSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.dataSize.getValue()) ? View.VISIBLE : View.GONE
                vmDataSizeViewVISIBLEIntViewGONE = ((!androidxDatabindingViewDataBindingSafeUnboxVmDataSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: when dataSize is true, tvHeader is VISIBLE and mboundView2 is GONE; when
        // it is false or null, tvHeader is GONE and mboundView2 is VISIBLE. Exactly one of the two
        // views is ever shown.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(vmDataSizeViewVISIBLEIntViewGONE);
            this.tvHeader.setVisibility(vmDataSizeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
