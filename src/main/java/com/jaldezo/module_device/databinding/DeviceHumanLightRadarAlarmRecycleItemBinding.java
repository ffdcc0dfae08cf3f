/*
 * Declares the typed views of one alarm row: two text views, an image and a divider, with no
 * layout variable. Each inflate or bind overload without a component fills in DataBindingUtil's
 * default one and forwards to a deprecated overload. That overload gives ViewDataBinding this
 * layout id, so it can create the concrete row binding that fills the four final fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;

/**
 * Binding for one alarm row of the human/light radar: day, icon and message.
 */
public abstract class DeviceHumanLightRadarAlarmRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceSensorDay;

  @NonNull
  public final ImageView ivHuman;

  @NonNull
  public final TextView deviceSensorMsg;

  /**
   * Typed as a plain View, so code can use only View methods on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * The argument order, day, icon, message and divider, must match the order in which the concrete
   * binding passes its casts.
   */
  protected DeviceHumanLightRadarAlarmRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceSensorDay, ImageView ivHuman, TextView deviceSensorMsg, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSensorDay = deviceSensorDay;
    this.ivHuman = ivHuman;
    this.deviceSensorMsg = deviceSensorMsg;
    this.dividerView = dividerView;
  }

  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass false for attachToRoot, because RecyclerView adds item views itself and
    // a view that already has a parent cannot be added again.
    return ViewDataBinding.<DeviceHumanLightRadarAlarmRecycleItemBinding>inflateInternal(inflater, R.layout.device_human_light_radar_alarm_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and the root's layout_ attributes are
    // ignored until it is added to one.
    return ViewDataBinding.<DeviceHumanLightRadarAlarmRecycleItemBinding>inflateInternal(inflater, R.layout.device_human_light_radar_alarm_recycle_item, null, false, component);
  }

  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceHumanLightRadarAlarmRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_human_light_radar_alarm_recycle_item layout for the cast to hold.
    return (DeviceHumanLightRadarAlarmRecycleItemBinding)bind(component, view, R.layout.device_human_light_radar_alarm_recycle_item);
  }
}
