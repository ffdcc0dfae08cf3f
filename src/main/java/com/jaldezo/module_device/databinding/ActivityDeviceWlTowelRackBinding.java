/*
 * Declares the view references and bindable variables for the towel-rack control screen, along
 * with the static entry points that create its binding. Each inflate or bind call goes through
 * ViewDataBinding with the activity_device_wl_towel_rack layout, which yields the layout-specific
 * subclass that fills these fields. Callers then supply a view model and a click handler through
 * setVm and setClick. The view fields are final and set once in the constructor, so they always
 * refer to the views of a single inflated layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackViewModel;
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity;

/**
 * Abstract so that the subclass implements the variable setters and rebinding, while callers
 * depend only on this type and its view fields.
 */
public abstract class ActivityDeviceWlTowelRackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final LinearLayout centerLinearDurationHour;

  @NonNull
  public final LinearLayout centerLinearTemperature;

  @NonNull
  public final ImageView durationHourAdd;

  @NonNull
  public final ConstraintLayout durationHourConstrain;

  @NonNull
  public final ImageView durationHourReduce;

  /**
   * Typed as a plain View, so callers can use only general View operations on it.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView temperatureAdd;

  @NonNull
  public final ConstraintLayout temperatureConstrain;

  @NonNull
  public final ImageView temperatureReduce;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDurationHour;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvSterilize;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Returned by getVm; the subclass writes it in setVm before it schedules a rebind.
   */
  @Bindable
  protected DeviceWlTowelRackViewModel mVm;

  /**
   * Kept here so the subclass can look the handler up when a click happens, not only when it
   * binds.
   */
  @Bindable
  protected DeviceWlTowelRackActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view arguments arrive in the order the subclass casts them out of its bindings array.
   */
  protected ActivityDeviceWlTowelRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationView, LinearLayout centerLinearDurationHour,
      LinearLayout centerLinearTemperature, ImageView durationHourAdd,
      ConstraintLayout durationHourConstrain, ImageView durationHourReduce,
      View includeOfflineCover, ConstraintLayout rootLayout, ImageView temperatureAdd,
      ConstraintLayout temperatureConstrain, ImageView temperatureReduce, MyToolbar toolbar,
      TextView tvDurationHour, TextView tvQuick, TextView tvSterilize, TextView tvSwitch,
      TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.centerLinearDurationHour = centerLinearDurationHour;
    this.centerLinearTemperature = centerLinearTemperature;
    this.durationHourAdd = durationHourAdd;
    this.durationHourConstrain = durationHourConstrain;
    this.durationHourReduce = durationHourReduce;
    this.includeOfflineCover = includeOfflineCover;
    this.rootLayout = rootLayout;
    this.temperatureAdd = temperatureAdd;
    this.temperatureConstrain = temperatureConstrain;
    this.temperatureReduce = temperatureReduce;
    this.toolbar = toolbar;
    this.tvDurationHour = tvDurationHour;
    this.tvQuick = tvQuick;
    this.tvSterilize = tvSterilize;
    this.tvSwitch = tvSwitch;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears the model.
   */
  public abstract void setVm(@Nullable DeviceWlTowelRackViewModel vm);

  @Nullable
  public DeviceWlTowelRackViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted; the implementation then has no handler to forward clicks to.
   */
  public abstract void setClick(@Nullable DeviceWlTowelRackActivity.ViewClick click);

  @Nullable
  public DeviceWlTowelRackActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the new layout is added to root as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityDeviceWlTowelRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceWlTowelRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWlTowelRackBinding>inflateInternal(inflater, R.layout.activity_device_wl_towel_rack, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is not attached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityDeviceWlTowelRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceWlTowelRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceWlTowelRackBinding>inflateInternal(inflater, R.layout.activity_device_wl_towel_rack, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeviceWlTowelRackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceWlTowelRackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceWlTowelRackBinding)bind(component, view, R.layout.activity_device_wl_towel_rack);
  }
}
