/*
 * Declares the typed binding for the group_fragment_add_device layout: it exposes two views from
 * that layout and a bindable view model slot, and offers static factories that either inflate the
 * layout or attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.LightGroupDeviceViewModel;

public abstract class GroupFragmentAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View emptyBox;

  @NonNull
  public final RecyclerView rvConditionDevice;

  /**
   * Written only by the subclass setter; it stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected LightGroupDeviceViewModel mViewModel;

  protected GroupFragmentAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyBox, RecyclerView rvConditionDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBox = emptyBox;
    this.rvConditionDevice = rvConditionDevice;
  }

  public abstract void setViewModel(@Nullable LightGroupDeviceViewModel viewModel);

  @Nullable
  public LightGroupDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupFragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupFragmentAddDeviceBinding>inflateInternal(inflater, R.layout.group_fragment_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static GroupFragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupFragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<GroupFragmentAddDeviceBinding>inflateInternal(inflater, R.layout.group_fragment_add_device, null, false, component);
  }

  public static GroupFragmentAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupFragmentAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a group_fragment_add_device layout.
    return (GroupFragmentAddDeviceBinding)bind(component, view, R.layout.group_fragment_add_device);
  }
}
