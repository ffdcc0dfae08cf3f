/*
 * Declares the body sensor screen's typed view fields and its two bindable variables, a click
 * handler and a view model. It also offers static inflate and bind entry points, all of which pass
 * layout activity_device_tuya_body_sensor to the data binding library. A concrete subclass must
 * implement setClick and setVm, and the getters return whatever those setters last stored in
 * mClick and mVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity;

public abstract class ActivityDeviceTuyaBodySensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodySensorSet;

  @NonNull
  public final LinearLayout bodySensorState;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deviceInfraredImg;

  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  @NonNull
  public final ImageView ganTanHaoIcon;

  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTitle;

  @Bindable
  protected TuyaDeviceBodySensorActivity.ViewClick mClick;

  @Bindable
  protected TuyaDeviceBodySensorViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields. Each view
   * argument is stored once in its final field.
   */
  protected ActivityDeviceTuyaBodySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodySensorSet, LinearLayout bodySensorState,
      ImageView deleteIcon, ImageView deviceInfraredImg,
      SmartRefreshLayout deviceSensorRefreshLayout, RecyclerView deviceSensorRv,
      MyToolbar deviceSensorToolbar, ImageView ganTanHaoIcon, View includeOfflineCover,
      ImageView noDataImg, LinearLayout tvAlarmTime, TextView tvAlarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodySensorSet = bodySensorSet;
    this.bodySensorState = bodySensorState;
    this.deleteIcon = deleteIcon;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.ganTanHaoIcon = ganTanHaoIcon;
    this.includeOfflineCover = includeOfflineCover;
    this.noDataImg = noDataImg;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  public abstract void setClick(@Nullable TuyaDeviceBodySensorActivity.ViewClick Click);

  @Nullable
  public TuyaDeviceBodySensorActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaDeviceBodySensorViewModel Vm);

  @Nullable
  public TuyaDeviceBodySensorViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityDeviceTuyaBodySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with a parent end here, and the parentless ones end in the twin below, which
   * passes null and false instead of a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceTuyaBodySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaBodySensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_body_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaBodySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTuyaBodySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaBodySensorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_body_sensor, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ActivityDeviceTuyaBodySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaBodySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by the base bind for this layout is cast to this type.
    return (ActivityDeviceTuyaBodySensorBinding)bind(component, view, R.layout.activity_device_tuya_body_sensor);
  }
}
