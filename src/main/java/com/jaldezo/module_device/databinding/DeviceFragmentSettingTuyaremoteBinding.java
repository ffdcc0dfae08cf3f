/*
 * Gives typed access to the six views of the device_fragment_setting_tuyaremote layout: a top
 * container, a toolbar, three setting rows and a delete text view. Static inflate and bind methods
 * go through ViewDataBinding, the concrete subclass fills the final fields in its constructor, and
 * setVm and getVm exchange a TuyaDeviceSettingViewModel. The view fields stay fixed after
 * construction, while the view model reference can change.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel;

public abstract class DeviceFragmentSettingTuyaremoteBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView deviceSettingDelete;

  @NonNull
  public final TuyaSettingView deviceSettingName;

  @NonNull
  public final TuyaSettingView deviceSettingRoom;

  @NonNull
  public final MyToolbar deviceSettingToolbar;

  @NonNull
  public final TuyaSettingView deviceSettingType;

  /**
   * Null until setVm stores a view model; getVm returns it unchanged.
   */
  @Bindable
  protected TuyaDeviceSettingViewModel mVm;

  /**
   * The parameter order is the contract with DeviceFragmentSettingTuyaremoteBindingImpl, which
   * passes views in this order even though its lookup array is indexed differently, so changing
   * one side requires changing the other.
   */
  protected DeviceFragmentSettingTuyaremoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, TextView deviceSettingDelete,
      TuyaSettingView deviceSettingName, TuyaSettingView deviceSettingRoom,
      MyToolbar deviceSettingToolbar, TuyaSettingView deviceSettingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.deviceSettingDelete = deviceSettingDelete;
    this.deviceSettingName = deviceSettingName;
    this.deviceSettingRoom = deviceSettingRoom;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.deviceSettingType = deviceSettingType;
  }

  /**
   * Implemented by the concrete binding; null clears the reference.
   */
  public abstract void setVm(@Nullable TuyaDeviceSettingViewModel vm);

  @Nullable
  public TuyaDeviceSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeviceFragmentSettingTuyaremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; the root joins parent only
    // when attachToParent is true and parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingTuyaremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding and returns the binding typed as this class.
    return ViewDataBinding.<DeviceFragmentSettingTuyaremoteBinding>inflateInternal(inflater, R.layout.device_fragment_setting_tuyaremote, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentSettingTuyaremoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingTuyaremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is returned detached.
    return ViewDataBinding.<DeviceFragmentSettingTuyaremoteBinding>inflateInternal(inflater, R.layout.device_fragment_setting_tuyaremote, null, false, component);
  }

  public static DeviceFragmentSettingTuyaremoteBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which should be the root of the tuyaremote layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSettingTuyaremoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited bind with this layout's id and casts the result.
    return (DeviceFragmentSettingTuyaremoteBinding)bind(component, view, R.layout.device_fragment_setting_tuyaremote);
  }
}
