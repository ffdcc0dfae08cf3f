/*
 * Holds typed references to every view with an id in the device_fragment_tuya_info layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass. The subclass then supplies the view
 * references through the protected constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;

public abstract class DeviceFragmentTuyaInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TuyaSettingView deviceSettingGateway;

  @NonNull
  public final MyToolbar deviceSettingInfoToolbar;

  @NonNull
  public final TuyaSettingView deviceSettingType;

  @NonNull
  public final TuyaSettingView fourInchGatewayId;

  @NonNull
  public final TuyaSettingView fourInchGatewayVersion;

  @NonNull
  public final TuyaSettingView fourInchIp;

  @NonNull
  public final TuyaSettingView fourInchVersionInfo;

  @NonNull
  public final TuyaSettingView settingDeviceISn;

  @NonNull
  public final TuyaSettingView settingDeviceId;

  @NonNull
  public final TuyaSettingView settingDeviceIp;

  @NonNull
  public final View settingDeviceIpLine;

  @NonNull
  public final TuyaSettingView settingDeviceType;

  @NonNull
  public final TuyaSettingView settingVersion;

  @NonNull
  public final View settingVersionLine;

  /**
   * Stores the view references chosen by the concrete subclass; the base constructor gets the
   * binding component, the root view and the count of observed local fields, which
   * DeviceFragmentTuyaInfoBindingImpl passes as zero because nothing in this layout is observed.
   */
  protected DeviceFragmentTuyaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TuyaSettingView deviceSettingGateway,
      MyToolbar deviceSettingInfoToolbar, TuyaSettingView deviceSettingType,
      TuyaSettingView fourInchGatewayId, TuyaSettingView fourInchGatewayVersion,
      TuyaSettingView fourInchIp, TuyaSettingView fourInchVersionInfo,
      TuyaSettingView settingDeviceISn, TuyaSettingView settingDeviceId,
      TuyaSettingView settingDeviceIp, View settingDeviceIpLine,
      TuyaSettingView settingDeviceType, TuyaSettingView settingVersion,
      View settingVersionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.deviceSettingGateway = deviceSettingGateway;
    this.deviceSettingInfoToolbar = deviceSettingInfoToolbar;
    this.deviceSettingType = deviceSettingType;
    this.fourInchGatewayId = fourInchGatewayId;
    this.fourInchGatewayVersion = fourInchGatewayVersion;
    this.fourInchIp = fourInchIp;
    this.fourInchVersionInfo = fourInchVersionInfo;
    this.settingDeviceISn = settingDeviceISn;
    this.settingDeviceId = settingDeviceId;
    this.settingDeviceIp = settingDeviceIp;
    this.settingDeviceIpLine = settingDeviceIpLine;
    this.settingDeviceType = settingDeviceType;
    this.settingVersion = settingVersion;
    this.settingVersionLine = settingVersionLine;
  }

  /**
   * Uses the default binding component; following LayoutInflater rules, attachToParent true adds
   * the root to parent, while false lets parent only supply layout parameters.
   */
  @NonNull
  public static DeviceFragmentTuyaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates device_fragment_tuya_info and binds it, so the object returned is
    // the concrete subclass built for that layout, with all view fields filled.
    return ViewDataBinding.<DeviceFragmentTuyaInfoBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_info, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static DeviceFragmentTuyaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTuyaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentTuyaInfoBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from device_fragment_tuya_info, using the default component.
   */
  public static DeviceFragmentTuyaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTuyaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view must come from this
    // layout for the cast to hold.
    return (DeviceFragmentTuyaInfoBinding)bind(component, view, R.layout.device_fragment_tuya_info);
  }
}
