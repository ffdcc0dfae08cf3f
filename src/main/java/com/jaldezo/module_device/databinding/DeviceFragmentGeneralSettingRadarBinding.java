/*
 * Declares the typed view handles and two bindable variables, a RadarGeneralSettingViewModel and a
 * TuyaRadarDeviceSettingActivity.ViewClick, for the radar general-setting layout, plus static
 * factories that inflate or bind it. The constructor assigns each view once from what a concrete
 * subclass maps out of the layout, so the fields are final and set before any caller sees the
 * binding. The layout mixes SwitchButton toggles, TuyaSettingView rows, a RadioGroup with three
 * RadioButtons and plain text views. Setters for the variables are abstract; their values live in
 * mVm and mClick and are read back through the getters.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.radar.RadarGeneralSettingViewModel;
import com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity;

/**
 * Abstract so a layout-specific subclass supplies setVm, setClick and the binding logic that fills
 * mVm and mClick.
 */
public abstract class DeviceFragmentGeneralSettingRadarBinding extends ViewDataBinding {

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final LinearLayout llSmartBedStopSnore;

  @NonNull
  public final ConstraintLayout llStopSnore;

  /**
   * SwitchButton is the kyleduo toggle widget; each of these four switches has its own handle so
   * its checked state can be read or set individually.
   */
  @NonNull
  public final SwitchButton preventFallSettingsItemAdaptiveLighting;

  @NonNull
  public final SwitchButton preventFallSettingsItemDeviceSwitch;

  /**
   * TuyaSettingView is a shared base-module widget, exposed here as a plain handle with no binding
   * logic in this class.
   */
  @NonNull
  public final TuyaSettingView preventFallSettingsItemFall;

  @NonNull
  public final TuyaSettingView preventFallSettingsItemInstallationHeight;

  @NonNull
  public final SwitchButton preventFallSettingsItemNoActivity;

  @NonNull
  public final TuyaSettingView preventFallSettingsItemRemain;

  @NonNull
  public final TuyaSettingView preventFallSettingsItemStagnation;

  @NonNull
  public final SwitchButton preventFallSettingsItemTestMode;

  /**
   * The RadioGroup holds rbWeak, rbMedium and rbStrong, so checking one of them unchecks the
   * others in that group.
   */
  @NonNull
  public final RadioGroup preventFallSettingsLightingLevel;

  @NonNull
  public final TuyaSettingView preventFallSettingsSensitivity;

  @NonNull
  public final TextView preventFallSettingsTvControl;

  /**
   * The three buttons are also exposed directly, letting callers check a given button without
   * looking it up by id.
   */
  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbStrong;

  @NonNull
  public final RadioButton rbWeak;

  @NonNull
  public final LinearLayout settingsSensitivity;

  @NonNull
  public final TextView stopSnoreCheckTitle;

  @NonNull
  public final TextView tvAdaptiveLightingTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RadarGeneralSettingViewModel mVm;

  /**
   * Holds the click handler the layout can reference; null until setClick runs.
   */
  @Bindable
  protected TuyaRadarDeviceSettingActivity.ViewClick mClick;

  protected DeviceFragmentGeneralSettingRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceSettingDelete, MyToolbar deviceSettingToolbar,
      LinearLayout llSmartBedStopSnore, ConstraintLayout llStopSnore,
      SwitchButton preventFallSettingsItemAdaptiveLighting,
      SwitchButton preventFallSettingsItemDeviceSwitch,
      TuyaSettingView preventFallSettingsItemFall,
      TuyaSettingView preventFallSettingsItemInstallationHeight,
      SwitchButton preventFallSettingsItemNoActivity, TuyaSettingView preventFallSettingsItemRemain,
      TuyaSettingView preventFallSettingsItemStagnation, SwitchButton preventFallSettingsItemTestMode,
      RadioGroup preventFallSettingsLightingLevel, TuyaSettingView preventFallSettingsSensitivity,
      TextView preventFallSettingsTvControl, RadioButton rbMedium, RadioButton rbStrong,
      RadioButton rbWeak, LinearLayout settingsSensitivity, TextView stopSnoreCheckTitle,
      TextView tvAdaptiveLightingTitle, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track;
    // the view arguments follow in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSettingDelete = deviceSettingDelete;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.llSmartBedStopSnore = llSmartBedStopSnore;
    this.llStopSnore = llStopSnore;
    this.preventFallSettingsItemAdaptiveLighting = preventFallSettingsItemAdaptiveLighting;
    this.preventFallSettingsItemDeviceSwitch = preventFallSettingsItemDeviceSwitch;
    this.preventFallSettingsItemFall = preventFallSettingsItemFall;
    this.preventFallSettingsItemInstallationHeight = preventFallSettingsItemInstallationHeight;
    this.preventFallSettingsItemNoActivity = preventFallSettingsItemNoActivity;
    this.preventFallSettingsItemRemain = preventFallSettingsItemRemain;
    this.preventFallSettingsItemStagnation = preventFallSettingsItemStagnation;
    this.preventFallSettingsItemTestMode = preventFallSettingsItemTestMode;
    this.preventFallSettingsLightingLevel = preventFallSettingsLightingLevel;
    this.preventFallSettingsSensitivity = preventFallSettingsSensitivity;
    this.preventFallSettingsTvControl = preventFallSettingsTvControl;
    this.rbMedium = rbMedium;
    this.rbStrong = rbStrong;
    this.rbWeak = rbWeak;
    this.settingsSensitivity = settingsSensitivity;
    this.stopSnoreCheckTitle = stopSnoreCheckTitle;
    this.tvAdaptiveLightingTitle = tvAdaptiveLightingTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides how vm is stored and when the views are rebound.
   */
  public abstract void setVm(@Nullable RadarGeneralSettingViewModel vm);

  @Nullable
  public RadarGeneralSettingViewModel getVm() {
    // Returns null before any view model has been set.
    return mVm;
  }

  /**
   * Implemented by the subclass; getClick then returns the stored handler.
   */
  public abstract void setClick(@Nullable TuyaRadarDeviceSettingActivity.ViewClick click);

  @Nullable
  public TuyaRadarDeviceSettingActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static DeviceFragmentGeneralSettingRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed in DataBindingUtil, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_general_setting_radar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentGeneralSettingRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_fragment_general_setting_radar under the given
    // parent; with attachToRoot false the caller adds the view itself.
    return ViewDataBinding.<DeviceFragmentGeneralSettingRadarBinding>inflateInternal(inflater, R.layout.device_fragment_general_setting_radar, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentGeneralSettingRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no container at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_general_setting_radar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentGeneralSettingRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<DeviceFragmentGeneralSettingRadarBinding>inflateInternal(inflater, R.layout.device_fragment_general_setting_radar, null, false, component);
  }

  public static DeviceFragmentGeneralSettingRadarBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeviceFragmentGeneralSettingRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (DeviceFragmentGeneralSettingRadarBinding)bind(component, view, R.layout.device_fragment_general_setting_radar);
  }
}
