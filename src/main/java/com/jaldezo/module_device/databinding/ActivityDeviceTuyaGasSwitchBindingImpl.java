/*
 * Drives the gas switch screen. The switch icon and the device image follow the model's isOpen
 * LiveData. The toolbar title follows the device name inside the deviceRoughBean LiveData. A tap
 * on the switch calls the click handler's onChange. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views whose inputs are marked. The two LiveData objects are observed as local fields 0
 * and 1. The click listener is attached on the full bind that the constructor schedules.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaGasSwitchBindingImpl extends ActivityDeviceTuyaGasSwitchBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Only the power switch text is located by id, at slot 4; the other four bound views are found
     * by layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_switch_text, 4);
    }

    public ActivityDeviceTuyaGasSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 toolbar, 2 device image, 3 switch icon, 4 switch text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaGasSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: isOpen (0) and deviceRoughBean (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        this.deviceBg.setTag(null);
        this.ivSwitch.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback403 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this full bind, because the 0x10 pass in executeBindings
        // attaches it to the switch icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the first pass sets the drawables,
                // the title and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, counts as pending work.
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
            setVm((com.jaldezo.module_device.model.tuya.gas_switch.TyDeviceGasSwitchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.ViewClick) variable);
        }
        else {
            // Returns false for any id other than vm and click.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.gas_switch.TyDeviceGasSwitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model refreshes both drawables and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in none of the masks in executeBindings, so a new handler changes no view;
            // the listener reads mClick at tap time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 for isOpen, 1 for
        // deviceRoughBean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        // Only a whole-value change counts; bit 0x1 then refreshes only the two drawables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Bit 0x2 refreshes only the toolbar title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        java.lang.Boolean vmIsOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue = false;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGet = null;
        android.graphics.drawable.Drawable vmIsOpenIvSwitchDrawable = null;
        android.graphics.drawable.Drawable vmIsOpenDeviceBgDrawable = null;
        java.lang.String vmDeviceRoughBeanGetDeviceName = null;
        com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.tuya.gas_switch.TyDeviceGasSwitchViewModel vm = mVm;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10; the inner 0x15 check narrows this to the inputs
        // of isOpen.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isOpen()
                    vmIsOpen = vm.isOpen();
                }
                // Runs even with a null model, which ends observation of the previous model's
                // isOpen.
                updateLiveDataRegistration(0, vmIsOpen);


                if (vmIsOpen != null) {
                    // read vm.isOpen().getValue()
                    vmIsOpenGetValue = vmIsOpen.getValue();
                }


                // read safeUnbox(vm.isOpen().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenGetValue);
                // safeUnbox maps null to false. Example: value true marks 0x40 and 0x100 and picks
                // switch_on and the open logo; null or false marks 0x20 and 0x80 and picks
                // switch_off and the closed logo.
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(vm.isOpen().getValue()) ? @drawable/switch_on : @drawable/switch_off
                vmIsOpenIvSwitchDrawable = ((androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSwitch.getContext(), R.drawable.switch_off)));
                // read safeUnbox(vm.isOpen().getValue()) ? @drawable/ty_device_gasswitch_logo_open : @drawable/ty_device_gasswitch_logo_close
                vmIsOpenDeviceBgDrawable = ((androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceBg.getContext(), R.drawable.ty_device_gasswitch_logo_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceBg.getContext(), R.drawable.ty_device_gasswitch_logo_close)));
            }
        }
        // 0x16 covers a deviceRoughBean change, a new model or a full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.deviceRoughBean
                    vmDeviceRoughBean = vm.getDeviceRoughBean();
                }
                // A new bean value set on the LiveData updates the title; changes to fields inside
                // the same bean object are not observed here.
                updateLiveDataRegistration(1, vmDeviceRoughBean);


                if (vmDeviceRoughBean != null) {
                    // read vm.deviceRoughBean.getValue()
                    vmDeviceRoughBeanGet = vmDeviceRoughBean.getValue();
                }


                // A null anywhere along the model, the LiveData or its value leaves the title
                // null.
                if (vmDeviceRoughBeanGet != null) {
                    // read vm.deviceRoughBean.getValue().deviceName
                    vmDeviceRoughBeanGetDeviceName = vmDeviceRoughBeanGet.getDeviceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Both images are set in the same pass from the same unboxed flag, so the icon and the
            // device image stay in step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceBg, vmIsOpenDeviceBgDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, vmIsOpenIvSwitchDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation attaches the listener; because it reads mClick when tapped,
            // it need not be reset when the handler changes.
            this.ivSwitch.setOnClickListener(mCallback403);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null device name is passed to the toolbar as is.
            this.toolbar.setTitle(vmDeviceRoughBeanGetDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId and the clicked view are ignored, since only one callback (id 1) is created
        // here; with a null handler a tap does nothing.
        com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.ViewClick click = mClick;
        if (click != null) {
            click.onChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor and handed to the switch icon on the full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    /* flag mapping
        flag 0 (0x1L): vm.isOpen()
        flag 1 (0x2L): vm.deviceRoughBean
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isOpen() is false, @drawable/switch_off
        flag 6 (0x40L): vm.isOpen() is true, @drawable/switch_on
        flag 7 (0x80L): vm.isOpen() is false, @drawable/ty_device_gasswitch_logo_close
        flag 8 (0x100L): vm.isOpen() is true, @drawable/ty_device_gasswitch_logo_open
    flag mapping end*/
}
