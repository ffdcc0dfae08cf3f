/*
 * Gives the brand list layout a typed binding with the usual entry points: inflate into an
 * optional parent, inflate detached, or bind a root that is already inflated. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload that
 * takes an explicit component. That overload hands the layout id to ViewDataBinding, which creates
 * the concrete subclass.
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
 * Binding for device_fragment_ty_brandlist. No code looks up a view of it: it maps its root only.
 */
public abstract class DeviceFragmentTyBrandlistBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root and the local field count go up to ViewDataBinding.
   */
  protected DeviceFragmentTyBrandlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceFragmentTyBrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyBrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component supplies binding adapters. It may be null, as the annotation allows.
    return ViewDataBinding.<DeviceFragmentTyBrandlistBinding>inflateInternal(inflater, R.layout.device_fragment_ty_brandlist, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentTyBrandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyBrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and the root's layout_
    // attributes are not applied because there is no parent to build layout params from.
    return ViewDataBinding.<DeviceFragmentTyBrandlistBinding>inflateInternal(inflater, R.layout.device_fragment_ty_brandlist, null, false, component);
  }

  @NonNull
  public static DeviceFragmentTyBrandlistBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentTyBrandlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a device_fragment_ty_brandlist layout for the cast to hold.
    return (DeviceFragmentTyBrandlistBinding)bind(component, view, R.layout.device_fragment_ty_brandlist);
  }
}
