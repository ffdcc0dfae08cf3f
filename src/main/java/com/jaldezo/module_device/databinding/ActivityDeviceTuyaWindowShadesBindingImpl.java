/*
 * Binds the window-shades screen. It shows the device name from the view model's observed LiveData
 * as the toolbar title, and it turns taps on three buttons into ViewClick calls. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then redoes only the work whose bits are set. Tap
 * listeners are attached once, on the full-refresh pass the constructor starts, and each tap reads
 * the current mClick, so the handler can be set or swapped after the listeners exist.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Tracks four dirty bits: the vm LiveData, vm, click, and a full refresh. Window shades: it routes the close,
 * open and stop taps to ViewClick with codes 0, 1 and 2.
 */
public class ActivityDeviceTuyaWindowShadesBindingImpl extends ActivityDeviceTuyaWindowShadesBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are the views tagged in the
     * layout, and these six, slots 5 to 10, are found by id, which is why mapBindings is given 11
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 5);
        sViewsWithIds.put(R.id.animation_cl, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.curtain_device_progress_text, 8);
        sViewsWithIds.put(R.id.curtain_device_progress_percent, 9);
        sViewsWithIds.put(R.id.curtain_device_progress_seekbar, 10);
    }
    /**
     * Each listener carries the source id (1, 2 or 3) that _internalCallbackOnClick switches on;
     * the numbers in the field names play no part in that choice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback905;
    @Nullable
    private final android.view.View.OnClickListener mCallback903;
    @Nullable
    private final android.view.View.OnClickListener mCallback904;

    public ActivityDeviceTuyaWindowShadesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaWindowShadesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and slot 0 is the device LiveData registered in
        // executeBindings. The casts decide which array slot fills each view field, so they must
        // match the slot numbers above and the layout's tags.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the binding tags the layout put on these views, now that mapBindings has found
        // them.
        this.close.setTag(null);
        this.open.setTag(null);
        this.rootLayout.setTag(null);
        this.stop.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback905 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback903 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback904 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit, so the first executeBindings attaches the listeners and
        // reads the title even before vm or click is set; with no vm the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x8 is in both masks executeBindings tests, so
                // this one bit makes the next pass redo all the work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout has no variable for, so the caller can tell the value
        // was not taken.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceWindowShadesViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceWindowShadesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so the next pass rereads the LiveData and title but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask executeBindings tests; nothing needs rebinding because taps
            // read mClick when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings.
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Only a whole-value change counts; it marks bit 0x1, and returning true reports the
        // change as handled.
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
            // Takes a snapshot and clears under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceWindowShadesViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity.ViewClick click = mClick;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;

        // Example: after setVm alone, dirtyFlags is 0x2. Because 0x2 & 0xb is nonzero, this block
        // runs. Because 0x2 & 0x8 is zero, the listeners are not reattached.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // Called even when vmDeviceRoughBean is null, so swapping or clearing vm stops
                // observing the old LiveData and starts on the new one.
                updateLiveDataRegistration(0, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanValue = vmDeviceRoughBean.getValue();
                }


                // A null anywhere along vm, LiveData or its value leaves the name null, and that
                // null is what the toolbar receives as its title.
                if (vmDeviceRoughBeanValue != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanValue.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Wiring: close gets source id 1, open gets 2 and stop gets 3.
            this.close.setOnClickListener(mCallback903);
            this.open.setOnClickListener(mCallback904);
            this.stop.setOnClickListener(mCallback905);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.toolbar.setTitle(vmDeviceRoughBeanDeviceName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity.ViewClick click = mClick;



        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A tap before setClick, or after click was set to null, is dropped. A sourceId
                // outside 1 to 3 matches no case and does nothing.
                if (clickJavaLangObjectNull) {



                    click.click(2);
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.click(0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.click(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceRoughBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
