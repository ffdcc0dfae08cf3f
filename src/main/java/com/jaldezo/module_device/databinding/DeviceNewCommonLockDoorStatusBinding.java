/*
 * Exposes the four views of the lock door status layout as public final fields and offers static
 * factories that inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. That overload calls
 * inflateInternal or bind with the layout id, and the concrete binding created there passes the
 * views it looked up to the protected constructor.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.module_device.R;

/**
 * Binding for device_new_common_lock_door_status: the door state (animation or icon, with its text) and the time of the last report, shown on the door panels. It has no variables; the pages set the views themselves.
 */
public abstract class DeviceNewCommonLockDoorStatusBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView lockStatusTv;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView tvUpdateTime;

  protected DeviceNewCommonLockDoorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      TextView lockStatusTv,
      ImageView lockView,
      TextView tvUpdateTime) {
    // The concrete binding passes 0 here, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.lockStatusTv = lockStatusTv;
    this.lockView = lockView;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static DeviceNewCommonLockDoorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNewCommonLockDoorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<DeviceNewCommonLockDoorStatusBinding>inflateInternal(inflater, R.layout.device_new_common_lock_door_status, null, false, component);
  }

  @NonNull
  public static DeviceNewCommonLockDoorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNewCommonLockDoorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent. A non-null parent also supplies the
    // root's layout params even when attachToParent is false.
    return ViewDataBinding.<DeviceNewCommonLockDoorStatusBinding>inflateInternal(inflater, R.layout.device_new_common_lock_door_status, parent, attachToParent, component);
  }

  public static DeviceNewCommonLockDoorStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNewCommonLockDoorStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a device_new_common_lock_door_status inflation.
    return (DeviceNewCommonLockDoorStatusBinding)bind(component, view, R.layout.device_new_common_lock_door_status);
  }
}
