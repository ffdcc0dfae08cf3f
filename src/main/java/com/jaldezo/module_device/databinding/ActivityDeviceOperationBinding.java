/*
 * Declares the binding type for the device-operation layout. It holds the view model, the click
 * handler and the view as bindable fields read through getters, and leaves the setters to a
 * subclass. Its static inflate and bind factories all resolve to
 * R.layout.activity_device_operation.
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

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceOperationViewModel;
import com.jaldezo.module_device.ui.activity.DeviceOperationActivity;

public abstract class ActivityDeviceOperationBinding extends ViewDataBinding {

  @Bindable
  protected DeviceOperationViewModel mVm;

  @Bindable
  protected DeviceOperationActivity.ViewClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityDeviceOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, so the subclass decides which of them mark the layout dirty and
   * request a rebind.
   */
  public abstract void setVm(@Nullable DeviceOperationViewModel vm);

  @Nullable
  public DeviceOperationViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceOperationActivity.ViewClick click);

  @Nullable
  public DeviceOperationActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOperationBinding>inflateInternal(inflater, R.layout.activity_device_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityDeviceOperationBinding>inflateInternal(inflater, R.layout.activity_device_operation, null, false, component);
  }

  public static ActivityDeviceOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_device_operation.
    return (ActivityDeviceOperationBinding)bind(component, view, R.layout.activity_device_operation);
  }
}
