/*
 * Binds the views of activity_human_light_radar_light_setting to typed public fields, including
 * two radio buttons in a radio group and two settings lists. It also declares a bindable view
 * model and a bindable click handler for a concrete subclass to apply. The static inflate
 * overloads create the view tree together with its binding, and bind wraps a view that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarLightSettingViewModel;
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity;

public abstract class ActivityHumanLightRadarLightSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final CardView cvSettings1;

  @NonNull
  public final CardView cvSettings2;

  /**
   * The subclass attaches a listener that routes taps to the click handler's onReportClick.
   */
  @NonNull
  public final RadioButton rbReport;

  /**
   * The subclass routes taps on this button to the click handler's onThresholdClick.
   */
  @NonNull
  public final RadioButton rbThreshold;

  @NonNull
  public final RadioGroup rgLightSettings;

  @NonNull
  public final RecyclerView rvSettings1;

  @NonNull
  public final RecyclerView rvSettings2;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvSettings;

  /**
   * getVm returns this value; the subclass stores it without scheduling a rebind.
   */
  @Bindable
  protected HumanLightRadarLightSettingViewModel mVm;

  /**
   * The subclass's listeners read this field only when a tap happens, so it can change after the
   * listeners are attached.
   */
  @Bindable
  protected HumanLightRadarLightSettingActivity.ViewClick mClick;

  /**
   * _localFieldCount is zero in the Impl because no observable field is watched; the view
   * arguments go into the final fields unchanged.
   */
  protected ActivityHumanLightRadarLightSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSettings, CardView cvSettings1, CardView cvSettings2,
      RadioButton rbReport, RadioButton rbThreshold, RadioGroup rgLightSettings,
      RecyclerView rvSettings1, RecyclerView rvSettings2, MyToolbar toolbar, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettings = clSettings;
    this.cvSettings1 = cvSettings1;
    this.cvSettings2 = cvSettings2;
    this.rbReport = rbReport;
    this.rbThreshold = rbThreshold;
    this.rgLightSettings = rgLightSettings;
    this.rvSettings1 = rvSettings1;
    this.rvSettings2 = rvSettings2;
    this.toolbar = toolbar;
    this.tvSettings = tvSettings;
  }

  public abstract void setVm(@Nullable HumanLightRadarLightSettingViewModel vm);

  @Nullable
  public HumanLightRadarLightSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HumanLightRadarLightSettingActivity.ViewClick click);

  @Nullable
  public HumanLightRadarLightSettingActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityHumanLightRadarLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanLightRadarLightSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHumanLightRadarLightSettingBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_light_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component overload below, which passes null and
   * false.
   */
  @NonNull
  public static ActivityHumanLightRadarLightSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanLightRadarLightSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHumanLightRadarLightSettingBinding>inflateInternal(inflater, R.layout.activity_human_light_radar_light_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_human_light_radar_light_setting, using the default
   * binding component.
   */
  public static ActivityHumanLightRadarLightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumanLightRadarLightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHumanLightRadarLightSettingBinding)bind(component, view, R.layout.activity_human_light_radar_light_setting);
  }
}
