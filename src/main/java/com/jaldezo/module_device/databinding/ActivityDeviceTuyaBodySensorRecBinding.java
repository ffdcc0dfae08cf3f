/*
 * Declares the binding type for the body sensor record layout. It has public final fields for the
 * refresh layout, list, toolbar, offline cover and no-data image, plus the vm and click variables
 * that a subclass sets. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_device_tuya_body_sensor_rec, and
 * casts the result to this type.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorRecViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorRecActivity;

public abstract class ActivityDeviceTuyaBodySensorRecBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout deviceSensorRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceSensorRv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar deviceSensorToolbar;

    @NonNull
    public final View includeOfflineCover;

    @NonNull
    public final ImageView noDataImg;

    /**
     * Written by the subclass's setClick and setVm and returned by the getters below.
     */
    @Bindable
    protected TuyaDeviceBodySensorRecActivity.ViewClick mClick;

    @Bindable
    protected TuyaDeviceBodySensorRecViewModel mVm;

    /**
     * Called only by a subclass, which passes the views it looked up; _localFieldCount is the
     * number of observed slots that subclass tracks.
     */
    protected ActivityDeviceTuyaBodySensorRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.scwang.smart.refresh.layout.SmartRefreshLayout deviceSensorRefreshLayout,
        androidx.recyclerview.widget.RecyclerView deviceSensorRv,
        com.jaldezo.model_base.widget.MyToolbar deviceSensorToolbar, View includeOfflineCover,
        ImageView noDataImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
        this.deviceSensorRv = deviceSensorRv;
        this.deviceSensorToolbar = deviceSensorToolbar;
        this.includeOfflineCover = includeOfflineCover;
        this.noDataImg = noDataImg;
    }

    public abstract void setClick(@Nullable TuyaDeviceBodySensorRecActivity.ViewClick Click);

    @Nullable
    public TuyaDeviceBodySensorRecActivity.ViewClick getClick() {
        return mClick;
    }

    @Nullable
    public TuyaDeviceBodySensorRecViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable TuyaDeviceBodySensorRecViewModel Vm);

    @NonNull
    public static ActivityDeviceTuyaBodySensorRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaBodySensorRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityDeviceTuyaBodySensorRecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_body_sensor_rec
                                             , root
                                             , attachToRoot
                                             , component);
    }

    @NonNull
    public static ActivityDeviceTuyaBodySensorRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceTuyaBodySensorRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no layout parameters come from a parent.
        return (ActivityDeviceTuyaBodySensorRecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_tuya_body_sensor_rec, null, false, component);
    }

    @NonNull
    public static ActivityDeviceTuyaBodySensorRecBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTuyaBodySensorRecBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDeviceTuyaBodySensorRecBinding)bind(component, view, R.layout.activity_device_tuya_body_sensor_rec);
    }
}
