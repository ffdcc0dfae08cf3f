/*
 * Keeps the Bluetooth scan-add screen in step with its view model. The scanType LiveData decides
 * which of the scanning panel, the add-error panel and the error title and tips are visible, and
 * the retry button forwards taps to the click handler. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads scanType, re-registers its observer and applies the visibilities. The click listener is
 * attached once on the full-rebind bit, and the handler is looked up only when a tap arrives.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDoorBluetoothScanAddBindingImpl extends ActivityDoorBluetoothScanAddBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 6 to 11 in the bindings array.
        // Slots 0 to 5 are found by tag, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_scaning, 6);
        sViewsWithIds.put(R.id.device_scan_timer, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.device_scan_err_img, 10);
        sViewsWithIds.put(R.id.device_scan_err, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Routes taps on deviceScanResearch to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityDoorBluetoothScanAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of binding slots, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDoorBluetoothScanAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the scanType LiveData. Each cast index must
        // line up with the base constructor's parameter order: for example, slot 2 is
        // csDeviceScanAddErr and slot 1 is csDeviceScaning.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.csDeviceScanAddErr.setTag(null);
        this.csDeviceScaning.setTag(null);
        this.deviceScanErrTips.setTag(null);
        this.deviceScanErrTitle.setTag(null);
        this.deviceScanResearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups of the same view find it instead of
        // binding again.
        setRootTag(root);
        // listeners
        mCallback54 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the callback already created and attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x8 is the full-rebind bit and lies inside both
                // the 0xd and 0x8 masks, so the next pass redoes the visibilities and the click
                // listener.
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
        // Returns false for ids this layout does not declare, letting callers tell unknown
        // variables apart.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity.ViewClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.DoorBluetoothScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies outside every mask executeBindings checks, so a new handler changes no
            // view. It still takes effect because each tap reads mClick when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.DoorBluetoothScanningViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass re-reads scanType from the new model
            // and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelScanType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelScanType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelScanType, int fieldId) {
        // LiveData changes are reported as BR._all, so only that id marks scanType dirty.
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
        // Snapshot and clear under the lock. A change arriving during the pass then sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.DoorBluetoothScanningViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelScanTypeInt0One = null;
        int viewmodelScanTypeInt0 = 0;
        boolean viewmodelScanTypeInt0Zero = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelScanType = null;
        int ScanType0 = 0;
        boolean ScanType = false;
        int ScanTypeAddErr = 0;
        int ScanTypeErr = 0;

        // 0xd combines 0x1 (scanType value changed), 0x4 (new view model) and 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.scanType
                    viewmodelScanType = viewmodel.getScanType();
                }
                // Replaces whatever observer slot 0 held, or removes it when null, so an old
                // model's LiveData stops dirtying this binding.
                updateLiveDataRegistration(0, viewmodelScanType);


                // A null model, null LiveData or null value all end as 0 through safeUnbox, which
                // shows the scanning panel.
                if (viewmodelScanType != null) {
                    // read viewmodel.scanType.getValue()
                    viewmodelScanTypeInt0One = viewmodelScanType.getValue();
                }


                // read safeUnbox(viewmodel.scanType.getValue())
                viewmodelScanTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelScanTypeInt0One);


                // read safeUnbox(viewmodel.scanType.getValue()) == 0
                viewmodelScanTypeInt0Zero = viewmodelScanTypeInt0 == 0;
                // read safeUnbox(viewmodel.scanType.getValue()) == 2
                ScanType = viewmodelScanTypeInt0 == 2;
            // These bits only record which branch of each comparison was taken; no later check in
            // this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(ScanType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelScanTypeInt0Zero) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


                // read (safeUnbox(viewmodel.scanType.getValue())) == (0) ? View.VISIBLE : View.GONE
                ScanType0 = (viewmodelScanTypeInt0Zero) ? (View.VISIBLE) : (View.GONE);
                // read (safeUnbox(viewmodel.scanType.getValue())) == (0) ? View.GONE : View.VISIBLE
                ScanTypeAddErr = (viewmodelScanTypeInt0Zero) ? (View.GONE) : (View.VISIBLE);
                // read (safeUnbox(viewmodel.scanType.getValue())) == (2) ? View.VISIBLE : View.GONE
                ScanTypeErr = (ScanType) ? (View.VISIBLE) : (View.GONE);
        }

        // Example: scanType 0 shows csDeviceScaning and hides the rest. Value 2 hides scanning and
        // shows the add-error panel with its title and tips. Value 1 shows the add-error panel but
        // hides the title and tips.
        if ((dirtyFlags & 0xdL) != 0) {

            this.csDeviceScanAddErr.setVisibility(ScanTypeAddErr);
            this.csDeviceScaning.setVisibility(ScanType0);
            this.deviceScanErrTips.setVisibility(ScanTypeErr);
            this.deviceScanErrTitle.setVisibility(ScanTypeErr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full rebind, since the callback object never changes.
            this.deviceScanResearch.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean Click0 = false;
        // click
        com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity.ViewClick click = mClick;
        // With no handler set, taps are ignored. sourceId goes unchecked because this layout has a
        // single callback, id 1.
        Click0 = (click) != (null);
        if (Click0) {




            click.scanAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.scanType
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.scanType == 2 is false
        flag 5 (0x20L): viewmodel.scanType == 2 is true
        flag 6 (0x40L): viewmodel.scanType == 0 is false
        flag 7 (0x80L): viewmodel.scanType == 0 is true
        flag 8 (0x100L): viewmodel.scanType == 0 is false
        flag 9 (0x200L): viewmodel.scanType == 0 is true
    flag mapping end*/
    //end
}
