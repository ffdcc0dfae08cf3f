/*
 * Declares the typed view handle for the fall-detection radar screen layout: nine non-null view
 * references plus two bindable slots, a click handler and a view model, whose setters a subclass
 * implements. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_device_tuya_fall_detection_radar, or from bind, which attaches to a view of
 * that layout that already exists. Every overload that takes no component falls back to
 * DataBindingUtil's default component. After creation, setVm and setClick supply the data and
 * handlers the layout reads.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRadarViewModel;
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity;

public abstract class ActivityDeviceTuyaFallDetectionRadarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodySensorSet;

  @NonNull
  public final Button btnAlarmDuration;

  @NonNull
  public final Button btnAlarmMode;

  @NonNull
  public final LottieAnimationView deviceInfraredImg;

  @NonNull
  public final MyToolbar deviceSensorToolbar;

  /**
   * Typed only as View, so callers get generic operations such as visibility but nothing specific
   * to the included cover layout.
   */
  @NonNull
  public final View includeOfflineCover;

  @NonNull
  public final TextView tvAlarmDurationTitle;

  @NonNull
  public final TextView tvAlarmModeTitle;

  @NonNull
  public final LinearLayout tvAlarmTime;

  /**
   * Held here so getClick works without the subclass; assign it through setClick, not directly,
   * because only the setter marks the binding dirty and notifies BR.click observers.
   */
  @Bindable
  protected TuyaDeviceFallDetectionRadarActivity.ViewClick mClick;

  /**
   * Likewise assigned through setVm so a rebind is requested; null is accepted and the bound views
   * then fall back to empty or default values.
   */
  @Bindable
  protected TuyaDeviceFallDetectionRadarViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register;
   * the view arguments arrive already cast from the subclass's bindings array.
   */
  protected ActivityDeviceTuyaFallDetectionRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodySensorSet, Button btnAlarmDuration,
      Button btnAlarmMode, LottieAnimationView deviceInfraredImg, MyToolbar deviceSensorToolbar,
      View includeOfflineCover, TextView tvAlarmDurationTitle, TextView tvAlarmModeTitle,
      LinearLayout tvAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodySensorSet = bodySensorSet;
    this.btnAlarmDuration = btnAlarmDuration;
    this.btnAlarmMode = btnAlarmMode;
    this.deviceInfraredImg = deviceInfraredImg;
    this.deviceSensorToolbar = deviceSensorToolbar;
    this.includeOfflineCover = includeOfflineCover;
    this.tvAlarmDurationTitle = tvAlarmDurationTitle;
    this.tvAlarmModeTitle = tvAlarmModeTitle;
    this.tvAlarmTime = tvAlarmTime;
  }

  public abstract void setClick(@Nullable TuyaDeviceFallDetectionRadarActivity.ViewClick click);

  @Nullable
  public TuyaDeviceFallDetectionRadarActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TuyaDeviceFallDetectionRadarViewModel vm);

  @Nullable
  public TuyaDeviceFallDetectionRadarViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null when the caller
   * attaches the view itself.
   */
  @NonNull
  public static ActivityDeviceTuyaFallDetectionRadarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, which is handed unchanged to inflateInternal
   * along with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRadarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTuyaFallDetectionRadarBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_detection_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTuyaFallDetectionRadarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRadarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<ActivityDeviceTuyaFallDetectionRadarBinding>inflateInternal(inflater, R.layout.activity_device_tuya_fall_detection_radar, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static ActivityDeviceTuyaFallDetectionRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTuyaFallDetectionRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTuyaFallDetectionRadarBinding)bind(component, view, R.layout.activity_device_tuya_fall_detection_radar);
  }
}
