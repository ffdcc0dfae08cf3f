/*
 * Declares typed fields for the views of the device_ap_scan_add layout, two bindable variables,
 * and static factories that inflate or bind that layout. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.device_ap_scan_add. The result is cast to this type, and its
 * constructor receives views already looked up in the layout. The setters are abstract, so the
 * subclass decides which changes schedule a rebind, while the getters just return the stored
 * fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceApScanningViewModel;
import com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity;

/**
 * Each view field is final and set once by the constructor, so a field keeps pointing at the same
 * view for the life of the binding.
 */
public abstract class DeviceApScanAddBinding extends ViewDataBinding {
    @NonNull
    public final Button btFinishScan;
    @NonNull
    public final ConstraintLayout csDeviceScanAdd;
    @NonNull
    public final ConstraintLayout csDeviceScanAddErr;
    @NonNull
    public final ConstraintLayout csDeviceScaning;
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
    public final RecyclerView deviceScanRv;
    @NonNull
    public final TextView deviceScanTimer;
    @NonNull
    public final ImageView ivScaning;
    @NonNull
    public final LinearLayout llAdding;
    @NonNull
    public final LottieAnimationView lottieAnimationview;
    @NonNull
    public final ConsecutiveScrollerLayout scrollView;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tvHadAddDevice;
    @Bindable
    protected DeviceApScanningViewModel mViewmodel;
    @Bindable
    protected DeviceApScanConnectActivity.ViewClick mClick;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks and is handed
     * straight to ViewDataBinding. The view parameters arrive in the order their fields are
     * declared.
     */
    protected DeviceApScanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btFinishScan, ConstraintLayout csDeviceScanAdd, ConstraintLayout csDeviceScanAddErr,
            ConstraintLayout csDeviceScaning, TextView deviceScanErr, ImageView deviceScanErrImg,
            TextView deviceScanErrTips, TextView deviceScanErrTitle, Button deviceScanResearch,
            RecyclerView deviceScanRv, TextView deviceScanTimer, ImageView ivScaning, LinearLayout llAdding,
            LottieAnimationView lottieAnimationview, ConsecutiveScrollerLayout scrollView, MyToolbar toolbar,
            TextView tvHadAddDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFinishScan = btFinishScan;
        this.csDeviceScanAdd = csDeviceScanAdd;
        this.csDeviceScanAddErr = csDeviceScanAddErr;
        this.csDeviceScaning = csDeviceScaning;
        this.deviceScanErr = deviceScanErr;
        this.deviceScanErrImg = deviceScanErrImg;
        this.deviceScanErrTips = deviceScanErrTips;
        this.deviceScanErrTitle = deviceScanErrTitle;
        this.deviceScanResearch = deviceScanResearch;
        this.deviceScanRv = deviceScanRv;
        this.deviceScanTimer = deviceScanTimer;
        this.ivScaning = ivScaning;
        this.llAdding = llAdding;
        this.lottieAnimationview = lottieAnimationview;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvHadAddDevice = tvHadAddDevice;
    }
    /**
     * The subclass decides whether storing a view model marks anything dirty.
     */
    public abstract void setViewmodel(@Nullable DeviceApScanningViewModel viewmodel);
    @Nullable
    public DeviceApScanningViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setClick(@Nullable DeviceApScanConnectActivity.ViewClick click);
    @Nullable
    public DeviceApScanConnectActivity.ViewClick getClick() {
        return mClick;
    }
    @NonNull
    public static DeviceApScanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout
        // parameters and receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceApScanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<DeviceApScanAddBinding>inflateInternal(inflater, R.layout.device_ap_scan_add, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceApScanAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceApScanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached and without parent
        // layout parameters.
        return ViewDataBinding.<DeviceApScanAddBinding>inflateInternal(inflater, R.layout.device_ap_scan_add, null, false, component);
    }
    public static DeviceApScanAddBinding bind(@NonNull View view) {
        // For a view already inflated from device_ap_scan_add, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceApScanAddBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of device_ap_scan_add, since the lookup is keyed by that
        // layout id.
        return (DeviceApScanAddBinding)bind(component, view, R.layout.device_ap_scan_add);
    }
}
