/*
 * Drives the visibility of four views from one integer LiveData held by
 * ConfigureCountDown360ViewModel. setViewmodel and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads the current value and turns it
 * into VISIBLE or GONE. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation, so the mask 0x7 covers each source. A value of 2 shows the error title and tips, 0
 * or 3 show the scanning container, and any other value shows the add-error container.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityConfigureCountDown360BindingImpl extends ActivityConfigureCountDown360Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 5 to 11 are found by id, while slots 1
     * to 4 are found through layout tags, so only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_scaning, 5);
        sViewsWithIds.put(R.id.device_scan_timer, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.device_scan_err_img, 9);
        sViewsWithIds.put(R.id.device_scan_err, 10);
        sViewsWithIds.put(R.id.device_scan_research, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfigureCountDown360BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureCountDown360BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the LiveData handled in
        // onFieldChange. Array indices must match sViewsWithIds, e.g. slot 10 is the view under
        // R.id.device_scan_err.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.csDeviceScanAddErr.setTag(null);
        this.csDeviceScaning.setTag(null);
        this.deviceScanErrTips.setTag(null);
        this.deviceScanErrTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with one bit that
                // still lies inside the 0x7 mask, so the next pass recomputes every view.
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
        // Only the viewmodel id is accepted; any other id returns false. A value of the wrong type
        // fails at the cast with a ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.ConfigureCountDown360ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.ConfigureCountDown360ViewModel Viewmodel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLinkWifiCallbackEvent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLinkWifiCallbackEvent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelLinkWifiCallbackEvent, int fieldId) {
        // Only BR._all counts as a change; it sets bit 0x1 and returns true so that a rebind is
        // scheduled.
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
        // Copying and clearing the flags under the lock means a change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelLinkWifiCallbackEventViewsVISIBLEViewsGONE = 0;
        int viewmodelLinkWifiCallbackEvent2ViewsVISIBLEViewsGONE = 0;
        com.jaldezo.module_device.model.ConfigureCountDown360ViewModel viewmodel = mViewmodel;
        int viewmodelLinkWifiCallbackEventViewsGONEViewsVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelLinkWifiCallbackEvent = null;
        java.lang.Integer viewmodelLinkWifiCallbackEventGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLinkWifiCallbackEvent = 0;
        boolean viewmodelLinkWifiCallbackEvent0 = false;
        boolean viewmodelLinkWifiCallbackEvent2 = false;
        boolean viewmodelLinkWifiCallbackEvent1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.linkWifiCallbackEvent
                    viewmodelLinkWifiCallbackEvent = viewmodel.getLinkWifiCallbackEvent();
                }
                // Runs even when the view model is null, so observation moves off a LiveData bound
                // earlier.
                updateLiveDataRegistration(0, viewmodelLinkWifiCallbackEvent);

                if (viewmodelLinkWifiCallbackEvent != null) {
                    // read viewmodel.linkWifiCallbackEvent.getValue()
                    viewmodelLinkWifiCallbackEventGetValue = viewmodelLinkWifiCallbackEvent.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.linkWifiCallbackEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelLinkWifiCallbackEvent = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLinkWifiCallbackEventGetValue);
            // safeUnbox turns a null value into 0, so an unset LiveData acts like 0. Value 2 gives
            // event2 true and event1 false.
            viewmodelLinkWifiCallbackEvent2 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelLinkWifiCallbackEvent) == (2);
            viewmodelLinkWifiCallbackEvent1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelLinkWifiCallbackEvent) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelLinkWifiCallbackEvent2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x20 is set only when the value is not 0; it gates the comparison with 3 below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelLinkWifiCallbackEvent1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewmodelLinkWifiCallbackEvent2 ? View.VISIBLE : View.GONE
            viewmodelLinkWifiCallbackEvent2ViewsVISIBLEViewsGONE = ((viewmodelLinkWifiCallbackEvent2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
        // read viewmodelLinkWifiCallbackEvent == 3
        viewmodelLinkWifiCallbackEvent0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelLinkWifiCallbackEvent) == (3);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewmodelLinkWifiCallbackEvent1 ? true : viewmodelLinkWifiCallbackEvent0
                viewmodelLinkWifiCallbackEvent0 = ((viewmodelLinkWifiCallbackEvent1) ? (true) : (viewmodelLinkWifiCallbackEvent0));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelLinkWifiCallbackEvent0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewmodelLinkWifiCallbackEvent0 ? View.GONE : View.VISIBLE
                viewmodelLinkWifiCallbackEventViewsGONEViewsVISIBLE = ((viewmodelLinkWifiCallbackEvent0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodelLinkWifiCallbackEvent0 ? View.VISIBLE : View.GONE
                viewmodelLinkWifiCallbackEventViewsVISIBLEViewsGONE = ((viewmodelLinkWifiCallbackEvent0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For 5, scanning is GONE, add-error VISIBLE, title and tips GONE.
            this.csDeviceScanAddErr.setVisibility(viewmodelLinkWifiCallbackEventViewsGONEViewsVISIBLE);
            this.csDeviceScaning.setVisibility(viewmodelLinkWifiCallbackEventViewsVISIBLEViewsGONE);
            this.deviceScanErrTips.setVisibility(viewmodelLinkWifiCallbackEvent2ViewsVISIBLEViewsGONE);
            this.deviceScanErrTitle.setVisibility(viewmodelLinkWifiCallbackEvent2ViewsVISIBLEViewsGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
