/*
 * Declares the typed handles for the device_fragment_ty_match_airc layout: a confirm check box, a
 * toolbar, icon and text pairs for mode and switch, the match and dismatch texts, and the
 * airConditionViewModel variable. The inflate and bind methods give this layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the eight final fields
 * from its mapped slots and implements the setter, and the getter here returns the stored field.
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
 * Binding for device_fragment_ty_match_airc, the AC remote matching screen: the views TuyaRemoteMatchAirActivity reaches and its view model.
 */
public abstract class DeviceFragmentTyMatchAircBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox confirmCheckBox;

  /**
   * Held as MyToolbar, so the layout must declare that class at this id or the cast in the
   * concrete binding fails.
   */
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar;

  @NonNull
  public final android.widget.ImageView ivMode;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.TextView tvDismatch;

  @NonNull
  public final android.widget.TextView tvMatch;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvSwitch;

  @Bindable
  protected com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel mAirConditionViewModel;

  /**
   * Arguments come in field order, not slot order, and the concrete binding casts each slot to the
   * matching type before passing it here.
   */
  protected DeviceFragmentTyMatchAircBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox confirmCheckBox, com.jaldezo.model_base.widget.MyToolbar deviceInfraredToolbar, android.widget.ImageView ivMode, android.widget.ImageView ivSwitch, android.widget.TextView tvDismatch, android.widget.TextView tvMatch, android.widget.TextView tvMode, android.widget.TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCheckBox = confirmCheckBox;
    this.deviceInfraredToolbar = deviceInfraredToolbar;
    this.ivMode = ivMode;
    this.ivSwitch = ivSwitch;
    this.tvDismatch = tvDismatch;
    this.tvMatch = tvMatch;
    this.tvMode = tvMode;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Left abstract because the concrete binding also sets a dirty bit and notifies listeners when
   * the model changes.
   */
  public abstract void setAirConditionViewModel(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel airConditionViewModel);

  @Nullable
  public com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel getAirConditionViewModel() {
    return mAirConditionViewModel;
  }

  @NonNull
  public static DeviceFragmentTyMatchAircBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTyMatchAircBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component supplies binding adapters and may be null.
    return ViewDataBinding.<DeviceFragmentTyMatchAircBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyMatchAircBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTyMatchAircBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The view is not attached, and the root's layout_ attributes are
    // ignored.
    return ViewDataBinding.<DeviceFragmentTyMatchAircBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc, null, false, component);
  }

  public static DeviceFragmentTyMatchAircBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTyMatchAircBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_fragment_ty_match_airc layout, or the cast fails.
    return (DeviceFragmentTyMatchAircBinding)bind(component, view, com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc);
  }
}
