/*
 * Gives typed access to the activity_device_help layout through its title and content TextViews.
 * The static inflate and bind methods build the binding with ViewDataBinding's helpers. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that accept one.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ActivityDeviceHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpContentTv;

  @NonNull
  public final TextView helpTitleTv;

  /**
   * Receives views that have already been found, so the subclass that walks the layout decides
   * which view fills each field. _localFieldCount is the number of observables that subclass
   * tracks.
   */
  protected ActivityDeviceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpContentTv, TextView helpTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContentTv = helpContentTv;
    this.helpTitleTv = helpTitleTv;
  }

  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDeviceHelpBinding>inflateInternal(inflater, R.layout.activity_device_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, the layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ActivityDeviceHelpBinding>inflateInternal(inflater, R.layout.activity_device_help, null, false, component);
  }

  public static ActivityDeviceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes the view was inflated from
    // activity_device_help.
    return (ActivityDeviceHelpBinding)bind(component, view, R.layout.activity_device_help);
  }
}
