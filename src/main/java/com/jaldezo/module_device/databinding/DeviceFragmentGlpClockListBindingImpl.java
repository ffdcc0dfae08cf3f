/*
 * Binds the clock-list layout to a view model's dataSize flag and to a click handler. Setters and
 * the LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and updates views only for the bits that are set. The
 * Boolean held by vm.dataSize decides which of tvHeader and mboundView2 is visible, and a tap on
 * mboundView3 is passed to the current click handler's addClockCommand.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentGlpClockListBindingImpl extends DeviceFragmentGlpClockListBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 come from view ids. Slots 0 to 3 hold the root, tvHeader, mboundView2 and
        // mboundView3, giving an 8-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_toolbar, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_isnull, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2's visibility is always the inverse of tvHeader's; mboundView3 is the tap target
     * that leads to addClockCommand.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback472;

    public DeviceFragmentGlpClockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentGlpClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, for vm.dataSize. Each cast index must stay in
        // step with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback472 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x10, which lies inside mask 0x13, so the first pass reads
        // dataSize and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since a full refresh covers any earlier partial bits.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids other than vm, view and click; a value of the wrong type fails at
        // its cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x13, so the next pass moves the observation to the new
            // model's dataSize and recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view. Unlike the other two setters, it sets no dirty bit, sends no
     * notifyPropertyChanged and requests no rebind.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * The tap handler reads mClick when the tap happens, so a new handler takes effect on the next
     * tap.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds vm.dataSize; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataSize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDataSize, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true to request a rebind.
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
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockListViewModel vm = mVm;
        java.lang.Boolean vmDataSizeGet = null;
        com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity.ClickProxy click = mClick;
        boolean vmDataSizeValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataSize = null;
        int vmDataSizeViewVISIBLEViewGONE = 0;
        int vmDataSizeViewGONEViewVISIBLE = 0;

        // 0x13 combines the dataSize bit 0x1, the vm bit 0x2 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.dataSize
                    vmDataSize = vm.getDataSize();
                }
                // Slot 0 ties vmDataSize to case 0 of onFieldChange. A null vm leaves vmDataSize
                // null here, and that null is still registered.
                updateLiveDataRegistration(0, vmDataSize);


                if (vmDataSize != null) {
                    // read vm.dataSize.getValue()
                    vmDataSizeGet = vmDataSize.getValue();
                }


                // a missing value counts as false
                vmDataSizeValue = (vmDataSizeGet) != (null) ? vmDataSizeGet : false;
            if((dirtyFlags & 0x13L) != 0) {
                if(vmDataSizeValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // header is shown when there is data, the empty view otherwise
            vmDataSizeViewVISIBLEViewGONE = ((vmDataSizeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vmDataSizeViewGONEViewVISIBLE = ((vmDataSizeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: when dataSize holds true, tvHeader becomes VISIBLE and mboundView2 GONE; a null
        // vm or a null value gives the reverse.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVisibility(vmDataSizeViewGONEViewVISIBLE);
            this.tvHeader.setVisibility(vmDataSizeViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full refresh; the same callback serves any later
        // click handler because it reads mClick on each tap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback472);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity.ClickProxy click = mClick;



        // A tap with no click handler set does nothing. The single callback has source id 1, so
        // sourceId is not checked.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.addClockCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.dataSize
        0x2L: vm
        0x8L: click
        0x10L: invalidate all
        0x20L - 0x100L: branches of vm.dataSize.getValue()
    flag mapping end*/
}
