/*
 * Gives typed access to the force-password screen's layout: a MyToolbar and a TextView as final
 * fields, plus a bindable view-model slot. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activitity_device_force_pwd, using DataBindingUtil's default
 * component when the caller passes none. The concrete subclass supplies setViewModel, which fills
 * mViewModel.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceForcePwdViewModel;

public abstract class ActivitityDeviceForcePwdBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbar headBar;

  @NonNull
  public final TextView tvForcePwdSub;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected DeviceForcePwdViewModel mViewModel;

  protected ActivitityDeviceForcePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbar headBar, TextView tvForcePwdSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.tvForcePwdSub = tvForcePwdSub;
  }

  /**
   * Abstract here; the concrete binding implements it by assigning mViewModel.
   */
  public abstract void setViewModel(@Nullable DeviceForcePwdViewModel viewModel);

  @Nullable
  public DeviceForcePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitityDeviceForcePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitityDeviceForcePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitityDeviceForcePwdBinding>inflateInternal(inflater, R.layout.activitity_device_force_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitityDeviceForcePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put the returned root view
    // into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitityDeviceForcePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitityDeviceForcePwdBinding>inflateInternal(inflater, R.layout.activitity_device_force_pwd, null, false, component);
  }

  public static ActivitityDeviceForcePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitityDeviceForcePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id and returns it as ViewDataBinding, hence
    // the cast to this type.
    return (ActivitityDeviceForcePwdBinding)bind(component, view, R.layout.activitity_device_force_pwd);
  }
}
