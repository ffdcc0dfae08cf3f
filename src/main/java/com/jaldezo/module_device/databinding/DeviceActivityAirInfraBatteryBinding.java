/*
 * Declares the typed binding for the device_activity_air_infra_battery layout. Final fields hold
 * its views, two bindable slots hold a click handler and a view model, and static factories either
 * inflate the layout or bind an existing view through the data binding library. A concrete
 * subclass implements both setters. The getters only return the last stored value, which is null
 * until a setter runs.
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

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcBatteryViewModel;
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcBatteryActivity;

public abstract class DeviceActivityAirInfraBatteryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acCurrentData;

  @NonNull
  public final LinearLayout acTodayBattery;

  @NonNull
  public final LinearLayout acTotalBattery;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvCurrentElectric;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvCurrentVoltage;

  @NonNull
  public final TextView tvTodayBattery;

  @NonNull
  public final TextView tvTotalBattery;

  /**
   * Null until setClick runs, so code reading it through getClick must allow for a missing
   * handler.
   */
  @Bindable
  protected TuyaRemoteAcBatteryActivity.ViewClick mClick;

  /**
   * Null until setVm runs; getVm returns whatever was last stored.
   */
  @Bindable
  protected TuyaRemoteAcBatteryViewModel mVm;

  /**
   * Argument order must match the order the subclass passes the views in. Several LinearLayout and
   * TextView parameters sit side by side, so a swap compiles but binds the wrong view to a field.
   */
  protected DeviceActivityAirInfraBatteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acCurrentData, LinearLayout acTodayBattery,
      LinearLayout acTotalBattery, RecyclerView deviceSensorRv, LinearLayout llScroll,
      ImageView noDataImg, MyToolbar toolbar, TextView tvCurrentElectric, TextView tvCurrentPower,
      TextView tvCurrentVoltage, TextView tvTodayBattery, TextView tvTotalBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acCurrentData = acCurrentData;
    this.acTodayBattery = acTodayBattery;
    this.acTotalBattery = acTotalBattery;
    this.deviceSensorRv = deviceSensorRv;
    this.llScroll = llScroll;
    this.noDataImg = noDataImg;
    this.toolbar = toolbar;
    this.tvCurrentElectric = tvCurrentElectric;
    this.tvCurrentPower = tvCurrentPower;
    this.tvCurrentVoltage = tvCurrentVoltage;
    this.tvTodayBattery = tvTodayBattery;
    this.tvTotalBattery = tvTotalBattery;
  }

  /**
   * Implemented by the subclass; getClick only reflects what this setter last stored.
   */
  public abstract void setClick(@Nullable TuyaRemoteAcBatteryActivity.ViewClick click);

  @Nullable
  public TuyaRemoteAcBatteryActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaRemoteAcBatteryViewModel vm);

  @Nullable
  public TuyaRemoteAcBatteryViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned root itself.
   */
  @NonNull
  public static DeviceActivityAirInfraBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAirInfraBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding typed to this class.
    return ViewDataBinding.<DeviceActivityAirInfraBatteryBinding>inflateInternal(inflater, R.layout.device_activity_air_infra_battery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static DeviceActivityAirInfraBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAirInfraBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityAirInfraBatteryBinding>inflateInternal(inflater, R.layout.device_activity_air_infra_battery, null, false, component);
  }

  /**
   * Binds a view already inflated from device_activity_air_infra_battery instead of inflating a
   * new one.
   */
  public static DeviceActivityAirInfraBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityAirInfraBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the given layout
    // id.
    return (DeviceActivityAirInfraBatteryBinding)bind(component, view, R.layout.device_activity_air_infra_battery);
  }
}
