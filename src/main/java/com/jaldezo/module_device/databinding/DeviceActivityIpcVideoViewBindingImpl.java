/*
 * Stores three variables (a view model, a click handler and a view) and, on each binding pass,
 * copies two values from the view model into signalTv and speakingTv. Every setter marks bit 0x4
 * and requests a rebind. executeBindings clears the mask and, only when a view model is set,
 * registers its signal value and record time in local field slots 0 and 1 and writes their current
 * values as text. A later change to either observable reaches onFieldChange, which marks bit 0x2
 * and returns true so the base class schedules the next pass.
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
 * Binds device_activity_ipc_video_view: the root is slot 0 and each view with an id takes the next slot; the variables are only kept (the layout
 * has no binding expressions, the screen sets its views itself).
 */
public class DeviceActivityIpcVideoViewBindingImpl extends DeviceActivityIpcVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slot indexes passed to mapBindings, with the root at 0, so there are 16 slots;
        // signal_tv at 12 and speaking_tv at 13 are the two views the pass writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_function_ll, 1);
        sViewsWithIds.put(R.id.camera_view_cl, 2);
        sViewsWithIds.put(R.id.clarity_iv, 3);
        sViewsWithIds.put(R.id.cy_speak_iv, 4);
        sViewsWithIds.put(R.id.direction_view, 5);
        sViewsWithIds.put(R.id.mute2_iv, 6);
        sViewsWithIds.put(R.id.mute_iv, 7);
        sViewsWithIds.put(R.id.new_direction_view, 8);
        sViewsWithIds.put(R.id.record_iv, 9);
        sViewsWithIds.put(R.id.retry_connect_ll, 10);
        sViewsWithIds.put(R.id.screen_iv, 11);
        sViewsWithIds.put(R.id.signal_tv, 12);
        sViewsWithIds.put(R.id.speaking_tv, 13);
        sViewsWithIds.put(R.id.take_photo_iv, 14);
        sViewsWithIds.put(R.id.video_view, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeviceActivityIpcVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeviceActivityIpcVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field slots 0 and 1 for the signal value and the record time.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.module_device.view.TyIpcGestureView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jaldezo.module_device.view.TyNewIpcDirectionView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.thingclips.smart.camera.middleware.widget.ThingCameraView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, because executeBindings does not test
            // individual bits.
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
        // Each known id returns true right after its setter runs; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel) variable);
            return true;
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity.ViewClick) variable);
            return true;
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // All three setters share bit 0x4; since no bit is tested, it only makes the mask
            // nonzero.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity.ViewClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is the id an observable reports when it changes as a whole; a change reported
        // for one named property returns false and schedules nothing.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing first lets a change that arrives during the pass mark the mask again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With a null viewModel, neither block runs, so both texts and any registrations from an
        // earlier view model are left as they were.
        if (mViewModel != null) {
            // Moves the slot-0 listener to the current signal value; when that value changes,
            // onFieldChange marks the mask and the pass reruns.
            updateRegistration(0, mViewModel.getSignalValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalTv, mViewModel.getSignalValue().get());
        }
        if (mViewModel != null) {
            // Slot 1 follows the record time in the same way, and its value is written into
            // speakingTv.
            updateRegistration(1, mViewModel.getRecordTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakingTv, mViewModel.getRecordTime().get());
        }
    }
}
