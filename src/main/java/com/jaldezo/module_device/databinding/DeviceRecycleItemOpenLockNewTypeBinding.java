/*
 * Declares the binding type for device_recycle_item_open_lock_new_type, which has no view fields
 * and no variables. The constructor only forwards to ViewDataBinding. The static inflate and bind
 * methods reach inflateInternal or bind with this layout id; the short forms pass the default
 * binding component to deprecated forms that take one explicitly.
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
 * Binding for device_recycle_item_open_lock_new_type. No code looks up a view of it: it maps its root only.
 */
public abstract class DeviceRecycleItemOpenLockNewTypeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected DeviceRecycleItemOpenLockNewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DeviceRecycleItemOpenLockNewTypeBinding>inflateInternal(inflater, R.layout.device_recycle_item_open_lock_new_type, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the root's layout_ attributes are not resolved against a
    // parent and the caller must add the view.
    return ViewDataBinding.<DeviceRecycleItemOpenLockNewTypeBinding>inflateInternal(inflater, R.layout.device_recycle_item_open_lock_new_type, null, false, component);
  }

  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceRecycleItemOpenLockNewTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_recycle_item_open_lock_new_type layout for the cast to hold.
    return (DeviceRecycleItemOpenLockNewTypeBinding)bind(component, view, R.layout.device_recycle_item_open_lock_new_type);
  }
}
