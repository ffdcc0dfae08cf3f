package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;

/**
 * Binding for device_fragment_add_type that exposes one RecyclerView and no variables.
 */
public abstract class DeviceFragmentAddTypeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView deviceAddRv;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches.
   */
  protected DeviceFragmentAddTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceAddRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAddRv = deviceAddRv;
  }

  @NonNull
  public static DeviceFragmentAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_add_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentAddTypeBinding>inflateInternal(inflater, R.layout.device_fragment_add_type, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.device_fragment_add_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeviceFragmentAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentAddTypeBinding>inflateInternal(inflater, R.layout.device_fragment_add_type, null, false, component);
  }

  public static DeviceFragmentAddTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeviceFragmentAddTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_fragment_add_type layout for the cast to succeed.
    return (DeviceFragmentAddTypeBinding)bind(component, view, R.layout.device_fragment_add_type);
  }
}
