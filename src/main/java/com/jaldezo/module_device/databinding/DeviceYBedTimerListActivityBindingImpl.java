/*
 * Binds the bed timer list screen. A Boolean hasData LiveData from the view model switches between
 * the scroll view and the container shown when there is no data. A tap on the add text calls the
 * ViewClick handler. Setters and the observer set bits in mDirtyFlags, and executeBindings clears
 * them and recomputes both visibilities when 0x1, 0x2 or 0x10 is set. The listener is attached
 * once, on the full-refresh pass from the constructor, and it reads mClick at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceYBedTimerListActivityBindingImpl extends DeviceYBedTimerListActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five views found by id fill slots 4 to 8. Slots 0 to 3 are the tagged views, giving
     * mapBindings 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_bed_timeer_tips, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.iv_clocktime, 7);
        sViewsWithIds.put(R.id.tv_add_tips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Made VISIBLE when hasData is true and GONE otherwise.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Made VISIBLE when hasData is false, null or unreachable, and GONE when it is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback248;

    public DeviceYBedTimerListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceYBedTimerListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for vm.hasData; the casts must match the slot numbers above
        // and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout's binding tags now that mapBindings has found the views.
        this.addTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback248 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Only bit 0x10 is set at first, so the first pass attaches the listener and, with no vm
        // yet, shows mboundView2 and hides mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks executeBindings tests, so this bit alone redoes
                // everything.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceYBedTimerListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.ViewClick) variable);
        }
        else {
            // Unknown ids report false, so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceYBedTimerListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in the 0x13 mask, so the next pass rereads hasData from the new vm and moves
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored; no bit and no rebind, because no expression in executeBindings reads view.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in neither tested mask; the tap reads mClick itself, so no view needs
            // rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasData, int fieldId) {
        // Whole-value changes only: marks bit 0x1 and returns true to report the change as
        // handled.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceYBedTimerListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasData = null;
        int vmHasDataViewVISIBLEViewGONE = 0;
        com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.ViewClick click = mClick;
        int vmHasDataViewGONEViewVISIBLE = 0;
        boolean vmHasDataGetValue = false;

        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.hasData
                        vmHasData = vm.getHasData();
                    }
                    // Registering null when vm is null stops observing the previous vm's LiveData.
                    updateLiveDataRegistration(0, vmHasData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.getValue())
                    vmHasDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasData != null ? vmHasData.getValue() : null);
                // A null vm, LiveData or value has become false here through safeUnbox, so those
                // cases take the else branch.
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmHasDataGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.getValue()) ? View.VISIBLE : View.GONE
                    vmHasDataViewVISIBLEViewGONE = ((vmHasDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasData.getValue()) ? View.GONE : View.VISIBLE
                    vmHasDataViewGONEViewVISIBLE = ((vmHasDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.addTv.setOnClickListener(mCallback248);
        }
        // Example: setVm with hasData holding true gives flags 0x2. Since 0x2 & 0x13 is nonzero,
        // mboundView1 becomes VISIBLE and mboundView2 GONE. Since 0x2 & 0x10 is zero, the listener
        // is left as it is.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(vmHasDataViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmHasDataViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.ViewClick click = mClick;


        // Only one listener exists, so sourceId is not checked; a null handler drops the tap.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.addColckCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
