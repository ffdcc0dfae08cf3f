/*
 * Declares typed handles to the eighteen views with ids in device_activity_ac_conditing, plus the
 * two bindable variables vm and click, whose setters are abstract and implemented in
 * DeviceActivityAcConditingBindingImpl. Callers get an instance from inflate, which always ends in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default. The getters return the
 * stored fields, which stay null until the matching setter has run.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for device_activity_ac_conditing, the AC controller panel (TuyaAcConditingNewActivity): its views, view model and click handler.
 */
public abstract class DeviceActivityAcConditingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView airOpen;

  @NonNull
  public final android.widget.ImageView ivMode;

  @NonNull
  public final android.widget.ImageView ivSpeed;

  @NonNull
  public final android.widget.ImageView kitAddIv;

  @NonNull
  public final android.widget.ImageView kitReduceIv;

  @NonNull
  public final com.jaldezo.model_base.ui.ThermostatKnobView kv;

  /**
   * lightTabOne, kitReduceIv, kitAddIv, llMode and llSpeed get their click listeners only from
   * executeBindings in the implementation, so a listener set on them by hand is replaced whenever
   * click changes or the binding is invalidated.
   */
  @NonNull
  public final android.widget.LinearLayout lightTabOne;

  @NonNull
  public final android.widget.LinearLayout llMode;

  @NonNull
  public final android.widget.LinearLayout llSpeed;

  @NonNull
  public final android.widget.TextView openText;

  @NonNull
  public final com.jaldezo.model_base.ui.TemperatureCircleProgress temperatureProgress;

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvLowAir;

  @NonNull
  public final android.widget.TextView tvMode;

  /**
   * Rewritten from vm's currentTempData on each pass that touches it, so text set by hand lasts
   * only until that LiveData changes, vm is replaced or the binding is invalidated.
   */
  @NonNull
  public final android.widget.TextView tvCurrentTemp;

  @NonNull
  public final android.widget.TextView tvDuEnd;

  /**
   * Follows vm's humidityData in the same way; tvHumidityEnd has no binding.
   */
  @NonNull
  public final android.widget.TextView tvHumidity;

  @NonNull
  public final android.widget.TextView tvHumidityEnd;

  /**
   * Write this only through setVm: a direct assignment marks no dirty bit, so the texts and the
   * LiveData observers would keep following the old model.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel mVm;

  /**
   * When null, the next pass removes all five click listeners.
   */
  @Bindable
  protected com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick mClick;

  /**
   * The implementation passes 2 for _localFieldCount, one slot per observed LiveData.
   */
  protected DeviceActivityAcConditingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView airOpen, android.widget.ImageView ivMode, android.widget.ImageView ivSpeed, android.widget.ImageView kitAddIv, android.widget.ImageView kitReduceIv, com.jaldezo.model_base.ui.ThermostatKnobView kv, android.widget.LinearLayout lightTabOne, android.widget.LinearLayout llMode, android.widget.LinearLayout llSpeed, android.widget.TextView openText, com.jaldezo.model_base.ui.TemperatureCircleProgress temperatureProgress, com.jaldezo.model_base.widget.MyToolbar toolbar, android.widget.TextView tvLowAir, android.widget.TextView tvMode, android.widget.TextView tvCurrentTemp, android.widget.TextView tvDuEnd, android.widget.TextView tvHumidity, android.widget.TextView tvHumidityEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airOpen = airOpen;
    this.ivMode = ivMode;
    this.ivSpeed = ivSpeed;
    this.kitAddIv = kitAddIv;
    this.kitReduceIv = kitReduceIv;
    this.kv = kv;
    this.lightTabOne = lightTabOne;
    this.llMode = llMode;
    this.llSpeed = llSpeed;
    this.openText = openText;
    this.temperatureProgress = temperatureProgress;
    this.toolbar = toolbar;
    this.tvLowAir = tvLowAir;
    this.tvMode = tvMode;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvDuEnd = tvDuEnd;
    this.tvHumidity = tvHumidity;
    this.tvHumidityEnd = tvHumidityEnd;
  }

  /**
   * Stores vm, marks it dirty and requests a rebind; a null vm clears both bound texts on the next
   * pass.
   */
  public abstract void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel vm);

  @Nullable
  public com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel getVm() {
    return mVm;
  }

  /**
   * Only the listener block is redone; pass null to detach all five listeners.
   */
  public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick click);

  @Nullable
  public com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceActivityAcConditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAcConditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAcConditingBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_activity_ac_conditing, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAcConditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAcConditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAcConditingBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_activity_ac_conditing, null, false, component);
  }

  /**
   * The view must be the root of a device_activity_ac_conditing layout, otherwise the cast in the
   * overload below fails.
   */
  public static DeviceActivityAcConditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityAcConditingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceActivityAcConditingBinding)bind(component, view, com.jaldezo.module_device.R.layout.device_activity_ac_conditing);
  }
}
