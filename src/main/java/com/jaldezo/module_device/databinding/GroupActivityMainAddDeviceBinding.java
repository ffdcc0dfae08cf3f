/*
 * Supplies the factories for the add-device screen's binding, which keeps no view fields of its
 * own. The public inflate and bind overloads pass DataBindingUtil's default component to
 * deprecated overloads that name R.layout.group_activity_main_add_device and call inflateInternal
 * or bind. Callers reach the inflated tree only through the binding's root.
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
 * Binding for group_activity_main_add_device. No code looks up a view of it: it maps its root only.
 */
public abstract class GroupActivityMainAddDeviceBinding extends ViewDataBinding {
  protected GroupActivityMainAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes no view arguments: the superclass alone keeps the component and root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GroupActivityMainAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupActivityMainAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to it; either way the binding
    // for the inflated layout is returned.
    return ViewDataBinding.<GroupActivityMainAddDeviceBinding>inflateInternal(inflater, R.layout.group_activity_main_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static GroupActivityMainAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupActivityMainAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<GroupActivityMainAddDeviceBinding>inflateInternal(inflater, R.layout.group_activity_main_add_device, null, false, component);
  }

  @NonNull
  public static GroupActivityMainAddDeviceBinding bind(@NonNull View view) {
    // Routes to the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupActivityMainAddDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a group_activity_main_add_device layout for the cast to hold.
    return (GroupActivityMainAddDeviceBinding)bind(component, view, R.layout.group_activity_main_add_device);
  }
}
