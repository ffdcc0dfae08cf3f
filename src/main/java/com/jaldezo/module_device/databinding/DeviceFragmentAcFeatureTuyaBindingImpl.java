/*
 * Binds the AC feature layout to an AcFeatureMainViewModel and keeps the toolbar title equal to
 * the device name inside the view model's deviceRoughBean LiveData. setVm and LiveData callbacks
 * never touch views; they only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots those bits, re-reads vm, re-registers the LiveData observer and writes the title.
 * mDirtyFlags is the state shared by these paths, so each read or write of it happens inside
 * synchronized(this).
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureMainViewModel;

public class DeviceFragmentAcFeatureTuyaBindingImpl extends DeviceFragmentAcFeatureTuyaBinding {

    /**
     * sIncludes 没有include布局所以为null，sViewsWithIds 记录带Id的控件在绑定数组中的位置
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The second argument is the view's slot in the array that mapBindings fills; slot 0 is
        // the root and slot 1, the toolbar, is not listed, so it is located through its layout tag
        // instead.
        sViewsWithIds.put(R.id.device_infrared_rv, 2); //找到RecyclerView等Id
        sViewsWithIds.put(R.id.empty_iv, 3);
        sViewsWithIds.put(R.id.empty_tv, 4);
    }

    // 脏标记：0x1 deviceRoughBean 变化，0x2 vm 变化，0x4 全部失效
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0; //整个布局的根布局

    public DeviceFragmentAcFeatureTuyaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, toolbar, RecyclerView, ImageView and TextView handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentAcFeatureTuyaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the deviceRoughBean LiveData,
        // tracked under local id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );

        // Clearing the tag after mapping leaves the toolbar's tag free for other use.
        this.deviceInfraredToolbar.setTag(null); //toolbar
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; //root view
        this.mboundView0.setTag(null);
        setRootTag(root);

        // 一个标记(通知对象属性已经不同步，等待更新数据)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with 0x4, which still matches the 0x7 mask in
            // executeBindings, so the first pass reads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.center_ac.AcFeatureMainViewModel) variable);
        } else {
            // False tells the caller this layout has no variable with that id; only BR.vm is
            // accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AcFeatureMainViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Only the vm bit is set; 0x2 & 0x7 is nonzero, so the next pass re-reads the LiveData
            // from the new vm.
            mDirtyFlags |= 0x2L;
        }
        /**
         * notifyPropertyChanged用于通知对象已变化，这里是我们的vm
         * {@link com.jaldezo.module_device.BR}
         */
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 matches updateLiveDataRegistration(0, ...) in executeBindings, so
                // changes of that LiveData arrive here.
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }

    /**
     * 监听deviceRoughBean的变化，整体变化时标记为脏并返回true，否则返回false
     */
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all, which sets bit 0x1 so the title is read
            // again.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then clearing the flags under the lock means a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        com.jaldezo.module_device.model.tuya.center_ac.AcFeatureMainViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmDeviceRoughBean = vm.getDeviceRoughBean();
            }
            // Observes the current LiveData and drops any previous one; with a null vm the null
            // argument leaves nothing observed.
            updateLiveDataRegistration(0, vmDeviceRoughBean);

            if (vmDeviceRoughBean != null) {
                vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
            }
            if (vmDeviceRoughBeanGetValue != null) {
                //拿到MutableLiveData中的DeviceRoughBean
                //并读取DeviceRoughBean中的deviceName
                vmDeviceRoughBeanDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
            }
        }

        // Any of the three bits refreshes the title; if vm, the LiveData or its value is null the
        // title becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            //给设备名赋值
            this.deviceInfraredToolbar.setTitle(vmDeviceRoughBeanDeviceName);
        }
    }

}
