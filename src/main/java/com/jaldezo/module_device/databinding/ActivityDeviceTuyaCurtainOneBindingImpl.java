/*
 * Connects the activity_device_tuya_curtain_one views to their view model and click handler using
 * bits in mDirtyFlags. Setters and the observed device LiveData set bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, refreshes the toolbar title from
 * vm.deviceRoughBean, and on a full invalidation attaches the two click listeners. Taps on open
 * and close reach _internalCallbackOnClick as callback ids 1 and 2, which forward codes 1 and 2 to
 * the current ViewClick.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaCurtainOneBindingImpl extends ActivityDeviceTuyaCurtainOneBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 6 are located by view id. Slots 0 to 3 (root, toolbar, open, close) are located
     * through layout tags, for 7 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 4);
        sViewsWithIds.put(R.id.animation_cl, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }
    /**
     * Fixed callback ids: 2 for close and 1 for open. Both are created once in the constructor and
     * reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback519;
    @Nullable
    private final android.view.View.OnClickListener mCallback518;

    public ActivityDeviceTuyaCurtainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaCurtainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the device LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the tags mapBindings used to find these views once mapping is done.
        this.close.setTag(null);
        this.open.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback519 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback518 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags was set to all ones by its initializer; invalidateAll narrows it to 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still drives a full pass, because the title check uses mask 0xb, which
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setClick, which triggers no view update but
            // still reports pending work until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids give false; a vm or click of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainOneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainOneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so the next pass re-reads the LiveData from the new vm
            // and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view update depends on this bit; the click callback reads mClick on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // LiveData changes arrive as BR._all. Marking 0x1 makes the next pass recompute the title,
        // and returning true lets the base class schedule that pass.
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
            // Taking and zeroing the flags under the lock keeps any bits set by a concurrent
            // setter for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainOneViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity.ViewClick click = mClick;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;

        // Example: a LiveData emission alone gives dirtyFlags 0x1, and 0x1 & 0xb is nonzero, so
        // the name is re-read and the title reset. The listeners are untouched, since 0x1 & 0x8 is
        // 0.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // Runs even for a null LiveData, so the observer on a previous vm's LiveData is
                // dropped.
                updateLiveDataRegistration(0, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanValue = vmDeviceRoughBean.getValue();
                }


                // A null at any step leaves the name null, which then becomes the toolbar title.
                if (vmDeviceRoughBeanValue != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanValue.getDeviceName();
                }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after full
        // invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback519);
            this.open.setOnClickListener(mCallback518);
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
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity.ViewClick click = mClick;



        // Callback id 1 (open) sends 1 and id 2 (close) sends 2, so this screen never sends code
        // 0. Taps with no handler set are ignored.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.click(2);
                }
                break;
            }
            case 1: {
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
