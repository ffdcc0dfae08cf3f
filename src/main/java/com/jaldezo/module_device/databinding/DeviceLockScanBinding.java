/*
 * Exposes the views of the device_lock_scan layout as final typed fields, along with two bindable
 * variables: a DeviceLockScanningViewModel and the activity's ViewClick handler. The static
 * inflate and bind factories resolve the layout resource and let the data-binding runtime
 * construct the concrete subclass. That subclass fills the fields through the protected
 * constructor and implements the two setters. The variable is spelled "viewmodel" in lowercase,
 * and the subclass dispatches on the matching BR.viewmodel id.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceLockScanningViewModel;
import com.jaldezo.module_device.ui.activity.DeviceLockScanActivity;

public abstract class DeviceLockScanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout csDeviceScanAddErr;
    @NonNull
    public final ConstraintLayout csDeviceScaning;
    @NonNull
    public final MyToolbar deviceScanAddToolbar;
    @NonNull
    public final TextView deviceScanDeviceNum;
    @NonNull
    public final TextView deviceScanErr;
    @NonNull
    public final ImageView deviceScanErrImg;
    @NonNull
    public final TextView deviceScanErrTips;
    @NonNull
    public final TextView deviceScanErrTitle;
    @NonNull
    public final Button deviceScanResearch;
    @NonNull
    public final TextView deviceScanTimer;
    @NonNull
    public final ImageView ivScaning;
    @Bindable
    protected DeviceLockScanningViewModel mViewmodel;
    @Bindable
    protected DeviceLockScanActivity.ViewClick mClick;

    /**
     * Stores each view once into its final field. The subclass passes arguments in this exact
     * order, taken from positions in its mapped view array, so a signature change must be mirrored
     * there.
     */
    protected DeviceLockScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout csDeviceScanAddErr, ConstraintLayout csDeviceScaning,
        MyToolbar deviceScanAddToolbar, TextView deviceScanDeviceNum, TextView deviceScanErr,
        ImageView deviceScanErrImg, TextView deviceScanErrTips, TextView deviceScanErrTitle,
        Button deviceScanResearch, TextView deviceScanTimer, ImageView ivScaning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csDeviceScanAddErr = csDeviceScanAddErr;
        this.csDeviceScaning = csDeviceScaning;
        this.deviceScanAddToolbar = deviceScanAddToolbar;
        this.deviceScanDeviceNum = deviceScanDeviceNum;
        this.deviceScanErr = deviceScanErr;
        this.deviceScanErrImg = deviceScanErrImg;
        this.deviceScanErrTips = deviceScanErrTips;
        this.deviceScanErrTitle = deviceScanErrTitle;
        this.deviceScanResearch = deviceScanResearch;
        this.deviceScanTimer = deviceScanTimer;
        this.ivScaning = ivScaning;
    }

    /**
     * Implemented by the subclass. Generic callers reach it through setVariable with BR.viewmodel.
     */
    public abstract void setViewmodel(@Nullable DeviceLockScanningViewModel viewmodel);

    @Nullable
    public DeviceLockScanningViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass and also reachable through setVariable with BR.click.
     */
    public abstract void setClick(@Nullable DeviceLockScanActivity.ViewClick click);

    @Nullable
    public DeviceLockScanActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static DeviceLockScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which stays null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLockScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates device_lock_scan against root. attachToRoot decides whether the new view is
        // added to root or only measured with its layout params.
        return ViewDataBinding.<DeviceLockScanBinding>inflateInternal(inflater, R.layout.device_lock_scan, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLockScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless convenience form that delegates to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLockScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached.
        return ViewDataBinding.<DeviceLockScanBinding>inflateInternal(inflater, R.layout.device_lock_scan, null, false, component);
    }

    public static DeviceLockScanBinding bind(@NonNull View view) {
        // For a view already inflated from device_lock_scan; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLockScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime maps this layout id to a subclass of this class.
        return (DeviceLockScanBinding)bind(component, view, R.layout.device_lock_scan);
    }
}
