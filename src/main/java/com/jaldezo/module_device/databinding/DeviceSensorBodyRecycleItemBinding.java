/*
 * Holds typed references to the views of the device_sensor_body_recycle_item layout and to the
 * AlarmSensorBean that the row shows. Each inflate or bind overload that has no component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * hands this layout's resource id to the data-binding library. The concrete subclass supplies
 * setItem, and getItem reads back the same mItem field.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.bean.AlarmSensorBean;
import com.jaldezo.module_device.R;

public abstract class DeviceSensorBodyRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceBlackCircle;
    @NonNull
    public final TextView deviceSensorDay;
    @NonNull
    public final TextView deviceSensorMonth;
    @NonNull
    public final TextView deviceSensorMsg;
    @NonNull
    public final LinearLayout sensorMonth;
    @Bindable
    protected AlarmSensorBean mItem;

    /**
     * Receives views the subclass has already found in the inflated layout; the fields are final,
     * so each reference stays fixed for the life of the binding.
     */
    protected DeviceSensorBodyRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deviceBlackCircle, TextView deviceSensorDay, TextView deviceSensorMonth,
            TextView deviceSensorMsg, LinearLayout sensorMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceBlackCircle = deviceBlackCircle;
        this.deviceSensorDay = deviceSensorDay;
        this.deviceSensorMonth = deviceSensorMonth;
        this.deviceSensorMsg = deviceSensorMsg;
        this.sensorMonth = sensorMonth;
    }

    /**
     * Left abstract so the concrete binding decides whether storing a new item also marks the
     * binding dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable AlarmSensorBean item);

    @Nullable
    public AlarmSensorBean getItem() {
        return mItem;
    }

    @NonNull
    public static DeviceSensorBodyRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and the caller attaches the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceSensorBodyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceSensorBodyRecycleItemBinding>inflateInternal(inflater, R.layout.device_sensor_body_recycle_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceSensorBodyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceSensorBodyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row is created detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DeviceSensorBodyRecycleItemBinding>inflateInternal(inflater, R.layout.device_sensor_body_recycle_item, null, false, component);
    }

    public static DeviceSensorBodyRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSensorBodyRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from device_sensor_body_recycle_item,
        // because the library builds the binding from that layout id.
        return (DeviceSensorBodyRecycleItemBinding)bind(component, view, R.layout.device_sensor_body_recycle_item);
    }
}
