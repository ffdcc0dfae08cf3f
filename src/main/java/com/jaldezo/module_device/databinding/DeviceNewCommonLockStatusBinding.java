/*
 * Gives the lock status layout a typed binding with no view fields, plus static factories that
 * inflate it or bind an existing view. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to inflateInternal or bind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;

/**
 * Binding for device_new_common_lock_status. No code looks up a view of it: it maps its root only.
 */
public abstract class DeviceNewCommonLockStatusBinding extends ViewDataBinding {
  protected DeviceNewCommonLockStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the concrete binding, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceNewCommonLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNewCommonLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When parent is given, it supplies the root's layout params even if attachToRoot is false.
    return ViewDataBinding.<DeviceNewCommonLockStatusBinding>inflateInternal(inflater, R.layout.device_new_common_lock_status, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNewCommonLockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNewCommonLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<DeviceNewCommonLockStatusBinding>inflateInternal(inflater, R.layout.device_new_common_lock_status, null, false, component);
  }

  @NonNull
  public static DeviceNewCommonLockStatusBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters registered there apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNewCommonLockStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_new_common_lock_status layout for the cast to hold.
    return (DeviceNewCommonLockStatusBinding)bind(component, view, R.layout.device_new_common_lock_status);
  }
}
