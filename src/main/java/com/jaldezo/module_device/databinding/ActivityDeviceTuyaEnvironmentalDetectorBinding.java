/*
 * Declares the binding for the environmental detector screen layout. It exposes the layout's views
 * as final public fields and holds two bindable variables, a click handler and a view model, whose
 * setters are left abstract for the implementing class. Callers get an instance through the static
 * inflate or bind methods, which resolve the layout resource and a binding component and return
 * the concrete binding. After that, setVm and setClick are called so the views show the model's
 * data and forward taps.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.environmental_detector.TuyaEnvironmentalDetectorViewModel;
import com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity;

/**
 * Each public view field is assigned once in the constructor and, being final, keeps that view for
 * the life of the binding.
 */
public abstract class ActivityDeviceTuyaEnvironmentalDetectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final SmartRefreshLayout deviceSensorRefreshLayout;

  @NonNull
  public final RecyclerView deviceSensorRv;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvFormaldehyde;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPmValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureValue;

  /**
   * Handler whose onRightIconClick runs when the delete icon is tapped. It may be null, in which
   * case taps on the icon do nothing.
   */
  @Bindable
  protected TuyaEnvironmentalDetectorActivity.ViewClick mClick;

  /**
   * View model whose LiveData the layout reads: the empty flag, delete icon visibility, the device
   * name and the air readings.
   */
  @Bindable
  protected TuyaEnvironmentalDetectorViewModel mVm;

  /**
   * Takes the views already found in the layout, in the declared field order, plus the number of
   * observable fields the subclass tracks. Many arguments share a type, so swapping two of them
   * still compiles but binds views to the wrong names.
   */
  protected ActivityDeviceTuyaEnvironmentalDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView deleteIcon,
      SmartRefreshLayout deviceSensorRefreshLayout, RecyclerView deviceSensorRv,
      MyToolbar deviceSensorToolbar, View includeOfflineCover, ImageView noDataImg, TextView tvCo2,
      TextView tvFormaldehyde, TextView tvHumidity, TextView tvPm, TextView tvPmValue,
      TextView tvTemperature, TextView tvTemperatureValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.deleteIcon = deleteIcon;
    this.deviceSensorRefreshLayout = deviceSensorRefreshLayout;
    this.deviceSensorRv = deviceSensorRv;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.includeOfflineCover = includeOfflineCover;
    this.noDataImg = noDataImg;
    this.tvCo2 = tvCo2;
    this.tvFormaldehyde = tvFormaldehyde;
    this.tvHumidity = tvHumidity;
    this.tvPm = tvPm;
    this.tvPmValue = tvPmValue;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  public abstract void setClick(@Nullable TuyaEnvironmentalDetectorActivity.ViewClick click);

  /**
   * Returns the value last stored by setClick, or null before any call.
   */
  @Nullable
  public TuyaEnvironmentalDetectorActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaEnvironmentalDetectorViewModel vm);

  /**
   * Returns the view model last stored by setVm, or null before any call.
   */
  @Nullable
  public TuyaEnvironmentalDetectorViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaEnvironmentalDetectorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_environmental_detector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters apply only once the view is
   * added to a container.
   */
  @NonNull
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaEnvironmentalDetectorBinding>inflateInternal(inflater, R.layout.activity_device_tuya_environmental_detector, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. The view must be
   * the root of this layout for the cast in the overload to hold.
   */
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaEnvironmentalDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaEnvironmentalDetectorBinding)bind(component, view, R.layout.activity_device_tuya_environmental_detector);
  }
}
