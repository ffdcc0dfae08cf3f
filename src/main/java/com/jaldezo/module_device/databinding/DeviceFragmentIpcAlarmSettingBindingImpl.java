/*
 * Binds the camera alarm-settings screen so that the two value text views follow observables held
 * by the view model. Setting the model marks the binding dirty and requests a rebind.
 * executeBindings then registers the detection and sound values as local fields 0 and 1 and copies
 * their current contents into the text views. A later whole-object change notification from either
 * observable returns through onFieldChange and triggers the next pass.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Binds device_fragment_ipc_alarm_setting: the root is slot 0 and each view with an id takes the next slot; the variables are only kept (the layout
 * has no binding expressions, the screen sets its views itself).
 */
public class DeviceFragmentIpcAlarmSettingBindingImpl extends DeviceFragmentIpcAlarmSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven id views follow the root at slot 0, so mapBindings fills eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.detect_switch, 2);
        sViewsWithIds.put(R.id.detect_value_ll, 3);
        sViewsWithIds.put(R.id.detect_value_tv, 4);
        sViewsWithIds.put(R.id.sound_switch, 5);
        sViewsWithIds.put(R.id.sound_value_ll, 6);
        sViewsWithIds.put(R.id.sound_value_tv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeviceFragmentIpcAlarmSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentIpcAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings reads none of the bits individually. This bit, the one from
            // invalidateAll and the one from onFieldChange all cause the same full pass.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications, which signal that the whole observable changed, mark the
        // binding dirty. Single-property notifications return false, so no rebind follows.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared before the model is read, so a change arriving during the pass sets
        // them again and schedules another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is written while the model is null, so both text views keep their last text.
        if (mViewModel != null) {
            // Registering on every pass, rather than in setViewModel, keeps the listener on the
            // observable the current model returns and replaces any from an earlier model.
            updateRegistration(0, mViewModel.getDetectValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectValueTv, mViewModel.getDetectValue().get());
        }
        if (mViewModel != null) {
            // The sound value follows the same steps under local field 1.
            updateRegistration(1, mViewModel.getSoundValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundValueTv, mViewModel.getSoundValue().get());
        }
    }
}
