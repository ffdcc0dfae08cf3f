/*
 * Implements the range hood binding by locating the layout's views and watching three values of
 * DeviceRangeHoodModel: the bindLockNumber ObservableField and the gasState and deviceRoughBean
 * LiveData. When these change, it rewrites the lock, gas alarm and online texts, colours and lock
 * icon, plus the toolbar title. Change callbacks and setVm only set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes the bits and recomputes just the
 * groups whose masks overlap them. Each mask also contains the vm bit 0x8 and the invalidate bit
 * 0x10, so replacing the model or calling invalidateAll refreshes every view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceFragmentRangeHoodBindingImpl extends DeviceFragmentRangeHoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rh_open_iv is found by id, into slot 5 of the bindings array; the views that carry
        // expressions are located through their layout tags instead.
        sViewsWithIds.put(R.id.rh_open_iv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeviceFragmentRangeHoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots, indices 0 to 5, which the private constructor reads: 0 root
        // LinearLayout, 1 toolbar, 2 online text, 3 lock text, 4 alarm text, 5 open image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentRangeHoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags removes the markers used to find these views; rhOpenIv is not touched
        // because it was found by id.
        this.headBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rhAlarmTv.setTag(null);
        this.rhLockTv.setTag(null);
        this.rhOnlineTv.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views get values even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so the
                // next pass recomputes everything and no earlier bit is needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; before invalidateAll runs in the constructor, the
            // field still holds its all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and leave the binding unchanged, while a
        // value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.range_hood.DeviceRangeHoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.range_hood.DeviceRangeHoodModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 sits in every mask, so the next pass re-reads all three observables from the
            // new model and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration:
        // 0 lock field, 1 gas state, 2 device bean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBindLockNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGasState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBindLockNumber(androidx.databinding.ObservableField<java.lang.Boolean> VmBindLockNumber, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids return false, telling
        // the base class nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGasState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGasState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean = null;
        com.jaldezo.model_base.bean.DeviceRoughBean VmDeviceRoughBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGasState = null;
        boolean VmGasStateBeanFalse = false;
        int VmDeviceRoughBeanGetValueOnline = 0;
        boolean VmDeviceRoughBeanGetValueOnlineEquals0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmBindLockNumber = null;
        int VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetContextRColorSubTitleRColorDevice4dd094 = 0;
        int VmGasStateBeanFalseRhAlarmTvGetContextRColorDeviceColor4dd094RColorDeviceRangHoodAlarm = 0;
        java.lang.Boolean VmGasStateBean = null;
        java.lang.String VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetResourcesGetStringVmDeviceRoughBeanGetValueOnlineRDeviceOffLineRDeviceOnLine = null;
        java.lang.String VmGasStateBeanFalseRhAlarmTvGetResourcesGetStringVmGasStateBeanFalseRGasNoramlRGasAlarm = null;
        android.graphics.drawable.Drawable VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRDrawableDeviceRhLockUnbindStateRDrawableDeviceRhLockState = null;
        java.lang.String VmBindLockNumberAllGetBooleanFalseRhLockTvGetResourcesGetStringVmBindLockNumberAllGetBooleanFalseRDeviceUnebindRDeviceBind = null;
        int VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRColorSubTitleRColorCommonButtonBg = 0;
        java.lang.Boolean VmBindLockNumberAllObservableFieldGet = null;
        boolean VmBindLockNumberAllGetBooleanValue = false;
        java.lang.String VmDeviceRoughBeanBeanNotNullVmDeviceRoughBeanGetValueGetDeviceNameVmDeviceRoughBeanBeanNull = null;
        boolean VmBindLockNumberAllObservableFieldGetNot = false;

        // Example: a gasState change sets only 0x2; 0x2 & 0x19 is 0, so this lock block is
        // skipped, while 0x2 & 0x1a is nonzero and the gas block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            VmBindLockNumber = (mVm != null) ? mVm.getBindLockNumber() : null;
            // Re-pointing slot 0 to the current model's field drops the listener on any previous
            // model's field; with a null model the slot watches nothing.
            updateRegistration(0, VmBindLockNumber);
            VmBindLockNumberAllObservableFieldGet = (VmBindLockNumber != null) ? VmBindLockNumber.get() : null;
            // safeUnbox maps a null model, field or value to false, so the lock falls back to the
            // unbound icon, text and colour.
            VmBindLockNumberAllGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(VmBindLockNumberAllObservableFieldGet);
        if((dirtyFlags & 0x19L) != 0) {
            if(VmBindLockNumberAllGetBooleanValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
            VmBindLockNumberAllObservableFieldGetNot = !VmBindLockNumberAllGetBooleanValue;


            // true selects device_rh_lock_state and false device_rh_lock_unbind_state, both loaded
            // with the text view's context.
            VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRDrawableDeviceRhLockUnbindStateRDrawableDeviceRhLockState = VmBindLockNumberAllGetBooleanValue ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rhLockTv.getContext(), R.drawable.device_rh_lock_state)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rhLockTv.getContext(), R.drawable.device_rh_lock_unbind_state));
            if((dirtyFlags & 0x19L) != 0) {
                if(VmBindLockNumberAllObservableFieldGetNot) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // The negated value picks the pair: false gives device_unebind with sub_title colour,
            // true gives device_bind with common_button_bg.
            VmBindLockNumberAllGetBooleanFalseRhLockTvGetResourcesGetStringVmBindLockNumberAllGetBooleanFalseRDeviceUnebindRDeviceBind = VmBindLockNumberAllObservableFieldGetNot ? (rhLockTv.getResources().getString(R.string.device_unebind)) : (rhLockTv.getResources().getString(R.string.device_bind));
            VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRColorSubTitleRColorCommonButtonBg = VmBindLockNumberAllObservableFieldGetNot ? (getColorFromResource(rhLockTv, R.color.sub_title)) : (getColorFromResource(rhLockTv, R.color.common_button_bg));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            VmGasState = (mVm != null) ? mVm.getGasState() : null;
            // LiveData slots are observed through the binding's lifecycle owner, so without one
            // these values are read at bind time but later changes do not trigger a rebind.
            updateLiveDataRegistration(1, VmGasState);
            VmGasStateBean = (VmGasState != null) ? VmGasState.getValue() : null;
            // A null or unset gas state counts as false, the normal state.
            VmGasStateBeanFalse = androidx.databinding.ViewDataBinding.safeUnbox(VmGasStateBean);
        if((dirtyFlags & 0x1aL) != 0) {
            if(VmGasStateBeanFalse) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
        }


            // true gives device_rang_hood_alarm colour with gas_alarm text; false gives
            // device_color_4dd094 with gas_noraml.
            VmGasStateBeanFalseRhAlarmTvGetContextRColorDeviceColor4dd094RColorDeviceRangHoodAlarm = VmGasStateBeanFalse ? (getColorFromResource(rhAlarmTv, R.color.device_rang_hood_alarm)) : (getColorFromResource(rhAlarmTv, R.color.device_color_4dd094));
            VmGasStateBeanFalseRhAlarmTvGetResourcesGetStringVmGasStateBeanFalseRGasNoramlRGasAlarm = VmGasStateBeanFalse ? (rhAlarmTv.getResources().getString(R.string.gas_alarm)) : (rhAlarmTv.getResources().getString(R.string.gas_noraml));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            VmDeviceRoughBean = (mVm != null) ? mVm.getDeviceRoughBean() : null;
            updateLiveDataRegistration(2, VmDeviceRoughBean);


            VmDeviceRoughBeanGetValue = (VmDeviceRoughBean != null) ? VmDeviceRoughBean.getValue() : null;
            // With no bean, online keeps its default 0 and the name stays null, so the screen
            // shows offline and a null title.
            if (VmDeviceRoughBeanGetValue != null) {
                VmDeviceRoughBeanGetValueOnline = VmDeviceRoughBeanGetValue.getOnline();
                VmDeviceRoughBeanBeanNotNullVmDeviceRoughBeanGetValueGetDeviceNameVmDeviceRoughBeanBeanNull = VmDeviceRoughBeanGetValue.getDeviceName();
            }
            // an online value of 0 means the device is offline
            VmDeviceRoughBeanGetValueOnlineEquals0 = (VmDeviceRoughBeanGetValueOnline) == (0);
        if((dirtyFlags & 0x1cL) != 0) {
            if(VmDeviceRoughBeanGetValueOnlineEquals0) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
        }
            // Only 0 is offline: online 1, or any other nonzero value such as -1, selects
            // device_on_line with device_color_4dd094, while 0 selects device_off_line with
            // sub_title.
            VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetResourcesGetStringVmDeviceRoughBeanGetValueOnlineRDeviceOffLineRDeviceOnLine = VmDeviceRoughBeanGetValueOnlineEquals0 ? (rhOnlineTv.getResources().getString(R.string.device_off_line)) : (rhOnlineTv.getResources().getString(R.string.device_on_line));
            VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetContextRColorSubTitleRColorDevice4dd094 = VmDeviceRoughBeanGetValueOnlineEquals0 ? (getColorFromResource(rhOnlineTv, R.color.sub_title)) : (getColorFromResource(rhOnlineTv, R.color.device_color_4dd094));
        }

        // View writes come after all values are computed and reuse the same masks, so each view is
        // touched only when its group was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.rhLockTv, VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRDrawableDeviceRhLockUnbindStateRDrawableDeviceRhLockState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rhLockTv, VmBindLockNumberAllGetBooleanFalseRhLockTvGetResourcesGetStringVmBindLockNumberAllGetBooleanFalseRDeviceUnebindRDeviceBind);
            this.rhLockTv.setTextColor(VmBindLockNumberAllGetBooleanFalseRhLockTvGetContextRColorSubTitleRColorCommonButtonBg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title comes from the bean's device name and is passed even when null.
            this.headBar.setTitle(VmDeviceRoughBeanBeanNotNullVmDeviceRoughBeanGetValueGetDeviceNameVmDeviceRoughBeanBeanNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rhOnlineTv, VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetResourcesGetStringVmDeviceRoughBeanGetValueOnlineRDeviceOffLineRDeviceOnLine);
            this.rhOnlineTv.setTextColor(VmDeviceRoughBeanGetValueOnlineRhOnlineTvGetContextRColorSubTitleRColorDevice4dd094);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rhAlarmTv, VmGasStateBeanFalseRhAlarmTvGetResourcesGetStringVmGasStateBeanFalseRGasNoramlRGasAlarm);
            this.rhAlarmTv.setTextColor(VmGasStateBeanFalseRhAlarmTvGetContextRColorDeviceColor4dd094RColorDeviceRangHoodAlarm);
        }
    }
    // bits 0x1-0x4: bindLockNumber, gasState, deviceRoughBean; 0x8: vm; 0x10: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
