/*
 * Declares the binding type for the device_fragment_tuya_bed_setting layout. Each view the layout
 * names is exposed as a public final field, and the class holds two bindable variables: a
 * TuyaDeviceSettingViewModel and a TuyaBedDeviceSettingActivity.ViewClick handler. Instances come
 * from the static inflate and bind factories, which hand the layout resource to ViewDataBinding
 * and return a concrete subclass. setVm and setClick are abstract, so storing a variable and
 * updating views is the subclass's job.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel;
import com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity;

public abstract class DeviceFragmentTuyaBedSettingBinding extends ViewDataBinding {
  @NonNull
  public final TuyaSettingView bedMassageAdjustmentSetting;

  @NonNull
  public final TuyaSettingView bedOptHotSetting;

  @NonNull
  public final CardView cardViewBedOpt;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final CardView cardViewSnore;

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final TuyaSettingView deviceSettingInfo;

  @NonNull
  public final TuyaSettingView deviceSettingName;

  @NonNull
  public final TuyaSettingView deviceSettingRoom;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final TuyaSettingView deviceSettingType;

  @NonNull
  public final ConstraintLayout llStopLeftSnore;

  @NonNull
  public final ConstraintLayout llStopSnoreRight;

  @NonNull
  public final View settingViewline;

  @NonNull
  public final TextView stopSnoreCheckLeftTitle;

  @NonNull
  public final TextView stopSnoreCheckRightTitle;

  @NonNull
  public final SwitchButton switchStopLeftSnore;

  @NonNull
  public final SwitchButton switchStopRightSnore;

  /**
   * Protected so the concrete subclass can store it; getVm returns null until setVm has run.
   */
  @Bindable
  protected TuyaDeviceSettingViewModel mVm;

  /**
   * Click handler variable; like mVm, it is null until setClick stores a value.
   */
  @Bindable
  protected TuyaBedDeviceSettingActivity.ViewClick mClick;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the views are assigned
   * strictly by parameter position, and several share a type such as TuyaSettingView, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected DeviceFragmentTuyaBedSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TuyaSettingView bedMassageAdjustmentSetting,
      TuyaSettingView bedOptHotSetting, CardView cardViewBedOpt, CardView cardViewSetting,
      CardView cardViewSnore, TextView deviceSettingDelete, TuyaSettingView deviceSettingInfo,
      TuyaSettingView deviceSettingName, TuyaSettingView deviceSettingRoom,
      MyToolbar deviceSettingToolbar, TuyaSettingView deviceSettingType,
      ConstraintLayout llStopLeftSnore, ConstraintLayout llStopSnoreRight, View settingViewline,
      TextView stopSnoreCheckLeftTitle, TextView stopSnoreCheckRightTitle,
      SwitchButton switchStopLeftSnore, SwitchButton switchStopRightSnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedMassageAdjustmentSetting = bedMassageAdjustmentSetting;
    this.bedOptHotSetting = bedOptHotSetting;
    this.cardViewBedOpt = cardViewBedOpt;
    this.cardViewSetting = cardViewSetting;
    this.cardViewSnore = cardViewSnore;
    this.deviceSettingDelete = deviceSettingDelete;
    this.deviceSettingInfo = deviceSettingInfo;
    this.deviceSettingName = deviceSettingName;
    this.deviceSettingRoom = deviceSettingRoom;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.deviceSettingType = deviceSettingType;
    this.llStopLeftSnore = llStopLeftSnore;
    this.llStopSnoreRight = llStopSnoreRight;
    this.settingViewline = settingViewline;
    this.stopSnoreCheckLeftTitle = stopSnoreCheckLeftTitle;
    this.stopSnoreCheckRightTitle = stopSnoreCheckRightTitle;
    this.switchStopLeftSnore = switchStopLeftSnore;
    this.switchStopRightSnore = switchStopRightSnore;
  }

  public abstract void setVm(@Nullable TuyaDeviceSettingViewModel vm);

  @Nullable
  public TuyaDeviceSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TuyaBedDeviceSettingActivity.ViewClick click);

  @Nullable
  public TuyaBedDeviceSettingActivity.ViewClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static DeviceFragmentTuyaBedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaBedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTuyaBedSettingBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_bed_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no parent layout
   * params.
   */
  @NonNull
  public static DeviceFragmentTuyaBedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaBedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTuyaBedSettingBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_bed_setting, null, false, component);
  }

  /**
   * The view must be the root of this layout inflated without binding; the default component is
   * used.
   */
  public static DeviceFragmentTuyaBedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTuyaBedSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only when the layout id resolves to a subclass
    // of this binding.
    return (DeviceFragmentTuyaBedSettingBinding)bind(component, view, R.layout.device_fragment_tuya_bed_setting);
  }
}
