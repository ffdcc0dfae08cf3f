/*
 * Declares the typed binding for the double-model layout. It holds two public MyRelativeLayout
 * references, the bindable vm and click holders, and static factories that inflate or bind the
 * layout. Subclasses supply setVm and setClick, and the getters here return the last stored
 * values. Overloads without a component pass DataBindingUtil.getDefaultComponent() and funnel into
 * inflateInternal or bind with R.layout.activity_device_double_model.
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

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceDoubleModelViewModel;
import com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity;

public abstract class ActivityDeviceDoubleModelBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout model1Rl;

  @NonNull
  public final MyRelativeLayout model2Rl;

  /**
   * Stored by setVm in the implementing class. executeBindings reads its model_1 flag to pick each
   * row's image.
   */
  @Bindable
  protected DeviceDoubleModelViewModel mVm;

  /**
   * Handler for the row and save clicks. It is read at click time, so it may stay null until set,
   * and clicks then do nothing.
   */
  @Bindable
  protected DeviceDoubleModelActivity.ViewClick mClick;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers. The two row
   * views arrive already resolved from the layout.
   */
  protected ActivityDeviceDoubleModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRelativeLayout model1Rl, MyRelativeLayout model2Rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.model1Rl = model1Rl;
    this.model2Rl = model2Rl;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable DeviceDoubleModelViewModel vm);

  @Nullable
  public DeviceDoubleModelViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceDoubleModelActivity.ViewClick click);

  @Nullable
  public DeviceDoubleModelActivity.ViewClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeviceDoubleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is true, the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_double_model, root, attachToRoot, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceDoubleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDoubleModelBinding>inflateInternal(inflater, R.layout.activity_device_double_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDoubleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) DataBindingUtil.inflate(inflater, R.layout.activity_device_double_model, null, false, component)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceDoubleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDoubleModelBinding>inflateInternal(inflater, R.layout.activity_device_double_model, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDoubleModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int) DataBindingUtil.bind(component, view, R.layout.activity_device_double_model)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceDoubleModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_device_double_model.
    return (ActivityDeviceDoubleModelBinding)bind(component, view, R.layout.activity_device_double_model);
  }
}
