/*
 * Gives typed access to the add-device layout: a FrameLayout, a RecyclerView and a MyToolbar as
 * final fields, plus one bindable DeviceAddViewModel. The static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.activity_add_device, filling in DataBindingUtil's default
 * component when none is given. The concrete binding implements setVm by storing into mVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceAddViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deviceFramelayout;

  @NonNull
  public final RecyclerView deviceItemRv;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * Null until setVm stores a value; getVm returns it unchanged.
   */
  @Bindable
  protected DeviceAddViewModel mVm;

  /**
   * The views are passed in alphabetical order (deviceFramelayout, deviceItemRv, toolbar), and the
   * concrete constructor casts array slots 3, 2 and 1 to match.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deviceFramelayout, RecyclerView deviceItemRv, MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFramelayout = deviceFramelayout;
    this.deviceItemRv = deviceItemRv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete binding assigns the value to mVm.
   */
  public abstract void setVm(@Nullable DeviceAddViewModel vm);

  @Nullable
  public DeviceAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller has to place the returned root view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout parameters unresolved.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
