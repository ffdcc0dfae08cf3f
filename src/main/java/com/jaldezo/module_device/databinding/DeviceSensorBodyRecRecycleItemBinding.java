/*
 * Exposes the views of the device_sensor_body_rec_recycle_item layout, four TextViews and two
 * LinearLayouts, as final fields and holds one bindable AlarmSensorBean item. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component use DataBindingUtil's default component. The returned object is
 * the concrete subclass that located the views and decides what setItem triggers.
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

public abstract class DeviceSensorBodyRecRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceBlackCircle;

  @NonNull
  public final TextView deviceSensorDay;

  @NonNull
  public final TextView deviceSensorMonth;

  @NonNull
  public final TextView deviceSensorMsg;

  @NonNull
  public final LinearLayout sensorDayContent;

  @NonNull
  public final LinearLayout sensorMonth;

  /**
   * Backing field for getItem; it stays null until setItem stores a value.
   */
  @Bindable
  protected AlarmSensorBean mItem;

  /**
   * Receives six views already located by the subclass, in field order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DeviceSensorBodyRecRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceBlackCircle, TextView deviceSensorDay,
      TextView deviceSensorMonth, TextView deviceSensorMsg, LinearLayout sensorDayContent,
      LinearLayout sensorMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBlackCircle = deviceBlackCircle;
    this.deviceSensorDay = deviceSensorDay;
    this.deviceSensorMonth = deviceSensorMonth;
    this.deviceSensorMsg = deviceSensorMsg;
    this.sensorDayContent = sensorDayContent;
    this.sensorMonth = sensorMonth;
  }

  public abstract void setItem(@Nullable AlarmSensorBean item);

  @Nullable
  public AlarmSensorBean getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout params
   * and the row comes back unattached.
   */
  @NonNull
  public static DeviceSensorBodyRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSensorBodyRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSensorBodyRecRecycleItemBinding>inflateInternal(inflater, R.layout.device_sensor_body_rec_recycle_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container is used to resolve the root's layout params.
   */
  @NonNull
  public static DeviceSensorBodyRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSensorBodyRecRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSensorBodyRecRecycleItemBinding>inflateInternal(inflater, R.layout.device_sensor_body_rec_recycle_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DeviceSensorBodyRecRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSensorBodyRecRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this class.
    return (DeviceSensorBodyRecRecycleItemBinding)bind(component, view, R.layout.device_sensor_body_rec_recycle_item);
  }
}
